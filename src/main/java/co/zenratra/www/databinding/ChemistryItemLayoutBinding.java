/*
 * Gives typed access to the seven views of the chemistry_item_layout row: three EditText fields, a
 * delete ImageView, a LinearLayout and two TextViews. The inflate overloads produce the tree and
 * feed it to bind. bind resolves each child by ID in a fixed sequence and builds an instance only
 * when all seven are found. getRoot exposes the outer LinearLayout that holds them.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class ChemistryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvDiv;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to obtain an instance, and every field has passed its null
   * check.
   */
  private ChemistryItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etMax,
      @NonNull EditText etMin, @NonNull EditText etName, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llType, @NonNull TextView tvDiv, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etMax = etMax;
    this.etMin = etMin;
    this.etName = etName;
    this.ivDelete = ivDelete;
    this.llType = llType;
    this.tvDiv = tvDiv;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChemistryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither given parent-derived layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChemistryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's own LinearLayout and not the
    // container; attaching, if wanted, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.chemistry_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChemistryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it on the first view not found; with
    // both et_min and tv_type absent, only et_min is reported.
    missingId: {
      id = R.id.et_max;
      EditText etMax = ViewBindings.findChildViewById(rootView, id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.et_min;
      EditText etMin = ViewBindings.findChildViewById(rootView, id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_div;
      TextView tvDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvDiv == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ChemistryItemLayoutBinding((LinearLayout) rootView, etMax, etMin, etName, ivDelete,
          llType, tvDiv, tvType);
    }
    // getResourceName gives the full name of that ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
