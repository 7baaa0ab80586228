/*
 * Binds the item_multi_value_show_2 layout, a ConstraintLayout root with an ImageView and two
 * included sub-layouts. Each include is represented by its own binding object rather than by a raw
 * view. bind finds the ImageView, then the root view of each include, and passes that view to
 * ItemMultiValueShowBinding.bind or ItemMultiButtonBinding.bind, so the nested fields are resolved
 * inside the included subtree. A view missing at this level throws with this layout's id; a view
 * missing inside an include throws from the nested bind, carrying that inner id.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class ItemMultiValueShow2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Nested binding over the subtree found under R.id.include; its getRoot returns that same
   * included view.
   */
  @NonNull
  public final ItemMultiValueShowBinding include;

  @NonNull
  public final ItemMultiButtonBinding include2;

  private ItemMultiValueShow2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ItemMultiValueShowBinding include,
      @NonNull ItemMultiButtonBinding include2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.include = include;
    this.include2 = include2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiValueShow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiValueShow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multi_value_show_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiValueShow2Binding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.include;
      // Held as a plain View because the nested bind does its own cast; that bind throws
      // ClassCastException if the included root is not a LinearLayout.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // This nested bind can throw on its own, with an inner id such as item_recyclerView, before
      // include2 is ever looked up.
      ItemMultiValueShowBinding binding_include = ItemMultiValueShowBinding.bind(include);

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // Same pattern as the first include: ItemMultiButtonBinding.bind casts this view to
      // RelativeLayout and requires tv_save_formula beneath it.
      ItemMultiButtonBinding binding_include2 = ItemMultiButtonBinding.bind(include2);

      return new ItemMultiValueShow2Binding((ConstraintLayout) rootView, imageView,
          binding_include, binding_include2);
    }
    // Reached only when imageView, include or include2 is missing; ids missing inside the includes
    // are reported by the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
