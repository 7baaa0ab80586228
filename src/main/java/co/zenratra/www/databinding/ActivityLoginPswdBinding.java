/*
 * Maps the activity_login_pswd layout, which has a ScrollView root, to one typed field per
 * required child: two EditTexts, a CheckBox, a GifImageView, several ImageViews, LinearLayouts and
 * TextViews, and two plain Views. Construction always goes through bind, either directly on an
 * existing tree or after inflate has created one from the layout. bind checks the twenty-one ids
 * in a fixed order and stops at the first one that is absent. It then throws with that id's
 * resource name instead of returning a partly filled binding.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holding these fields lets later code reach each view without another tree search.
 */
public final class ActivityLoginPswdBinding implements ViewBinding {
  /**
   * Typed as ScrollView to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbLogin;

  @NonNull
  public final EditText etInputAccount;

  @NonNull
  public final EditText etInputPswd;

  @NonNull
  public final GifImageView givLogin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoginTips;

  @NonNull
  public final ImageView ivLoginWx;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final LinearLayout llAcount;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvForgotPswd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginOauth;

  @NonNull
  public final TextView tvLoginVerify;

  @NonNull
  public final TextView tvPrivace;

  @NonNull
  public final TextView tvTit;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewView;

  /**
   * Only bind calls this, after null-checking each argument. The parameter order must match the
   * call at the end of bind, because several parameters share a type and a swap would still
   * compile.
   */
  private ActivityLoginPswdBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbLogin,
      @NonNull EditText etInputAccount, @NonNull EditText etInputPswd,
      @NonNull GifImageView givLogin, @NonNull ImageView ivBack, @NonNull ImageView ivLoginTips,
      @NonNull ImageView ivLoginWx, @NonNull ImageView ivPhoneClear, @NonNull LinearLayout llAcount,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llInput, @NonNull LinearLayout llView,
      @NonNull TextView tvEdit, @NonNull TextView tvForgotPswd, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginOauth, @NonNull TextView tvLoginVerify, @NonNull TextView tvPrivace,
      @NonNull TextView tvTit, @NonNull View viewLine, @NonNull View viewView) {
    this.rootView = rootView;
    this.cbLogin = cbLogin;
    this.etInputAccount = etInputAccount;
    this.etInputPswd = etInputPswd;
    this.givLogin = givLogin;
    this.ivBack = ivBack;
    this.ivLoginTips = ivLoginTips;
    this.ivLoginWx = ivLoginWx;
    this.ivPhoneClear = ivPhoneClear;
    this.llAcount = llAcount;
    this.llBottom = llBottom;
    this.llInput = llInput;
    this.llView = llView;
    this.tvEdit = tvEdit;
    this.tvForgotPswd = tvForgotPswd;
    this.tvLogin = tvLogin;
    this.tvLoginOauth = tvLoginOauth;
    this.tvLoginVerify = tvLoginVerify;
    this.tvPrivace = tvPrivace;
    this.tvTit = tvTit;
    this.viewLine = viewLine;
    this.viewView = viewView;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPswdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the optional addView below is the single place where
    // attachment happens.
    View root = inflater.inflate(R.layout.activity_login_pswd, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because this call is made on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPswdBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path after it can still read the last id tried.
    int id;
    missingId: {
      id = R.id.cb_login;
      // A null result means no view with this id lies under rootView, and the break skips every
      // later lookup.
      CheckBox cbLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbLogin == null) {
        break missingId;
      }

      id = R.id.et_input_account;
      EditText etInputAccount = ViewBindings.findChildViewById(rootView, id);
      if (etInputAccount == null) {
        break missingId;
      }

      id = R.id.et_input_pswd;
      EditText etInputPswd = ViewBindings.findChildViewById(rootView, id);
      if (etInputPswd == null) {
        break missingId;
      }

      id = R.id.giv_login;
      GifImageView givLogin = ViewBindings.findChildViewById(rootView, id);
      if (givLogin == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_login_tips;
      ImageView ivLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginTips == null) {
        break missingId;
      }

      id = R.id.iv_login_wx;
      ImageView ivLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWx == null) {
        break missingId;
      }

      id = R.id.iv_phone_clear;
      ImageView ivPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = R.id.ll_acount;
      LinearLayout llAcount = ViewBindings.findChildViewById(rootView, id);
      if (llAcount == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pswd;
      TextView tvForgotPswd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPswd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      // The lookup's result is cast to the declared local's type. A view with this id but a
      // different class fails with ClassCastException at the assignment, not at the null check.
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_oauth;
      TextView tvLoginOauth = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOauth == null) {
        break missingId;
      }

      id = R.id.tv_login_verify;
      TextView tvLoginVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginVerify == null) {
        break missingId;
      }

      id = R.id.tv_privace;
      TextView tvPrivace = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivace == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      TextView tvTit = ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_view;
      // Last lookup. If only view_view is missing, the checks get this far and the message names
      // id/view_view.
      View viewView = ViewBindings.findChildViewById(rootView, id);
      if (viewView == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters exactly, and the ScrollView cast fails
      // for a root of any other type.
      return new ActivityLoginPswdBinding((ScrollView) rootView, cbLogin, etInputAccount,
          etInputPswd, givLogin, ivBack, ivLoginTips, ivLoginWx, ivPhoneClear, llAcount, llBottom,
          llInput, llView, tvEdit, tvForgotPswd, tvLogin, tvLoginOauth, tvLoginVerify, tvPrivace,
          tvTit, viewLine, viewView);
    }
    // Converts the numeric id into its package:id/entry name, so the exception text names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
