/*
 * Holds typed references to the LinearLayout root and six child views of the
 * dialog_wallet_verification_code layout. The inflate methods build the view tree and hand its
 * root to bind, which looks up each child id in turn and only then calls the private constructor,
 * so every field of a returned instance is set. If any child is missing, bind throws a
 * NullPointerException naming the first absent id.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.galvalio.common.view.MNPasswordEditText;
import com.kproduce.roundcorners.RoundImageView;

public final class DialogWalletVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MNPasswordEditText, so callers reach that view's own methods without a cast.
   */
  @NonNull
  public final MNPasswordEditText inputWalletCode;

  @NonNull
  public final RoundImageView ivWalletVerCodeDialogClose;

  @NonNull
  public final TextView tvAcquireCode;

  @NonNull
  public final TextView tvDialogWalletErrorHint;

  @NonNull
  public final TextView tvWalletVerCodeDialogPhone;

  @NonNull
  public final TextView tvWalletVerCodeDialogTitle;

  private DialogWalletVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull MNPasswordEditText inputWalletCode,
      @NonNull RoundImageView ivWalletVerCodeDialogClose, @NonNull TextView tvAcquireCode,
      @NonNull TextView tvDialogWalletErrorHint, @NonNull TextView tvWalletVerCodeDialogPhone,
      @NonNull TextView tvWalletVerCodeDialogTitle) {
    this.rootView = rootView;
    this.inputWalletCode = inputWalletCode;
    this.ivWalletVerCodeDialogClose = ivWalletVerCodeDialogClose;
    this.tvAcquireCode = tvAcquireCode;
    this.tvDialogWalletErrorHint = tvDialogWalletErrorHint;
    this.tvWalletVerCodeDialogPhone = tvWalletVerCodeDialogPhone;
    this.tvWalletVerCodeDialogTitle = tvWalletVerCodeDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned root as the layout's own
    // LinearLayout rather than parent; attaching happens next only on request, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.dialog_wallet_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletVerificationCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any failed lookup leaves id at that view's id. For example, if
    // input_wallet_code is found and iv_wallet_ver_code_dialog_close is not, the exception reports
    // the close view's id and the last four lookups are skipped.
    missingId: {
      id = R.id.input_wallet_code;
      MNPasswordEditText inputWalletCode = ViewBindings.findChildViewById(rootView, id);
      if (inputWalletCode == null) {
        break missingId;
      }

      id = R.id.iv_wallet_ver_code_dialog_close;
      RoundImageView ivWalletVerCodeDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletVerCodeDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_acquire_code;
      TextView tvAcquireCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAcquireCode == null) {
        break missingId;
      }

      id = R.id.tv_dialog_wallet_error_hint;
      TextView tvDialogWalletErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWalletErrorHint == null) {
        break missingId;
      }

      id = R.id.tv_wallet_ver_code_dialog_phone;
      TextView tvWalletVerCodeDialogPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletVerCodeDialogPhone == null) {
        break missingId;
      }

      id = R.id.tv_wallet_ver_code_dialog_title;
      TextView tvWalletVerCodeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletVerCodeDialogTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws a ClassCastException if the
      // layout root is not a LinearLayout.
      return new DialogWalletVerificationCodeBinding((LinearLayout) rootView, inputWalletCode,
          ivWalletVerCodeDialogClose, tvAcquireCode, tvDialogWalletErrorHint,
          tvWalletVerCodeDialogPhone, tvWalletVerCodeDialogTitle);
    }
    // getResourceName gives the package:id/entry form of the id left by the break, and that name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
