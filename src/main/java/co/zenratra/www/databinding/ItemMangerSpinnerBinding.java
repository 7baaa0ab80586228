/*
 * Binds the R.layout.item_manger_spinner tree, a FrameLayout root with sixteen required children
 * looked up by id. Most fields come in four sets named One to Four, each with a layout, a TextView
 * and an ImageView, plus three more TextViews named Left, Line and Right. Both inflate overloads
 * end in bind, which resolves each id in turn and either builds the binding or throws for the
 * first missing view. The four layouts do not share one declared type, so code handling them
 * together must treat them as a common supertype such as View.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.kproduce.roundcorners.RoundLinearLayout;

/**
 * 列表项ID为R.layout.item_manger_spinner的视图绑定类，实现了ViewBinding接口
 * 负责将UI布局文件中的视图与代码逻辑进行绑定，实现UI控件的统一访问
 */
public final class ItemMangerSpinnerBinding implements ViewBinding {
    /**
     * Typed FrameLayout because bind casts the given root to that type after all lookups succeed.
     */
    @NonNull
    private final FrameLayout rootView;

    // 第四个选项的对勾图标
    @NonNull
    public final ImageView ivGouFour;

    /**
     * Within each set, fields are declared and looked up in the order Four, One, Three, Two, which
     * is the alphabetical order of their names, not the numeric order.
     */
    @NonNull
    public final ImageView ivGouOne;

    @NonNull
    public final ImageView ivGouThree;

    @NonNull
    public final ImageView ivGouTwo;

    // 第四个选项布局
    @NonNull
    public final RoundLinearLayout llFour;

    /**
     * Declared as RoundLinearLayout like llFour, while llTwo and llThree are plain LinearLayout.
     */
    @NonNull
    public final RoundLinearLayout llOne;

    /**
     * Plain LinearLayout, unlike llOne and llFour.
     */
    @NonNull
    public final LinearLayout llThree;

    // 第二个选项布局
    @NonNull
    public final LinearLayout llTwo;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvRight;

    // 第四个选项的文本
    @NonNull
    public final TextView tvSpinnerFour;

    @NonNull
    public final TextView tvSpinnerOne;

    @NonNull
    public final TextView tvSpinnerThree;

    @NonNull
    public final TextView tvSpinnerTwo;

    /**
     * Parameters follow the field order. Because most of them share the type ImageView or
     * TextView, swapping two arguments would still compile, so any new call must keep this exact
     * order.
     */
    private ItemMangerSpinnerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGouFour,
        @NonNull ImageView ivGouOne, @NonNull ImageView ivGouThree, @NonNull ImageView ivGouTwo,
        @NonNull RoundLinearLayout llFour, @NonNull RoundLinearLayout llOne,
        @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo, @NonNull TextView tvLeft,
        @NonNull TextView tvLine, @NonNull TextView tvRight, @NonNull TextView tvSpinnerFour,
        @NonNull TextView tvSpinnerOne, @NonNull TextView tvSpinnerThree,
        @NonNull TextView tvSpinnerTwo) {
        this.rootView = rootView;
        this.ivGouFour = ivGouFour;
        this.ivGouOne = ivGouOne;
        this.ivGouThree = ivGouThree;
        this.ivGouTwo = ivGouTwo;
        this.llFour = llFour;
        this.llOne = llOne;
        this.llThree = llThree;
        this.llTwo = llTwo;
        this.tvLeft = tvLeft;
        this.tvLine = tvLine;
        this.tvRight = tvRight;
        this.tvSpinnerFour = tvSpinnerFour;
        this.tvSpinnerOne = tvSpinnerOne;
        this.tvSpinnerThree = tvSpinnerThree;
        this.tvSpinnerTwo = tvSpinnerTwo;
    }

    /**
     * 获取当前绑定对象的根视图
     * Return 根视图 Involving FrameLayout: rootView
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * 为下拉选项布局文件充气并返回其视图绑定实例
     * 此方法不添加到任何父视图
     * @param inflater 布局充气器，用于实例化布局文件
     */
    @NonNull
    public static ItemMangerSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is left unattached and gets no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * 为下拉选项布局文件充气并返回其视图绑定实例
     * 当attachToParent为true时，将根视图添加到父视图中
     * @param inflater LayoutInflater对象，用于加载布局资源
     */
    @NonNull
    public static ItemMangerSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // 遍历布局文件，创建视图树
        View root = inflater.inflate(R.layout.item_manger_spinner, parent, false);
        // 如果需要将根视图附加到父视图
        if (attachToParent) {
            // The item is inflated unattached and added here, so bind receives the item root
            // rather than the parent. A null parent with attachToParent true throws
            // NullPointerException at this call.
            parent.addView(root);
        }
        // 绑定根视图，以便后续使用
        return bind(root);
    }

    @NonNull
    public static ItemMangerSpinnerBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress, so the exception after the block names the
        // view that failed.
        int id;
        missingId: {
            // Lookups stop at the first miss, and ids after it are never checked. For example, if
            // both ll_two and tv_left are absent, the message names ll_two only.
            id = R.id.iv_gou_four;
            ImageView ivGouFour = ViewBindings.findChildViewById(rootView, id);
            if (ivGouFour == null) {
                break missingId;
            }

            id = R.id.iv_gou_one;
            ImageView ivGouOne = ViewBindings.findChildViewById(rootView, id);
            if (ivGouOne == null) {
                break missingId;
            }

            id = R.id.iv_gou_three;
            ImageView ivGouThree = ViewBindings.findChildViewById(rootView, id);
            if (ivGouThree == null) {
                break missingId;
            }

            id = R.id.iv_gou_two;
            ImageView ivGouTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivGouTwo == null) {
                break missingId;
            }

            id = R.id.ll_four;
            RoundLinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
            if (llFour == null) {
                break missingId;
            }

            id = R.id.ll_one;
            RoundLinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
            if (llOne == null) {
                break missingId;
            }

            id = R.id.ll_three;
            LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
            if (llThree == null) {
                break missingId;
            }

            id = R.id.ll_two;
            LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
            if (llTwo == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_spinner_four;
            TextView tvSpinnerFour = ViewBindings.findChildViewById(rootView, id);
            if (tvSpinnerFour == null) {
                break missingId;
            }

            id = R.id.tv_spinner_one;
            TextView tvSpinnerOne = ViewBindings.findChildViewById(rootView, id);
            if (tvSpinnerOne == null) {
                break missingId;
            }

            id = R.id.tv_spinner_three;
            TextView tvSpinnerThree = ViewBindings.findChildViewById(rootView, id);
            if (tvSpinnerThree == null) {
                break missingId;
            }

            id = R.id.tv_spinner_two;
            TextView tvSpinnerTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvSpinnerTwo == null) {
                break missingId;
            }

            // The root is cast only after all sixteen lookups succeed, so a non-FrameLayout root
            // shows up as ClassCastException rather than as a missing-view error.
            return new ItemMangerSpinnerBinding((FrameLayout) rootView, ivGouFour, ivGouOne,
                    ivGouThree, ivGouTwo, llFour, llOne, llThree, llTwo, tvLeft, tvLine, tvRight,
                    tvSpinnerFour, tvSpinnerOne, tvSpinnerThree, tvSpinnerTwo);
        }
        // Reports the failing id by its package:type/entry resource name, for example one ending
        // in id/iv_gou_three.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
