/*
 * Binds the dialog_freedom layout, a LinearLayout root with an ImageView and a RecyclerView child,
 * into a holder whose fields are set once and are never null. bind does the checked lookups, and
 * the inflate overloads only build the view tree before calling it.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

/**
 * Freedom 弹框
 */
public final class DialogFreedomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stores the root and the two children.
   */
  private DialogFreedomBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogCancel,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreedomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. When attachToParent is true, addView adds the view after
   * inflation, which needs a non-null parent.
   */
  @NonNull
  public static DialogFreedomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_freedom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreedomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is dialog_cancel, then recyclerView; the first one that cannot be found ends
    // the block and is the one reported.
    missingId: {
      id = R.id.dialog_cancel;
      ImageView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogFreedomBinding((LinearLayout) rootView, dialogCancel, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
