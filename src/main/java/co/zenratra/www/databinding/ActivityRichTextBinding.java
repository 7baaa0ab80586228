/*
 * Wraps the views of the activity_rich_text layout in a binding rooted in a LinearLayout. The
 * inflate overloads build the tree and defer to bind. bind looks up three children by id; the
 * fourth field, webActivityLl, is the root itself. As a result, only the three looked-up views can
 * trigger the missing-view exception.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class ActivityRichTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final TextView tvRichTitle;

  @NonNull
  public final LinearLayout webActivityLl;

  private ActivityRichTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout llTitle, @NonNull TextView tvRichTitle,
      @NonNull LinearLayout webActivityLl) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.tvRichTitle = tvRichTitle;
    this.webActivityLl = webActivityLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens below on request and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRichTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out with id naming that view; later ids are not
    // checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      // The view behind ll_title must be a ConstraintLayout, or this assignment throws a
      // ClassCastException.
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_rich_title;
      TextView tvRichTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRichTitle == null) {
        break missingId;
      }

      // No lookup is done for this field: the root is reused, so it cannot be missing, but a root
      // that is not a LinearLayout throws here.
      LinearLayout webActivityLl = (LinearLayout) rootView;

      return new ActivityRichTextBinding((LinearLayout) rootView, ivBack, llTitle, tvRichTitle,
          webActivityLl);
    }
    // id holds the value set by the failed step, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
