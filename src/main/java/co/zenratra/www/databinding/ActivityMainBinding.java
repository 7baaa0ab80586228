/*
 * Binds the main screen layout, activity_main, whose root is a RelativeLayout, to typed fields for
 * its frames, tab containers and two text views. inflate always produces a fresh tree and hands it
 * to bind. bind alone resolves the eight child ids and builds the instance, so callers holding an
 * inflated view can skip inflate. Fields are final and set once, so the binding reflects the view
 * tree as it was at bind time and is not refreshed if views are later replaced.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

/**
 *  主程序
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other bindings, so getRoot
   * returns a RelativeLayout without a cast at call sites.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout flMore;

  /**
   * Declared as RelativeLayout. The view found under fl_tab must be of that class, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout flTab;

  @NonNull
  public final FrameLayout flTabMark;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvBlackList;

  @NonNull
  public final TextView tvMoreTitle;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clMore,
      @NonNull FrameLayout contentFrame, @NonNull FrameLayout flMore, @NonNull RelativeLayout flTab,
      @NonNull FrameLayout flTabMark, @NonNull LinearLayout llTab, @NonNull TextView tvBlackList,
      @NonNull TextView tvMoreTitle) {
    this.rootView = rootView;
    this.clMore = clMore;
    this.contentFrame = contentFrame;
    this.flMore = flMore;
    this.flTab = flTab;
    this.flTabMark = flTabMark;
    this.llTab = llTab;
    this.tvBlackList = tvBlackList;
    this.tvMoreTitle = tvMoreTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching happens after inflation, and
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // If all eight lookups succeed, control returns from inside the block, so only a break reaches
    // the throw below. There id names the first missing view, such as tv_more_title when every
    // earlier id was found.
    missingId: {
      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.fl_more;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.fl_tab;
      RelativeLayout flTab = ViewBindings.findChildViewById(rootView, id);
      if (flTab == null) {
        break missingId;
      }

      id = R.id.fl_tab_mark;
      FrameLayout flTabMark = ViewBindings.findChildViewById(rootView, id);
      if (flTabMark == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tv_black_list;
      TextView tvBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackList == null) {
        break missingId;
      }

      id = R.id.tv_more_title;
      TextView tvMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, clMore, contentFrame, flMore, flTab,
          flTabMark, llTab, tvBlackList, tvMoreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
