/*
 * Turns an inflated fragment_home layout into an object of typed, final view fields, so callers
 * reach each view directly instead of searching the tree again. Callers either use inflate, which
 * inflates the layout, optionally adds it to a parent and then binds, or call bind on a root
 * inflated elsewhere. bind looks up every listed id beneath the root in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only after all lookups succeed does it
 * cast the root to ConstraintLayout and hand every view to the private constructor. A binding
 * holds no other state and its references never change after construction.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.kproduce.roundcorners.RoundRelativeLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

/** View-binding class for {@link R.layout#fragment_home fragment_home.xml}. */
public final class FragmentHomeBinding implements ViewBinding {

    /** Root view (constraint layout). */
    private final ConstraintLayout rootView;

    /**
     * Each public view field holds the view whose id is the field name in snake case, here
     * R.id.gif_home_view. bind throws before construction if any of these views is absent, so no
     * field is null once a binding exists.
     */
    public final GifImageView gifHomeView;

    public final GifImageView gifVideoBanner;

    public final ImageView ivCloseVideoBanner;

    public final ImageView ivHomeMessage;

    public final ImageView ivHomeOnline;

    public final ImageView ivHomeScan;

    public final ImageView ivMore;

    public final ImageView ivSecondStep;

    public final LinearLayout llBody;

    public final LinearLayout llBottomView;

    public final LinearLayout llCenterView;

    public final LinearLayout llConfig;

    public final LinearLayout llFormula;

    public final LinearLayout llGuide;

    public final LinearLayout llHomeTop;

    public final LinearLayout llManager;

    public final LinearLayout llManagerGuide;

    public final LinearLayout llMatch;

    public final LinearLayout llMsgRedDot;

    public final LinearLayout llNewGuide;

    public final LinearLayout llNoLogin;

    public final LinearLayout llProduct;

    public final LinearLayout llShare;

    public final LinearLayout llTopNew;

    public final LinearLayout llTopOld;

    public final RelativeLayout rlHomeMessage;

    /**
     * Bound to R.id.rl_video_banner and typed as the round-corners library's RoundRelativeLayout.
     * The layout must declare that class or a subclass under this id, or the generic lookup in
     * bind fails with a ClassCastException.
     */
    public final RoundRelativeLayout rlVideoBanner;

    /**
     * Despite the rl_ prefix of R.id.rl_ware_guide, this field is typed as a LinearLayout, and so
     * is rlWarehoust below. Changing the layout element to another class would require changing
     * the type here, in the constructor and in bind.
     */
    public final LinearLayout rlWareGuide;

    public final LinearLayout rlWarehoust;

    /**
     * The three RecyclerView fields are only located by this class; no adapter or layout manager
     * is set here.
     */
    public final RecyclerView rvFormula;

    public final RecyclerView rvHistory;

    public final RecyclerView rvMatching;

    /**
     * SmartRefreshLayout found under R.id.srl_layout. Like every other view it is matched by id
     * anywhere under the root rather than by position, so moving it within the hierarchy does not
     * affect binding.
     */
    public final SmartRefreshLayout srlLayout;

    public final ScrollView svBg;

    public final TextView tvAllRecorde;

    public final TextView tvAlreadyWare;

    public final TextView tvCreateTime;

    public final TextView tvDot;

    public final TextView tvFormulaComputer;

    public final TextView tvFormulaName;

    public final TextView tvGoWare;

    public final TextView tvHomeNum;

    /**
     * The only text field typed as RoundTextView; every other text field needs only to be a
     * TextView or a subclass.
     */
    public final RoundTextView tvLogin;

    public final TextView tvMessageCount;

    public final TextView tvMsgDot;

    public final TextView tvOther;

    public final TextView tvPrice;

    public final TextView tvWaitFinish;

    /**
     * Private, so bind is the only way to create a binding. It receives views already checked for
     * presence and stores them without further checks.
     */
    private FragmentHomeBinding(ConstraintLayout rootView,
                                GifImageView gifHomeView,
                                GifImageView gifVideoBanner,
                                ImageView ivCloseVideoBanner,
                                ImageView ivHomeMessage,
                                ImageView ivHomeOnline,
                                ImageView ivHomeScan,
                                ImageView ivMore,
                                ImageView ivSecondStep,
                                LinearLayout llBody,
                                LinearLayout llBottomView,
                                LinearLayout llCenterView,
                                LinearLayout llConfig,
                                LinearLayout llFormula,
                                LinearLayout llGuide,
                                LinearLayout llHomeTop,
                                LinearLayout llManager,
                                LinearLayout llManagerGuide,
                                LinearLayout llMatch,
                                LinearLayout llMsgRedDot,
                                LinearLayout llNewGuide,
                                LinearLayout llNoLogin,
                                LinearLayout llProduct,
                                LinearLayout llShare,
                                LinearLayout llTopNew,
                                LinearLayout llTopOld,
                                RelativeLayout rlHomeMessage,
                                RoundRelativeLayout rlVideoBanner,
                                LinearLayout rlWareGuide,
                                LinearLayout rlWarehoust,
                                RecyclerView rvFormula,
                                RecyclerView rvHistory,
                                RecyclerView rvMatching,
                                SmartRefreshLayout srlLayout,
                                ScrollView svBg,
                                TextView tvAllRecorde,
                                TextView tvAlreadyWare,
                                TextView tvCreateTime,
                                TextView tvDot,
                                TextView tvFormulaComputer,
                                TextView tvFormulaName,
                                TextView tvGoWare,
                                TextView tvHomeNum,
                                RoundTextView tvLogin,
                                TextView tvMessageCount,
                                TextView tvMsgDot,
                                TextView tvOther,
                                TextView tvPrice,
                                TextView tvWaitFinish) {
        // Assignments follow the parameter order. Many parameters share a type, so two swapped
        // arguments in bind would still compile and silently bind the wrong views. bind's argument
        // list must therefore stay in exactly this order.
        this.rootView = rootView;
        this.gifHomeView = gifHomeView;
        this.gifVideoBanner = gifVideoBanner;
        this.ivCloseVideoBanner = ivCloseVideoBanner;
        this.ivHomeMessage = ivHomeMessage;
        this.ivHomeOnline = ivHomeOnline;
        this.ivHomeScan = ivHomeScan;
        this.ivMore = ivMore;
        this.ivSecondStep = ivSecondStep;
        this.llBody = llBody;
        this.llBottomView = llBottomView;
        this.llCenterView = llCenterView;
        this.llConfig = llConfig;
        this.llFormula = llFormula;
        this.llGuide = llGuide;
        this.llHomeTop = llHomeTop;
        this.llManager = llManager;
        this.llManagerGuide = llManagerGuide;
        this.llMatch = llMatch;
        this.llMsgRedDot = llMsgRedDot;
        this.llNewGuide = llNewGuide;
        this.llNoLogin = llNoLogin;
        this.llProduct = llProduct;
        this.llShare = llShare;
        this.llTopNew = llTopNew;
        this.llTopOld = llTopOld;
        this.rlHomeMessage = rlHomeMessage;
        this.rlVideoBanner = rlVideoBanner;
        this.rlWareGuide = rlWareGuide;
        this.rlWarehoust = rlWarehoust;
        this.rvFormula = rvFormula;
        this.rvHistory = rvHistory;
        this.rvMatching = rvMatching;
        this.srlLayout = srlLayout;
        this.svBg = svBg;
        this.tvAllRecorde = tvAllRecorde;
        this.tvAlreadyWare = tvAlreadyWare;
        this.tvCreateTime = tvCreateTime;
        this.tvDot = tvDot;
        this.tvFormulaComputer = tvFormulaComputer;
        this.tvFormulaName = tvFormulaName;
        this.tvGoWare = tvGoWare;
        this.tvHomeNum = tvHomeNum;
        this.tvLogin = tvLogin;
        this.tvMessageCount = tvMessageCount;
        this.tvMsgDot = tvMsgDot;
        this.tvOther = tvOther;
        this.tvPrice = tvPrice;
        this.tvWaitFinish = tvWaitFinish;
    }

    /**
     * Returns the root that bind cast. The narrower ConstraintLayout return type is allowed
     * because ViewBinding declares getRoot as returning View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With no parent, the inflater cannot turn the
     * root's layout_ attributes into LayoutParams at this point.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used to build layout params during inflation and is attached to only when
     * attachToParent is true. If attachToParent is true, parent must be non-null, or addView
     * throws a NullPointerException.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // Passing false stops the inflater from attaching. As a result the call returns the layout
        // root itself rather than the parent, which bind needs for its ConstraintLayout cast.
        View view = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // Adds the view using the layout params generated from parent during inflation.
            // Because attaching happens before bind runs, a failing bind leaves the view already
            // inside parent.
            parent.addView(view);
        }
        // Binding runs on the inflated root whether or not it was attached; it depends only on
        // that view's own subtree.
        return bind(view);
    }

    /**
     * Works on any root view, including one inflated without this class. The root must be a
     * ConstraintLayout and must contain every listed id among its descendants.
     */
    public static FragmentHomeBinding bind(View rootView) {
        // One id variable is reassigned before each lookup, so the failure path receives exactly
        // the id that was missing. Lookups run in field order, so when several views are absent
        // only the first one in this sequence is reported.
        int id = R.id.gif_home_view;
        GifImageView gifHomeView = ViewBindings.findChildViewById(rootView, id);
        // break_missingId always throws, so execution never continues past a null result and no
        // later step sees a missing view.
        if (gifHomeView == null) break_missingId(rootView, id);

        id = R.id.gif_video_banner;
        GifImageView gifVideoBanner = ViewBindings.findChildViewById(rootView, id);
        if (gifVideoBanner == null) break_missingId(rootView, id);

        id = R.id.iv_close_video_banner;
        ImageView ivCloseVideoBanner = ViewBindings.findChildViewById(rootView, id);
        if (ivCloseVideoBanner == null) break_missingId(rootView, id);

        id = R.id.iv_home_message;
        ImageView ivHomeMessage = ViewBindings.findChildViewById(rootView, id);
        if (ivHomeMessage == null) break_missingId(rootView, id);

        id = R.id.iv_home_online;
        ImageView ivHomeOnline = ViewBindings.findChildViewById(rootView, id);
        if (ivHomeOnline == null) break_missingId(rootView, id);

        id = R.id.iv_home_scan;
        ImageView ivHomeScan = ViewBindings.findChildViewById(rootView, id);
        if (ivHomeScan == null) break_missingId(rootView, id);

        id = R.id.iv_more;
        ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
        if (ivMore == null) break_missingId(rootView, id);

        id = R.id.iv_second_step;
        ImageView ivSecondStep = ViewBindings.findChildViewById(rootView, id);
        if (ivSecondStep == null) break_missingId(rootView, id);

        id = R.id.ll_body;
        LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
        if (llBody == null) break_missingId(rootView, id);

        id = R.id.ll_bottom_view;
        LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
        if (llBottomView == null) break_missingId(rootView, id);

        id = R.id.ll_center_view;
        LinearLayout llCenterView = ViewBindings.findChildViewById(rootView, id);
        if (llCenterView == null) break_missingId(rootView, id);

        id = R.id.ll_config;
        LinearLayout llConfig = ViewBindings.findChildViewById(rootView, id);
        if (llConfig == null) break_missingId(rootView, id);

        id = R.id.ll_formula;
        LinearLayout llFormula = ViewBindings.findChildViewById(rootView, id);
        if (llFormula == null) break_missingId(rootView, id);

        id = R.id.ll_guide;
        LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
        if (llGuide == null) break_missingId(rootView, id);

        id = R.id.ll_home_top;
        LinearLayout llHomeTop = ViewBindings.findChildViewById(rootView, id);
        if (llHomeTop == null) break_missingId(rootView, id);

        id = R.id.ll_manager;
        LinearLayout llManager = ViewBindings.findChildViewById(rootView, id);
        if (llManager == null) break_missingId(rootView, id);

        id = R.id.ll_manager_guide;
        LinearLayout llManagerGuide = ViewBindings.findChildViewById(rootView, id);
        if (llManagerGuide == null) break_missingId(rootView, id);

        id = R.id.ll_match;
        LinearLayout llMatch = ViewBindings.findChildViewById(rootView, id);
        if (llMatch == null) break_missingId(rootView, id);

        id = R.id.ll_msg_red_dot;
        LinearLayout llMsgRedDot = ViewBindings.findChildViewById(rootView, id);
        if (llMsgRedDot == null) break_missingId(rootView, id);

        id = R.id.ll_new_guide;
        LinearLayout llNewGuide = ViewBindings.findChildViewById(rootView, id);
        if (llNewGuide == null) break_missingId(rootView, id);

        id = R.id.ll_no_login;
        LinearLayout llNoLogin = ViewBindings.findChildViewById(rootView, id);
        if (llNoLogin == null) break_missingId(rootView, id);

        id = R.id.ll_product;
        LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
        if (llProduct == null) break_missingId(rootView, id);

        id = R.id.ll_share;
        LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
        if (llShare == null) break_missingId(rootView, id);

        id = R.id.ll_top_new;
        LinearLayout llTopNew = ViewBindings.findChildViewById(rootView, id);
        if (llTopNew == null) break_missingId(rootView, id);

        id = R.id.ll_top_old;
        LinearLayout llTopOld = ViewBindings.findChildViewById(rootView, id);
        if (llTopOld == null) break_missingId(rootView, id);

        id = R.id.rl_home_message;
        RelativeLayout rlHomeMessage = ViewBindings.findChildViewById(rootView, id);
        if (rlHomeMessage == null) break_missingId(rootView, id);

        id = R.id.rl_video_banner;
        // findChildViewById is generic, so this assignment carries a cast to RoundRelativeLayout.
        // A view of another class under this id raises a ClassCastException here instead of
        // reaching the null check.
        RoundRelativeLayout rlVideoBanner = ViewBindings.findChildViewById(rootView, id);
        if (rlVideoBanner == null) break_missingId(rootView, id);

        id = R.id.rl_ware_guide;
        LinearLayout rlWareGuide = ViewBindings.findChildViewById(rootView, id);
        if (rlWareGuide == null) break_missingId(rootView, id);

        id = R.id.rl_warehoust;
        LinearLayout rlWarehoust = ViewBindings.findChildViewById(rootView, id);
        if (rlWarehoust == null) break_missingId(rootView, id);

        id = R.id.rv_formula;
        RecyclerView rvFormula = ViewBindings.findChildViewById(rootView, id);
        if (rvFormula == null) break_missingId(rootView, id);

        id = R.id.rv_history;
        RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
        if (rvHistory == null) break_missingId(rootView, id);

        id = R.id.rv_matching;
        RecyclerView rvMatching = ViewBindings.findChildViewById(rootView, id);
        if (rvMatching == null) break_missingId(rootView, id);

        id = R.id.srl_layout;
        SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
        if (srlLayout == null) break_missingId(rootView, id);

        id = R.id.sv_bg;
        ScrollView svBg = ViewBindings.findChildViewById(rootView, id);
        if (svBg == null) break_missingId(rootView, id);

        id = R.id.tv_all_recorde;
        TextView tvAllRecorde = ViewBindings.findChildViewById(rootView, id);
        if (tvAllRecorde == null) break_missingId(rootView, id);

        id = R.id.tv_already_ware;
        TextView tvAlreadyWare = ViewBindings.findChildViewById(rootView, id);
        if (tvAlreadyWare == null) break_missingId(rootView, id);

        id = R.id.tv_create_time;
        TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
        if (tvCreateTime == null) break_missingId(rootView, id);

        id = R.id.tv_dot;
        TextView tvDot = ViewBindings.findChildViewById(rootView, id);
        if (tvDot == null) break_missingId(rootView, id);

        id = R.id.tv_formula_computer;
        TextView tvFormulaComputer = ViewBindings.findChildViewById(rootView, id);
        if (tvFormulaComputer == null) break_missingId(rootView, id);

        id = R.id.tv_formula_name;
        TextView tvFormulaName = ViewBindings.findChildViewById(rootView, id);
        if (tvFormulaName == null) break_missingId(rootView, id);

        id = R.id.tv_go_ware;
        TextView tvGoWare = ViewBindings.findChildViewById(rootView, id);
        if (tvGoWare == null) break_missingId(rootView, id);

        id = R.id.tv_home_num;
        TextView tvHomeNum = ViewBindings.findChildViewById(rootView, id);
        if (tvHomeNum == null) break_missingId(rootView, id);

        id = R.id.tv_login;
        // Same generic cast as above, here to RoundTextView; a plain TextView under R.id.tv_login
        // would fail at this assignment.
        RoundTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
        if (tvLogin == null) break_missingId(rootView, id);

        id = R.id.tv_message_count;
        TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
        if (tvMessageCount == null) break_missingId(rootView, id);

        id = R.id.tv_msg_dot;
        TextView tvMsgDot = ViewBindings.findChildViewById(rootView, id);
        if (tvMsgDot == null) break_missingId(rootView, id);

        id = R.id.tv_other;
        TextView tvOther = ViewBindings.findChildViewById(rootView, id);
        if (tvOther == null) break_missingId(rootView, id);

        id = R.id.tv_price;
        TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvPrice == null) break_missingId(rootView, id);

        // Last lookup; reaching the next statement means every listed view was found.
        id = R.id.tv_wait_finish;
        TextView tvWaitFinish = ViewBindings.findChildViewById(rootView, id);
        if (tvWaitFinish == null) break_missingId(rootView, id);

        // The root is cast only after every child lookup has succeeded. A layout that lacks a view
        // therefore reports the missing id even when its root is not a ConstraintLayout, and a
        // wrong root type fails here with a ClassCastException.
        return new FragmentHomeBinding(
                (ConstraintLayout) rootView,
                gifHomeView,
                gifVideoBanner,
                ivCloseVideoBanner,
                ivHomeMessage,
                ivHomeOnline,
                ivHomeScan,
                ivMore,
                ivSecondStep,
                llBody,
                llBottomView,
                llCenterView,
                llConfig,
                llFormula,
                llGuide,
                llHomeTop,
                llManager,
                llManagerGuide,
                llMatch,
                llMsgRedDot,
                llNewGuide,
                llNoLogin,
                llProduct,
                llShare,
                llTopNew,
                llTopOld,
                rlHomeMessage,
                rlVideoBanner,
                rlWareGuide,
                rlWarehoust,
                rvFormula,
                rvHistory,
                rvMatching,
                srlLayout,
                svBg,
                tvAllRecorde,
                tvAlreadyWare,
                tvCreateTime,
                tvDot,
                tvFormulaComputer,
                tvFormulaName,
                tvGoWare,
                tvHomeNum,
                tvLogin,
                tvMessageCount,
                tvMsgDot,
                tvOther,
                tvPrice,
                tvWaitFinish);
    }

    // Throws for a required view that is missing from the layout.
    private static void break_missingId(View rootView, int id) {
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view rather than showing a raw integer.
        String resourceName = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so bind and both inflate overloads pass it to their
        // caller without declaring it.
        throw new NullPointerException("Missing required view with ID: "
                + resourceName);
    }
}
