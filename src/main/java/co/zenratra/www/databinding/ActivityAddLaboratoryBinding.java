/*
 * Holds typed references to the views in the activity_add_laboratory layout that this class looks
 * up, so callers reach them as fields instead of by ID lookups. Callers get an instance either
 * through inflate, which builds the view tree from the layout and passes its root to bind, or
 * through bind directly on a tree that already exists. bind resolves each ID in a fixed order and
 * wraps the included title in its own LayoutTitleBinding. It then either hands every reference to
 * the private constructor or throws on the first absent one. After construction the instance only
 * exposes its final fields and keeps no other state.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAddLaboratoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It is the same object that was passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout clAdd;

  @NonNull
  public final RoundConstraintLayout clChoose;

  @NonNull
  public final ConstraintLayout clChooseContent;

  @NonNull
  public final ConstraintLayout clDistrict;

  @NonNull
  public final ConstraintLayout clLaboratoryName;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final RoundLinearLayout clSearch;

  /**
   * Found by ID inside rootView, so the DrawerLayout is a descendant of the root here, not the
   * root itself.
   */
  @NonNull
  public final DrawerLayout drawer;

  /**
   * Declared as TextView although the other et-prefixed fields are EditText, so callers get only
   * TextView methods from it unless they cast.
   */
  @NonNull
  public final TextView etDistrict;

  @NonNull
  public final EditText etLaboratoryName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flBot;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility set on it applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group groupAdd;

  /**
   * Holds a nested binding rather than a View. bind finds the included layout's root by ID and
   * passes it to LayoutTitleBinding.bind, so the title's inner views are reached through this
   * field.
   */
  @NonNull
  public final LayoutTitleBinding includedTitle;

  @NonNull
  public final ImageView ivClearKey;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final ImageView ivNullBg;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivUploadProImg;

  @NonNull
  public final RoundLinearLayout llAddLaboratory;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RoundLinearLayout llTop;

  @NonNull
  public final NestedScrollView nestScrollView;

  /**
   * Only the view is stored. No adapter or layout manager is set anywhere in this class, so
   * whoever uses it must supply both before it can show items.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final Medium_TextView tv1;

  @NonNull
  public final Medium_TextView tv2;

  @NonNull
  public final Medium_TextView tv3;

  @NonNull
  public final Medium_TextView tv4;

  @NonNull
  public final RoundTextView tvAdd;

  /**
   * An ImageView despite its tv prefix; tvChooseChecked is the same.
   */
  @NonNull
  public final ImageView tvAddChecked;

  @NonNull
  public final Medium_TextView tvAddTop;

  @NonNull
  public final TextView tvAddressTop;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final Medium_TextView tvChoose;

  @NonNull
  public final ImageView tvChooseChecked;

  @NonNull
  public final RoundTextView tvContinue;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final Medium_TextView tvDistrict;

  @NonNull
  public final TextView tvDistrictNum;

  /**
   * An EditText despite its tv prefix, as is tvProfile, so both accept typed input, while the
   * tv...Num fields beside them are plain TextViews.
   */
  @NonNull
  public final EditText tvFullAddress;

  @NonNull
  public final Medium_TextView tvLaboratoryName;

  @NonNull
  public final TextView tvLaboratoryNameNum;

  @NonNull
  public final Medium_TextView tvName;

  @NonNull
  public final TextView tvNullText;

  @NonNull
  public final Medium_TextView tvPhone;

  @NonNull
  public final EditText tvProfile;

  @NonNull
  public final TextView tvProfileNum;

  @NonNull
  public final RoundTextView tvReturn;

  @NonNull
  public final RoundTextView tvSearch;

  @NonNull
  public final Medium_TextView tvStatus;

  @NonNull
  public final TextView tvTops;

  /**
   * Private, so bind is the only way to obtain an instance. The parameter order must match the
   * argument list at the end of bind: many parameters share a type, so a swap would still compile
   * and silently put one view in another's field.
   */
  private ActivityAddLaboratoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout clAdd, @NonNull RoundConstraintLayout clChoose,
      @NonNull ConstraintLayout clChooseContent, @NonNull ConstraintLayout clDistrict,
      @NonNull ConstraintLayout clLaboratoryName, @NonNull ConstraintLayout clName,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clRight,
      @NonNull RoundLinearLayout clSearch, @NonNull DrawerLayout drawer,
      @NonNull TextView etDistrict, @NonNull EditText etLaboratoryName, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etSearch, @NonNull FrameLayout flBot,
      @NonNull Group groupAdd, @NonNull LayoutTitleBinding includedTitle,
      @NonNull ImageView ivClearKey, @NonNull ImageView ivDelete, @NonNull ImageView ivGoTop,
      @NonNull ImageView ivNullBg, @NonNull ImageView ivStatus, @NonNull ImageView ivUploadProImg,
      @NonNull RoundLinearLayout llAddLaboratory, @NonNull LinearLayout llNoData,
      @NonNull RoundLinearLayout llTop, @NonNull NestedScrollView nestScrollView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout srlLayout,
      @NonNull Medium_TextView tv1, @NonNull Medium_TextView tv2, @NonNull Medium_TextView tv3,
      @NonNull Medium_TextView tv4, @NonNull RoundTextView tvAdd, @NonNull ImageView tvAddChecked,
      @NonNull Medium_TextView tvAddTop, @NonNull TextView tvAddressTop,
      @NonNull TextView tvAuditTime, @NonNull Medium_TextView tvChoose,
      @NonNull ImageView tvChooseChecked, @NonNull RoundTextView tvContinue,
      @NonNull TextView tvDes1, @NonNull TextView tvDes2, @NonNull Medium_TextView tvDistrict,
      @NonNull TextView tvDistrictNum, @NonNull EditText tvFullAddress,
      @NonNull Medium_TextView tvLaboratoryName, @NonNull TextView tvLaboratoryNameNum,
      @NonNull Medium_TextView tvName, @NonNull TextView tvNullText,
      @NonNull Medium_TextView tvPhone, @NonNull EditText tvProfile,
      @NonNull TextView tvProfileNum, @NonNull RoundTextView tvReturn,
      @NonNull RoundTextView tvSearch, @NonNull Medium_TextView tvStatus,
      @NonNull TextView tvTops) {
    // Plain reference assignments with no checks, because bind has already rejected every null
    // before calling this.
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.clChoose = clChoose;
    this.clChooseContent = clChooseContent;
    this.clDistrict = clDistrict;
    this.clLaboratoryName = clLaboratoryName;
    this.clName = clName;
    this.clPhone = clPhone;
    this.clRight = clRight;
    this.clSearch = clSearch;
    this.drawer = drawer;
    this.etDistrict = etDistrict;
    this.etLaboratoryName = etLaboratoryName;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSearch = etSearch;
    this.flBot = flBot;
    this.groupAdd = groupAdd;
    this.includedTitle = includedTitle;
    this.ivClearKey = ivClearKey;
    this.ivDelete = ivDelete;
    this.ivGoTop = ivGoTop;
    this.ivNullBg = ivNullBg;
    this.ivStatus = ivStatus;
    this.ivUploadProImg = ivUploadProImg;
    this.llAddLaboratory = llAddLaboratory;
    this.llNoData = llNoData;
    this.llTop = llTop;
    this.nestScrollView = nestScrollView;
    this.recyclerview = recyclerview;
    this.srlLayout = srlLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAdd = tvAdd;
    this.tvAddChecked = tvAddChecked;
    this.tvAddTop = tvAddTop;
    this.tvAddressTop = tvAddressTop;
    this.tvAuditTime = tvAuditTime;
    this.tvChoose = tvChoose;
    this.tvChooseChecked = tvChooseChecked;
    this.tvContinue = tvContinue;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDistrict = tvDistrict;
    this.tvDistrictNum = tvDistrictNum;
    this.tvFullAddress = tvFullAddress;
    this.tvLaboratoryName = tvLaboratoryName;
    this.tvLaboratoryNameNum = tvLaboratoryNameNum;
    this.tvName = tvName;
    this.tvNullText = tvNullText;
    this.tvPhone = tvPhone;
    this.tvProfile = tvProfile;
    this.tvProfileNum = tvProfileNum;
    this.tvReturn = tvReturn;
    this.tvSearch = tvSearch;
    this.tvStatus = tvStatus;
    this.tvTops = tvTops;
  }

  /**
   * For inflate with attachToParent false, or for bind on a detached tree, this view is not yet in
   * any hierarchy and the caller must attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater creates no layout parameters for the root element, so those
   * from the XML root take effect only once the caller attaches the view to a container.
   */
  @NonNull
  public static ActivityAddLaboratoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false for attachToParent keeps parent.addView from being reached with the null
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true. LayoutInflater.inflate
   * returns the parent instead of the new view when it attaches, and bind needs the new view. The
   * parent is still passed so the root gets layout parameters suited to it.
   */
  @NonNull
  public static ActivityAddLaboratoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_laboratory, parent, false);
    // attachToParent true requires a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if an ID is missing the exception is thrown with the
    // new view already added to parent.
    return bind(root);
  }

  /**
   * Inflates nothing and works on any existing tree whose root is a ConstraintLayout containing
   * all the listed IDs. Lookups follow the constructor's parameter order, and only the first
   * missing ID is reported, even when several are absent.
   */
  @NonNull
  public static ActivityAddLaboratoryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and control leaves the block, id still holds
    // the view that was not found. For example, if cl_add and cl_choose exist but
    // cl_choose_content does not, id ends as R.id.cl_choose_content and the error names that ID.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below it, and full success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.cl_add;
      // A null return means the tree has no view with that ID. The generic result is assigned with
      // an implicit cast, so a view of another class under this ID throws ClassCastException
      // instead of the missing-ID error.
      RoundConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.cl_choose;
      RoundConstraintLayout clChoose = ViewBindings.findChildViewById(rootView, id);
      if (clChoose == null) {
        break missingId;
      }

      id = R.id.cl_choose_content;
      ConstraintLayout clChooseContent = ViewBindings.findChildViewById(rootView, id);
      if (clChooseContent == null) {
        break missingId;
      }

      id = R.id.cl_district;
      ConstraintLayout clDistrict = ViewBindings.findChildViewById(rootView, id);
      if (clDistrict == null) {
        break missingId;
      }

      id = R.id.cl_laboratory_name;
      ConstraintLayout clLaboratoryName = ViewBindings.findChildViewById(rootView, id);
      if (clLaboratoryName == null) {
        break missingId;
      }

      // The resource ID has a double underscore while the field is clName; tv__name and tvName
      // pair the same way, so renaming either layout ID means editing the matching line here too.
      id = R.id.cl__name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.cl_search;
      RoundLinearLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.drawer;
      // The DrawerLayout is looked up like any other child, which again requires rootView to be
      // the ConstraintLayout containing it.
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.et_district;
      TextView etDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etDistrict == null) {
        break missingId;
      }

      id = R.id.et_laboratory_name;
      EditText etLaboratoryName = ViewBindings.findChildViewById(rootView, id);
      if (etLaboratoryName == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_bot;
      FrameLayout flBot = ViewBindings.findChildViewById(rootView, id);
      if (flBot == null) {
        break missingId;
      }

      id = R.id.group_add;
      Group groupAdd = ViewBindings.findChildViewById(rootView, id);
      if (groupAdd == null) {
        break missingId;
      }

      id = R.id.included_title;
      // Kept as a plain View because only its presence is checked here; typed access comes from
      // the nested binding built next.
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind propagates out of
      // this method before later IDs in this layout are checked.
      LayoutTitleBinding binding_includedTitle = LayoutTitleBinding.bind(includedTitle);

      id = R.id.iv_clear_key;
      ImageView ivClearKey = ViewBindings.findChildViewById(rootView, id);
      if (ivClearKey == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_go_top;
      ImageView ivGoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoTop == null) {
        break missingId;
      }

      id = R.id.iv_null_bg;
      ImageView ivNullBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNullBg == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_upload_pro_img;
      ImageView ivUploadProImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadProImg == null) {
        break missingId;
      }

      id = R.id.ll_add_laboratory;
      RoundLinearLayout llAddLaboratory = ViewBindings.findChildViewById(rootView, id);
      if (llAddLaboratory == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RoundLinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // This layout ID is camelCase, unlike the snake_case IDs around it, and the field copies it
      // unchanged, so the two names must change together.
      id = R.id.nestScrollView;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      // Stored as found; this class sets no listeners or options on it or on any other view.
      SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      Medium_TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      Medium_TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      Medium_TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      Medium_TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      RoundTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_checked;
      ImageView tvAddChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvAddChecked == null) {
        break missingId;
      }

      id = R.id.tv_add_top;
      Medium_TextView tvAddTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTop == null) {
        break missingId;
      }

      id = R.id.tv_address_top;
      TextView tvAddressTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTop == null) {
        break missingId;
      }

      id = R.id.tv_audit_time;
      TextView tvAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTime == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      Medium_TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_choose_checked;
      ImageView tvChooseChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseChecked == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      RoundTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_des1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_district;
      Medium_TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_district_num;
      TextView tvDistrictNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictNum == null) {
        break missingId;
      }

      // Assigned to EditText, so the view with this ID must be an EditText or a subclass, or the
      // implicit cast fails at this line.
      id = R.id.tv_full_address;
      EditText tvFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAddress == null) {
        break missingId;
      }

      id = R.id.tv_laboratory_name;
      Medium_TextView tvLaboratoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvLaboratoryName == null) {
        break missingId;
      }

      id = R.id.tv_laboratory_name_num;
      TextView tvLaboratoryNameNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLaboratoryNameNum == null) {
        break missingId;
      }

      id = R.id.tv__name;
      Medium_TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_null_text;
      TextView tvNullText = ViewBindings.findChildViewById(rootView, id);
      if (tvNullText == null) {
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

      id = R.id.tv_return;
      RoundTextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_search;
      RoundTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_status;
      Medium_TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tops;
      TextView tvTops = ViewBindings.findChildViewById(rootView, id);
      if (tvTops == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. No lookup above checks the root's own type, so a
      // root that is not a ConstraintLayout throws ClassCastException here, after all children
      // were found. Arguments are positional, and binding_includedTitle fills the
      // LayoutTitleBinding parameter in place of the raw View.
      return new ActivityAddLaboratoryBinding((ConstraintLayout) rootView, clAdd, clChoose,
          clChooseContent, clDistrict, clLaboratoryName, clName, clPhone, clRight, clSearch, drawer,
          etDistrict, etLaboratoryName, etName, etPhone, etSearch, flBot, groupAdd,
          binding_includedTitle, ivClearKey, ivDelete, ivGoTop, ivNullBg, ivStatus, ivUploadProImg,
          llAddLaboratory, llNoData, llTop, nestScrollView, recyclerview, srlLayout, tv1, tv2, tv3,
          tv4, tvAdd, tvAddChecked, tvAddTop, tvAddressTop, tvAuditTime, tvChoose, tvChooseChecked,
          tvContinue, tvDes1, tvDes2, tvDistrict, tvDistrictNum, tvFullAddress, tvLaboratoryName,
          tvLaboratoryNameNum, tvName, tvNullText, tvPhone, tvProfile, tvProfileNum, tvReturn,
          tvSearch, tvStatus, tvTops);
    }
    // Turns the numeric ID into a readable name in the package:type/entry form, for example
    // "co.zenratra.www:id/cl_add".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException rather than returning a partial binding, so no instance is
    // ever built with a null field. The resource name is appended to a fixed prefix with concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
