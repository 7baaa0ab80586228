/*
 * Binds R.layout.graphic_child_view, whose root is a RelativeLayout, to five typed children,
 * including the app's UnreadCountTextView and GradientColorTextView and a RoundFrameLayout.
 * inflate creates the tree and hands its root to bind. bind resolves img, message_count,
 * red_point, select_view and text in that order, stopping at the first one absent and throwing a
 * NullPointerException with its resource name. Because the constructor is private, a binding
 * exists only when all five views were found.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;
import co.zenratra.www.tab.GradientColorTextView;
import co.zenratra.www.tab.UnreadCountTextView;

import com.galvalio.common.widget.roundview.RoundFrameLayout;

public final class GraphicChildViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final UnreadCountTextView messageCount;

  @NonNull
  public final ImageView redPoint;

  @NonNull
  public final RoundFrameLayout selectView;

  @NonNull
  public final GradientColorTextView text;

  private GraphicChildViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull UnreadCountTextView messageCount, @NonNull ImageView redPoint,
      @NonNull RoundFrameLayout selectView, @NonNull GradientColorTextView text) {
    this.rootView = rootView;
    this.img = img;
    this.messageCount = messageCount;
    this.redPoint = redPoint;
    this.selectView = selectView;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphicChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphicChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.graphic_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GraphicChildViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.message_count;
      // findChildViewById returns the view as the declared type, so if message_count is some other
      // class in the layout, this assignment fails with ClassCastException rather than breaking
      // out.
      UnreadCountTextView messageCount = ViewBindings.findChildViewById(rootView, id);
      if (messageCount == null) {
        break missingId;
      }

      id = R.id.red_point;
      ImageView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.select_view;
      RoundFrameLayout selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.text;
      GradientColorTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so it must be the
      // layout's own root, not a parent view.
      return new GraphicChildViewBinding((RelativeLayout) rootView, img, messageCount, redPoint,
          selectView, text);
    }
    // If select_view is absent, img, message_count and red_point resolve first and the message
    // ends with id/select_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
