/*
 * Binds the activity_pc_login layout to typed references for its LinearLayout root and nine child
 * views: two ImageViews, two LinearLayouts and five TextViews. inflate builds the view tree and
 * passes it to bind. bind finds each child by id in field order and either returns a complete
 * binding or throws naming the first absent view, so callers never receive a binding with a
 * missing field.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class ActivityPcLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScan;

  /**
   * llDisable and llValid are looked up independently, and bind requires both to exist in the
   * layout no matter which one a caller shows.
   */
  @NonNull
  public final LinearLayout llDisable;

  @NonNull
  public final LinearLayout llValid;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvSureLogin;

  @NonNull
  public final TextView tvTitle;

  private ActivityPcLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivScan, @NonNull LinearLayout llDisable, @NonNull LinearLayout llValid,
      @NonNull TextView tvCancel, @NonNull TextView tvEdit, @NonNull TextView tvGoHome,
      @NonNull TextView tvSureLogin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.llDisable = llDisable;
    this.llValid = llValid;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvGoHome = tvGoHome;
    this.tvSureLogin = tvSureLogin;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the return type to LinearLayout, the class that bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller decides where the root goes.
   */
  @NonNull
  public static ActivityPcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching happens by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pc_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPcLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // If tv_cancel were missing, the block would exit after four successful lookups with id equal
    // to R.id.tv_cancel, and tv_edit and the later ids would not be searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_disable;
      LinearLayout llDisable = ViewBindings.findChildViewById(rootView, id);
      if (llDisable == null) {
        break missingId;
      }

      id = R.id.ll_valid;
      LinearLayout llValid = ViewBindings.findChildViewById(rootView, id);
      if (llValid == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_sure_login;
      TextView tvSureLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSureLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. rootView must be a LinearLayout, or this cast
      // throws a ClassCastException.
      return new ActivityPcLoginBinding((LinearLayout) rootView, ivBack, ivScan, llDisable, llValid,
          tvCancel, tvEdit, tvGoHome, tvSureLogin, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the missing view's resource name, and no partially filled binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
