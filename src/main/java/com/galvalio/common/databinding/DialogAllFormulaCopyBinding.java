/*
 * Binds the dialog_all_formula_copy layout: a RelativeLayout root with an EditText, an ImageView,
 * a LinearLayout, a RecyclerView and four TextViews. inflate builds the tree and passes its root
 * to bind. bind resolves each of the eight children by ID in order and creates the binding only
 * when all are found. The RecyclerView is exposed with no adapter or layout manager set on it
 * here.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class DialogAllFormulaCopyBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the layout's top element; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFormulaCopy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCopyAndShare;

  /**
   * Typed as the androidx RecyclerView; the view with ID rv_formula_copy must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rvFormulaCopy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFormulaName;

  @NonNull
  public final TextView tvPrice;

  private DialogAllFormulaCopyBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etFormulaCopy, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCopyAndShare, @NonNull RecyclerView rvFormulaCopy,
      @NonNull TextView tvContent, @NonNull TextView tvCopy, @NonNull TextView tvFormulaName,
      @NonNull TextView tvPrice) {
    // Only bind calls this constructor, and only after all eight lookups are non-null.
    this.rootView = rootView;
    this.etFormulaCopy = etFormulaCopy;
    this.ivClose = ivClose;
    this.llCopyAndShare = llCopyAndShare;
    this.rvFormulaCopy = rvFormulaCopy;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvFormulaName = tvFormulaName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllFormulaCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllFormulaCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; a true attachToParent adds the root through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_all_formula_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllFormulaCopyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.et_formula_copy;
      EditText etFormulaCopy = ViewBindings.findChildViewById(rootView, id);
      if (etFormulaCopy == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_copy_and_share;
      LinearLayout llCopyAndShare = ViewBindings.findChildViewById(rootView, id);
      if (llCopyAndShare == null) {
        break missingId;
      }

      // If ll_copy_and_share is present but rv_formula_copy is not, the search stops here and the
      // message names rv_formula_copy; the four text views after it are not checked.
      id = R.id.rv_formula_copy;
      RecyclerView rvFormulaCopy = ViewBindings.findChildViewById(rootView, id);
      if (rvFormulaCopy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_formula_name;
      TextView tvFormulaName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; binding a root of another type throws
      // ClassCastException even though every child was found.
      return new DialogAllFormulaCopyBinding((RelativeLayout) rootView, etFormulaCopy, ivClose,
          llCopyAndShare, rvFormulaCopy, tvContent, tvCopy, tvFormulaName, tvPrice);
    }
    // id holds the ID from the failed lookup, turned into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
