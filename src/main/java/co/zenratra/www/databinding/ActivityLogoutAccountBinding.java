/*
 * Binds the account-logout layout, activity_logout_account, to typed fields for its constraint
 * container, an image view and two text views. Both inflate methods funnel into bind. bind checks
 * the four required ids in order and throws before construction if any is absent, so a returned
 * instance never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

/**
 * 注销账号
 */
public final class ActivityLogoutAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLogoutAccount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLogout;

  private ActivityLogoutAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLogoutAccount, @NonNull ImageView ivBack,
      @NonNull TextView tvEdit, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.clLogoutAccount = clLogoutAccount;
    this.ivBack = ivBack;
    this.tvEdit = tvEdit;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it shape the root's layout parameters without
    // adding the root to it. The explicit addView below performs the attach, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_logout_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutAccountBinding bind(@NonNull View rootView) {
    int id;
    // The thrown message names whichever of cl_logout_account, iv_back, tv_edit or tv_logout is
    // absent first, in that order. Once one lookup fails, the later ones are not checked.
    missingId: {
      id = R.id.cl_logout_account;
      ConstraintLayout clLogoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (clLogoutAccount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, matching the type getRoot returns.
      return new ActivityLogoutAccountBinding((LinearLayout) rootView, clLogoutAccount, ivBack,
          tvEdit, tvLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
