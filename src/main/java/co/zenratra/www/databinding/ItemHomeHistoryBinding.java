/*
 * Binds the R.layout.item_home_history tree: a LinearLayout root with a RelativeLayout, a
 * RecyclerView, six TextViews and a plain View, all of them required. Both inflate overloads
 * create or attach the tree and then call bind. bind resolves each child by id in a fixed order
 * and either builds the binding or throws for the first id it cannot find. Every field is final
 * and set once in the private constructor, so a binding never mixes views from two inflated trees.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

/**
 * 列表项ID为R.layout.item_home_history的视图绑定类，实现了ViewBinding接口
 * 负责将UI布局文件中的视图与代码逻辑进行绑定，实现UI控件的统一访问
 */
public final class ItemHomeHistoryBinding implements ViewBinding {
    /**
     * Typed LinearLayout because bind casts whatever root it receives to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlRv;

    /**
     * Only the reference is held; this class sets no adapter or layout manager on the
     * RecyclerView.
     */
    @NonNull
    public final RecyclerView rvHistoryCf;

    @NonNull
    public final TextView tvDetailTime;

    @NonNull
    public final TextView tvHistoryResult;

    @NonNull
    public final TextView tvHistoryTime;

    @NonNull
    public final TextView tvHistoryWatch;

    @NonNull
    public final TextView tvWatchMore;

    @NonNull
    public final TextView tvYinyong;

    /**
     * Declared as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewTips;

    /**
     * Private, so instances come only from bind, which passes a constructor argument only after
     * its lookup has returned non-null.
     */
    private ItemHomeHistoryBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlRv,
        @NonNull RecyclerView rvHistoryCf, @NonNull TextView tvDetailTime,
        @NonNull TextView tvHistoryResult, @NonNull TextView tvHistoryTime,
        @NonNull TextView tvHistoryWatch, @NonNull TextView tvWatchMore,
        @NonNull TextView tvYinyong, @NonNull View viewTips) {
        this.rootView = rootView;
        this.rlRv = rlRv;
        this.rvHistoryCf = rvHistoryCf;
        this.tvDetailTime = tvDetailTime;
        this.tvHistoryResult = tvHistoryResult;
        this.tvHistoryTime = tvHistoryTime;
        this.tvHistoryWatch = tvHistoryWatch;
        this.tvWatchMore = tvWatchMore;
        this.tvYinyong = tvYinyong;
        this.viewTips = viewTips;
    }

    /**
     * 获取当前绑定对象的根视图
     * Return 根视图 Involving LinearLayout: rootView
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 为历史记录项布局文件充气并返回其视图绑定实例
     * 此方法不添加到任何父视图，也不在创建时附加到输入参数
     * @param inflater LayoutInflater对象，用于加载布局资源
     */
    @NonNull
    public static ItemHomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the item is inflated without parent layout
        // params and is left unattached.
        return inflate(inflater, null, false);
    }

    /**
     * 充气历史记录卡片项布局
     * 该方法主要用于将历史记录卡片项的布局充气并绑定到视图中
     * @param inflater 布局充气器，用于实例化布局文件
     */
    @NonNull
    public static ItemHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // 遍历布局文件，创建视图树
        View root = inflater.inflate(R.layout.item_home_history, parent, false);
        // 如果需要将根视图附加到父视图
        if (attachToParent) {
            // The item is inflated unattached and added here, so bind gets the item root instead
            // of the parent that an attaching inflate would return. A null parent with
            // attachToParent true throws NullPointerException at this call.
            parent.addView(root);
        }
        // 绑定根视图，以便后续使用
        return bind(root);
    }

    /**
     * 绑定根视图中的子视图
     * 这个方法为每个需要访问的子视图提供引用，以简化后续的视图操作
     * @param rootView 根视图，应当是一个包含所有子视图的容器
     * Return 返回一个ItemHomeHistoryBinding对象，它持有根视图中各个子视图的引用
     * Throws 如果在根视图中找不到所需的子视图，则抛出NullPointerException
     */
    @NonNull
    public static ItemHomeHistoryBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so the exception after the block
        // reports the view that failed.
        int id;
        missingId: {
            // Lookups run in the order below and stop at the first failure, so later ids are never
            // checked. For example, if both tv_watch_more and view_tips are absent, the message
            // names tv_watch_more only.
            id = R.id.rl_rv;
            RelativeLayout rlRv = ViewBindings.findChildViewById(rootView, id);
            if (rlRv == null) {
                break missingId;
            }

            id = R.id.rv_history_cf;
            RecyclerView rvHistoryCf = ViewBindings.findChildViewById(rootView, id);
            if (rvHistoryCf == null) {
                break missingId;
            }

            id = R.id.tv_detail_time;
            TextView tvDetailTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTime == null) {
                break missingId;
            }

            id = R.id.tv_history_result;
            TextView tvHistoryResult = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryResult == null) {
                break missingId;
            }

            id = R.id.tv_history_time;
            TextView tvHistoryTime = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryTime == null) {
                break missingId;
            }

            id = R.id.tv_history_watch;
            TextView tvHistoryWatch = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryWatch == null) {
                break missingId;
            }

            id = R.id.tv_watch_more;
            TextView tvWatchMore = ViewBindings.findChildViewById(rootView, id);
            if (tvWatchMore == null) {
                break missingId;
            }

            id = R.id.tv_yinyong;
            TextView tvYinyong = ViewBindings.findChildViewById(rootView, id);
            if (tvYinyong == null) {
                break missingId;
            }

            id = R.id.view_tips;
            View viewTips = ViewBindings.findChildViewById(rootView, id);
            if (viewTips == null) {
                break missingId;
            }

            // The root is cast only after all nine lookups succeed, so a non-LinearLayout root
            // surfaces as ClassCastException, not as a missing-view error.
            return new ItemHomeHistoryBinding((LinearLayout) rootView, rlRv, rvHistoryCf,
                    tvDetailTime, tvHistoryResult, tvHistoryTime, tvHistoryWatch, tvWatchMore,
        tvYinyong, viewTips);
        }
        // Turns the failing int id into its package:type/entry resource name for the message, for
        // example one ending in id/rv_history_cf.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
