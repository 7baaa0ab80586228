/*
 * Gives typed access to the views of the activity_login layout, rooted at a FrameLayout, including
 * a GifImageView, a CheckBox, two EditTexts and several TextViews. inflate builds the tree, taking
 * the root's layout params from an optional parent, attaches it only on request, and hands the
 * root to bind. bind looks up the eighteen required children one by one. The first miss aborts
 * construction and throws an exception naming that id, so every field of a returned binding is
 * non-null.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * The public final fields make the object a read-only bundle of view references for one inflated
 * tree.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The type matches the cast in bind, and getRoot returns this FrameLayout itself rather than a
   * child.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbLogin;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final GifImageView givLogin;

  @NonNull
  public final ImageView ivLoginTips;

  @NonNull
  public final ImageView ivLoginWx;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginOauth;

  @NonNull
  public final TextView tvLoginPswd;

  @NonNull
  public final TextView tvNewUser;

  @NonNull
  public final TextView tvPrivace;

  /**
   * Declared as plain View, so a view of any class with the view_line id passes the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewView;

  /**
   * Private, so the only path to an instance is bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbLogin,
      @NonNull EditText etInputCode, @NonNull EditText etInputPhone, @NonNull GifImageView givLogin,
      @NonNull ImageView ivLoginTips, @NonNull ImageView ivLoginWx, @NonNull ImageView ivPhoneClear,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llInput, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llView, @NonNull TextView tvGetCode, @NonNull TextView tvLoginOauth,
      @NonNull TextView tvLoginPswd, @NonNull TextView tvNewUser, @NonNull TextView tvPrivace,
      @NonNull View viewLine, @NonNull View viewView) {
    this.rootView = rootView;
    this.cbLogin = cbLogin;
    this.etInputCode = etInputCode;
    this.etInputPhone = etInputPhone;
    this.givLogin = givLogin;
    this.ivLoginTips = ivLoginTips;
    this.ivLoginWx = ivLoginWx;
    this.ivPhoneClear = ivPhoneClear;
    this.llBottom = llBottom;
    this.llInput = llInput;
    this.llPhone = llPhone;
    this.llView = llView;
    this.tvGetCode = tvGetCode;
    this.tvLoginOauth = tvLoginOauth;
    this.tvLoginPswd = tvLoginPswd;
    this.tvNewUser = tvNewUser;
    this.tvPrivace = tvPrivace;
    this.viewLine = viewLine;
    this.viewView = viewView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. Passing false keeps the
    // inflater from attaching it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves it pointing at the view that was
    // not found.
    missingId: {
      id = R.id.cb_login;
      // findChildViewById searches the views under rootView, so a view carrying this id outside
      // that tree does not count.
      CheckBox cbLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbLogin == null) {
        break missingId;
      }

      id = R.id.et_input_code;
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.giv_login;
      GifImageView givLogin = ViewBindings.findChildViewById(rootView, id);
      if (givLogin == null) {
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

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_oauth;
      TextView tvLoginOauth = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOauth == null) {
        break missingId;
      }

      id = R.id.tv_login_pswd;
      TextView tvLoginPswd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPswd == null) {
        break missingId;
      }

      id = R.id.tv_new_user;
      TextView tvNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUser == null) {
        break missingId;
      }

      id = R.id.tv_privace;
      TextView tvPrivace = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivace == null) {
        break missingId;
      }

      id = R.id.view_line;
      // The search order decides which error appears. With both tv_new_user and view_line missing,
      // tv_new_user is checked first and is the one named.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_view;
      View viewView = ViewBindings.findChildViewById(rootView, id);
      if (viewView == null) {
        break missingId;
      }

      // Every local has passed its null check by this point. The cast to FrameLayout throws
      // ClassCastException for any other root type.
      return new ActivityLoginBinding((FrameLayout) rootView, cbLogin, etInputCode, etInputPhone,
          givLogin, ivLoginTips, ivLoginWx, ivPhoneClear, llBottom, llInput, llPhone, llView,
          tvGetCode, tvLoginOauth, tvLoginPswd, tvNewUser, tvPrivace, viewLine, viewView);
    }
    // Runs only after a break. The resource name, such as package:id/view_view, makes the message
    // name the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
