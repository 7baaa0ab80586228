/*
 * Wraps the item_question_text layout, whose root is a RoundTextView with no children to bind.
 * inflate creates the layout and passes it to bind, which checks for null and casts the root.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvalio.common.R;
import com.kproduce.roundcorners.RoundTextView;

public final class ItemQuestionTextBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  /**
   * Same object as the root, because bind assigns the root view to both fields.
   */
  @NonNull
  public final RoundTextView tvQaText;

  private ItemQuestionTextBinding(@NonNull RoundTextView rootView,
      @NonNull RoundTextView tvQaText) {
    this.rootView = rootView;
    this.tvQaText = tvQaText;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionTextBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundTextView tvQaText = (RoundTextView) rootView;

    return new ItemQuestionTextBinding((RoundTextView) rootView, tvQaText);
  }
}
