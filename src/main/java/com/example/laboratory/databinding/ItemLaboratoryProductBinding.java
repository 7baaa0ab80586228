/*
 * Binds the item_laboratory_product layout, whose ConstraintLayout root holds twenty-five required
 * children: rounded containers and images, a grid, a horizontal scroller, a constraint Group, text
 * views and a plain View. Both inflate overloads end in bind, which may also take a root inflated
 * elsewhere. bind resolves every child once by id in field order and stops at the first id that is
 * absent, reporting it. Otherwise it passes all views with the cast root to the private
 * constructor, whose final fields then stay fixed. No field here aliases the root: clContent is
 * looked up as a child.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.galvalio.common.view.CustomGridView;
import com.galvalio.common.view.Medium_TextView;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

public final class ItemLaboratoryProductBinding implements ViewBinding {
  /**
   * Returned by getRoot and only set from the cast in bind; it is never one of the looked-up
   * children, since findChildViewById skips the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomGridView cgvHxData;

  /**
   * Found as a descendant of the root, so it is a different object from rootView even though it is
   * also a layout.
   */
  @NonNull
  public final RoundConstraintLayout clContent;

  @NonNull
  public final RoundConstraintLayout clIngredients;

  @NonNull
  public final RoundConstraintLayout clPhoneDetail;

  /**
   * A ConstraintLayout helper: changing its visibility applies to the views it references rather
   * than to a visible box of its own.
   */
  @NonNull
  public final Group groupHyFf;

  @NonNull
  public final HorizontalScrollView hs;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final RoundImageView ivAvatarSelf;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final RoundImageView riAvatar01;

  @NonNull
  public final RoundImageView riAvatar02;

  @NonNull
  public final RoundImageView riAvatar03;

  @NonNull
  public final RoundImageView riAvatar04;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvHyfs;

  @NonNull
  public final RoundTextView tvItemHyFf;

  @NonNull
  public final Medium_TextView tvItemName;

  @NonNull
  public final Medium_TextView tvItemPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameSelf;

  @NonNull
  public final TextView tvPhoneDetail;

  @NonNull
  public final RoundTextView tvTime;

  /**
   * Typed as plain View, so any view class with id v_gv satisfies the lookup; only its absence
   * fails.
   */
  @NonNull
  public final View vGv;

  private ItemLaboratoryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomGridView cgvHxData, @NonNull RoundConstraintLayout clContent,
      @NonNull RoundConstraintLayout clIngredients,
      @NonNull RoundConstraintLayout clPhoneDetail, @NonNull Group groupHyFf,
      @NonNull HorizontalScrollView hs, @NonNull RoundImageView ivAvatar,
      @NonNull RoundImageView ivAvatarSelf, @NonNull ImageView ivLike, @NonNull ImageView ivPhone,
      @NonNull RoundImageView riAvatar01, @NonNull RoundImageView riAvatar02,
      @NonNull RoundImageView riAvatar03, @NonNull RoundImageView riAvatar04,
      @NonNull TextView tvAddress, @NonNull TextView tvAmount, @NonNull TextView tvHyfs,
      @NonNull RoundTextView tvItemHyFf, @NonNull Medium_TextView tvItemName,
      @NonNull Medium_TextView tvItemPrice, @NonNull TextView tvName,
      @NonNull TextView tvNameSelf, @NonNull TextView tvPhoneDetail, @NonNull RoundTextView tvTime,
      @NonNull View vGv) {
    this.rootView = rootView;
    this.cgvHxData = cgvHxData;
    this.clContent = clContent;
    this.clIngredients = clIngredients;
    this.clPhoneDetail = clPhoneDetail;
    this.groupHyFf = groupHyFf;
    this.hs = hs;
    this.ivAvatar = ivAvatar;
    this.ivAvatarSelf = ivAvatarSelf;
    this.ivLike = ivLike;
    this.ivPhone = ivPhone;
    this.riAvatar01 = riAvatar01;
    this.riAvatar02 = riAvatar02;
    this.riAvatar03 = riAvatar03;
    this.riAvatar04 = riAvatar04;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvHyfs = tvHyfs;
    this.tvItemHyFf = tvItemHyFf;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvName = tvName;
    this.tvNameSelf = tvNameSelf;
    this.tvPhoneDetail = tvPhoneDetail;
    this.tvTime = tvTime;
    this.vGv = vGv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent; without a parent, the root's layout params from the
   * layout file are not applied.
   */
  @NonNull
  public static ItemLaboratoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaboratoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root that bind needs, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_laboratory_product, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaboratoryProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // With no cast ahead of it, this is the first point that can fail: a root that is not a
      // ViewGroup gives null here, so the error names cgv_hx_data.
      id = R.id.cgv_hx_data;
      CustomGridView cgvHxData = ViewBindings.findChildViewById(rootView, id);
      if (cgvHxData == null) {
        break missingId;
      }

      id = R.id.cl_content;
      RoundConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_ingredients;
      RoundConstraintLayout clIngredients = ViewBindings.findChildViewById(rootView, id);
      if (clIngredients == null) {
        break missingId;
      }

      id = R.id.cl_phone_detail;
      RoundConstraintLayout clPhoneDetail = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneDetail == null) {
        break missingId;
      }

      // A Group is a View child of the ConstraintLayout, so the same descendant search finds it.
      id = R.id.group_hy_ff;
      Group groupHyFf = ViewBindings.findChildViewById(rootView, id);
      if (groupHyFf == null) {
        break missingId;
      }

      id = R.id.hs;
      HorizontalScrollView hs = ViewBindings.findChildViewById(rootView, id);
      if (hs == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_self;
      RoundImageView ivAvatarSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarSelf == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      // The four ri_avatar views are separate required ids; if only ri_avatar_03 is absent, the
      // first two succeed and the break reports ri_avatar_03.
      id = R.id.ri_avatar_01;
      RoundImageView riAvatar01 = ViewBindings.findChildViewById(rootView, id);
      if (riAvatar01 == null) {
        break missingId;
      }

      id = R.id.ri_avatar_02;
      RoundImageView riAvatar02 = ViewBindings.findChildViewById(rootView, id);
      if (riAvatar02 == null) {
        break missingId;
      }

      id = R.id.ri_avatar_03;
      RoundImageView riAvatar03 = ViewBindings.findChildViewById(rootView, id);
      if (riAvatar03 == null) {
        break missingId;
      }

      id = R.id.ri_avatar_04;
      RoundImageView riAvatar04 = ViewBindings.findChildViewById(rootView, id);
      if (riAvatar04 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_hyfs;
      TextView tvHyfs = ViewBindings.findChildViewById(rootView, id);
      if (tvHyfs == null) {
        break missingId;
      }

      id = R.id.tv_item_hy_ff;
      RoundTextView tvItemHyFf = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHyFf == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      // The target type comes from the assignment; a view with this id of another class throws
      // ClassCastException instead of reaching the missing-id report.
      Medium_TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      Medium_TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_self;
      TextView tvNameSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSelf == null) {
        break missingId;
      }

      id = R.id.tv_phone_detail;
      TextView tvPhoneDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDetail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RoundTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last check; v_gv is reported only when all twenty-four earlier ids were found.
      id = R.id.v_gv;
      View vGv = ViewBindings.findChildViewById(rootView, id);
      if (vGv == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a root that has every child but is the wrong
      // class fails here with ClassCastException, not a missing-id error.
      return new ItemLaboratoryProductBinding((ConstraintLayout) rootView, cgvHxData, clContent,
          clIngredients, clPhoneDetail, groupHyFf, hs, ivAvatar, ivAvatarSelf, ivLike, ivPhone,
          riAvatar01, riAvatar02, riAvatar03, riAvatar04, tvAddress, tvAmount, tvHyfs, tvItemHyFf,
          tvItemName, tvItemPrice, tvName, tvNameSelf, tvPhoneDetail, tvTime, vGv);
    }
    // Runs only after a break, with id holding the failed lookup. Example: if tv_amount and v_gv
    // are both missing, the chain stops at tv_amount, so the message is the fixed prefix followed
    // by that resource's package:id/tv_amount name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
