/*
 * Wraps the view tree of R.layout.item_history_cf, a LinearLayout root holding the tv_content
 * TextView. Callers either inflate the layout, where both inflate overloads end in bind, or hand
 * an already inflated view to bind directly. bind looks the child up by id and either returns a
 * binding holding both references or throws an exception naming the missing id.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

/**
 * 列表项ID为R.layout.item_history_cf的视图绑定类，实现了ViewBinding接口
 * 负责将UI布局文件中的视图与代码逻辑进行绑定，实现UI控件的统一访问
 */
public final class ItemHistoryCfBinding implements ViewBinding {
    /**
     * Exposed only through getRoot and final, so a binding always refers to the one root that bind
     * received.
     */
    @NonNull
    private final LinearLayout rootView;

    // 历史记录项的内容显示文本框，用于显示每个历史记录项的具体内容
    @NonNull
    public final TextView tvContent;

    private ItemHistoryCfBinding(@NonNull LinearLayout rootView,
        @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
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
    public static ItemHistoryCfBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflater has no parent from which to derive layout
        // params for the root, and the new view is left detached.
        return inflate(inflater, null, false);
    }

    /**
     * 充气历史记录卡片项布局
     * 该方法主要用于将历史记录卡片项的布局充气并绑定到视图中
     * @param inflater 布局充气器，用于实例化布局文件
     */
    @NonNull
    public static ItemHistoryCfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // 遍历布局文件，创建视图树
        View root = inflater.inflate(R.layout.item_history_cf, parent, false);
        // 如果需要将根视图附加到父视图
        if (attachToParent) {
            // The layout is inflated with attachToRoot false and added here instead, because
            // inflating with true would return the parent rather than the layout's own root, which
            // bind needs. With attachToParent true, a null parent makes this call throw
            // NullPointerException.
            parent.addView(root);
        }
        // 绑定根视图，以便后续使用
        return bind(root);
    }

    @NonNull
    public static ItemHistoryCfBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so when the block is left by break, the exception names
        // exactly the view that was not found.
        int id;
        missingId: {
            id = R.id.tv_content;
            // 直接通过资源ID查找文本视图，如果未找到则抛出异常
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast runs only after the lookup succeeds, so a root that is not a LinearLayout
            // fails here with ClassCastException rather than with the missing-view error.
            return new ItemHistoryCfBinding((LinearLayout) rootView, tvContent);
        }
        // getResourceName returns the full package:type/entry name, which ends in id/tv_content
        // when that child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
