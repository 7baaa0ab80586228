/*
 * Binds the item_reduce_layout layout, a LinearLayout root with two EditTexts, etChenfen and
 * etHanliang, and two TextViews, tvAdd and tvDel. Both inflate overloads end in bind. bind looks
 * up all four children in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws naming the first missing id.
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

public final class ItemReduceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etChenfen;

  @NonNull
  public final EditText etHanliang;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDel;

  private ItemReduceLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etChenfen,
      @NonNull EditText etHanliang, @NonNull TextView tvAdd, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.etChenfen = etChenfen;
    this.etHanliang = etHanliang;
    this.tvAdd = tvAdd;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReduceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReduceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout root for bind. attachToParent
    // of true then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_reduce_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReduceLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is et_chenfen, et_hanliang, tv_add, tv_del. For example, if only tv_del
      // is missing, three lookups succeed and the message names tv_del; if et_hanliang and tv_add
      // are both missing, it names et_hanliang.
      id = R.id.et_chenfen;
      // Typed through the generic return, so a view under et_chenfen that is not an EditText
      // throws ClassCastException here rather than reaching the missing-view path.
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

      // The cast throws ClassCastException if the root is not a LinearLayout, after all four
      // lookups have passed.
      return new ItemReduceLayoutBinding((LinearLayout) rootView, etChenfen, etHanliang, tvAdd,
          tvDel);
    }
    // id holds the id of the lookup that returned null, because each failure breaks out right
    // after setting it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
