/*
 * Binds R.layout.item_add_layout, a LinearLayout root with two EditTexts, et_chenfen and
 * et_hanliang, and two TextViews, tv_add and tv_del. Both inflation and an existing tree reach
 * bind, which finds the four children in that order. The first one missing aborts with a
 * NullPointerException; otherwise the private constructor stores the four views and the root.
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

public final class ItemAddLayoutBinding implements ViewBinding {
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

  private ItemAddLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etChenfen,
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
  public static ItemAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes in the XML are ignored, because there is
    // no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Both EditTexts are resolved before the TextViews; if et_chenfen is absent, nothing after
      // it is searched.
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

      // The root cast follows the four lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only once every child was found.
      return new ItemAddLayoutBinding((LinearLayout) rootView, etChenfen, etHanliang, tvAdd,
          tvDel);
    }
    // The name comes from resources, e.g. "co.zenratra.www:id/tv_del" when tv_del is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
