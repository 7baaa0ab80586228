/*
 * Binds the scale tab layout: a RelativeLayout root with a title TextView and an ImageView stored
 * in the field named tvTabTitleDmg. inflate builds the views, attaches them to the parent only
 * when requested, and delegates to bind. bind looks up both children in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

/** Generated class from R.layout.layout_scale_tab. Do not modify! */
public final class LayoutScaleTabBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout; any other root type throws a ClassCastException there.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView tvTabTitle;

  /**
   * Typed as ImageView, so the view found under tv_tab_title_dmg must be an ImageView.
   */
  @NonNull public final ImageView tvTabTitleDmg;

  private LayoutScaleTabBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView tvTabTitle,
      @NonNull ImageView tvTabTitleDmg) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
    this.tvTabTitleDmg = tvTabTitleDmg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScaleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScaleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that only the flag below controls adding the view to parent.
    View root = inflater.inflate(R.layout.layout_scale_tab, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScaleTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id for the error.
    int id;
    // A null lookup jumps past the constructor with id naming that child.
    missingId: {
      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.tv_tab_title_dmg;
      ImageView tvTabTitleDmg = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitleDmg == null) {
        break missingId;
      }

      return new LayoutScaleTabBinding((RelativeLayout) rootView, tvTabTitle, tvTabTitleDmg);
    }
    // Example: tv_tab_title present and tv_tab_title_dmg absent leaves id at R.id.tv_tab_title_dmg
    // for this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
