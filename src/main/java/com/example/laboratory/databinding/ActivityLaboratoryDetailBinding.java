/*
 * Binds the seventeen views of R.layout.activity_laboratory_detail to typed public fields, several
 * of them of custom classes from the roundcorners library and the common view package. A caller
 * inflates the layout with one of the inflate overloads, or passes an existing root to bind.
 * Either way, bind resolves every id in field order before calling the private constructor, so no
 * binding exists with a field left unset. The first id that cannot be found stops the lookups and
 * is reported by its resource name in a NullPointerException. A view found under the right id but
 * of another class fails instead with ClassCastException during the lookup.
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
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

public final class ActivityLaboratoryDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root it is given to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * The lookup's generic result is cast to RoundImageView on assignment in bind, so any other view
   * class under iv_avatar throws ClassCastException there.
   */
  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlackBg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivNullBg;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llLahei;

  @NonNull
  public final LinearLayout llNoAssayCentreData;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBlack;

  /**
   * Like ivAvatar, this field needs the view under tv_detail to be a RoundTextView, or the typed
   * assignment in bind fails.
   */
  @NonNull
  public final RoundTextView tvDetail;

  /**
   * tvName, tvProds and tvRzDays share the Medium_TextView type, so each of those three ids must
   * name a view of that class.
   */
  @NonNull
  public final Medium_TextView tvName;

  @NonNull
  public final TextView tvNullText;

  @NonNull
  public final Medium_TextView tvProds;

  @NonNull
  public final Medium_TextView tvRzDays;

  /**
   * Private, so instances come only from bind, after every lookup has found its view.
   */
  private ActivityLaboratoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTitle,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivBlackBg,
      @NonNull ImageView ivLevel, @NonNull ImageView ivNullBg, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llLahei, @NonNull LinearLayout llNoAssayCentreData,
      @NonNull TextView tvAddress, @NonNull TextView tvBlack, @NonNull RoundTextView tvDetail,
      @NonNull Medium_TextView tvName, @NonNull TextView tvNullText,
      @NonNull Medium_TextView tvProds, @NonNull Medium_TextView tvRzDays) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBlackBg = ivBlackBg;
    this.ivLevel = ivLevel;
    this.ivNullBg = ivNullBg;
    this.llAddress = llAddress;
    this.llLahei = llLahei;
    this.llNoAssayCentreData = llNoAssayCentreData;
    this.tvAddress = tvAddress;
    this.tvBlack = tvBlack;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvNullText = tvNullText;
    this.tvProds = tvProds;
    this.tvRzDays = tvRzDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaboratoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaboratoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; true would return parent, which is not the
    // root bind casts.
    View root = inflater.inflate(R.layout.activity_laboratory_detail, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaboratoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        // On a miss, control leaves the labelled block with id still set to this lookup's id, and
        // the remaining sixteen lookups are skipped.
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_black_bg;
      ImageView ivBlackBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackBg == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_null_bg;
      ImageView ivNullBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNullBg == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_lahei;
      LinearLayout llLahei = ViewBindings.findChildViewById(rootView, id);
      if (llLahei == null) {
        break missingId;
      }

      id = R.id.ll_no_assay_centre_data;
      LinearLayout llNoAssayCentreData = ViewBindings.findChildViewById(rootView, id);
      if (llNoAssayCentreData == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      RoundTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      Medium_TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_null_text;
      TextView tvNullText = ViewBindings.findChildViewById(rootView, id);
      if (tvNullText == null) {
        break missingId;
      }

      id = R.id.tv_prods;
      Medium_TextView tvProds = ViewBindings.findChildViewById(rootView, id);
      if (tvProds == null) {
        break missingId;
      }

      id = R.id.tv_rz_days;
      Medium_TextView tvRzDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRzDays == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the arguments follow the constructor's
      // parameter order.
      return new ActivityLaboratoryDetailBinding((ConstraintLayout) rootView, clContent, clTitle,
          ivAvatar, ivBack, ivBlackBg, ivLevel, ivNullBg, llAddress, llLahei, llNoAssayCentreData,
          tvAddress, tvBlack, tvDetail, tvName, tvNullText, tvProds, tvRzDays);
    }
    // Only the first missing id is named; the views after it in the order are not checked, so
    // fixing one missing id can reveal the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
