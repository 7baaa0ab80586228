/*
 * Holds typed references to the root and nineteen child views of the dialog_unloack layout, so
 * callers reach them as fields instead of repeating id lookups. Either inflate method creates the
 * view tree and passes its root to bind, which looks up each required id in a fixed order and only
 * then builds the holder through the private constructor. bind can also be called directly on a
 * tree inflated elsewhere. A missing child stops the lookups and ends in a NullPointerException
 * naming that id, so an instance exists only when every field is non-null.
 */
package com.example.laboratory.databinding;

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

import com.example.laboratory.R;
import com.galvalio.common.view.Medium_TextView;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundFrameLayout;
import com.kproduce.roundcorners.RoundTextView;

public final class DialogUnloackBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers get the root without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final RoundConstraintLayout clOne;

  @NonNull
  public final RoundFrameLayout flCall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RoundTextView tvCall;

  @NonNull
  public final TextView tvCallHelp;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final TextView tvDiffJf;

  @NonNull
  public final Medium_TextView tvHaveJifen;

  @NonNull
  public final TextView tvJifenAmount;

  @NonNull
  public final TextView tvNeedJifen;

  @NonNull
  public final Medium_TextView tvNeedJifenTwo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final RoundTextView tvRecharge;

  /**
   * Private so that instances come only from bind, after every view has been found; it just stores
   * the references it is given.
   */
  private DialogUnloackBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull RoundConstraintLayout clOne, @NonNull RoundFrameLayout flCall,
      @NonNull ImageView ivClose, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayout ll2, @NonNull LinearLayout llOne, @NonNull LinearLayout llPhone,
      @NonNull RoundTextView tvCall, @NonNull TextView tvCallHelp, @NonNull RoundTextView tvCancel,
      @NonNull TextView tvDiffJf, @NonNull Medium_TextView tvHaveJifen,
      @NonNull TextView tvJifenAmount, @NonNull TextView tvNeedJifen,
      @NonNull Medium_TextView tvNeedJifenTwo, @NonNull TextView tvPhone,
      @NonNull RoundTextView tvRecharge) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.clOne = clOne;
    this.flCall = flCall;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ll2 = ll2;
    this.llOne = llOne;
    this.llPhone = llPhone;
    this.tvCall = tvCall;
    this.tvCallHelp = tvCallHelp;
    this.tvCancel = tvCancel;
    this.tvDiffJf = tvDiffJf;
    this.tvHaveJifen = tvHaveJifen;
    this.tvJifenAmount = tvJifenAmount;
    this.tvNeedJifen = tvNeedJifen;
    this.tvNeedJifenTwo = tvNeedJifenTwo;
    this.tvPhone = tvPhone;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; without a parent the inflater gives
   * the root no layout params from its layout_ attributes.
   */
  @NonNull
  public static DialogUnloackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnloackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent yet still
    // return the layout's own root, which bind needs; passing true would return parent instead.
    View root = inflater.inflate(R.layout.dialog_unloack, parent, false);
    // Attachment is done by hand afterwards; when attachToParent is true, parent must be non-null
    // or this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnloackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before testing the result, so a break out of this block
    // leaves id at the first view that was not found and skips all later lookups. For example, if
    // cl_1 is found but cl_one is not, the block exits with id equal to R.id.cl_one and the
    // remaining seventeen lookups never run.
    missingId: {
      id = R.id.cl_1;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the id; a view of another type with this id fails here with a
      // ClassCastException.
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl_one;
      RoundConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.fl_call;
      RoundFrameLayout flCall = ViewBindings.findChildViewById(rootView, id);
      if (flCall == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_call;
      RoundTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_call_help;
      TextView tvCallHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHelp == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_diff_jf;
      TextView tvDiffJf = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffJf == null) {
        break missingId;
      }

      id = R.id.tv_have_jifen;
      Medium_TextView tvHaveJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveJifen == null) {
        break missingId;
      }

      id = R.id.tv_jifen_amount;
      TextView tvJifenAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenAmount == null) {
        break missingId;
      }

      id = R.id.tv_need_jifen;
      TextView tvNeedJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedJifen == null) {
        break missingId;
      }

      id = R.id.tv_need_jifen_two;
      Medium_TextView tvNeedJifenTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedJifenTwo == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      RoundTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new DialogUnloackBinding((ConstraintLayout) rootView, cl1, clOne, flCall, ivClose,
          ivLeft, ivRight, ll2, llOne, llPhone, tvCall, tvCallHelp, tvCancel, tvDiffJf, tvHaveJifen,
          tvJifenAmount, tvNeedJifen, tvNeedJifenTwo, tvPhone, tvRecharge);
    }
    // Turns the numeric id left by the break into its full resource name, in the form
    // package:id/entry, so the message names the missing view, for example ending in id/cl_one.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the non-null contract of bind that every caller
    // relies on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
