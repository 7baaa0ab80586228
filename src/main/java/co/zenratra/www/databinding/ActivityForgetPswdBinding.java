/*
 * Binds the thirteen views of the activity_forget_pswd layout, rooted at a LinearLayout, to typed
 * public fields. The inflate overloads create the layout and delegate to bind. bind resolves each
 * id in order, from et_input_code to tv_text, and creates the holder only once every view is
 * found, so all fields are non-null for the life of the object. One of the fields is a
 * GifImageView from the android-gif-drawable library, found the same way as the platform widgets.
 * A missing view ends binding with an exception that carries its resource name.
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

import pl.droidsonroids.gif.GifImageView;

public final class ActivityForgetPswdBinding implements ViewBinding {
  /**
   * Must match the layout's root type, because bind casts the supplied view to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputCode;

  @NonNull
  public final EditText etInputNewPswd;

  @NonNull
  public final GifImageView givLogin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llPswd;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvText;

  /**
   * Private; bind is the only caller, and it passes each reference only after checking it for
   * null.
   */
  private ActivityForgetPswdBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputCode,
      @NonNull EditText etInputNewPswd, @NonNull GifImageView givLogin, @NonNull ImageView ivBack,
      @NonNull ImageView ivPhoneClear, @NonNull LinearLayout llInput, @NonNull LinearLayout llPswd,
      @NonNull LinearLayout llView, @NonNull TextView tvContent, @NonNull TextView tvEdit,
      @NonNull TextView tvFinish, @NonNull TextView tvGetCode, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.etInputCode = etInputCode;
    this.etInputNewPswd = etInputNewPswd;
    this.givLogin = givLogin;
    this.ivBack = ivBack;
    this.ivPhoneClear = ivPhoneClear;
    this.llInput = llInput;
    this.llPswd = llPswd;
    this.llView = llView;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
    this.tvFinish = tvFinish;
    this.tvGetCode = tvGetCode;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPswdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false creates layout params suited to that
    // parent while leaving the attach decision to the check below.
    View root = inflater.inflate(R.layout.activity_forget_pswd, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPswdBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the error path report the exact view that
      // failed; the assignments have to stay ahead of their lookups.
      id = R.id.et_input_code;
      EditText etInputCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputCode == null) {
        break missingId;
      }

      id = R.id.et_input_new_pswd;
      EditText etInputNewPswd = ViewBindings.findChildViewById(rootView, id);
      if (etInputNewPswd == null) {
        break missingId;
      }

      id = R.id.giv_login;
      // GifImageView is looked up like any other view; if the layout declares a different class
      // under giv_login, the generic lookup returns that type and the assignment fails with a
      // ClassCastException.
      GifImageView givLogin = ViewBindings.findChildViewById(rootView, id);
      if (givLogin == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_phone_clear;
      ImageView ivPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_pswd;
      LinearLayout llPswd = ViewBindings.findChildViewById(rootView, id);
      if (llPswd == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and is reached only after all thirteen
      // lookups have succeeded.
      return new ActivityForgetPswdBinding((LinearLayout) rootView, etInputCode, etInputNewPswd,
          givLogin, ivBack, ivPhoneClear, llInput, llPswd, llView, tvContent, tvEdit, tvFinish,
          tvGetCode, tvText);
    }
    // Example: with the first four views present and iv_phone_clear absent, id holds
    // R.id.iv_phone_clear here, and the message names that view; views from ll_input onward are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result; callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
