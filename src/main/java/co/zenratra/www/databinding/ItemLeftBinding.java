/*
 * Binds the R.layout.item_left tree, a LinearLayout root with one required child looked up as
 * R.id.tv. Both inflate overloads end in bind. bind exposes the root twice, once through getRoot
 * and once as the public ll field, and throws with the name of R.id.tv if that child is missing.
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
 * Item的左侧布局视图绑定类
 * 该类负责将item_left.xml布局文件中的视图与代码中的操作关联起来
 * 通过ViewBinding技术，可以避免使用findViewById方法，提高代码的可读性
 */
public final class ItemLeftBinding implements ViewBinding {
    /**
     * 根视图
     */
    @NonNull
    private final LinearLayout rootView;

    // 根布局本身
    @NonNull
    public final LinearLayout ll;

    /**
     * bind throws instead of storing null, so this field is always set on any instance that
     * exists.
     */
    @NonNull
    public final TextView tv;

    /**
     * 私有构造函数，初始化视图绑定对象
     * @param rootView 绑定对象中包含的视图层次结构的顶级视图
     */
    private ItemLeftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
        @NonNull TextView tv) {
        this.rootView = rootView;
        this.ll = ll;
        this.tv = tv;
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
     * 创建一个新的ItemLeftBinding实例，用于绑定到给定的布局解析器
     * 此方法不添加到任何父视图，也不在创建时附加到输入参数
     * @param inflater LayoutInflater对象，用于加载布局资源
     */
    @NonNull
    public static ItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and false, leaving the inflated root unattached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * 充气左侧列表项布局
     * 该方法主要用于将左侧列表项的布局充气并绑定到视图中
     * @param inflater 布局充气器，用于实例化布局文件
     */
    @NonNull
    public static ItemLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // 遍历布局文件，创建视图树
        View root = inflater.inflate(R.layout.item_left, parent, false);
        // 如果需要将根视图附加到父视图
        if (attachToParent) {
            // The item is inflated unattached and added here, so bind gets the item's own root. A
            // null parent with attachToParent true throws NullPointerException at this call.
            parent.addView(root);
        }
        // 绑定根视图，以便后续使用
        return bind(root);
    }

    /**
     * 创建一个ItemLeftBinding对象，用于将UI布局与代码关联
     * 这个方法的主要作用是将布局文件中的视图与代码逻辑绑定在一起，以便于后续的操作和管理
     * @param rootView 布局的根视图，用于查找布局中的其他视图
     * Return ItemLeftBinding对象，它持有根视图以及从根视图查找到的子视图的引用
     * Throws 如果在布局中找不到期望的视图，则抛出NullPointerException
     */
    @NonNull
    public static ItemLeftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ll comes from a cast of the root, not from an id lookup, so the only id that can
            // reach the exception is R.id.tv. A root that is not a LinearLayout throws
            // ClassCastException here instead.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The same root object is passed twice, filling both rootView and ll.
            return new ItemLeftBinding((LinearLayout) rootView, ll, tv);
        }
        // Produces a message whose resource name ends in id/tv, the only lookup in this method.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
