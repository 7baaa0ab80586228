/*
 * Binds the tab layout: a RelativeLayout root holding a message-tip TextView and a title TextView.
 * The root is also exposed as tvTabTitleLayout. inflate creates the views, attaches them to a
 * parent when asked, and hands the root to bind. bind resolves the two children in order and
 * throws a NullPointerException naming a missing one; otherwise it returns the filled object.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

/** Generated class from R.layout.layout_tab. Do not modify! */
public final class LayoutTabBinding implements ViewBinding {
  /**
   * The same object as tvTabTitleLayout, because bind passes the cast root for both.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView rtvMsgTip;

  @NonNull public final TextView tvTabTitle;

  @NonNull public final RelativeLayout tvTabTitleLayout;

  private LayoutTabBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView rtvMsgTip,
      @NonNull TextView tvTabTitle,
      @NonNull RelativeLayout tvTabTitleLayout) {
    this.rootView = rootView;
    this.rtvMsgTip = rtvMsgTip;
    this.tvTabTitle = tvTabTitle;
    this.tvTabTitleLayout = tvTabTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so attach is false here.
    View root = inflater.inflate(R.layout.layout_tab, parent, false);
    if (attachToParent) {
      // parent cannot be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id for the error.
    int id;
    // A missing child exits here with id set to it, skipping the casts and the constructor.
    missingId: {
      id = R.id.rtv_msg_tip;
      TextView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a missing child is reported before a
      // root of the wrong type is.
      RelativeLayout tvTabTitleLayout = (RelativeLayout) rootView;

      return new LayoutTabBinding((RelativeLayout) rootView, rtvMsgTip, tvTabTitle, tvTabTitleLayout);
    }
    // Example: if rtv_msg_tip is absent, the lookup of tv_tab_title never runs, and the message
    // names rtv_msg_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
