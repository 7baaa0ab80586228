/*
 * Shows the user's browsing history as a paged product list for one calendar day, under a calendar
 * that marks the days that have entries. onCreateView builds the view, then initView and initData
 * set up the list, its footer and its adapter. Each time the fragment becomes visible, loadData
 * asks the presenter for the current month's marked days and setListener wires the calendar,
 * refresh and scroll handlers. Selecting a day resets paging and requests page 1 for that date,
 * and the presenter answers through onFootPrintsSuccess and onCalenderDatasSuccess. mPageN,
 * tempStr and mSelected are shared by the select, load-more and result callbacks, and mSchemeYear
 * must be set before each calendar-data request because the result callback is given only the
 * month.
 */
package com.example.laboratory.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.laboratory.R;
import com.example.laboratory.activity.LaboratoryProduActivity;
import com.example.laboratory.adapter.LaboratoryCfAdapter;
import com.example.laboratory.databinding.FragmentFootprintBinding;
import com.example.laboratory.mvp.LaboratoryFootPritController;
import com.example.laboratory.mvp.LaboratoryFootPritPresenter;
import com.galvalio.common.adapter.AAViewHolder;
import com.galvalio.common.base.BaseMvpFragment;
import com.galvalio.common.bean.IngredientList;
import com.galvalio.common.bean.LaboratoryProduct;
import com.galvalio.common.bean.LayboratoryCalenderDatas;
import com.galvalio.common.bean.LayboratoryFootPrintsBean;
import com.galvalio.common.utils.AppUtils;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.CustomGridView;
import com.galvalio.common.view.ToastUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view: initPresenter creates the presenter with this fragment, and
 * results come back through onFootPrintsSuccess and onCalenderDatasSuccess.
 */
public class FootprintFragment extends BaseMvpFragment<LaboratoryFootPritPresenter> implements LaboratoryFootPritController, LaboratoryFootPritController.IView {
    private FragmentFootprintBinding binding;
    /**
     * Static handle to the instance whose view was created last; onCreateView overwrites it each
     * time.
     */
    public static FootprintFragment footprintFragment;
    /**
     * Becomes true once a non-empty page of footprints arrives; this class never sets it back to
     * false.
     */
    public boolean isLoad = false;

    /**
     * Attaches an empty arguments bundle, since the fragment reads no parameters.
     */
    public static FootprintFragment newInstance() {
        FootprintFragment fragment = new FootprintFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Next page number to request. It is reset to 1 when a day is selected or on refresh, and
     * advanced only after a non-empty page has been applied.
     */
    private int mPageN = 1;
    /**
     * Current year followed by the two-digit month, set by setNowData; the month listener compares
     * against it to stop browsing past the current month.
     */
    private String mNow = "";
    /**
     * Formatted date of the last item processed. It carries across pages so that a day continuing
     * onto the next page gets no second header, and it must be cleared whenever the list restarts
     * at page 1.
     */
    private String tempStr = "";

    /**
     * Backing list shared with the adapter; change it and then notify the adapter.
     */
    private List<LaboratoryProduct> mList = new ArrayList<>();
    /**
     * Marked calendars for the displayed month, keyed by Calendar.toString() and rebuilt from
     * scratch on every calendar-data reply.
     */
    private Map<String, Calendar> mSchemeMap = new HashMap<>();
    private boolean isHasTime = false;
    /**
     * Millis of the selected day; onLoadMore formats it so that further pages come from the same
     * date. It is 0 until a day is selected.
     */
    private long mSelected = 0;
    /**
     * True from a pull-to-refresh until the next footprint result; while it is set, today can be
     * selected even if it has no marks.
     */
    private boolean isFresh = true;
    String tempMonth = "";
    /**
     * Year applied to the days of the next calendar-data reply; each caller sets it before asking
     * the presenter.
     */
    private int mSchemeYear = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFootprintBinding.inflate(inflater);
        footprintFragment = this;
        // initView must run before initData, because it creates the footer view that initData
        // attaches to the adapter.
        initView();
        initData();
        return binding.getRoot();
    }

    /**
     * Returns 0 because onCreateView inflates the view through the binding instead of a layout id.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void reLogin(int loginStep) {

    }

    @Override
    public void initData() {
        // Fills mYear, mMonth, mDay and mNow and writes the header title; loadData relies on these
        // values.
        setNowData();
        binding.recyclerview.setAdapter(new BaseQuickAdapter<LaboratoryProduct, BaseViewHolder>(R.layout.item_layboratory_favorites, mList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, LaboratoryProduct item) {
                // Each row gets its own ingredient adapter; its list starts empty and is filled
                // through resetData below.
                List<IngredientList> cf = new ArrayList<>();
                LaboratoryCfAdapter<IngredientList> cfData = new LaboratoryCfAdapter<IngredientList>(getContext(), R.layout.item_laboratory_hy_cf, cf, false) {

                    @Override
                    public void convert(AAViewHolder holder, IngredientList ingredientList) {
                        TextView tvOne = holder.getTV(R.id.tv_name);
                        TextView tvTwo = holder.getTV(R.id.tv_value);

                        if (StringUtil.isNotEmpty(ingredientList.getName())) {
                            tvOne.setText(ingredientList.getName());
                        }

                        if (StringUtil.isNotEmpty(ingredientList.getContent())) {
                            tvTwo.setText(ingredientList.getContent());
                        }

                        // Text is grey for items already read and dark otherwise. Owner
                        // ingredients then turn both texts blue, so the owner check must stay
                        // after this one.
                        if (item.getRead()) {
                            tvOne.setTextColor(ContextCompat.getColor(getContext(), R.color.color_A3A5AD));
                            tvTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.color_A3A5AD));
                        } else {
                            tvOne.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
                            tvTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
                        }

                        if (ingredientList.getOwner()) {
                            tvOne.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3d64ff));
                            tvTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3d64ff));
                        }
                    }
                };
                CustomGridView cgv_hx_data = helper.findView(R.id.cgv_hx_data);
                cgv_hx_data.setAdapter(cfData);

                // Tapping an ingredient cell opens the product page with the item's getId, while
                // tapping the card passes getProductId.
                cgv_hx_data.setOnItemClickListener((parent, view, position, id) ->
                        getActivity().startActivity(new Intent(getActivity(), LaboratoryProduActivity.class)
                                .putExtra("ID", item.getId())));

                if (item.getIngredientList() != null && !item.getIngredientList().isEmpty()) {
                    cgv_hx_data.setVisibility(View.VISIBLE);
                    List<IngredientList> temp = new ArrayList<>();
                    temp.addAll(item.getIngredientList());
                    // pad the grid with empty cells so the last row is complete
                    if (BusinessUtils.getRemainderAbout(item.getIngredientList().size(), 5) != -1) {
                        // Whenever the helper returns anything other than -1, its value is used as
                        // the number of blank entries to append. Each blank entry has an empty
                        // name and content, so the cell binder sets no text for it.
                        for (int i = 0; i < BusinessUtils.getRemainderAbout(item.getIngredientList().size(), 5); i++) {
                            IngredientList ingredientList = new IngredientList();
                            ingredientList.setName("");
                            ingredientList.setContent("");
                            temp.add(ingredientList);
                        }
                    }
                    // Hands the padded copy to the grid and leaves the item's own ingredient list
                    // unchanged.
                    cfData.resetData(temp);
                } else {
                    cgv_hx_data.setVisibility(View.GONE);
                }


                TextView tvPrice = helper.getView(R.id.tv_item_price);
                TextView tvName = helper.getView(R.id.tv_item_name);
                TextView tvAmount = helper.getView(R.id.tv_amount);
                TextView tvHYFS = helper.getView(R.id.tv_hyfs);
                RoundConstraintLayout constraintLayout = helper.getView(R.id.cl_content);
                // A click on this view is forwarded to the card, so it opens the same product page
                // the card does.
                helper.getView(R.id.v_gv).setOnClickListener(v -> {
                    constraintLayout.callOnClick();
                });
                Group group = helper.getView(R.id.group_hy_ff);
                constraintLayout.setOnClickListener(v -> {
                    startActivity(new Intent(getActivity(), LaboratoryProduActivity.class)
                            .putExtra("ID", item.getProductId()));
                });

                // A non-empty unlock time must be a numeric timestamp string, because it goes
                // through Long.parseLong. Such items get a blue border, a tinted background and an
                // unlock line; other items get a plain grey card with that line hidden.
                if (StringUtil.isNotEmpty(item.getUnlockTime())) {
                    helper.setGone(R.id.tv_unlock_time, false);
                    tvName.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_3d64ff));
                    constraintLayout.setStrokeColor(ContextCompat.getColor(getActivity(), R.color.color_3d64ff));
                    helper.setText(R.id.tv_unlock_time, "解锁时间：" +
                            BusinessUtils.getTimeStampToStr(Long.parseLong(item.getUnlockTime()), "yyyy.MM.dd HH:mm"));
                    constraintLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_eff2ff));
                } else {
                    tvName.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_222222));
                    constraintLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_EEF1F8));
                    constraintLayout.setStrokeColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                    helper.setGone(R.id.tv_unlock_time, true);
                }

                // A missing price, and likewise a missing amount below, falls back to a fixed
                // placeholder text.
                if (StringUtil.isNotEmpty(item.getFormattedPrice())) {
                    tvPrice.setText(item.getFormattedPrice());
                } else {
                    tvPrice.setText("面议");
                }

                if (StringUtil.isNotEmpty(item.getName())) {
                    tvName.setText(item.getName());
                } else {
                    // The name is cleared explicitly because RecyclerView reuses row views, which
                    // would otherwise keep another item's text.
                    tvName.setText("");
                }

                if (StringUtil.isNotEmpty(item.getFormattedAmount())) {
                    tvAmount.setText("数量：" + item.getFormattedAmount());
                } else {
                    tvAmount.setText("面议");
                }

                if (StringUtil.isNotEmpty(item.getFormattedAssayMethodName())) {
                    tvHYFS.setText(item.getFormattedAssayMethodName());
                    group.setVisibility(View.VISIBLE);
                } else {
                    group.setVisibility(View.GONE);
                }
                // The favourite-time line of the row layout is always hidden in this list.
                helper.setGone(R.id.tv_fav_time, true);

                // onFootPrintsSuccess sets isTop only on the first item of each day; only those
                // rows show the date header, which is formatted from createTime.
                if (item.isTop()) {
                    helper.setText(R.id.tv_top_time, BusinessUtils.getTimeStampToStr
                            (Long.parseLong(item.getCreateTime()), "M月d日"));
                }

                helper.setGone(R.id.cl_top_time, !item.isTop());
            }
        });

        ((BaseQuickAdapter) binding.recyclerview.getAdapter()).setFooterView(inflate);
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerview.setLayoutManager(layoutManager);

        binding.ivCalenderRight.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.color_BBBEC7)));
        // The right arrow starts disabled and greyed because the calendar opens on the current
        // month; the month listener enables it for earlier months.
        binding.ivCalenderRight.setEnabled(false);

        // Swiping between months and weeks is turned off, so the month changes only through the
        // arrow buttons and scrollToCurrent.
        binding.calendarView.setMonthViewScrollable(false);
        binding.calendarView.setWeekViewScrollable(false);

        binding.srlLayout.setEnableAutoLoadMore(true);
        // Footer that becomes visible once every footprint has been loaded; onFootPrintsSuccess
        // switches its visibility.
        inflate = LayoutInflater.from(getActivity()).inflate(R.layout.footer_null, null, false);

        binding.clCalender.setmContentView(binding.srlLayout, binding.recyclerview);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every switch to visible, so loadData and setListener can run many times over.
        if (isVisibleToUser) {
            loadData();
            setListener();
        }
    }

    @Override
    public void loadData() {
        // Starts the refresh layout's refresh, whose handler returns the calendar to today.
        binding.srlLayout.autoRefresh();
        tempMonth = mMonth;
        // mSchemeYear is set before the request because onCalenderDatasSuccess receives only the
        // month string.
        mSchemeYear = mYear;
        mPresenter.onLoadCalenderDatas(mYear, mMonth);
    }

    private View inflate;
    private RecyclerView.OnScrollListener mScrollListener;

    @Override
    public void setListener() {
        // Removes the listener added by an earlier call; without this, each visibility change
        // would stack one more scroll listener.
        if (mScrollListener != null) {
            binding.recyclerview.removeOnScrollListener(mScrollListener);
        }
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerview.getLayoutManager();
                    if (linearLayoutManager != null) {
                        // When scrolling stops, the go-top button slides 55dp right and hides if
                        // one of the first four rows is fully visible. If no row is fully visible
                        // (-1), it hides only when the list holds at most four items. For example,
                        // position 2 hides it, position 7 shows it, and -1 with 20 items shows it.
                        if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() < 4 &&
                                (linearLayoutManager.findFirstCompletelyVisibleItemPosition() != -1
                                || mList.size() <= 4)) {
                            binding.ivGoTop.animate()
                                    .translationX(AppUtils.dp2px(getActivity(), 55))
                                    .setDuration(220L)
                                    .withEndAction(() -> binding.ivGoTop.setVisibility(View.GONE))
                                    .start();


                        } else {
                            binding.ivGoTop.animate()
                                    .translationX(0)
                                    .setDuration(220L)
                                    .withStartAction(() -> binding.ivGoTop.setVisibility(View.VISIBLE))
                                    .start();
                        }
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Any drag hides the button, and it comes back only after scrolling stops.
                    binding.ivGoTop.animate()
                            .translationX(AppUtils.dp2px(getActivity(), 55))
                            .setDuration(220L)
                            .withEndAction(() -> binding.ivGoTop.setVisibility(View.GONE))
                            .start();
                }


            }
        };
        binding.recyclerview.addOnScrollListener(mScrollListener);
        binding.ivGoTop.setOnClickListener(v ->
                binding.recyclerview.scrollToPosition(0));

        binding.ivJt.setOnClickListener(v -> {
            if (binding.clCalender.isExpand()) {
                binding.clCalender.shrink();
            } else {
                binding.clCalender.expand();
            }
        });

        binding.ivCalenderLeft.setOnClickListener(v -> {
            binding.calendarView.scrollToPre(true);
        });
        binding.ivCalenderRight.setOnClickListener(v -> {
            binding.calendarView.scrollToNext(true);
        });

        // Flips the arrow by 180 degrees on each switch between month view and week view.
        binding.calendarView.setOnViewChangeListener(isMonthView -> binding.ivJt.animate()
                .rotation(binding.ivJt.getRotation() == 0 ? 180 : 0)
                .setDuration(220L).start());

        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Selecting a day restarts the list: header tracking and the page number reset,
                // the list scrolls to the top, and page 1 of ten items is requested for that date.
                mSelected = (calendar.getTimeInMillis());
                tempStr = "";
                mPageN = 1;
                String dataStr = BusinessUtils.getTimeStampToStr(calendar.getTimeInMillis(), "yyyy-MM-dd");
                binding.recyclerview.scrollToPosition(0);
                mPresenter.onLoadFootPrints(0, dataStr, mPageN, 10);
                mSchemeYear = calendar.getYear();
                // Also reloads the marks for the selected day's month, padding it to two digits as
                // setNowData does, so month 3 becomes "03".
                mPresenter.onLoadCalenderDatas(calendar.getYear(),
                        (calendar.getMonth() >= 10 ? String.valueOf(calendar.getMonth()) : "0" + calendar.getMonth()));
            }
        });

        binding.calendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(Calendar calendar) {
                // Returning true blocks selection. Days without marks are blocked, except today
                // while a refresh is pending, so a refresh can always land on today.
                if (calendar.isCurrentDay() && isFresh) {
                    return false;
                } else {
                    return !calendar.hasScheme();
                }
            }

            @Override
            public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
                // Only a user click on an unmarked day shows the empty-day toast.
                if (!calendar.hasScheme() && isClick) {
                    ToastUtils.show(getActivity(), "这一天没有足迹哦");
                }
            }
        });

        binding.calendarView.setOnMonthChangeListener((year, month) -> {
            if (month < 10) {
                tempMonth = "0" + month;
            } else {
                tempMonth = String.valueOf(month);
            }
            // year + tempMonth has the same shape as mNow, so a match means the current month is
            // shown; the right arrow is then disabled so the user cannot move into future months.
            if ((year + tempMonth).equals(mNow)) {
                binding.ivCalenderRight.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.color_BBBEC7)));
                binding.ivCalenderRight.setEnabled(false);
            } else {
                binding.ivCalenderRight.setImageTintList(null);
                binding.ivCalenderRight.setEnabled(true);
            }
            binding.tvYearMonth.setText(year + "年" + tempMonth + "月");
            mSchemeYear = year;
            mPresenter.onLoadCalenderDatas(year, tempMonth);
        });

        // Opens the calendar on today's date.
        binding.calendarView.scrollToCurrent();

        binding.srlLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more keeps requesting the selected date, using the page number that the
                // last non-empty result advanced.
                String dataStr = BusinessUtils.getTimeStampToStr(mSelected, "yyyy-MM-dd");
                mPresenter.onLoadFootPrints(0, dataStr, mPageN, 10);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isFresh = true;
                tempStr = "";
                mPageN = 1;
                // Only resets paging state and returns the calendar to today; page 1 is then
                // requested by onCalendarSelect once today is selected.
                binding.calendarView.scrollToCurrent(true);
            }
        });
    }

    @Override
    public LaboratoryFootPritPresenter initPresenter() {
        return new LaboratoryFootPritPresenter(this);
    }

    @Override
    public void onFootPrintsSuccess(int importSellStep, LayboratoryFootPrintsBean bean) {
        // Clears the refresh flag first, so from now on today can be selected only if it has
        // marks.
        isFresh = false;
        // Both indicators are finished because this callback serves refresh and load more alike.
        binding.srlLayout.finishRefresh();
        binding.srlLayout.finishLoadMore();
        if (bean.getList() != null && bean.getList().size() > 0) {
            isLoad = true;
            // mark the first item of each day so its date header is shown
            CollectionUtils.forAllDo(bean.getList(), (index, item) -> {
                // tempStr holds the last date seen. Items from days A, A, B get the flags true,
                // false, true, and a next page that starts with B leaves that B item's flag false.
                if (TextUtils.isEmpty(tempStr)) {
                    tempStr = BusinessUtils.getTimeStampToStr(Long.parseLong(item.getCreateTime()), "yyyy年MM月dd日");
                    item.setTop(true);
                } else if (tempStr.equals(BusinessUtils.getTimeStampToStr
                        (Long.parseLong(item.getCreateTime()), "yyyy年MM月dd日"))) {
                    item.setTop(false);
                } else {
                    tempStr = BusinessUtils.getTimeStampToStr(Long.parseLong(item.getCreateTime()), "yyyy年MM月dd日");
                    item.setTop(true);
                }
            });

            // Page 1 replaces the list; later pages are appended.
            if (mPageN == 1) {
                mList.clear();
                mList.addAll(bean.getList());
                if (mList.size() == 0) {
                    binding.srlLayout.setVisibility(View.GONE);
                    binding.llNull.setVisibility(View.VISIBLE);
                } else {
                    binding.srlLayout.setVisibility(View.VISIBLE);
                    binding.llNull.setVisibility(View.GONE);
                }
            } else {
                mList.addAll(bean.getList());

            }
            // The page counter moves on only after a non-empty result, so an empty load-more asks
            // for the same page again next time.
            mPageN++;
            binding.recyclerview.getAdapter().notifyDataSetChanged();
            // The footer appears once the loaded count reaches the server total; for example, 20
            // loaded against a total of 25 keeps it invisible.
            if (mList.size() >= bean.getTotal()) {
                inflate.setVisibility(View.VISIBLE);
            } else {
                inflate.setVisibility(View.INVISIBLE);
            }
        } else {
            // An empty first page shows the empty-state view, while an empty later page leaves the
            // list as it is.
            if (mPageN == 1) {
                binding.srlLayout.setVisibility(View.GONE);
                binding.llNull.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCalenderDatasSuccess(String month, LayboratoryCalenderDatas bean) {
        // Old marks are cleared before the reply is checked, so a null or empty reply leaves the
        // month unmarked.
        mSchemeMap.clear();
        binding.calendarView.clearSchemeDate();
        if (bean != null && bean.getItems().size() > 0 && !TextUtils.isEmpty(month)) {
            for (LayboratoryCalenderDatas.Day item : bean.getItems()) {
                // Each day is built from mSchemeYear and the parsed month string, so "03" becomes
                // 3; every marked day gets the same scheme text.
                Calendar calendar = getSchemeCalendar(mSchemeYear, Integer.parseInt(month), item.getDay(), "DATA");
                mSchemeMap.put(calendar.toString(), calendar);
            }
            binding.calendarView.addSchemeDate(mSchemeMap);
        }
        // Redraws the calendar even when no marks were added, so cleared marks disappear.
        binding.calendarView.update();
    }

    /**
     * Builds a library Calendar that carries only year, month, day and scheme text, for use as a
     * mark entry.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(text);
        return calendar;
    }

    private int mYear = 0;
    private String mMonth = "0";
    private String mDay = "0";

    /**
     * Reads the device clock and zero-pads month and day: Java's month index 2 gives "03", and day
     * 5 gives "05".
     */
    public void setNowData() {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        mYear = calendar.get(java.util.Calendar.YEAR);
        mMonth = String.valueOf(calendar.get(java.util.Calendar.MONTH) + 1);
        mDay = String.valueOf(calendar.get(java.util.Calendar.DAY_OF_MONTH));

        if (Integer.parseInt(mMonth) < 10) {
            mMonth = "0" + mMonth;
        }

        if (Integer.parseInt(mDay) < 10) {
            mDay = "0" + mDay;
        }
        binding.tvYearMonth.setText(mYear + "年" + mMonth + "月");

        // Concatenates the year and the padded month, the same string the month listener builds.
        mNow = mYear + mMonth;
    }

}
