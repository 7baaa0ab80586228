/*
 * Binds the R.layout.item_material tree, a LinearLayout root with a required tv_content TextView.
 * It has the same shape as ItemHistoryCfBinding, differing only in the layout it inflates. Both
 * inflate overloads end in bind, which either returns the binding or throws, naming tv_content.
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
 * 与material布局文件对应的布局视图绑定类。支持该布局的自动绑定功能
 * 定义了用于访问material布局文件中定义的视图的属性和方法，对应R.layout.item_material
 */
public final class ItemMaterialBinding implements ViewBinding {
    /**
     * Final and returned only by getRoot, so it is always the view that bind was given.
     */
    @NonNull
    private final LinearLayout rootView;

    // 用于显示文本内容的视图组件
    @NonNull
    public final TextView tvContent;

    /**
     * Private, so the only way in is bind, which checks tvContent for null first.
     */
    private ItemMaterialBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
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
    public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false leaves the inflated root detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    /**
     * 为物质布局文件充气并返回其视图绑定实例
     * 当attachToParent为true时，将根视图添加到父视图中
     * @param inflater LayoutInflater对象，用于加载布局资源
     */
    @NonNull
    public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // 遍历布局文件，创建视图树
        View root = inflater.inflate(R.layout.item_material, parent, false);
        // 如果需要将根视图附加到父视图
        if (attachToParent) {
            // The layout is inflated unattached and added here, so bind receives the item root.
            // With attachToParent true, a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        // 绑定根视图，以便后续使用
        return bind(root);
    }

    /**
     * 创建一个ItemMaterialBinding实例，用于将视图根与布局绑定
     * @param rootView 物质视图的根，即布局的根视图
     */
    @NonNull
    public static ItemMaterialBinding bind(@NonNull View rootView) {
        // id records the lookup in progress, so it still holds R.id.tv_content if the block is
        // exited by break.
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast happens after the lookup, so a non-LinearLayout root fails with
            // ClassCastException rather than with the missing-view message.
            return new ItemMaterialBinding((LinearLayout) rootView, tvContent);
        }
        // Converts the id into a resource name ending in id/tv_content for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
