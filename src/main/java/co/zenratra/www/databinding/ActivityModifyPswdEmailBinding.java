/*
 * Inflates the activity_modify_pswd_email layout and keeps typed references to eleven of its views
 * and to its LinearLayout root. Both inflate overloads end in bind, the only place that looks
 * views up. bind either returns an instance with every field set or throws, so a binding never
 * holds a null view. The references are fixed when the object is built and are not reassigned.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class ActivityModifyPswdEmailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the incoming view to LinearLayout, so a
   * layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llNoneData;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTit;

  /**
   * Private, so instances come only from bind after all eleven lookups have succeeded. It stores
   * the references without checking them again.
   */
  private ActivityModifyPswdEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBind, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llNoneData, @NonNull TextView tvBindPhone,
      @NonNull TextView tvCountDown, @NonNull TextView tvEdit, @NonNull TextView tvNext,
      @NonNull TextView tvPhone, @NonNull TextView tvTit) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.llBind = llBind;
    this.llInput = llInput;
    this.llNoneData = llNoneData;
    this.tvBindPhone = tvBindPhone;
    this.tvCountDown = tvCountDown;
    this.tvEdit = tvEdit;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvTit = tvTit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPswdEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container and stays detached.
    // The caller has to add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPswdEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false. The inflater can then build layout params for
    // the root from it, while attaching stays with the check below.
    View root = inflater.inflate(R.layout.activity_modify_pswd_email, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly. The view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPswdEmailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found.
      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bind;
      LinearLayout llBind = ViewBindings.findChildViewById(rootView, id);
      if (llBind == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_none_data;
      LinearLayout llNoneData = ViewBindings.findChildViewById(rootView, id);
      if (llNoneData == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      TextView tvTit = ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. A view found under the right id but of
      // another class fails earlier, with a ClassCastException at its assignment.
      return new ActivityModifyPswdEmailBinding((LinearLayout) rootView, etPhone, ivBack, llBind,
          llInput, llNoneData, tvBindPhone, tvCountDown, tvEdit, tvNext, tvPhone, tvTit);
    }
    // Converts the number into its package:id/entry resource name. For example, if et_phone
    // through tv_edit are found but tv_next is not, the name ends in id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id ends here instead of producing a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
