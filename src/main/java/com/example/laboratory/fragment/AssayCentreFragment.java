/*
 * Shows a live list of laboratory products, filters it through saved filter labels, and keeps it
 * current by polling. Every list request goes through mPresenter.laboratoryProducts with a type
 * code and a filter map, and onLaboratoryProductSuccess branches on the same code: 0 replaces the
 * list with an unfiltered load, 1 merges a poll result, 2 replaces it with a filtered load, and 3
 * prepends a pull-to-refresh page. The labels live in fillterLabelBeans and are mirrored as JSON
 * under the FILLTER_LABEL preference. The active label is mSelectedBean, which every request
 * builder reads. One ValueAnimator opens and closes the label panel, and EventBus carries state to
 * and from other screens.
 */
package com.example.laboratory.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.laboratory.R;
import com.example.laboratory.activity.LaboratoryProduActivity;
import com.example.laboratory.adapter.FillterLabelAdapter;
import com.example.laboratory.adapter.LaboratoryProductAdapter;
import com.example.laboratory.base.FillterLabelBean;
import com.example.laboratory.bean.EventBean;
import com.example.laboratory.databinding.FragmentAssayCentreBinding;
import com.example.laboratory.dialog.AlertDialog;
import com.example.laboratory.dialog.JfIncomeDialog;
import com.example.laboratory.dialog.LaboratoryFillterDialog;
import com.example.laboratory.dialog.UnloackDialog;
import com.example.laboratory.mvp.LaboratoryController;
import com.example.laboratory.mvp.LaboratoryPresenter;
import com.galvalio.common.base.BaseMvpFragment;
import com.galvalio.common.bean.AddressInfoBean;
import com.galvalio.common.bean.BeforeHandUnlockBean;
import com.galvalio.common.bean.ConditionListBean;
import com.galvalio.common.bean.IngredientsBean;
import com.galvalio.common.bean.KeyWordsBean;
import com.galvalio.common.bean.LaboratoryProduct;
import com.galvalio.common.bean.LaboratoryProductCheckBean;
import com.galvalio.common.bean.LaboratoryProductList2;
import com.galvalio.common.bean.LaboratoryUnLockBean;
import com.galvalio.common.bean.MineInfoBean;
import com.galvalio.common.bean.NewUserForJFBean;
import com.galvalio.common.di.exception.NetErrorException;
import com.galvalio.common.manager.UserManager;
import com.galvalio.common.utils.SpUtils;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.OnLoadMoreListener;
import com.galvalio.common.view.ToastUtils;
import com.galvalio.common.widget.WrapContentLinearLayoutManager;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, as the listener for product-row actions and as the filter
 * dialog's confirm listener. Network results, row taps and filter choices therefore all arrive in
 * this one object and work on the same fields.
 */
public class AssayCentreFragment extends BaseMvpFragment<LaboratoryPresenter> implements LaboratoryController, LaboratoryController.IView, LaboratoryProductAdapter.OnActionLisener, LaboratoryFillterDialog.OnSetOKLisener {

    /**
     * Assigned in onCreateView, and every view access goes through it. The presenter callbacks and
     * posted runnables reach views through this field, so they depend on onCreateView having run.
     */
    private FragmentAssayCentreBinding binding;

    private LaboratoryProductAdapter mAdapter;
    /**
     * Rows in display order. Poll results are appended at the end and pull-to-refresh results are
     * inserted at index 0. The ids of the first and last rows become the request cursors. The list
     * is handed to the adapter, and after each change the fragment notifies the adapter with
     * matching positions.
     */
    private ArrayList<LaboratoryProduct> mList = new ArrayList<>();
    /**
     * Set when loadData restores a saved selected label and issues the type 2 request. The type 2
     * result branch then skips the "filter applied" toast for that automatic load and clears the
     * flag.
     */
    private boolean isFirst = false;
    /**
     * Id of the product whose favorite or unfavorite request was sent last. The success callbacks
     * match rows against it, so a second tap before the first reply arrives retargets both replies
     * to the newer id.
     */
    private String mColectId = "";
    /**
     * Last product passed to onUnLock or onGoDetail. onbeforeHandUnlockSuccess, onUnLockSuccess
     * and the LaboratoryUnLockBean event all read its id, so one of those two calls must have set
     * it first.
     */
    private LaboratoryProduct mLaboratoryProduct = null;

    private UnloackDialog unloackDialog;
    private PopupWindow popLaboratoryGuidPop;

    private JfIncomeDialog jfIncomeDialog;
    /**
     * Poll interval in seconds, starting at 5. A positive D in a list response replaces it and
     * restarts polling, and a value of 0 makes loopSequence return without starting a loop.
     */
    private int mD = 5;

    /**
     * Kept as a field so the poll branch can compare the last visible position with the last
     * index, and so showGuide can look up the view of the newest row.
     */
    private WrapContentLinearLayoutManager linearLayoutManager;

    /**
     * Attaches an empty argument bundle; nothing in this class reads arguments.
     */
    public static AssayCentreFragment newInstance() {
        AssayCentreFragment fragment = new AssayCentreFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through view binding, which is why getLayoutId can return 0.
        binding = FragmentAssayCentreBinding.inflate(inflater);

        // The view can be created again for the same fragment instance, and EventBus throws when a
        // subscriber that is already registered registers again, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The order of these calls matters. initData builds mAdapter and fillterLabelAdapter,
        // initView attaches both to their RecyclerViews, and setListener wires mAdapter's action
        // listener. Running initView or setListener first would hand null adapters to the lists.
        initData();
        initView();
        setListener();
        return binding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
        mAdapter = new LaboratoryProductAdapter(R.layout.item_laboratory_product, mList);
        // The label strip's callbacks. A tap applies or clears a filter and always issues a type 2
        // reload. A delete issues a reload only when it removes the active label. Both callbacks
        // persist the whole label list.
        fillterLabelAdapter = new FillterLabelAdapter(0, getActivity(), fillterLabelBeans, new FillterLabelAdapter.OnItemClickLisener() {
            @Override
            public void onItemClick(int position, FillterLabelBean bean) {
                // The branch follows the label's selection flag as it stands when the callback
                // runs. If the label is selected it becomes mSelectedBean and its conditions are
                // sent. Otherwise the filter is dropped, isReset is set and only init is sent.
                if (bean.getIsSelect()) {//选取当前
                    mSelectedBean = bean;
                    isReset = false;
                    if (addresss == null) {
                        addresss = new ArrayList<>();
                    } else {
                        addresss.clear();
                    }
                    // Only addresses with a non-empty name contribute their id to districtId, so a
                    // label whose addresses all lack names sends no district condition.
                    CollectionUtils.forAllDo(bean.getAddress(), (i, item) -> {
                        if (StringUtil.isNotEmpty(item.getName())) {
                            addresss.add(item.getId());
                        }
                    });
                    Map<String, Object> map = new HashMap<>();
                    if (!map.isEmpty()) {
                        map.clear();
                    }
                    // Unlike the other builders, this one calls size() on the keyword list without
                    // a null check, so a label here must carry a non-null keyword list.
                    if (mSelectedBean.getKeyWordsBeans().size() > 0) {
                        nameList.clear();
                        CollectionUtils.forAllDo(mSelectedBean.getKeyWordsBeans(), (i, item) -> nameList.add(item.getName()));
                        map.put("nameList", nameList);
                    }
                    // timeType is sent only when the stored value parses to a positive integer.
                    // For example, "3" sends 3, while "0" or an empty value sends nothing. A
                    // non-numeric value makes Integer.parseInt throw inside the click.
                    if (mSelectedBean.getTimeT() != null && !TextUtils.isEmpty(mSelectedBean.getTimeT().getValue()) && Integer.parseInt(mSelectedBean.getTimeT().getValue()) > 0) {
                        map.put("timeType", Integer.parseInt(mSelectedBean.getTimeT().getValue()));
                    }
                    if (addresss != null && addresss.size() > 0) {
                        map.put("districtId", addresss);
                    }
                    if (mSelectedBean.getIngredientsBeans() != null && mSelectedBean.getIngredientsBeans().size() > 0) {
                        map.put("ingredientList", mSelectedBean.getIngredientsBeans());
                    }
                    // init true marks a full reload. The poll requests built in loopSequence send
                    // false together with both cursors.
                    map.put("init", true);
                    mPresenter.laboratoryProducts(2, map);
                } else {//清空
                    mSelectedBean = null;
                    if (addresss != null) {
                        addresss.clear();
                    }
                    isReset = true;
                    Map<String, Object> map = new HashMap<>();
                    if (!map.isEmpty()) {
                        map.clear();
                    }
                    map.put("init", true);
                    mPresenter.laboratoryProducts(2, map);
                }
                // Any filter change discards the unread counter and fades its badge out over 200
                // ms before setting it to GONE.
                newCount = 0;
                binding.tvUnread.animate().alpha(0).setDuration(200).withEndAction(() -> binding.tvUnread.setVisibility(View.GONE)).start();
                // After 200 ms, runs the open button's toggle to collapse the panel, but only when
                // rlLabel is in the selected state.
                binding.rlLabel.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (binding.rlLabel.isSelected()) {
                            binding.riOpen.callOnClick();
                        }
                    }
                }, 200);
                // Persists the new selection flags so that loadData and refreshLabel restore the
                // same active label later.
                SpUtils.putString(getActivity(), "FILLTER_LABEL", GsonUtils.toJson(fillterLabelBeans));
            }

            @Override
            public void onDeleted(int position, FillterLabelBean bean) {
                // Refetches only when the deleted label is the selected one.
                if (bean.getIsSelect()) {//删除当前选取
                    mSelectedBean = null;
                    if (addresss != null) {
                        addresss.clear();
                    }
                    isReset = true;
                    Map<String, Object> map = new HashMap<>();
                    if (!map.isEmpty()) {
                        map.clear();
                    }
                    map.put("init", true);
                    mPresenter.laboratoryProducts(2, map);
                }
                // Deleting a label can remove a flex line, so the panel's expanded height and the
                // open button are recalculated.
                refreshLabelStatus();
                SpUtils.putString(getActivity(), "FILLTER_LABEL", GsonUtils.toJson(fillterLabelBeans));
            }
        });
    }

    @Override
    public void initView() {
        linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.recyclerview.setAdapter(mAdapter);
        // Bottom paging is disabled; new rows arrive only through polling, and older ones only
        // through pull-to-refresh.
        binding.srlLayout.setEnableLoadMore(false);
        binding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh rebuilds the active filter and sends the first row's id as
                // cursor under type 3. The type 3 branch inserts the result above the current
                // rows. With an empty list no cursor is sent.
                Map<String, Object> map = new HashMap<>();
                if (!map.isEmpty()) {
                    map.clear();
                }
                if (mSelectedBean != null) {
                    if (mSelectedBean.getKeyWordsBeans() != null && mSelectedBean.getKeyWordsBeans().size() > 0) {
                        nameList.clear();
                        CollectionUtils.forAllDo(mSelectedBean.getKeyWordsBeans(), (i, item) -> nameList.add(item.getName()));
                        map.put("nameList", nameList);
                    }
                    if (mSelectedBean.getTimeT() != null && !TextUtils.isEmpty(mSelectedBean.getTimeT().getValue()) && Integer.parseInt(mSelectedBean.getTimeT().getValue()) > 0) {
                        map.put("timeType", Integer.parseInt(mSelectedBean.getTimeT().getValue()));
                    }
                    if (addresss == null) {
                        addresss = new ArrayList<>();
                    } else {
                        addresss.clear();
                    }
                    CollectionUtils.forAllDo(mSelectedBean.getAddress(), (i, item) -> {
                        if (StringUtil.isNotEmpty(item.getName())) {
                            addresss.add(item.getId());
                        }
                    });
                    if (addresss != null && !addresss.isEmpty()) {
                        map.put("districtId", addresss);
                    }
                    if (mSelectedBean.getIngredientsBeans() != null && mSelectedBean.getIngredientsBeans().size() > 0) {
                        map.put("ingredientList", mSelectedBean.getIngredientsBeans());
                    }
                }
                map.put("init", true);
                if (mList.size() > 0) {
                    map.put("cursor", mList.get(0).getId());
                }
                mPresenter.laboratoryProducts(3, map);
            }
        });

        // The label list scrolls vertically only while rlLabel is in the selected state. Otherwise
        // touches cannot scroll hidden rows into the collapsed panel.
        flexboxLayoutManager = new FlexboxLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return binding.rlLabel.isSelected();
            }
        };
        // Labels flow left to right and wrap into new lines. refreshLabelStatus counts those lines
        // to size the expanded panel.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAutoMeasureEnabled(true);

        binding.rlLabel.setLayoutManager(flexboxLayoutManager);
        binding.rlLabel.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 5 dp below every label, so wrapped lines do not touch.
                outRect.bottom = SizeUtils.dp2px(5);
            }
        });

        binding.rlLabel.setAdapter(fillterLabelAdapter);
        // Posted so that the measured width is known. For example, on a 1080 px wide list at
        // density 3, each label's maximum is 1080 / 2 − 99 = 441 px.
        binding.rlLabel.post(() -> {
            fillterLabelAdapter.setMaxWeight(binding.rlLabel.getMeasuredWidth() / 2 - SizeUtils.dp2px(33));
        });

        // The same LayoutParams object is mutated on every frame and reassigned, so the panel
        // height follows the animated value.
        layoutParams = binding.clAssayCentre.getLayoutParams();
        animator.setDuration(280);
        animator.addUpdateListener(valueAnimator -> {
            // The animated value is an Integer, because the animator is created with ofInt and
            // retargeted with setIntValues.
            layoutParams.height = Integer.parseInt(valueAnimator.getAnimatedValue().toString());
            binding.clAssayCentre.setLayoutParams(layoutParams);
            // Mask opacity is (height − mLabelMinH) / mLabelMaxH, rounded to three decimals. For
            // example, at density 3 with two label lines, min = 96 px and max = 384 px. A height
            // of 240 px then gives (240 − 96) / 384 = 0.375, and the fully open 384 px gives 0.75.
            BigDecimal remaind = new BigDecimal(valueAnimator.getAnimatedValue().toString());
            BigDecimal s = remaind.subtract(new BigDecimal(String.valueOf(mLabelMinH)));
            BigDecimal percent = new BigDecimal(s.toString()).divide(new BigDecimal(String.valueOf(mLabelMaxH)), 3, RoundingMode.HALF_DOWN);
            System.out.println(percent.toString());
            binding.vMark.setAlpha(percent.floatValue());
            // Publishes the same ratio as a string under "Gradient", so subscribers elsewhere can
            // follow the panel's progress.
            EventBus.getDefault().post(new EventBean("Gradient", percent.toString()));
            // The mask is disabled on every frame. It is re-enabled only at the end of an
            // expansion, so it cannot be tapped mid-animation.
            binding.vMark.setEnabled(false);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // At start, clAssayCentre still holds the pre-animation state. Selected means the
                // panel is closing, so the labels are scrolled to the top and the delete-all
                // button is hidden. Otherwise the mask is shown and "VIS" is posted.
                if (binding.clAssayCentre.isSelected()) {
                    binding.rlLabel.scrollToPosition(0);
                    binding.tvDelAllLabel.setVisibility(View.GONE);
                } else {
                    binding.vMark.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new EventBean("VIS", ""));
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The selected state flips only when the animation ends. The riOpen handler reads
                // it to choose between start and reverse, which keeps the two directions
                // alternating.
                if (binding.clAssayCentre.isSelected()) {
                    binding.clAssayCentre.setSelected(false);
                    binding.vMark.setVisibility(View.GONE);
                    EventBus.getDefault().post(new EventBean("GONE", ""));
                } else {
                    binding.clAssayCentre.setSelected(true);
                    binding.tvDelAllLabel.setVisibility(View.VISIBLE);
                    binding.vMark.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Work here runs only when the fragment reports itself visible to the user.
        if (getUserVisibleHint()) {
            // On becoming visible, the unread count and data stored in preferences are cleared,
            // and the notification posted under the fixed id is cancelled.
            if (!isPause) {
                SpUtils.putInt(getContext(), "UNREADER", 0);
                SpUtils.putObject(getContext(), "UNREADER_DATA", null);
                NotificationUtils.cancel(10010);
            }
            // With no rows yet, the first load runs after 500 ms, and polling starts 5 s after
            // that load is issued.
            if (!isPause && mList.size() == 0) {
                binding.recyclerview.postDelayed(() -> {
                    loadData();
                    binding.recyclerview.postDelayed(() -> {
                        loopSequence();
                    }, 5000);
                }, 500);

                if (UserManager.isLogin()) {
                    // The new-user points request is made only until onNewUserJfIncomeSuccess sets
                    // the NewUserJfIncome flag.
                    if (!SpUtils.getBoolean(getActivity(), "NewUserJfIncome", false)) {
                        mPresenter.onNewUserJfIncome();
                    }
                }
            }

            if (UserManager.isLogin()) {
                // The reply decides whether the add button's container is shown. Logged-out users
                // never see it.
                mPresenter.MineInfo();
            } else {
                binding.flAddParent.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Mirrors the hidden state from onHiddenChanged. It gates the clearing of unread data and
     * makes poll results skip new rows while hidden.
     */
    private boolean isPause = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isPause = hidden;
        // Coming back into view repeats what onResume does for visibility: it clears unread data,
        // refreshes user info and retries the new-user points request.
        if (!isPause) {
            SpUtils.putInt(getContext(), "UNREADER", 0);
            SpUtils.putObject(getContext(), "UNREADER_DATA", null);
            NotificationUtils.cancel(10010);
        }

        if (UserManager.isLogin()) {
            if (!isPause) {
                mPresenter.MineInfo();
                if (!SpUtils.getBoolean(getActivity(), "NewUserJfIncome", false)) {
                    mPresenter.onNewUserJfIncome();
                }
            }
        } else {
            binding.flAddParent.setVisibility(View.GONE);
        }
    }


    @Override
    public void loadData() {
        // Drops any active label before restoring. If nothing is stored or selected, the fragment
        // falls back to an unfiltered load.
        if (mSelectedBean != null) {
            mSelectedBean = null;
        }
        String fillterLabel = SpUtils.getString(getActivity(), "FILLTER_LABEL", "");
        if (StringUtil.isNotEmpty(fillterLabel)) {
            // Replaces the in-memory labels with the stored JSON, so edits saved elsewhere under
            // FILLTER_LABEL are picked up.
            List<FillterLabelBean> labels = GsonUtils.fromJson(fillterLabel, new TypeToken<List<FillterLabelBean>>() {
            }.getType());
            // The first stored label with its selection flag set becomes the active filter. Any
            // later selected labels are ignored.
            for (FillterLabelBean label : labels) {
                if (label.getIsSelect()) {
                    mSelectedBean = label;
                    break;
                }
            }
            fillterLabelBeans.clear();
            fillterLabelBeans.addAll(labels);
            fillterLabelAdapter.notifyDataSetChanged();
            refreshLabelStatus();

            if (mSelectedBean != null) {
                isReset = false;
                if (addresss == null) {
                    addresss = new ArrayList<>();
                } else {
                    addresss.clear();
                }
                CollectionUtils.forAllDo(mSelectedBean.getAddress(), (i, bean) -> {
                    if (StringUtil.isNotEmpty(bean.getName())) {
                        addresss.add(bean.getId());
                    }
                });
                Map<String, Object> map = new HashMap<>();
                if (!map.isEmpty()) {
                    map.clear();
                }
                if (mSelectedBean.getKeyWordsBeans() != null && mSelectedBean.getKeyWordsBeans().size() > 0) {
                    nameList.clear();
                    CollectionUtils.forAllDo(mSelectedBean.getKeyWordsBeans(), (i, bean) -> nameList.add(bean.getName()));
                    map.put("nameList", nameList);
                }
                if (mSelectedBean.getTimeT() != null && !TextUtils.isEmpty(mSelectedBean.getTimeT().getValue()) && Integer.parseInt(mSelectedBean.getTimeT().getValue()) > 0) {
                    map.put("timeType", Integer.parseInt(mSelectedBean.getTimeT().getValue()));
                }
                if (addresss != null && addresss.size() > 0) {
                    map.put("districtId", addresss);
                }
                if (mSelectedBean.getIngredientsBeans() != null && mSelectedBean.getIngredientsBeans().size() > 0) {
                    map.put("ingredientList", mSelectedBean.getIngredientsBeans());
                }
                map.put("init", true);
                mPresenter.laboratoryProducts(2, map);
                // Marks this filtered request as automatic, so its result does not show the
                // "filter applied" toast.
                isFirst = true;
            } else {
                isReset = true;
                Map<String, Object> map = new HashMap<>();
                if (!map.isEmpty()) {
                    map.clear();
                }
                map.put("init", true);
                // Type 0 means an unfiltered first load. Its result replaces the rows and
                // publishes the newest cursor.
                mPresenter.laboratoryProducts(0, map);
            }
        } else {
            isReset = true;
            Map<String, Object> map = new HashMap<>();
            if (!map.isEmpty()) {
                map.clear();
            }
            map.put("init", true);
            mPresenter.laboratoryProducts(0, map);
        }
    }

    @Override
    public void setListener() {

        binding.flAdd.setOnClickListener(view -> {
            // The check with code 2 is answered in onCheckSuccess, which forwards the result over
            // EventBus.
            mPresenter.onCheck(2);
        });

        binding.tvDelAllLabel.setOnClickListener(view -> {
            showDialog();
        });

        binding.riOpen.setOnClickListener(view -> {
            // Taps are ignored while the panel animates, so a half-run animation is never
            // restarted or reversed midway.
            if (animator.isRunning()) {
                return;
            }
            if (binding.clAssayCentre.isSelected()) {
                // reverse plays from the expanded height back to mLabelMinH. start plays upward,
                // and the end listener flips the selected state either way.
                animator.reverse();
            } else {
                animator.start();
            }
        });

        binding.vMark.setOnClickListener(view -> {
            // Tapping the mask runs the same toggle, so it closes the open panel.
            binding.riOpen.callOnClick();
        });

        binding.tvResetFillter.setOnClickListener(view -> {
            binding.llAssayCentre.callOnClick();
        });

        binding.tvUnread.setOnClickListener(view -> {
            // Tapping the unread badge clears the counter and jumps to the newest row at the end
            // of the list.
            newCount = 0;
            binding.tvUnread.animate().alpha(0).setDuration(200).withEndAction(() -> binding.tvUnread.setVisibility(View.GONE)).start();
            binding.recyclerview.scrollToPosition(mList.size() - 1);
        });

        mAdapter.setOnActionLisener(this);

        // When this scroll listener reports load-more, the unread counter is reset and the badge
        // is faded out.
        binding.recyclerview.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                newCount = 0;
                binding.tvUnread.animate().alpha(0).setDuration(200).withEndAction(() -> binding.tvUnread.setVisibility(View.GONE)).start();
            }
        });

        // The first tap fetches filter conditions, and onConditionSuccess builds and shows the
        // dialog. Later taps reopen that dialog with the current saved state and labels. An open
        // label panel is closed in both paths.
        binding.llAssayCentre.setOnClickListener(view -> {
            if (laboratoryFillterDialog == null) {
                mPresenter.getConditionList();
            } else {
                laboratoryFillterDialog.show();
                laboratoryFillterDialog.check(isSaved, fillterLabelBeans);
                if (binding.vMark.getVisibility() == View.VISIBLE) {
                    binding.vMark.callOnClick();
                }
            }
        });

        binding.tvResetFillter.setOnClickListener(view -> {
            binding.llAssayCentre.callOnClick();
        });
    }

    @Override
    public LaboratoryPresenter initPresenter() {
        return new LaboratoryPresenter(this);
    }

    @Override
    public void onLaboratoryProductSuccess(int type, LaboratoryProductList2 list) {
        // Ends the pull-to-refresh indicator for every result type, including polls that were not
        // started by a pull.
        binding.srlLayout.finishRefresh();
        if (type == 0) {
            // Type 0 replaces everything. An empty result switches to the "no products" view and
            // hides the reset-filter link.
            mList.clear();
            mAdapter.notifyDataSetChanged();
            if (list.getA() != null && list.getA().getList().size() > 0) {
                binding.recyclerview.setVisibility(View.VISIBLE);
                binding.llNoAssayCentreData.setVisibility(View.GONE);
                mList.addAll(list.getA().getList());
                mAdapter.notifyDataSetChanged();
                // Posted so that the scroll runs after the adapter has laid out the new rows.
                binding.recyclerview.post(() -> {
                    binding.recyclerview.scrollToPosition(mList.size() - 1);
                });
            } else {
                binding.recyclerview.setVisibility(View.GONE);
                binding.llNoAssayCentreData.setVisibility(View.VISIBLE);
                binding.tvNullText.setText("当前没有任何化验产品！");
                binding.tvResetFillter.setVisibility(View.INVISIBLE);
            }
            // An empty label is created when none is active, so the newest row's id can be stored
            // as the cursor and published over EventBus. As a side effect, mSelectedBean is
            // non-null after this branch.
            if (mSelectedBean == null) {
                mSelectedBean = new FillterLabelBean();
            }
            if (mList.size() > 0) {
                mSelectedBean.setCursor(mList.get(mList.size() - 1).getId());
            }
            EventBus.getDefault().post(mSelectedBean);
            newCount = 0;
            binding.tvUnread.setVisibility(View.GONE);
        } else if (type == 1) {
            // C holds ids of rows to remove. Each position is read before the iterator removes the
            // row, so the adapter is told the index the row had at that moment.
            if (list.getC() != null && list.getC().size() > 0 && mList.size() > 0) {
                Iterator<LaboratoryProduct> iterator = mList.iterator();
                while (iterator.hasNext()) {
                    LaboratoryProduct bean = iterator.next();
                    if (StringUtil.isNotEmpty(bean.getId()) && list.getC().contains(bean.getId())) {
                        mAdapter.notifyItemRemoved(mAdapter.getItemPosition(bean));
                        iterator.remove();
                    }
                }
            }

            // B holds updated copies. A row whose id matches is replaced in place and redrawn. The
            // inner loop stops at the first match, so each row takes at most one copy.
            if (mList.size() > 0 && list.getB().size() > 0) {
                for (LaboratoryProduct bean : mList) {
                    for (LaboratoryProduct item : list.getB()) {
                        if (bean.getId().equals(item.getId())) {
                            int position = mAdapter.getItemPosition(bean);
                            mList.set(position, item);
                            mAdapter.notifyItemChanged(position);
                            break;
                        }
                    }
                }
            }

            // While hidden, removals and updates still apply, but the new rows in A are not added.
            if (isPause) {
                return;
            }

            if (list.getA() != null && list.getA().getList().size() > 0) {
                binding.recyclerview.setVisibility(View.VISIBLE);
                binding.llNoAssayCentreData.setVisibility(View.GONE);
                // When the newest row is not the last visible one, the new rows are counted
                // instead of scrolled to. For example, a counter at 95 that receives 10 more
                // becomes 105 and shows the "99+" text.
                if (linearLayoutManager.findLastVisibleItemPosition() != mList.size() - 1) {
                    newCount += list.getA().getList().size();
                    if (newCount > 99) {
                        binding.tvUnread.setText("99+条新消息");
                    } else {
                        binding.tvUnread.setText(newCount + "条新消息");
                    }
                    binding.tvUnread.animate().alpha(1).setDuration(200).withStartAction(() -> binding.tvUnread.setVisibility(View.VISIBLE)).start();
                } else {
                    // When the user is already at the bottom, the list follows the new rows after
                    // 500 ms.
                    binding.recyclerview.postDelayed(() -> {
                        binding.recyclerview.scrollToPosition(mList.size() - 1);
                    }, 500);
                }
                mList.addAll(list.getA().getList());
                // The inserted range starts at the old size. For example, 20 rows plus 3 new ones
                // notify positions 20 to 22.
                mAdapter.notifyItemRangeInserted(mList.size() - list.getA().getList().size(), list.getA().getList().size());

                if (mSelectedBean == null) {
                    mSelectedBean = new FillterLabelBean();
                }
                if (mList.size() > 0) {
                    mSelectedBean.setCursor(mList.get(mList.size() - 1).getId());
                }
                EventBus.getDefault().post(mSelectedBean);
            }

        } else if (type == 2) {
            if (list.getA() != null && list.getA().getList().size() > 0) {
                binding.recyclerview.setVisibility(View.VISIBLE);
                binding.llNoAssayCentreData.setVisibility(View.GONE);
                binding.tvResetFillter.setVisibility(View.GONE);
                // The toast and the isSaved update happen only for a filter the user just chose.
                // isSaved takes the first label's selection flag, because a saved filter is
                // inserted at index 0 already selected.
                if (!isReset && !isFirst) {
                    ToastUtils.show(getActivity(), "已按照筛选条件过滤信息");
                    if (fillterLabelBeans.size() == 0) {
                        isSaved = false;
                    } else {
                        isSaved = fillterLabelBeans.get(0).getIsSelect();
                    }
                }
                mList.clear();
                mList.addAll(list.getA().getList());
                mAdapter.notifyDataSetChanged();
                newCount = 0;
                binding.tvUnread.animate().alpha(0).setDuration(200).withEndAction(() -> binding.tvUnread.setVisibility(View.GONE)).start();
                binding.recyclerview.post(() -> {
                    binding.recyclerview.scrollToPosition(mList.size() - 1);
                });
            } else {
                // An empty filtered result keeps the old rows in mList but hides the list, and
                // offers the reset link, which reopens the filter dialog.
                binding.recyclerview.setVisibility(View.GONE);
                binding.llNoAssayCentreData.setVisibility(View.VISIBLE);
                binding.tvNullText.setText("没有筛选到相关产品！");
                binding.tvResetFillter.setVisibility(View.VISIBLE);
            }
            // The filter icon and its text turn grey when no filter is active, and take the
            // highlight color otherwise.
            if (isReset) {
                binding.ivAssayCentre.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_6E717A));
                binding.ivFillterBg.setImageTintList(null);
            } else {
                binding.ivFillterBg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.color_3d64ff)));
                binding.ivAssayCentre.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_3d64ff));
            }
            if (mSelectedBean == null) {
                mSelectedBean = new FillterLabelBean();
            }
            if (mList.size() > 0) {
                mSelectedBean.setCursor(mList.get(mList.size() - 1).getId());
            }
            EventBus.getDefault().post(mSelectedBean);
            // isFirst only needs to cover the first filtered result after loadData, so it is
            // cleared here.
            isFirst = false;
        } else if (type == 3) {
            if (list.getA() != null && list.getA().getList().size() > 0) {
                binding.recyclerview.setVisibility(View.VISIBLE);
                binding.llNoAssayCentreData.setVisibility(View.GONE);
                // Type 3 rows go above the existing ones. An empty page changes nothing and keeps
                // the current visibility.
                mList.addAll(0, list.getA().getList());
                mAdapter.notifyItemRangeInserted(0, list.getA().getList().size());
            }
        }

        // A new positive interval restarts polling. For example, D = 10 while mD = 5 sets mD to
        // 10, cancels the running loop and starts a new one after 2 s. D of 0 or below leaves the
        // interval and the loop untouched.
        if (mD != list.getD() && list.getD() > 0) {
            mD = list.getD();
            compositeDisposable.clear();
            binding.recyclerview.postDelayed(() -> {
                loopSequence();
            }, 2000);
        }

        // Logged-out users who have not seen the guide get it 500 ms after any list result.
        if (!UserManager.isLogin() && TextUtils.isEmpty(SpUtils.getString(getActivity(), "LABORATORY_GUIDE"))) {
            binding.recyclerview.postDelayed(() -> {
                showGuide();
            }, 500);
        }
    }

    @Override
    public void onLaboratoryProductFail(int type) {
        binding.srlLayout.finishRefresh();
        if (type == 1) {
            // A failed poll cancels the loop and starts a new one after 5 s.
            compositeDisposable.clear();
            binding.srlLayout.postDelayed(() -> {
                loopSequence();
            }, 5000);
        } else if (type == 2) {
            // Even on failure, the filter icon reflects isReset, so it matches whatever filter
            // state the request was sent with.
            if (isReset) {
                binding.ivAssayCentre.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_6E717A));
                binding.ivFillterBg.setImageTintList(null);
            } else {
                binding.ivFillterBg.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.color_3d64ff)));
                binding.ivAssayCentre.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_3d64ff));
            }
        }
    }

    @Override
    public void onFavoriteSuccess() {
        ToastUtils.show(getActivity(), "收藏成功，可在“化验室-收藏”中查看");
        // Every row whose id equals mColectId is flagged, with a "favorite" payload so the adapter
        // can redraw only that part.
        CollectionUtils.forAllDo(mList, (i, item) -> {
            if (StringUtil.isNotEmpty(item.getId()) && item.getId().equals(mColectId)) {
                item.setFavorite(true);
                mAdapter.notifyItemChanged(i, "favorite");
            }
        });
    }

    @Override
    public void onUnFavoriteSuccess() {
        ToastUtils.show(getActivity(), "取消收藏成功");
        CollectionUtils.forAllDo(mList, (i, item) -> {
            if (StringUtil.isNotEmpty(item.getId()) && item.getId().equals(mColectId)) {
                item.setFavorite(false);
                mAdapter.notifyItemChanged(i, "favorite");
            }
        });
    }

    @Override
    public void onbeforeHandUnlockSuccess(BeforeHandUnlockBean bean) {
        // Only one unlock dialog is shown at a time. A second reply while one is open is dropped.
        if (unloackDialog != null && unloackDialog.isShowing()) {
            return;
        }
        if (bean == null || TextUtils.isEmpty(String.valueOf(bean.getUserCurrentPoint())) || TextUtils.isEmpty(String.valueOf(bean.getUnlockPoint()))) {
            return;
        }
        unloackDialog = new UnloackDialog(getActivity(), R.style.NormalDialogStyle);
        unloackDialog.show();
        // The dialog receives the presenter so it can start the unlock itself. The product id
        // comes from mLaboratoryProduct, which onUnLock sets before requesting this check.
        unloackDialog.setData(mPresenter, bean.isUnlocked(), bean.getOwnerMobile(), bean.getKefuMobile(), bean.getUserCurrentPoint(), bean.getUnlockPoint(), mLaboratoryProduct.getId());
    }

    @Override
    public void onUnLockSuccess(LaboratoryUnLockBean bean) {
        if (mList.size() > 0) {
            // The first row matching mLaboratoryProduct gets the unlock state, contact number and
            // laboratory. Its unlock-user list is replaced in place with the server's list.
            for (int i = 0; i < mList.size(); i++) {
                if (mLaboratoryProduct.getId().equals(mList.get(i).getId())) {
                    mList.get(i).setUnlock(true);
                    mList.get(i).setMobile(bean.getMobile());
                    mList.get(i).setLaboratory(bean.getLaboratory());
                    mList.get(i).getUnlockUserList().clear();
                    mList.get(i).getUnlockUserList().addAll(bean.getUnlockUserList());
                    mAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
        if (unloackDialog != null && unloackDialog.isShowing()) {
            unloackDialog.dismiss();
        }
        ToastUtils.show(getActivity(), "解锁成功");
        // After unlocking, the dialer opens with the number returned by the unlock.
        onCallPhone(bean.getMobile());
    }


    @Override
    public void onCheckSuccess(Integer type, LaboratoryProductCheckBean bean) {
        // Only replies to code 2, the request from the add button, are forwarded over EventBus.
        // Other codes are ignored here.
        if (type == 2) {
            EventBus.getDefault().post(bean);
        }
    }

    @Override
    public void onCheckFail(Integer type) {

    }

    @Override
    public void MineInfoSuccess(MineInfoBean bean) {
        if (bean != null) {
            // The add button's container is shown only for agent accounts. A null reply or a
            // failure hides it.
            if (bean.getLaboratory().getAgentAccount()) {
                binding.flAddParent.setVisibility(View.VISIBLE);
            } else {
                binding.flAddParent.setVisibility(View.GONE);
            }
        } else {
            binding.flAddParent.setVisibility(View.GONE);
        }
    }

    @Override
    public void MineInfoFail(Throwable e) {
        binding.flAddParent.setVisibility(View.GONE);
    }

    @Override
    public void onNewUserJfIncomeSuccess(NewUserForJFBean bean) {
        // The flag is set before the reply is examined, so a successful reply is never requested
        // again, whether or not it grants points.
        SpUtils.putBoolean(getActivity(), "NewUserJfIncome", true);
        // Without points to show, the guide follows directly if it has not been seen. With points,
        // the guide waits until the points dialog is dismissed.
        if (bean == null || !bean.isShow()) {
            if (TextUtils.isEmpty(SpUtils.getString(getActivity(), "LABORATORY_GUIDE"))) {
                binding.recyclerview.postDelayed(() -> {
                    showGuide();
                }, 500);
            }
        } else {
            jfIncomeDialog = new JfIncomeDialog(getActivity(), R.style.NormalDialogStyle);
            jfIncomeDialog.show();
            jfIncomeDialog.setData(bean.getPoint());
            jfIncomeDialog.setOnDismissListener(dialogInterface -> {
                if (TextUtils.isEmpty(SpUtils.getString(getActivity(), "LABORATORY_GUIDE"))) {
                    binding.recyclerview.postDelayed(() -> {
                        showGuide();
                    }, 100);
                }

            });
        }
    }

    @Override
    public void onNewUserJfIncomeFail(Throwable e) {
        // Only a NetErrorException of type 401 falls through to the guide. Other failures show
        // nothing.
        if (e instanceof NetErrorException && ((NetErrorException) e).getErrorType() == 401) {
            if (TextUtils.isEmpty(SpUtils.getString(getActivity(), "LABORATORY_GUIDE"))) {
                binding.recyclerview.postDelayed(() -> {
                    showGuide();
                }, 500);
            }
        }
    }

    @Override
    public void onConditionSuccess(ConditionListBean bean) {
        // Ignores the reply while the dialog is already showing. Otherwise it builds a new dialog,
        // registers this fragment as its confirm listener and preselects the current labels.
        if (laboratoryFillterDialog != null && laboratoryFillterDialog.isShowing()) {
            return;
        }
        laboratoryFillterDialog = new LaboratoryFillterDialog(getActivity(), R.style.DialogNoTitleStyleTranslucentBgBottom);
        laboratoryFillterDialog.show();
        laboratoryFillterDialog.setData(bean);
        laboratoryFillterDialog.setLisener(this);
        laboratoryFillterDialog.check(isSaved, fillterLabelBeans);
        if (binding.vMark.getVisibility() == View.VISIBLE) {
            binding.vMark.callOnClick();
        }
    }

    private Disposable disposable;

    /**
     * One poll cycle sends a type 1 request at once, then holds the emitted value for mD seconds
     * before completing, and repeat subscribes again. That gives one request every mD seconds.
     * retry resubscribes after any error.
     */
    private void loopSequence() {
        if (mD == 0) {
            return;
        }
        // The delay length is read from mD when this chain is built. A changed interval therefore
        // takes effect only after the loop is cleared and this method is called again, as the D
        // handling does.
        disposable = observable
                .doOnSubscribe(disposable -> Log.d("TAG", "loopSequence doOnSubscribe: "))
                .doOnNext(index -> {
                    Log.d("TAG", "loopSequence doOnNext: " + index);
                    Map<String, Object> map = new HashMap<>();
                    if (!map.isEmpty()) {
                        map.clear();
                    }
                    // Each tick rebuilds the map from the current mSelectedBean, so a filter
                    // change takes effect on the next poll without restarting the loop.
                    if (mSelectedBean != null) {
                        if (mSelectedBean.getKeyWordsBeans() != null && mSelectedBean.getKeyWordsBeans().size() > 0) {
                            nameList.clear();
                            CollectionUtils.forAllDo(mSelectedBean.getKeyWordsBeans(), (i, item) -> nameList.add(item.getName()));
                            map.put("nameList", nameList);
                        }
                        if (mSelectedBean.getTimeT() != null && !TextUtils.isEmpty(mSelectedBean.getTimeT().getValue()) && Integer.parseInt(mSelectedBean.getTimeT().getValue()) > 0) {
                            map.put("timeType", Integer.parseInt(mSelectedBean.getTimeT().getValue()));
                        }
                        if (addresss == null) {
                            addresss = new ArrayList<>();
                        } else {
                            addresss.clear();
                        }
                        CollectionUtils.forAllDo(mSelectedBean.getAddress(), (i, item) -> {
                            if (StringUtil.isNotEmpty(item.getName())) {
                                addresss.add(item.getId());
                            }
                        });
                        if (addresss != null && !addresss.isEmpty()) {
                            map.put("districtId", addresss);
                        }
                        if (mSelectedBean.getIngredientsBeans() != null && !mSelectedBean.getIngredientsBeans().isEmpty()) {
                            map.put("ingredientList", mSelectedBean.getIngredientsBeans());
                        }
                    }
                    // Polls send init false with both ends of the list. anotherCursor is the first
                    // row's id and cursor is the last row's id, and the reply's A, B and C lists
                    // are merged by the type 1 branch.
                    map.put("init", false);
                    if (mList.size() > 0) {
                        map.put("anotherCursor", mList.get(0).getId());
                        map.put("cursor", mList.get(mList.size() - 1).getId());
                    }
                    mPresenter.laboratoryProducts(1, map);
                })
                .doOnError(throwable -> Log.d("TAG", "loopSequence doOnError: " + throwable.getMessage()))
                .delay(mD, TimeUnit.SECONDS, true)
                .subscribeOn(AndroidSchedulers.mainThread())
                .repeat()
                .retry()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    Log.d("TAG", "loopSequence subscribe: " + integer);
                }, throwable -> {
                    Log.d("TAG", "loopSequence doOnError: " + throwable.getMessage());
                });
        // Clearing first leaves at most one loop in the composite, so repeated calls replace the
        // loop instead of stacking loops.
        compositeDisposable.clear();
        compositeDisposable.add(disposable);
    }

    /**
     * Points the guide at the newest row's like icon. A row the user published or already unlocked
     * only marks the guide as done, without showing it.
     */
    public void showGuide() {
        if (mList.size() > 0) {
            LaboratoryProduct product = mList.get(mList.size() - 1);
            if (product.getPublishByMe() || product.getUnlock()) {
                SpUtils.putString(getActivity(), "LABORATORY_GUIDE", "popLaboratoryGuidPop");
            } else {
                // If the newest row has no view yet, one retry is made after 500 ms. The popup
                // appears only if the row and its iv_like view exist by then.
                if (linearLayoutManager != null && linearLayoutManager.findViewByPosition(mList.size() - 1) == null) {
                    binding.recyclerview.postDelayed(() -> {
                        if (isHidden()) {
                            return;
                        }
                        if (linearLayoutManager != null && linearLayoutManager.findViewByPosition(mList.size() - 1) != null && linearLayoutManager.findViewByPosition(mList.size() - 1).findViewById(R.id.iv_like) != null) {
                            showGuidePop(getActivity(), linearLayoutManager.findViewByPosition(mList.size() - 1).findViewById(R.id.iv_like));
                        }
                    }, 500);
                } else {
                    if (isHidden()) {
                        return;
                    }
                    if (linearLayoutManager != null && linearLayoutManager.findViewByPosition(mList.size() - 1) != null && linearLayoutManager.findViewByPosition(mList.size() - 1).findViewById(R.id.iv_like) != null) {
                        showGuidePop(getActivity(), (ImageView) Objects.requireNonNull(linearLayoutManager.findViewByPosition(mList.size() - 1)).findViewById(R.id.iv_like));
                    }
                }
            }
        }
    }

    @Override
    public void onCallPhone(String mobile) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + mobile));
        startActivity(intent);
    }

    @Override
    public void onUnLock(LaboratoryProduct mLaboratoryProduct) {
        // Logged-out users are routed to the sign-in screen. Otherwise the product is remembered
        // for the unlock callbacks before the pre-unlock check is sent.
        if (UserManager.isLogin()) {
            this.mLaboratoryProduct = mLaboratoryProduct;
            mPresenter.beforeHandUnlock(this.mLaboratoryProduct.getId());
        } else {
            ARouter.getInstance().build("/signIn/SignInActivity").navigation();
        }
    }

    @Override
    public void onCollect(String id) {
        if (UserManager.isLogin()) {
            // Stores the id before the request, so onFavoriteSuccess and onUnFavoriteSuccess know
            // which row to update. Empty ids send nothing.
            mColectId = id;
            if (StringUtil.isNotEmpty(mColectId)) {
                mPresenter.laboratoryproductfavorites(mColectId);
            }
        } else {
            ARouter.getInstance().build("/signIn/SignInActivity").navigation();
        }
    }

    @Override
    public void onUnCollect(String id) {
        if (UserManager.isLogin()) {
            mColectId = id;
            if (StringUtil.isNotEmpty(mColectId)) {
                // The first argument is passed as an empty string, and only the product id
                // identifies the favorite here.
                mPresenter.laboratoryproductUnfavorites("", mColectId);
            }
        } else {
            ARouter.getInstance().build("/signIn/SignInActivity").navigation();
        }
    }

    @Override
    public void onGoDetail(LaboratoryProduct mLaboratoryProduct) {
        // Marks the first row with the same id as read and redraws it, then opens the detail
        // screen with the id under the "ID" extra.
        this.mLaboratoryProduct = mLaboratoryProduct;
        if (mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (this.mLaboratoryProduct.getId().equals(mList.get(i).getId())) {
                    mList.get(i).setRead(true);
                    mAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
        startActivity(new Intent(getActivity(), LaboratoryProduActivity.class).putExtra("ID", this.mLaboratoryProduct.getId()));
    }

    /**
     * Panel heights in pixels. The collapsed height is one label line. refreshLabelStatus
     * recomputes the expanded height from the number of lines, and 220 dp is its ceiling.
     */
    private int mLabelMinH = SizeUtils.dp2px(32);
    private int mLabelMaxH = SizeUtils.dp2px(220);
    /**
     * Field initializers run in textual order, so the two heights above must stay declared before
     * this animator, which reads them.
     */
    private ValueAnimator animator = ValueAnimator.ofInt(mLabelMinH, mLabelMaxH);
    private ViewGroup.LayoutParams layoutParams;
    private LaboratoryFillterDialog laboratoryFillterDialog;

    /**
     * Passed to the filter dialog to preset its save option. onOk stores the user's last choice,
     * and type 2 results re-derive it from the first label.
     */
    private boolean isSaved = true;
    /**
     * True when no filter is active. It decides the toast and the icon tint in the type 2 result
     * and failure handlers.
     */
    private boolean isReset = false;
    private FlexboxLayoutManager flexboxLayoutManager;
    private FillterLabelAdapter fillterLabelAdapter;

    private List<FillterLabelBean> fillterLabelBeans = new ArrayList<>();

    /**
     * Active filter label, or null for no filter. Each request builder reads its keywords, time
     * type, addresses and ingredients, and list results use it to carry the newest row id as
     * cursor.
     */
    private FillterLabelBean mSelectedBean;

    /**
     * District ids for the current request, rebuilt from scratch by each builder before use.
     */
    private List<String> addresss;

    @Override
    public void onOk(boolean isSaved, boolean isSelf, List<KeyWordsBean> keywords, List<IngredientsBean> ingredients, List<AddressInfoBean> addresses, ConditionListBean.TimeType type) {

        // No filter means all four conditions are empty. For example, one keyword and nothing else
        // gives isReset false, and the dialog confirmed with nothing chosen gives true.
        isReset = keywords.size() == 0 && ingredients.size() == 0 && type == null && addresses.size() == 0;

        // Every existing label is deselected. Only a new saved filter, inserted below, ends up
        // selected.
        CollectionUtils.forAllDo(fillterLabelBeans, (i, item) -> {
            item.setIsSelect(false);
        });
        if (mSelectedBean != null) {
            mSelectedBean = null;
        }
        if (!isReset) {
            mSelectedBean = new FillterLabelBean();
            mSelectedBean.setIsSelect(true);
            mSelectedBean.setKeyWordsBeans(keywords);
            mSelectedBean.setIngredientsBeans(ingredients);
            mSelectedBean.setAddress(addresses);
            mSelectedBean.setTimeT(type);
        } else {
            fillterLabelAdapter.notifyDataSetChanged();
        }
        // A saved filter goes into the persisted list. An unsaved one stays active only as
        // mSelectedBean and is lost when loadData restores from preferences.
        if (isSaved && mSelectedBean != null) {
            // A saved filter goes to index 0 already selected.
            fillterLabelBeans.add(0, mSelectedBean);
            fillterLabelAdapter.notifyDataSetChanged();
            refreshLabelStatus();
        } else {
            fillterLabelAdapter.notifyDataSetChanged();
        }
        SpUtils.putString(getActivity(), "FILLTER_LABEL", GsonUtils.toJson(fillterLabelBeans));
        if (addresss == null) {
            addresss = new ArrayList<>();
        } else {
            addresss.clear();
        }
        // Unlike the label-based builders, this path keeps every address id, including those with
        // empty names.
        CollectionUtils.forAllDo(addresses, (i, bean) -> {
            addresss.add(bean.getId());
        });
        this.isSaved = isSaved;
        Map<String, Object> map = new HashMap<>();
        if (!map.isEmpty()) {
            map.clear();
        }
        if (keywords.size() > 0) {
            nameList.clear();
            CollectionUtils.forAllDo(keywords, (i, bean) -> nameList.add(bean.getName()));
            map.put("nameList", nameList);
        }
        if (type != null) {
            // The time type's getValue() is sent as returned, without the positive-integer check
            // the other builders apply.
            map.put("timeType", type.getValue());
        }
        if (addresss != null && addresss.size() > 0) {
            map.put("districtId", addresss);
        }
        if (ingredients.size() > 0) {
            map.put("ingredientList", ingredients);
        }
        map.put("init", true);
        mPresenter.laboratoryProducts(2, map);

        newCount = 0;
        binding.tvUnread.animate().alpha(0).setDuration(200).withEndAction(() -> binding.tvUnread.setVisibility(View.GONE)).start();
    }

    /**
     * One list is cleared, refilled and put into each request map. Every builder therefore shares
     * this instance instead of getting its own copy.
     */
    ArrayList<String> nameList = CollectionUtils.newArrayList();

    private AlertDialog alertDialog;

    /**
     * Asks before removing every saved label. On confirm it stores an empty string under
     * FILLTER_LABEL, which loadData treats as no labels, and issues an unfiltered type 2 reload.
     */
    public void showDialog() {
        alertDialog = new AlertDialog(getActivity(), R.style.NormalDialogStyle);
        alertDialog.show();
        alertDialog.setContent("确定要删除全部条件模板吗？")
                .setCancelText("取消")
                .setConfirmText("确定删除", view -> {
                    fillterLabelBeans.clear();
                    SpUtils.putString(getActivity(), "FILLTER_LABEL", "");
                    fillterLabelAdapter.notifyDataSetChanged();
                    alertDialog.dismiss();
                    // Hides the open button and runs its toggle, the same handler a tap would run,
                    // now that no labels remain.
                    binding.riOpen.setVisibility(View.GONE);
                    binding.riOpen.callOnClick();
                    mSelectedBean = null;
                    isReset = true;
                    if (addresss != null) {
                        addresss.clear();
                    }
                    Map<String, Object> map = new HashMap<>();
                    if (!map.isEmpty()) {
                        map.clear();
                    }
                    map.put("init", true);
                    mPresenter.laboratoryProducts(2, map);
                });
    }

    /**
     * New rows received while the user was away from the bottom. It is reset by every full reload,
     * filter change, badge tap and load-more signal.
     */
    private int newCount = 0;

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(LaboratoryUnLockBean bean) {
        if (bean != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (mLaboratoryProduct.getId().equals(mList.get(i).getId())) {
                    mList.get(i).setUnlock(true);
                    mList.get(i).setMobile(bean.getMobile());
                    mList.get(i).setLaboratory(bean.getLaboratory());
                    mAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean bean) {
        if (bean != null && StringUtil.isNotEmpty(bean.getId())) {
            // Removes every row whose laboratory id equals the event value, then shows the empty
            // view if nothing is left.
            if (bean.getId().equals("LAHEI_HYS")) {
                if (mList.size() > 0) {
                    Iterator<LaboratoryProduct> iterator = mList.iterator();
                    while (iterator.hasNext()) {
                        LaboratoryProduct item = iterator.next();
                        if (item.getLaboratory() != null && item.getLaboratory().getId().equals(bean.getValue())) {
                            // Earlier matches are already removed, so the first remaining match is
                            // the current row. For example, with matches at 2 and 5, the first
                            // pass notifies 2, and the second pass finds the old row 5 at index 4.
                            for (int i = 0; i < mList.size(); i++) {
                                if (mList.get(i).getLaboratory() != null && bean.getValue().equals(mList.get(i).getLaboratory().getId())) {
                                    mAdapter.notifyItemRemoved(i);
                                    break;
                                }
                            }
                            iterator.remove();
                        }
                    }
                    if (mList.size() == 0) {
                        binding.llNoAssayCentreData.setVisibility(View.VISIBLE);
                        binding.tvNullText.setText("当前没有任何化验产品！");
                        binding.tvResetFillter.setVisibility(View.INVISIBLE);
                    }
                }
            } else if (bean.getId().equals("LAHEI_GYS")) {
                // Removes the row whose own id equals the event value, locating its current index
                // the same way before removal.
                if (mList.size() > 0) {
                    Iterator<LaboratoryProduct> iterator = mList.iterator();
                    while (iterator.hasNext()) {
                        LaboratoryProduct item = iterator.next();
                        if (bean.getValue().equals(item.getId())) {
                            for (int i = 0; i < mList.size(); i++) {
                                if (bean.getValue().equals(mList.get(i).getId())) {
                                    mAdapter.notifyItemRemoved(i);
                                    break;
                                }
                            }
                            iterator.remove();
                        }
                    }
                    if (mList.size() == 0) {
                        binding.llNoAssayCentreData.setVisibility(View.VISIBLE);
                        binding.tvNullText.setText("当前没有任何化验产品！");
                        binding.tvResetFillter.setVisibility(View.INVISIBLE);
                    }
                }

            } else if (bean.getId().equals("Favorite")) {
                // Applies the like state sent with the event to the first row with that id,
                // redrawing only its favorite part.
                if (mList.size() > 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (bean.getValue().equals(mList.get(i).getId())) {
                            mList.get(i).setFavorite(bean.isLike());
                            mAdapter.notifyItemChanged(i, "favorite");
                            break;
                        }
                    }
                }
            } else if (bean.getId().equals("CLOSE_LABEL")) {
                // Closes the label panel only if it is open, which the visible mask indicates.
                if (binding.vMark.getVisibility() == View.VISIBLE) {
                    binding.vMark.callOnClick();
                }
            } else if (bean.getId().equals("REFRESH_LABEL")) {
                // Reloads labels from preferences. A value of "true" also drops the active filter
                // and requests an unfiltered type 2 reload.
                refreshLabel();
                if (bean.getValue().equals("true")) {
                    isReset = true;
                    mSelectedBean = null;
                    if (addresss != null) {
                        addresss.clear();
                    }
                    Map<String, Object> map = new HashMap<>();
                    if (!map.isEmpty()) {
                        map.clear();
                    }
                    map.put("init", true);
                    mPresenter.laboratoryProducts(2, map);
                }
            } else if (bean.getId().equals("REFRESH_DATA")) {
                loadData();
            } else if (bean.getId().equals("SHOW_GUIDE")) {
                // Same guard as after list results: the guide is shown only to logged-out users
                // who have not seen it.
                if (!UserManager.isLogin() && TextUtils.isEmpty(SpUtils.getString(getActivity(), "LABORATORY_GUIDE"))) {
                    binding.recyclerview.postDelayed(() -> {
                        showGuide();
                    }, 500);
                }
            }
        }
    }


    /**
     * Shows the animated guide beside the given icon, at most once at a time. The guide is marked
     * as seen in preferences before it is shown.
     */
    public void showGuidePop(Context context, ImageView targetView) {
        if (!getUserVisibleHint()) {
            return;
        }
        if (targetView == null) return;
        if (popLaboratoryGuidPop != null && popLaboratoryGuidPop.isShowing()) {
            return;
        }
        SpUtils.putString(getActivity(), "LABORATORY_GUIDE", "popLaboratoryGuidPop");
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_laboratory_guid, null);
        popLaboratoryGuidPop = new PopupWindow(contentView);
        ImageView iv = contentView.findViewById(R.id.iv_guide);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popLaboratoryGuidPop.dismiss();
            }
        });
        Glide.with(context).asGif().load(R.drawable.icon_labratory_bguid).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // The GIF plays once. Returning false lets Glide still put the drawable into the
                // view.
                resource.setLoopCount(1);
                return false;
            }
        }).into(iv);
        popLaboratoryGuidPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popLaboratoryGuidPop.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // A transparent background with outside touch enabled lets a tap outside dismiss the
        // popup. A tap on the content dismisses it through the listener above.
        popLaboratoryGuidPop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popLaboratoryGuidPop.setOutsideTouchable(true);
        popLaboratoryGuidPop.setFocusable(true);
        popLaboratoryGuidPop.setContentView(contentView);
        // Measured unconstrained, so the content's natural size is known before the popup is
        // placed.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int contentWidth = contentView.getMeasuredWidth();
        int contentHeight = contentView.getMeasuredHeight();
        final int[] location = new int[2];
        targetView.getLocationOnScreen(location);
        // The popup sits to the left of the icon and 1.5 content heights above its top. For
        // example, an icon at (900, 1500) with content 300 × 200 puts the popup at (600, 1200).
        popLaboratoryGuidPop.showAtLocation(targetView, Gravity.NO_GRAVITY, location[0] - contentWidth, location[1] - contentHeight * 2 + contentHeight / 2);
        // The guide dismisses itself after 5 s if it is still showing.
        binding.recyclerview.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (popLaboratoryGuidPop != null && popLaboratoryGuidPop.isShowing()) {
                    popLaboratoryGuidPop.dismiss();
                }
            }
        }, 5000);
    }


    /**
     * Reads mD on each subscription, so every repeat emits the current interval once and
     * completes.
     */
    private Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
        @Override
        public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
            emitter.onNext(mD);
            emitter.onComplete();
        }
    });

    /**
     * Replaces the in-memory labels with the stored list without changing mSelectedBean. Nothing
     * happens when the stored string is empty.
     */
    public void refreshLabel() {
        String fillterLabel = SpUtils.getString(getActivity(), "FILLTER_LABEL", "");
        if (StringUtil.isNotEmpty(fillterLabel)) {
            List<FillterLabelBean> labels = GsonUtils.fromJson(fillterLabel, new TypeToken<List<FillterLabelBean>>() {
            }.getType());
            fillterLabelBeans.clear();
            fillterLabelBeans.addAll(labels);
            fillterLabelAdapter.notifyDataSetChanged();
            refreshLabelStatus();
        }
    }

    private void refreshLabelStatus() {
        // Posted so the flexbox has laid out the labels before its lines are counted.
        binding.rlLabel.post(() -> {
            if (flexboxLayoutManager.getFlexLines().size() > 0) {
                binding.riOpen.setVisibility(View.VISIBLE);
                //展开高度按标签行数再加两行计算，最高220dp
                mLabelMaxH = (flexboxLayoutManager.getFlexLines().size() + 2) * mLabelMinH;
                if (mLabelMaxH > SizeUtils.dp2px(220)) {
                    mLabelMaxH = SizeUtils.dp2px(220);
                }
                // The animator is retargeted on every label change, so its next start or reverse
                // uses the new expanded height.
                animator.setIntValues(mLabelMinH, mLabelMaxH);
            } else {
                // With no labels left, an open panel is closed and the open button is hidden,
                // keeping its space in the layout.
                if (binding.clAssayCentre.isSelected()) {
                    animator.reverse();
                }
                binding.riOpen.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Holds the single polling subscription, which loopSequence replaces each time.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops polling when the fragment is destroyed.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }
}
