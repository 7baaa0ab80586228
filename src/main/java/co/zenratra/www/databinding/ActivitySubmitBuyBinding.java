/*
 * Wraps an inflated activity_submit_buy layout in an object that holds its LinearLayout root and
 * forty-one required children. Callers either inflate the layout, which passes the new root to
 * bind, or call bind on a root they already have. bind walks the ids in the same order as the
 * fields and sets id before each lookup. It stops at the first child that is absent and throws
 * with that id's resource name. Only when all forty-one are found does it cast the root and call
 * the private constructor, so no field of a built instance is null and none can be reassigned.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.galvalio.common.view.CustomListView;
import com.galvalio.common.view.Medium_TextView;

/**
 * 发布求购页面
 */
public final class ActivitySubmitBuyBinding implements ViewBinding {
    /**
     * The view that bind received, typed as LinearLayout by the cast in bind; getRoot returns it
     * and nothing else writes it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First in lookup order, so a layout missing clv_chemistry_data is reported under that id
     * whatever else is also absent.
     */
    @NonNull
    public final CustomListView clvChemistryData;

    @NonNull
    public final CustomListView clvPhysicsNormIndexData;

    /**
     * Bound to R.id.et_company_name. Fields are ordered by name with uppercase before lowercase,
     * and bind checks ids in this same order.
     */
    @NonNull
    public final EditText etCompanyName;

    @NonNull
    public final EditText etIntro;

    /**
     * Sorts before etLinker because uppercase P comes before lowercase e, so bind checks
     * et_link_phone first.
     */
    @NonNull
    public final EditText etLinkPhone;

    @NonNull
    public final EditText etLinker;

    @NonNull
    public final EditText etPhysicsSimple;

    @NonNull
    public final EditText etProName;

    @NonNull
    public final EditText etProPrice;

    @NonNull
    public final EditText etSubTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCompany;

    @NonNull
    public final ImageView ivJj;

    @NonNull
    public final ImageView ivPerson;

    @NonNull
    public final ImageView ivPhysicsNormIndex;

    @NonNull
    public final ImageView ivPhysicsSimple;

    @NonNull
    public final ImageView ivUploadProImg;

    @NonNull
    public final LinearLayout llAddChemistry;

    @NonNull
    public final LinearLayout llAddPhysicsNormIndex;

    /**
     * A separate view from etCompanyName, found under its own id ll_company_name; the binding
     * records no link between the two.
     */
    @NonNull
    public final LinearLayout llCompanyName;

    @NonNull
    public final LinearLayout llLinkPhone;

    @NonNull
    public final LinearLayout llLinker;

    @NonNull
    public final LinearLayout llPhysicsNormIndex;

    @NonNull
    public final LinearLayout llPhysicsSimple;

    @NonNull
    public final LinearLayout llProIntro;

    @NonNull
    public final LinearLayout llSaveDraftBox;

    @NonNull
    public final LinearLayout llSelectUnit;

    @NonNull
    public final LinearLayout llSendGoodsAddress;

    /**
     * Found by id like the rest. bind does not require the other views to sit inside it, only that
     * they lie somewhere under rootView.
     */
    @NonNull
    public final NestedScrollView nsvMain;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * Only looked up here; this binding sets nothing on it, such as an adapter.
     */
    @NonNull
    public final RecyclerView rvProImg;

    @NonNull
    public final TextView tvBaseInfo;

    @NonNull
    public final TextView tvIntroCounts;

    @NonNull
    public final TextView tvMoreInfo;

    @NonNull
    public final TextView tvPhysicsSimpleCounts;

    @NonNull
    public final TextView tvProNameCounts;

    @NonNull
    public final TextView tvSaveCgx;

    @NonNull
    public final TextView tvSendGoodsAddress;

    /**
     * Comes before tvSubmitBuy because uppercase T sorts before lowercase m, and bind checks
     * tv_sub_title_counts first for the same reason.
     */
    @NonNull
    public final TextView tvSubTitleCounts;

    @NonNull
    public final Medium_TextView tvSubmitBuy;

    @NonNull
    public final TextView tvUnit;

    private ActivitySubmitBuyBinding(@NonNull LinearLayout rootView, @NonNull CustomListView clvChemistryData,
                                     @NonNull CustomListView clvPhysicsNormIndexData, @NonNull EditText etCompanyName,
                                     @NonNull EditText etIntro, @NonNull EditText etLinkPhone,
                                     @NonNull EditText etLinker, @NonNull EditText etPhysicsSimple,
                                     @NonNull EditText etProName, @NonNull EditText etProPrice,
                                     @NonNull EditText etSubTitle, @NonNull ImageView ivBack,
                                     @NonNull ImageView ivCompany, @NonNull ImageView ivJj,
                                     @NonNull ImageView ivPerson, @NonNull ImageView ivPhysicsNormIndex,
                                     @NonNull ImageView ivPhysicsSimple, @NonNull ImageView ivUploadProImg,
                                     @NonNull LinearLayout llAddChemistry, @NonNull LinearLayout llAddPhysicsNormIndex,
                                     @NonNull LinearLayout llCompanyName, @NonNull LinearLayout llLinkPhone,
                                     @NonNull LinearLayout llLinker, @NonNull LinearLayout llPhysicsNormIndex,
                                     @NonNull LinearLayout llPhysicsSimple, @NonNull LinearLayout llProIntro,
                                     @NonNull LinearLayout llSaveDraftBox, @NonNull LinearLayout llSelectUnit,
                                     @NonNull LinearLayout llSendGoodsAddress, @NonNull NestedScrollView nsvMain,
                                     @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvProImg,
                                     @NonNull TextView tvBaseInfo, @NonNull TextView tvIntroCounts,
                                     @NonNull TextView tvMoreInfo, @NonNull TextView tvPhysicsSimpleCounts,
                                     @NonNull TextView tvProNameCounts, @NonNull TextView tvSaveCgx,
                                     @NonNull TextView tvSendGoodsAddress, @NonNull TextView tvSubTitleCounts,
                                     @NonNull Medium_TextView tvSubmitBuy, @NonNull TextView tvUnit) {
        // Plain assignments; the constructor checks nothing itself and relies on bind for non-null
        // values.
        this.rootView = rootView;
        this.clvChemistryData = clvChemistryData;
        this.clvPhysicsNormIndexData = clvPhysicsNormIndexData;
        this.etCompanyName = etCompanyName;
        this.etIntro = etIntro;
        this.etLinkPhone = etLinkPhone;
        this.etLinker = etLinker;
        this.etPhysicsSimple = etPhysicsSimple;
        this.etProName = etProName;
        this.etProPrice = etProPrice;
        this.etSubTitle = etSubTitle;
        this.ivBack = ivBack;
        this.ivCompany = ivCompany;
        this.ivJj = ivJj;
        this.ivPerson = ivPerson;
        this.ivPhysicsNormIndex = ivPhysicsNormIndex;
        this.ivPhysicsSimple = ivPhysicsSimple;
        this.ivUploadProImg = ivUploadProImg;
        this.llAddChemistry = llAddChemistry;
        this.llAddPhysicsNormIndex = llAddPhysicsNormIndex;
        this.llCompanyName = llCompanyName;
        this.llLinkPhone = llLinkPhone;
        this.llLinker = llLinker;
        this.llPhysicsNormIndex = llPhysicsNormIndex;
        this.llPhysicsSimple = llPhysicsSimple;
        this.llProIntro = llProIntro;
        this.llSaveDraftBox = llSaveDraftBox;
        this.llSelectUnit = llSelectUnit;
        this.llSendGoodsAddress = llSendGoodsAddress;
        this.nsvMain = nsvMain;
        this.rlTitle = rlTitle;
        this.rvProImg = rvProImg;
        this.tvBaseInfo = tvBaseInfo;
        this.tvIntroCounts = tvIntroCounts;
        this.tvMoreInfo = tvMoreInfo;
        this.tvPhysicsSimpleCounts = tvPhysicsSimpleCounts;
        this.tvProNameCounts = tvProNameCounts;
        this.tvSaveCgx = tvSaveCgx;
        this.tvSendGoodsAddress = tvSendGoodsAddress;
        this.tvSubTitleCounts = tvSubTitleCounts;
        this.tvSubmitBuy = tvSubmitBuy;
        this.tvUnit = tvUnit;
    }

    /**
     * Returns the same LinearLayout on every call, the top of the tree that all the public fields
     * point into.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent supplies layout params and the root is
     * attached to nothing.
     */
    @NonNull
    public static ActivitySubmitBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubmitBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // With false the inflater returns the layout's own root rather than parent, which is the
        // view bind needs.
        View root = inflater.inflate(R.layout.activity_submit_buy, parent, false);
        // Attaching here, after inflation, needs parent to be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout lacking any required id makes this throw, so inflate gives either a full
        // binding or no object at all.
        return bind(root);
    }

    @NonNull
    public static ActivitySubmitBuyBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Setting id before each lookup is what lets the code after the block name the missing
            // view. A lookup added without such a line would report the previous id instead.
            id = R.id.clv_chemistry_data;
            // findChildViewById is generic, so this assignment casts. A view of another class
            // under this id fails with ClassCastException, not with the missing-view error.
            CustomListView clvChemistryData = ViewBindings.findChildViewById(rootView, id);
            if (clvChemistryData == null) {
                // Leaves the labelled block with id still equal to R.id.clv_chemistry_data; no
                // later lookup runs.
                break missingId;
            }

            id = R.id.clv_physics_norm_index_data;
            CustomListView clvPhysicsNormIndexData = ViewBindings.findChildViewById(rootView, id);
            if (clvPhysicsNormIndexData == null) {
                break missingId;
            }

            id = R.id.et_company_name;
            EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (etCompanyName == null) {
                break missingId;
            }

            // Suppose the layout has clv_chemistry_data, clv_physics_norm_index_data and
            // et_company_name but no et_intro. The block exits here and the error names et_intro,
            // even if tv_unit is missing as well.
            id = R.id.et_intro;
            EditText etIntro = ViewBindings.findChildViewById(rootView, id);
            if (etIntro == null) {
                break missingId;
            }

            id = R.id.et_link_phone;
            EditText etLinkPhone = ViewBindings.findChildViewById(rootView, id);
            if (etLinkPhone == null) {
                break missingId;
            }

            id = R.id.et_linker;
            EditText etLinker = ViewBindings.findChildViewById(rootView, id);
            if (etLinker == null) {
                break missingId;
            }

            id = R.id.et_physics_simple;
            EditText etPhysicsSimple = ViewBindings.findChildViewById(rootView, id);
            if (etPhysicsSimple == null) {
                break missingId;
            }

            id = R.id.et_pro_name;
            EditText etProName = ViewBindings.findChildViewById(rootView, id);
            if (etProName == null) {
                break missingId;
            }

            id = R.id.et_pro_price;
            EditText etProPrice = ViewBindings.findChildViewById(rootView, id);
            if (etProPrice == null) {
                break missingId;
            }

            id = R.id.et_sub_title;
            EditText etSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (etSubTitle == null) {
                break missingId;
            }

            // R.id values are shared across the app, so iv_back here is the same int that
            // ActivitySubmitSuccessBinding looks up. The search only covers views under rootView,
            // so the two layouts do not clash.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_company;
            ImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
            if (ivCompany == null) {
                break missingId;
            }

            id = R.id.iv_jj;
            ImageView ivJj = ViewBindings.findChildViewById(rootView, id);
            if (ivJj == null) {
                break missingId;
            }

            id = R.id.iv_person;
            ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
            if (ivPerson == null) {
                break missingId;
            }

            id = R.id.iv_physics_norm_index;
            ImageView ivPhysicsNormIndex = ViewBindings.findChildViewById(rootView, id);
            if (ivPhysicsNormIndex == null) {
                break missingId;
            }

            id = R.id.iv_physics_simple;
            ImageView ivPhysicsSimple = ViewBindings.findChildViewById(rootView, id);
            if (ivPhysicsSimple == null) {
                break missingId;
            }

            id = R.id.iv_upload_pro_img;
            ImageView ivUploadProImg = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadProImg == null) {
                break missingId;
            }

            // The ll_ lookups follow the iv_ ones only because of name order; bind does not check
            // how these layouts nest around the views found before.
            id = R.id.ll_add_chemistry;
            LinearLayout llAddChemistry = ViewBindings.findChildViewById(rootView, id);
            if (llAddChemistry == null) {
                break missingId;
            }

            id = R.id.ll_add_physics_norm_index;
            LinearLayout llAddPhysicsNormIndex = ViewBindings.findChildViewById(rootView, id);
            if (llAddPhysicsNormIndex == null) {
                break missingId;
            }

            id = R.id.ll_company_name;
            LinearLayout llCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (llCompanyName == null) {
                break missingId;
            }

            id = R.id.ll_link_phone;
            LinearLayout llLinkPhone = ViewBindings.findChildViewById(rootView, id);
            if (llLinkPhone == null) {
                break missingId;
            }

            id = R.id.ll_linker;
            LinearLayout llLinker = ViewBindings.findChildViewById(rootView, id);
            if (llLinker == null) {
                break missingId;
            }

            id = R.id.ll_physics_norm_index;
            LinearLayout llPhysicsNormIndex = ViewBindings.findChildViewById(rootView, id);
            if (llPhysicsNormIndex == null) {
                break missingId;
            }

            id = R.id.ll_physics_simple;
            LinearLayout llPhysicsSimple = ViewBindings.findChildViewById(rootView, id);
            if (llPhysicsSimple == null) {
                break missingId;
            }

            id = R.id.ll_pro_intro;
            LinearLayout llProIntro = ViewBindings.findChildViewById(rootView, id);
            if (llProIntro == null) {
                break missingId;
            }

            id = R.id.ll_save_draft_box;
            LinearLayout llSaveDraftBox = ViewBindings.findChildViewById(rootView, id);
            if (llSaveDraftBox == null) {
                break missingId;
            }

            id = R.id.ll_select_unit;
            LinearLayout llSelectUnit = ViewBindings.findChildViewById(rootView, id);
            if (llSelectUnit == null) {
                break missingId;
            }

            id = R.id.ll_send_goods_address;
            LinearLayout llSendGoodsAddress = ViewBindings.findChildViewById(rootView, id);
            if (llSendGoodsAddress == null) {
                break missingId;
            }

            id = R.id.nsv_main;
            NestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
            if (nsvMain == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rv_pro_img;
            RecyclerView rvProImg = ViewBindings.findChildViewById(rootView, id);
            if (rvProImg == null) {
                break missingId;
            }

            id = R.id.tv_base_info;
            TextView tvBaseInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBaseInfo == null) {
                break missingId;
            }

            id = R.id.tv_intro_counts;
            TextView tvIntroCounts = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroCounts == null) {
                break missingId;
            }

            id = R.id.tv_more_info;
            TextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreInfo == null) {
                break missingId;
            }

            id = R.id.tv_physics_simple_counts;
            TextView tvPhysicsSimpleCounts = ViewBindings.findChildViewById(rootView, id);
            if (tvPhysicsSimpleCounts == null) {
                break missingId;
            }

            id = R.id.tv_pro_name_counts;
            TextView tvProNameCounts = ViewBindings.findChildViewById(rootView, id);
            if (tvProNameCounts == null) {
                break missingId;
            }

            id = R.id.tv_save_cgx;
            TextView tvSaveCgx = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveCgx == null) {
                break missingId;
            }

            id = R.id.tv_send_goods_address;
            TextView tvSendGoodsAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvSendGoodsAddress == null) {
                break missingId;
            }

            id = R.id.tv_sub_title_counts;
            TextView tvSubTitleCounts = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitleCounts == null) {
                break missingId;
            }

            id = R.id.tv_submit_buy;
            // Medium_TextView is the declared type, so the view at R.id.tv_submit_buy must be that
            // class; a plain TextView there throws ClassCastException at this assignment.
            Medium_TextView tvSubmitBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmitBuy == null) {
                break missingId;
            }

            // Last lookup; only a layout containing all forty-one ids reaches the constructor call
            // below.
            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // Arguments follow the constructor parameters one for one. The root cast runs last, so
            // a root that is not a LinearLayout throws ClassCastException only after every child
            // was found.
            return new ActivitySubmitBuyBinding((LinearLayout) rootView, clvChemistryData, clvPhysicsNormIndexData,
                    etCompanyName, etIntro, etLinkPhone, etLinker, etPhysicsSimple, etProName, etProPrice, etSubTitle,
                    ivBack, ivCompany, ivJj, ivPerson, ivPhysicsNormIndex, ivPhysicsSimple, ivUploadProImg,
                    llAddChemistry, llAddPhysicsNormIndex, llCompanyName, llLinkPhone, llLinker, llPhysicsNormIndex,
                    llPhysicsSimple, llProIntro, llSaveDraftBox, llSelectUnit, llSendGoodsAddress, nsvMain, rlTitle,
                    rvProImg, tvBaseInfo, tvIntroCounts, tvMoreInfo, tvPhysicsSimpleCounts, tvProNameCounts, tvSaveCgx,
                    tvSendGoodsAddress, tvSubTitleCounts, tvSubmitBuy, tvUnit);
        }
        // Reached only by a break, with id naming the failed lookup. getResourceName turns it into
        // a name of the form package:id/et_intro and throws Resources.NotFoundException if id is
        // not a resource here.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is this prefix plus the full resource name, so a log shows which id the
        // layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
