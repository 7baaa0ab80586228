/*
 * Gives typed, non-null references to the four views of the item_add_integral layout. inflate
 * inflates the layout without attaching, optionally adds it to a parent, and passes the root to
 * bind. bind looks up the three TextViews and an inner ConstraintLayout in order, and throws a
 * NullPointerException naming the first absent view instead of returning a partial binding.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;

public final class ItemAddIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found as a child by its own id, so unlike the root it is a separate ConstraintLayout nested
   * inside rootView.
   */
  @NonNull
  public final ConstraintLayout clItemAddIntegral;

  @NonNull
  public final TextView tvItemAddIntegralNum;

  @NonNull
  public final TextView tvItemAddMoneyNum;

  @NonNull
  public final TextView tvPresenterIntegralNum;

  /**
   * Only bind calls this, after every lookup has succeeded. The three TextView parameters must
   * stay in the same order as in bind's call, since a swap would compile.
   */
  private ItemAddIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemAddIntegral, @NonNull TextView tvItemAddIntegralNum,
      @NonNull TextView tvItemAddMoneyNum, @NonNull TextView tvPresenterIntegralNum) {
    this.rootView = rootView;
    this.clItemAddIntegral = clItemAddIntegral;
    this.tvItemAddIntegralNum = tvItemAddIntegralNum;
    this.tvItemAddMoneyNum = tvItemAddMoneyNum;
    this.tvPresenterIntegralNum = tvPresenterIntegralNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout root rather than the parent. A
    // true attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_add_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddIntegralBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each lookup records its id before searching, and a null result breaks out of this block. For
    // example, if tv_item_add_money_num is absent, the break leaves its id in id for the exception
    // below.
    missingId: {
      id = R.id.cl_item_add_integral;
      ConstraintLayout clItemAddIntegral = ViewBindings.findChildViewById(rootView, id);
      if (clItemAddIntegral == null) {
        break missingId;
      }

      id = R.id.tv_item_add_integral_num;
      TextView tvItemAddIntegralNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_item_add_money_num;
      TextView tvItemAddMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAddMoneyNum == null) {
        break missingId;
      }

      id = R.id.tv_presenter_integral_num;
      TextView tvPresenterIntegralNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPresenterIntegralNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type passes every
      // lookup and then throws ClassCastException.
      return new ItemAddIntegralBinding((ConstraintLayout) rootView, clItemAddIntegral,
          tvItemAddIntegralNum, tvItemAddMoneyNum, tvPresenterIntegralNum);
    }
    // This is reached only through a break. The id is turned into its full resource name so the
    // exception message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
