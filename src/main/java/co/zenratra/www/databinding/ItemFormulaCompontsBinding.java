/*
 * Wraps one inflated list item, a RelativeLayout root holding a LinearLayout and a TextView, so
 * callers reach both children through typed final fields instead of searching the tree again. Both
 * inflate overloads hand the new root to bind, which resolves each child once and either builds
 * the holder or throws naming the first absent id.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class ItemFormulaCompontsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvContent;

  private ItemFormulaCompontsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormulaCompontsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormulaCompontsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root gets layout params built for that
    // parent while attaching stays under attachToParent; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_formula_componts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormulaCompontsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // A break leaves this labelled block and skips the return, with id still holding the failed
    // lookup; if ll exists but tv_content does not, the error names tv_content.
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast runs only after both children are found and throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ItemFormulaCompontsBinding((RelativeLayout) rootView, ll, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
