/*
 * Holds typed references to the views of the activity_add_laboratory_product layout, so callers
 * can reach them without doing their own id lookups. Both inflate methods inflate the layout and
 * pass its root to bind; callers holding a root already inflated elsewhere can call bind directly.
 * bind resolves every required id beneath the root in a fixed order and fails on the first one it
 * cannot find. The resulting object keeps the root plus one final field per child view, except the
 * title include, which is kept as its own nested binding.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.galvalio.common.view.Medium_TextView;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

/**
 * All fields are final and only the private constructor sets them, and bind is the only caller of
 * that constructor, so every instance comes out of a complete, successful bind.
 */
public final class ActivityAddLaboratoryProductBinding implements ViewBinding {
  /**
   * This is the layout's outermost view. bind casts the view it receives to ConstraintLayout only
   * after all lookups succeed, so a root of another type fails there with a ClassCastException
   * rather than with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final RoundConstraintLayout clProfile;

  @NonNull
  public final ConstraintLayout clRight;

  /**
   * The drawer is found by id under the root like the other children; it is not the root, which is
   * the ConstraintLayout held in rootView.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final TextView etLaboratoryName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final NestedScrollView etScroll;

  /**
   * Unlike the other fields, this is not a view but the nested binding built from the included
   * title view, so the include's inner views are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding includedTitle;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivUploadProImg;

  @NonNull
  public final ImageView ivUploadReportImg;

  @NonNull
  public final RoundLinearLayout llAddLaboratory;

  @NonNull
  public final RecyclerView rlProducts;

  @NonNull
  public final TextView tvAddProduct;

  @NonNull
  public final Medium_TextView tvAddProductLeft;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final RoundTextView tvContinue;

  @NonNull
  public final Medium_TextView tvDistrict;

  @NonNull
  public final Medium_TextView tvPhone;

  @NonNull
  public final EditText tvProfile;

  @NonNull
  public final TextView tvProfileNum;

  @NonNull
  public final RoundTextView tvRelease;

  @NonNull
  public final Medium_TextView tvReleaseProductLeft;

  @NonNull
  public final Medium_TextView tvReleased;

  @NonNull
  public final RoundTextView tvReturn;

  @NonNull
  public final Medium_TextView tvStatus;

  @NonNull
  public final View vLabLine;

  @NonNull
  public final View vPhoneLine;

  /**
   * Only stores what bind found and does no lookups or checks of its own. The non-null markers
   * hold because bind reaches this call only after every lookup returned a view.
   */
  private ActivityAddLaboratoryProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeft, @NonNull RoundConstraintLayout clProfile,
      @NonNull ConstraintLayout clRight, @NonNull DrawerLayout drawer,
      @NonNull TextView etLaboratoryName, @NonNull EditText etPhone,
      @NonNull NestedScrollView etScroll, @NonNull LayoutTitleBinding includedTitle,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView ivDelete,
      @NonNull ImageView ivStatus, @NonNull ImageView ivStep1, @NonNull ImageView ivStep2,
      @NonNull ImageView ivStep3, @NonNull ImageView ivTip, @NonNull ImageView ivUploadProImg,
      @NonNull ImageView ivUploadReportImg, @NonNull RoundLinearLayout llAddLaboratory,
      @NonNull RecyclerView rlProducts, @NonNull TextView tvAddProduct,
      @NonNull Medium_TextView tvAddProductLeft, @NonNull TextView tvAuditTime,
      @NonNull RoundTextView tvContinue, @NonNull Medium_TextView tvDistrict,
      @NonNull Medium_TextView tvPhone, @NonNull EditText tvProfile,
      @NonNull TextView tvProfileNum, @NonNull RoundTextView tvRelease,
      @NonNull Medium_TextView tvReleaseProductLeft, @NonNull Medium_TextView tvReleased,
      @NonNull RoundTextView tvReturn, @NonNull Medium_TextView tvStatus, @NonNull View vLabLine,
      @NonNull View vPhoneLine) {
    this.rootView = rootView;
    this.clLeft = clLeft;
    this.clProfile = clProfile;
    this.clRight = clRight;
    this.drawer = drawer;
    this.etLaboratoryName = etLaboratoryName;
    this.etPhone = etPhone;
    this.etScroll = etScroll;
    this.includedTitle = includedTitle;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivDelete = ivDelete;
    this.ivStatus = ivStatus;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivTip = ivTip;
    this.ivUploadProImg = ivUploadProImg;
    this.ivUploadReportImg = ivUploadReportImg;
    this.llAddLaboratory = llAddLaboratory;
    this.rlProducts = rlProducts;
    this.tvAddProduct = tvAddProduct;
    this.tvAddProductLeft = tvAddProductLeft;
    this.tvAuditTime = tvAuditTime;
    this.tvContinue = tvContinue;
    this.tvDistrict = tvDistrict;
    this.tvPhone = tvPhone;
    this.tvProfile = tvProfile;
    this.tvProfileNum = tvProfileNum;
    this.tvRelease = tvRelease;
    this.tvReleaseProductLeft = tvReleaseProductLeft;
    this.tvReleased = tvReleased;
    this.tvReturn = tvReturn;
    this.tvStatus = tvStatus;
    this.vLabLine = vLabLine;
    this.vPhoneLine = vPhoneLine;
  }

  /**
   * Returns the same root instance on every call; no method replaces it after construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the inflated root gets no layout
   * params from one and is attached nowhere.
   */
  @NonNull
  public static ActivityAddLaboratoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityAddLaboratoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when the caller asked to attach. A non-null parent then
    // only supplies layout params for the root, and the add is done by hand below. This keeps the
    // return value equal to the layout root, which bind needs; inflating with attach true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_add_laboratory_product, parent, false);
    // The root is added to parent before bind runs, so if bind then throws for a missing id, the
    // view is already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere as well as on one from inflate. It looks up 35 child ids in
   * the same order as the fields and builds the binding only if all of them are found.
   */
  @NonNull
  public static ActivityAddLaboratoryProductBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    // The labelled block exists so that each failed lookup can jump past the constructor call to
    // the error code. Leaving it normally is impossible, because its last statement returns.
    missingId: {
      // id is overwritten before every lookup, so at the moment of any break it holds exactly the
      // id that failed.
      id = R.id.cl_left;
      // findChildViewById takes its result type from the variable. A view that exists under this
      // id but has another type fails with a ClassCastException at this assignment, not with the
      // missing-view error.
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_profile;
      RoundConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.drawer;
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.et_laboratory_name;
      TextView etLaboratoryName = ViewBindings.findChildViewById(rootView, id);
      if (etLaboratoryName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_scroll;
      NestedScrollView etScroll = ViewBindings.findChildViewById(rootView, id);
      if (etScroll == null) {
        break missingId;
      }

      id = R.id.included_title;
      // Only the include's presence is checked here, and it is looked up as a plain View because
      // only the nested binding is kept. The views inside it are left to LayoutTitleBinding.bind
      // on the next step.
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before the remaining lookups.
      // So whatever LayoutTitleBinding.bind does with the include happens even if a later id turns
      // out to be missing.
      LayoutTitleBinding binding_includedTitle = LayoutTitleBinding.bind(includedTitle);

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_step_1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step_2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.iv_step_3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_upload_pro_img;
      ImageView ivUploadProImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadProImg == null) {
        break missingId;
      }

      id = R.id.iv_upload_report_img;
      ImageView ivUploadReportImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadReportImg == null) {
        break missingId;
      }

      id = R.id.ll_add_laboratory;
      RoundLinearLayout llAddLaboratory = ViewBindings.findChildViewById(rootView, id);
      if (llAddLaboratory == null) {
        break missingId;
      }

      id = R.id.rl_products;
      RecyclerView rlProducts = ViewBindings.findChildViewById(rootView, id);
      if (rlProducts == null) {
        break missingId;
      }

      id = R.id.tv_add_product;
      TextView tvAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProduct == null) {
        break missingId;
      }

      id = R.id.tv_add_product_left;
      Medium_TextView tvAddProductLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProductLeft == null) {
        break missingId;
      }

      id = R.id.tv_audit_time;
      TextView tvAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTime == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      RoundTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_district;
      Medium_TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      Medium_TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      EditText tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_profile_num;
      TextView tvProfileNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileNum == null) {
        break missingId;
      }

      id = R.id.tv_release;
      RoundTextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_release_product_left;
      Medium_TextView tvReleaseProductLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseProductLeft == null) {
        break missingId;
      }

      id = R.id.tv_released;
      Medium_TextView tvReleased = ViewBindings.findChildViewById(rootView, id);
      if (tvReleased == null) {
        break missingId;
      }

      id = R.id.tv_return;
      RoundTextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_status;
      Medium_TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_lab_line;
      View vLabLine = ViewBindings.findChildViewById(rootView, id);
      if (vLabLine == null) {
        break missingId;
      }

      id = R.id.v_phone_line;
      View vPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneLine == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded. The cast of rootView to ConstraintLayout comes
      // last, after every child has been found.
      return new ActivityAddLaboratoryProductBinding((ConstraintLayout) rootView, clLeft, clProfile,
          clRight, drawer, etLaboratoryName, etPhone, etScroll, binding_includedTitle, iv1, iv2,
          ivDelete, ivStatus, ivStep1, ivStep2, ivStep3, ivTip, ivUploadProImg, ivUploadReportImg,
          llAddLaboratory, rlProducts, tvAddProduct, tvAddProductLeft, tvAuditTime, tvContinue,
          tvDistrict, tvPhone, tvProfile, tvProfileNum, tvRelease, tvReleaseProductLeft, tvReleased,
          tvReturn, tvStatus, vLabLine, vPhoneLine);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view. For example, a layout lacking only cl_profile passes the cl_left check,
    // breaks with id set to R.id.cl_profile, and yields a message ending in id/cl_profile.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. Only
    // the first missing id is reported, since the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
