/*
 * Inflates the activity_modify_pswd_phone layout and exposes eleven of its views, with its
 * LinearLayout root, as final fields. It checks the same ids in the same order as
 * ActivityModifyPswdEmailBinding but inflates a different layout. Each inflate path ends in bind.
 * bind returns an object only when every id resolves and throws on the first miss, so no field is
 * ever null.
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

public final class ActivityModifyPswdPhoneBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. bind casts to LinearLayout, so the layout root has to be one.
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
   * Reachable only from bind, which has already confirmed every argument is non-null.
   */
  private ActivityModifyPswdPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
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
    // The view handed to bind, not a copy. It is the parent of everything the fields point to.
    return rootView;
  }

  @NonNull
  public static ActivityModifyPswdPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout params from the XML are not applied and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPswdPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. attachToRoot is false, so the
    // add below is the only attach step.
    View root = inflater.inflate(R.layout.activity_modify_pswd_phone, parent, false);
    // When attachToParent is true, parent must not be null, because addView is invoked on it
    // directly. The view is attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPswdPhoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves it holding the failing id, not the
      // previous one.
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

      // Runs only when all eleven lookups found views. A view with a matching id but the wrong
      // class fails earlier, with a ClassCastException at its local assignment.
      return new ActivityModifyPswdPhoneBinding((LinearLayout) rootView, etPhone, ivBack, llBind,
          llInput, llNoneData, tvBindPhone, tvCountDown, tvEdit, tvNext, tvPhone, tvTit);
    }
    // Resolves the numeric id to a package:id/entry name. If only tv_count_down is missing, every
    // view before it is found and the message ends in id/tv_count_down.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id ends here, not in a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
