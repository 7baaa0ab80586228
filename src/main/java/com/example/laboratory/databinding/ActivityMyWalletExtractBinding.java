/*
 * Gives typed access to the views of the activity_my_wallet_extract layout: input fields, their
 * rounded containers, labels and the confirm button. Callers build the layout through inflate, or
 * wrap an existing tree through bind. Either way, every required view is found before the private
 * constructor runs, so a binding never exists with a view left unset. The root is shared with
 * whoever shows the screen through getRoot, while the fields give direct handles for reading the
 * EditText contents or setting listeners.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundTextView;

public final class ActivityMyWalletExtractBinding implements ViewBinding {
  /**
   * Kept private so the only access is getRoot. bind stores it as ConstraintLayout, which fixes
   * the required root type of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView btnVerifyExtractMoney;

  @NonNull
  public final RoundConstraintLayout clInputWalletExtractMoney;

  @NonNull
  public final RoundConstraintLayout clTransferStyle;

  @NonNull
  public final RoundConstraintLayout clWalletExtractZfbMsg;

  @NonNull
  public final RoundConstraintLayout clWalletExtractZfbName;

  @NonNull
  public final RoundConstraintLayout clWalletExtractZfbPhone;

  /**
   * The three EditText fields are read for the entered values. Like every field here, each holds
   * the exact view object from the bound tree, so changes made through it show on screen.
   */
  @NonNull
  public final EditText etWalletExtractMoney;

  @NonNull
  public final EditText etWalletExtractZfbName;

  @NonNull
  public final EditText etWalletExtractZfbPhone;

  @NonNull
  public final ImageView ivMyWalletExtractBack;

  @NonNull
  public final ImageView ivWalletExtractPaySign;

  /**
   * Typed as plain View, so any widget class at this ID is accepted and no cast can fail for it.
   */
  @NonNull
  public final View lineWalletExtract;

  @NonNull
  public final RelativeLayout rlMyWalletExtractTitle;

  @NonNull
  public final TextView tvAllExtractMoney;

  @NonNull
  public final TextView tvExtractMoneyHint;

  @NonNull
  public final TextView tvHintExtractMoney;

  @NonNull
  public final TextView tvWalletExtractPayName;

  @NonNull
  public final TextView tvWalletExtractSign;

  @NonNull
  public final TextView tvWalletExtractTitle;

  @NonNull
  public final TextView tvWalletExtractZfbMsgTitel;

  /**
   * Runs only after bind has confirmed all twenty child views are present. The parameters are
   * positional and several share a type (six TextViews, five RoundConstraintLayouts), so the order
   * here and in the call in bind must stay in step.
   */
  private ActivityMyWalletExtractBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnVerifyExtractMoney,
      @NonNull RoundConstraintLayout clInputWalletExtractMoney,
      @NonNull RoundConstraintLayout clTransferStyle,
      @NonNull RoundConstraintLayout clWalletExtractZfbMsg,
      @NonNull RoundConstraintLayout clWalletExtractZfbName,
      @NonNull RoundConstraintLayout clWalletExtractZfbPhone, @NonNull EditText etWalletExtractMoney,
      @NonNull EditText etWalletExtractZfbName, @NonNull EditText etWalletExtractZfbPhone,
      @NonNull ImageView ivMyWalletExtractBack, @NonNull ImageView ivWalletExtractPaySign,
      @NonNull View lineWalletExtract, @NonNull RelativeLayout rlMyWalletExtractTitle,
      @NonNull TextView tvAllExtractMoney, @NonNull TextView tvExtractMoneyHint,
      @NonNull TextView tvHintExtractMoney, @NonNull TextView tvWalletExtractPayName,
      @NonNull TextView tvWalletExtractSign, @NonNull TextView tvWalletExtractTitle,
      @NonNull TextView tvWalletExtractZfbMsgTitel) {
    this.rootView = rootView;
    this.btnVerifyExtractMoney = btnVerifyExtractMoney;
    this.clInputWalletExtractMoney = clInputWalletExtractMoney;
    this.clTransferStyle = clTransferStyle;
    this.clWalletExtractZfbMsg = clWalletExtractZfbMsg;
    this.clWalletExtractZfbName = clWalletExtractZfbName;
    this.clWalletExtractZfbPhone = clWalletExtractZfbPhone;
    this.etWalletExtractMoney = etWalletExtractMoney;
    this.etWalletExtractZfbName = etWalletExtractZfbName;
    this.etWalletExtractZfbPhone = etWalletExtractZfbPhone;
    this.ivMyWalletExtractBack = ivMyWalletExtractBack;
    this.ivWalletExtractPaySign = ivWalletExtractPaySign;
    this.lineWalletExtract = lineWalletExtract;
    this.rlMyWalletExtractTitle = rlMyWalletExtractTitle;
    this.tvAllExtractMoney = tvAllExtractMoney;
    this.tvExtractMoneyHint = tvExtractMoneyHint;
    this.tvHintExtractMoney = tvHintExtractMoney;
    this.tvWalletExtractPayName = tvWalletExtractPayName;
    this.tvWalletExtractSign = tvWalletExtractSign;
    this.tvWalletExtractTitle = tvWalletExtractTitle;
    this.tvWalletExtractZfbMsgTitel = tvWalletExtractZfbMsgTitel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, the same object each time.
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a standalone tree whose root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes LayoutInflater return the inflated root with
    // the parent's layout params while leaving it unattached. The explicit addView below then
    // decides attachment.
    View root = inflater.inflate(R.layout.activity_my_wallet_extract, parent, false);
    // parent is nullable in the signature, but true here with a null parent ends in a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as an exception from bind. After a failure, the tree may
    // already be attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletExtractBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Each null check jumps out of this block to the shared error code after it, carrying the
    // failing ID in id. The success path returns from within, so the code after the block runs
    // only on failure.
    missingId: {
      // Assigning id ahead of each lookup keeps it naming the most recent attempt, which is the
      // one that failed when a break happens.
      id = R.id.btn_verify_extract_money;
      RoundTextView btnVerifyExtractMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyExtractMoney == null) {
        break missingId;
      }

      id = R.id.cl_input_wallet_extract_money;
      RoundConstraintLayout clInputWalletExtractMoney = ViewBindings.findChildViewById(rootView, id);
      if (clInputWalletExtractMoney == null) {
        break missingId;
      }

      id = R.id.cl_transfer_style;
      RoundConstraintLayout clTransferStyle = ViewBindings.findChildViewById(rootView, id);
      if (clTransferStyle == null) {
        break missingId;
      }

      id = R.id.cl_wallet_extract_zfb_msg;
      RoundConstraintLayout clWalletExtractZfbMsg = ViewBindings.findChildViewById(rootView, id);
      if (clWalletExtractZfbMsg == null) {
        break missingId;
      }

      id = R.id.cl_wallet_extract_zfb_name;
      RoundConstraintLayout clWalletExtractZfbName = ViewBindings.findChildViewById(rootView, id);
      if (clWalletExtractZfbName == null) {
        break missingId;
      }

      id = R.id.cl_wallet_extract_zfb_phone;
      RoundConstraintLayout clWalletExtractZfbPhone = ViewBindings.findChildViewById(rootView, id);
      if (clWalletExtractZfbPhone == null) {
        break missingId;
      }

      id = R.id.et_wallet_extract_money;
      EditText etWalletExtractMoney = ViewBindings.findChildViewById(rootView, id);
      if (etWalletExtractMoney == null) {
        break missingId;
      }

      // For example, if the layout lacks et_wallet_extract_zfb_name, the six lookups above
      // succeed, this one returns null, the break leaves the block, and the exception names this
      // ID.
      id = R.id.et_wallet_extract_zfb_name;
      EditText etWalletExtractZfbName = ViewBindings.findChildViewById(rootView, id);
      if (etWalletExtractZfbName == null) {
        break missingId;
      }

      id = R.id.et_wallet_extract_zfb_phone;
      EditText etWalletExtractZfbPhone = ViewBindings.findChildViewById(rootView, id);
      if (etWalletExtractZfbPhone == null) {
        break missingId;
      }

      id = R.id.iv_my_wallet_extract_back;
      ImageView ivMyWalletExtractBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMyWalletExtractBack == null) {
        break missingId;
      }

      id = R.id.iv_wallet_extract_pay_sign;
      ImageView ivWalletExtractPaySign = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletExtractPaySign == null) {
        break missingId;
      }

      // Looked up as View, so this check only tests that the ID exists, not its widget class.
      id = R.id.line_wallet_extract;
      View lineWalletExtract = ViewBindings.findChildViewById(rootView, id);
      if (lineWalletExtract == null) {
        break missingId;
      }

      id = R.id.rl_my_wallet_extract_title;
      RelativeLayout rlMyWalletExtractTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlMyWalletExtractTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_extract_money;
      TextView tvAllExtractMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllExtractMoney == null) {
        break missingId;
      }

      id = R.id.tv_extract_money_hint;
      TextView tvExtractMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvExtractMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_extract_money;
      TextView tvHintExtractMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHintExtractMoney == null) {
        break missingId;
      }

      id = R.id.tv_wallet_extract_pay_name;
      TextView tvWalletExtractPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletExtractPayName == null) {
        break missingId;
      }

      id = R.id.tv_wallet_extract_sign;
      TextView tvWalletExtractSign = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletExtractSign == null) {
        break missingId;
      }

      id = R.id.tv_wallet_extract_title;
      TextView tvWalletExtractTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletExtractTitle == null) {
        break missingId;
      }

      // This is the last required view, so passing this check means the whole set is present.
      id = R.id.tv_wallet_extract_zfb_msg_titel;
      TextView tvWalletExtractZfbMsgTitel = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletExtractZfbMsgTitel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException if the root passed in is another
      // type, even when every child lookup succeeded.
      return new ActivityMyWalletExtractBinding((ConstraintLayout) rootView, btnVerifyExtractMoney,
          clInputWalletExtractMoney, clTransferStyle, clWalletExtractZfbMsg, clWalletExtractZfbName,
          clWalletExtractZfbPhone, etWalletExtractMoney, etWalletExtractZfbName,
          etWalletExtractZfbPhone, ivMyWalletExtractBack, ivWalletExtractPaySign, lineWalletExtract,
          rlMyWalletExtractTitle, tvAllExtractMoney, tvExtractMoneyHint, tvHintExtractMoney,
          tvWalletExtractPayName, tvWalletExtractSign, tvWalletExtractTitle,
          tvWalletExtractZfbMsgTitel);
    }
    // Turns the numeric ID into a readable resource name for the message. An ID unknown to these
    // resources throws NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the first missing view, so a layout and binding
    // that have fallen out of step can be traced to one ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
