/*
 * Gives typed access to the five child views of the account layout plus its LinearLayout root. The
 * inflate overloads inflate that layout and pass its root to bind. bind resolves each child by id
 * in declaration order and returns a binding only if all five are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class ActivityAccountAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvRelieveBind;

  private ActivityAccountAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlPhone, @NonNull TextView tvBind, @NonNull TextView tvEdit,
      @NonNull TextView tvRelieveBind) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlPhone = rlPhone;
    this.tvBind = tvBind;
    this.tvEdit = tvEdit;
    this.tvRelieveBind = tvRelieveBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, as an activity does before calling setContentView with
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, so inflate returns the layout itself; when attachToParent
    // is true it is added to parent afterwards.
    View root = inflater.inflate(R.layout.activity_account_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps to the code after this block with id still naming that view.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_relieve_bind;
      TextView tvRelieveBind = ViewBindings.findChildViewById(rootView, id);
      if (tvRelieveBind == null) {
        break missingId;
      }

      // Every lookup has passed at this point; the cast assumes the layout's top element is a
      // LinearLayout.
      return new ActivityAccountAboutBinding((LinearLayout) rootView, ivBack, rlPhone, tvBind,
          tvEdit, tvRelieveBind);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
