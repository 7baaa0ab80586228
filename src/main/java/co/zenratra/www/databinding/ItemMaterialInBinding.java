/*
 * Binds the R.layout.item_material_in tree: a LinearLayout root with two EditTexts and two
 * TextViews, all required. Both inflate overloads end in bind. bind resolves the four children by
 * id in a fixed order and either builds the binding or throws for the first missing one. The
 * fields are final, so a binding never swaps its views after creation.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

/**
 * item_material_in.xml布局文件的视图绑定类，实现了ViewBinding接口
 * 负责将布局文件中的视图绑定到对应的Java对象中，以简化视图操作和提高开发效率
 * 该类不进行任何初始化操作或逻辑处理，主要用于将UI组件与业务逻辑进行绑定
 */
public final class ItemMaterialInBinding implements ViewBinding {
    /**
     * Typed LinearLayout because bind casts the given root to it once all lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    // 允许用户输入或编辑内容
    @NonNull
    public final EditText etChenfen;

    // 允许用户输入或编辑内容
    @NonNull
    public final EditText etHanliang;

    // 显示文本内容，并邀请用户与之交互
    @NonNull
    public final TextView tvAdd;

    // 显示文本内容，并邀请用户与之交互
    @NonNull
    public final TextView tvDel;

    /**
     * etChenfen and etHanliang share the type EditText, and tvAdd and tvDel share TextView, so
     * swapping either pair in a call would still compile. bind passes them in declaration order.
     */
    private ItemMaterialInBinding(@NonNull LinearLayout rootView, @NonNull EditText etChenfen,
        @NonNull EditText etHanliang, @NonNull TextView tvAdd, @NonNull TextView tvDel) {
        this.rootView = rootView;
        this.etChenfen = etChenfen;
        this.etHanliang = etHanliang;
        this.tvAdd = tvAdd;
        this.tvDel = tvDel;
    }

    /**
     * 返回根视图，即绑定对象的最外层视图
     * Return 根视图，用于在后续的视图操作中使用
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 为物质布局文件充气并返回其视图绑定实例
     * 该方法主要用于将物质布局文件与其在执行时显示的View进行绑定
     * @param inflater 布局充气器，用于实例化布局文件
     */
    @NonNull
    public static ItemMaterialInBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving the root detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    /**
     * 为物质布局文件充气并返回其视图绑定实例
     * 当attachToParent为true时，将根视图添加到父视图中
     * @param inflater LayoutInflater对象，用于加载布局资源
     */
    @NonNull
    public static ItemMaterialInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // 遍历布局文件，创建视图树
        View root = inflater.inflate(R.layout.item_material_in, parent, false);
        // 如果需要将根视图附加到父视图
        if (attachToParent) {
            // The item is inflated unattached and added here, so bind gets the item root rather
            // than the parent. A null parent with attachToParent true throws NullPointerException
            // at this call.
            parent.addView(root);
        }
        // 绑定根视图，以便后续使用
        return bind(root);
    }

    /**
     * 创建一个ItemMaterialInBinding实例，用于将视图根与布局绑定
     * @param rootView 物质视图的根，即布局的根视图
     */
    @NonNull
    public static ItemMaterialInBinding bind(@NonNull View rootView) {
        // id keeps the id being looked up, so the exception below names the exact view that was
        // missing.
        int id;
        missingId: {
            // The first missing id ends the search. For example, if et_hanliang and tv_del are
            // both absent, only et_hanliang is reported.
            id = R.id.et_chenfen;
            EditText etChenfen = ViewBindings.findChildViewById(rootView, id);
            if (etChenfen == null) {
                break missingId;
            }

            id = R.id.et_hanliang;
            EditText etHanliang = ViewBindings.findChildViewById(rootView, id);
            if (etHanliang == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_del;
            TextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            // The root is cast after all four lookups, so a non-LinearLayout root throws
            // ClassCastException instead of the missing-view error.
            return new ItemMaterialInBinding((LinearLayout) rootView, etChenfen, etHanliang, tvAdd, tvDel);
        }
        // Builds the message from the resource name, for example one ending in id/tv_add.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
