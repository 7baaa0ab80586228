/*
 * Binds the R.layout.item_laboratory tree, whose root is a RoundConstraintLayout. Both inflate
 * overloads produce the tree and hand its root to bind. bind resolves seven children by id, reuses
 * the root itself as clContent and throws rather than return a binding with any reference missing.
 * rootView and clContent therefore always point to the same object.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.galvalio.common.view.Medium_TextView;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

/**
 * 列表项ID为R.layout.item_laboratory的视图绑定类，实现了ViewBinding接口
 * 负责将UI布局文件中的视图与代码逻辑进行绑定，实现UI控件的统一访问
 */
public final class ItemLaboratoryBinding implements ViewBinding {
    /**
     * The same object as clContent, since both come from casting the view passed to bind.
     */
    @NonNull
    private final RoundConstraintLayout rootView;

    // 勾选视图
    @NonNull
    public final CheckedTextView checkView;

    // 内容区域，即根布局本身
    @NonNull
    public final RoundConstraintLayout clContent;

    // 圆角图片视图
    @NonNull
    public final RoundImageView iv;

    // 用于显示实验室地址的视图组件
    @NonNull
    public final TextView tvAddress;

    // 退出按钮
    @NonNull
    public final RoundTextView tvExit;

    // 用于显示实验室名称的视图组件
    @NonNull
    public final Medium_TextView tvLabName;

    // 用于显示姓名和电话号码的视图组件
    @NonNull
    public final TextView tvNameAndPhone;

    // 底部分隔线
    @NonNull
    public final View vBotLine;

    /**
     * Reached only from bind, after every lookup has returned non-null and the root has been cast.
     */
    private ItemLaboratoryBinding(@NonNull RoundConstraintLayout rootView,
        @NonNull CheckedTextView checkView, @NonNull RoundConstraintLayout clContent,
        @NonNull RoundImageView iv, @NonNull TextView tvAddress, @NonNull RoundTextView tvExit,
        @NonNull Medium_TextView tvLabName, @NonNull TextView tvNameAndPhone,
        @NonNull View vBotLine) {
        this.rootView = rootView;
        this.checkView = checkView;
        this.clContent = clContent;
        this.iv = iv;
        this.tvAddress = tvAddress;
        this.tvExit = tvExit;
        this.tvLabName = tvLabName;
        this.tvNameAndPhone = tvNameAndPhone;
        this.vBotLine = vBotLine;
    }

    /**
     * 获取当前绑定对象的根视图
     * Return 根视图 Involving RoundConstraintLayout: rootView
     */
    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 为实验室列表项布局文件充气并返回其视图绑定实例
     * 此方法不添加到任何父视图
     * @param inflater 布局充气器，用于实例化布局文件
     */
    @NonNull
    public static ItemLaboratoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * 为实验室列表项布局文件充气并返回其视图绑定实例
     * 当attachToParent为true时，将根视图添加到父视图中
     * @param inflater LayoutInflater对象，用于加载布局资源
     */
    @NonNull
    public static ItemLaboratoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // 遍历布局文件，创建视图树
        View root = inflater.inflate(R.layout.item_laboratory, parent, false);
        // 如果需要将根视图附加到父视图
        if (attachToParent) {
            // The item is inflated unattached and added here, so bind receives the item's own
            // root. With attachToParent true, a null parent throws NullPointerException at this
            // call.
            parent.addView(root);
        }
        // 绑定根视图，以便后续使用
        return bind(root);
    }

    @NonNull
    public static ItemLaboratoryBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the exception below names the view that failed.
        int id;
        missingId: {
            // The order matters for error reporting: the first id not found ends the block. For
            // example, with check_view missing, none of the later ids are looked up.
            id = R.id.check_view;
            CheckedTextView checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }

            // clContent is not looked up by id: the root itself is cast. This step can never break
            // out of the block, and a root of another type throws ClassCastException here, before
            // iv and the later lookups run.
            RoundConstraintLayout clContent = (RoundConstraintLayout) rootView;

            id = R.id.iv;
            RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_exit;
            RoundTextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }

            id = R.id.tv_lab_name;
            Medium_TextView tvLabName = ViewBindings.findChildViewById(rootView, id);
            if (tvLabName == null) {
                break missingId;
            }

            id = R.id.tv_name_and_phone;
            TextView tvNameAndPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvNameAndPhone == null) {
                break missingId;
            }

            id = R.id.v_bot_line;
            View vBotLine = ViewBindings.findChildViewById(rootView, id);
            if (vBotLine == null) {
                break missingId;
            }

            // The second cast of the root cannot fail, because the identical cast for clContent
            // already succeeded.
            return new ItemLaboratoryBinding((RoundConstraintLayout) rootView, checkView,
                    clContent, iv, tvAddress, tvExit, tvLabName, tvNameAndPhone, vBotLine);
        }
        // Builds the message from the resource name of the failing id, for example one ending in
        // id/tv_exit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
