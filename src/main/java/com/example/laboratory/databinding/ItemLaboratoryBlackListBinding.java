/*
 * Binds the item_laboratory_black_list layout, a RoundConstraintLayout root with fifteen required
 * children of rounded, custom and plain view types, to one holder of final fields. The inflate
 * overloads create the root and pass it to bind, and bind may also be used on a root inflated
 * elsewhere. bind resolves each child once by id, in field order, then hands every view to the
 * private constructor, so every public field stays set for the life of the object. The content
 * field here is the root itself, not a separate child.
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
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

public final class ItemLaboratoryBlackListBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root cast because findChildViewById never
   * matches the root view itself.
   */
  @NonNull
  public final RoundConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clGhs;

  @NonNull
  public final ConstraintLayout clHys;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvCancelLab;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvGoDetail;

  @NonNull
  public final RoundTextView tvIsmine;

  @NonNull
  public final Medium_TextView tvItemName;

  @NonNull
  public final Medium_TextView tvName;

  @NonNull
  public final RoundTextView tvStatis;

  private ItemLaboratoryBlackListBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundConstraintLayout clContent, @NonNull ConstraintLayout clGhs,
      @NonNull ConstraintLayout clHys, @NonNull RoundImageView ivAvatar,
      @NonNull ImageView ivLevel, @NonNull ImageView ivMore, @NonNull LinearLayout llAddress,
      @NonNull TextView tvAddress, @NonNull RoundTextView tvCancel,
      @NonNull RoundTextView tvCancelLab, @NonNull TextView tvContacts,
      @NonNull TextView tvGoDetail, @NonNull RoundTextView tvIsmine,
      @NonNull Medium_TextView tvItemName, @NonNull Medium_TextView tvName,
      @NonNull RoundTextView tvStatis) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clGhs = clGhs;
    this.clHys = clHys;
    this.ivAvatar = ivAvatar;
    this.ivLevel = ivLevel;
    this.ivMore = ivMore;
    this.llAddress = llAddress;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvCancelLab = tvCancelLab;
    this.tvContacts = tvContacts;
    this.tvGoDetail = tvGoDetail;
    this.tvIsmine = tvIsmine;
    this.tvItemName = tvItemName;
    this.tvName = tvName;
    this.tvStatis = tvStatis;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaboratoryBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, since parent.addView is then called on
   * it.
   */
  @NonNull
  public static ItemLaboratoryBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects;
    // with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.item_laboratory_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaboratoryBlackListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, so the root is taken by cast; a
      // root of another class throws ClassCastException here.
      RoundConstraintLayout clContent = (RoundConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the child that was not
      // found.
      id = R.id.cl_ghs;
      ConstraintLayout clGhs = ViewBindings.findChildViewById(rootView, id);
      if (clGhs == null) {
        break missingId;
      }

      id = R.id.cl_hys;
      ConstraintLayout clHys = ViewBindings.findChildViewById(rootView, id);
      if (clHys == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_lab;
      RoundTextView tvCancelLab = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelLab == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_go_detail;
      TextView tvGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDetail == null) {
        break missingId;
      }

      id = R.id.tv_ismine;
      RoundTextView tvIsmine = ViewBindings.findChildViewById(rootView, id);
      if (tvIsmine == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      // The result type is inferred from the assignment, so a view with this id that is not a
      // Medium_TextView throws ClassCastException here rather than breaking to the missing-id
      // report.
      Medium_TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      Medium_TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_statis;
      RoundTextView tvStatis = ViewBindings.findChildViewById(rootView, id);
      if (tvStatis == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the extra root cast repeats the one held
      // in clContent, so both arguments are the same object.
      return new ItemLaboratoryBlackListBinding((RoundConstraintLayout) rootView, clContent, clGhs,
          clHys, ivAvatar, ivLevel, ivMore, llAddress, tvAddress, tvCancel, tvCancelLab, tvContacts,
          tvGoDetail, tvIsmine, tvItemName, tvName, tvStatis);
    }
    // Runs only after a break. Example: if tv_contacts and tv_statis are both absent, the chain
    // stops at tv_contacts, so only that name, in the package:id/entry form from getResourceName,
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
