/*
 * Wraps the views of the activity_quick_login layout in one binding whose root is a
 * ConstraintLayout. Callers either inflate the layout or pass an existing tree to bind. bind
 * resolves eleven child views in a fixed order and builds the binding only when every one is
 * found. A missing child raises a NullPointerException that names the first absent id, so callers
 * never see a binding with empty fields.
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

public final class ActivityQuickLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoginWx;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLoginPswd;

  @NonNull
  public final TextView tvLoginQuestion;

  @NonNull
  public final TextView tvLoginVerify;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvTit;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found in
   * the tree.
   */
  private ActivityQuickLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLoginWx, @NonNull ImageView ivLogo, @NonNull LinearLayout llText,
      @NonNull TextView tvCarrier, @NonNull TextView tvEdit, @NonNull TextView tvLoginPswd,
      @NonNull TextView tvLoginQuestion, @NonNull TextView tvLoginVerify,
      @NonNull TextView tvOtherLogin, @NonNull TextView tvTit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLoginWx = ivLoginWx;
    this.ivLogo = ivLogo;
    this.llText = llText;
    this.tvCarrier = tvCarrier;
    this.tvEdit = tvEdit;
    this.tvLoginPswd = tvLoginPswd;
    this.tvLoginQuestion = tvLoginQuestion;
    this.tvLoginVerify = tvLoginVerify;
    this.tvOtherLogin = tvOtherLogin;
    this.tvTit = tvTit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the caller must add getRoot() to a
   * window or container itself.
   */
  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false for the inflater so the root gets layout params from parent
    // without being added twice; addView below attaches it only when asked, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_quick_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block early skips the constructor call and falls through to the error
    // path, with id holding the id whose lookup returned null.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches rootView's descendants and returns the match cast to the
      // declared type, so a view with this id but a different class fails with a
      // ClassCastException rather than a null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_login_wx;
      ImageView ivLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWx == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_carrier;
      TextView tvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrier == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_login_pswd;
      TextView tvLoginPswd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPswd == null) {
        break missingId;
      }

      id = R.id.tv_login_question;
      TextView tvLoginQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginQuestion == null) {
        break missingId;
      }

      id = R.id.tv_login_verify;
      TextView tvLoginVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginVerify == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      TextView tvTit = ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a root that is not a
      // ConstraintLayout is reported only when every child exists.
      return new ActivityQuickLoginBinding((ConstraintLayout) rootView, ivBack, ivLoginWx, ivLogo,
          llText, tvCarrier, tvEdit, tvLoginPswd, tvLoginQuestion, tvLoginVerify, tvOtherLogin,
          tvTit);
    }
    // The id left by the failed step is resolved to its resource name; for example, if tv_edit is
    // absent, the message ends with tv_edit's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
