/*
 * Binds the R.layout.item_moment_top tree, an androidx ConstraintLayout root holding a
 * CircleImageView, an ImageView and a TextView, all required. Both inflate overloads create or
 * attach the tree and then call bind. bind resolves the three children by id in a fixed order and
 * either constructs the binding or throws, naming the first id it could not find.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.galvalio.common.widget.roundview.CircleImageView;

/**
 * 列表项ID为R.layout.item_moment_top的视图绑定类，实现了ViewBinding接口
 * 负责将UI布局文件中的视图与代码逻辑进行绑定，实现UI控件的统一访问
 */
public final class ItemMomentTopBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout because bind casts the received root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    // 用户头像 圆形图片视图
    @NonNull
    public final CircleImageView civHead;

    // 头像上的VIP标识图标
    @NonNull
    public final ImageView ivCircleVip;

    // 用户名称 文本
    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so instances exist only after bind has found all three children.
     */
    private ItemMomentTopBinding(@NonNull ConstraintLayout rootView,
        @NonNull CircleImageView civHead, @NonNull ImageView ivCircleVip,
        @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.civHead = civHead;
        this.ivCircleVip = ivCircleVip;
        this.tvUserName = tvUserName;
    }

    /**
     * 获取当前绑定对象的根视图
     * Return 根视图 Involving ConstraintLayout: rootView
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 为动态顶部布局文件充气并返回其视图绑定实例
     * 此方法不添加到任何父视图
     * @param inflater 布局充气器，用于实例化布局文件
     */
    @NonNull
    public static ItemMomentTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is left unattached and has no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    /**
     * 为动态顶部布局文件充气并返回其视图绑定实例
     * 当attachToParent为true时，将根视图添加到父视图中
     * @param inflater LayoutInflater对象，用于加载布局资源
     */
    @NonNull
    public static ItemMomentTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // 遍历布局文件，创建视图树
        View root = inflater.inflate(R.layout.item_moment_top, parent, false);
        // 如果需要将根视图附加到父视图
        if (attachToParent) {
            // The item is inflated unattached and added here, so bind receives the item's own
            // root. A null parent with attachToParent true throws NullPointerException at this
            // call.
            parent.addView(root);
        }
        // 绑定根视图，以便后续使用
        return bind(root);
    }

    /**
     * 绑定Moment Top视图
     * 该方法用于初始化Moment Top视图，确保所有相关视图组件都正确绑定
     * @param rootView 根视图，后续视图查找将基于此视图
     * Return 返回Moment Top视图的绑定对象，通过该对象可以访问Moment Top视图中的子视图
     * Throw 如果在rootView中找不到所需的子视图，则抛出NullPointerException异常
     */
    @NonNull
    public static ItemMomentTopBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so it identifies the failing view once the block is
        // left by break.
        int id;
        missingId: {
            // Lookups run civ_head, then iv_circle_vip, then tv_user_name, and stop at the first
            // miss. With civ_head and tv_user_name both absent, only civ_head is named.
            id = R.id.civ_head;
            CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
            if (civHead == null) {
                break missingId;
            }

            id = R.id.iv_circle_vip;
            ImageView ivCircleVip = ViewBindings.findChildViewById(rootView, id);
            if (ivCircleVip == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast runs only after the three lookups succeed, so a root that is not a
            // ConstraintLayout throws ClassCastException rather than the missing-view error.
            return new ItemMomentTopBinding((ConstraintLayout) rootView, civHead, ivCircleVip,
                    tvUserName);
        }
        // Turns the failing id into its resource name, for example one ending in id/iv_circle_vip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
