/*
 * Binds the activity_video_list layout, whose RelativeLayout root must hold eight views with ids,
 * among them a DragFrameLayout, a GifImageView and a SmartRefreshLayout. inflate builds the tree
 * and hands its root to bind; bind finds the eight views in a fixed order into locals and calls
 * the private constructor only when all were found. A missing id ends the search, and bind throws
 * a NullPointerException naming it.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.galvalio.common.widget.DragFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once from bind; if the view under an id is not of the
   * field's type, its assignment in bind throws ClassCastException, e.g. lvData must be a ListView
   * under R.id.lv_data.
   */
  @NonNull
  public final DragFrameLayout flLiving;

  @NonNull
  public final GifImageView gifVideoLiving;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView lvData;

  @NonNull
  public final RelativeLayout rlLiving;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ShapeableImageView sivVideoSheet;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * Private, so bindings are made only by bind after every view was found.
   */
  private ActivityVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull DragFrameLayout flLiving, @NonNull GifImageView gifVideoLiving,
      @NonNull ImageView ivBack, @NonNull ListView lvData, @NonNull RelativeLayout rlLiving,
      @NonNull RelativeLayout rlTitle, @NonNull ShapeableImageView sivVideoSheet,
      @NonNull SmartRefreshLayout srlLayout) {
    this.rootView = rootView;
    this.flLiving = flLiving;
    this.gifVideoLiving = gifVideoLiving;
    this.ivBack = ivBack;
    this.lvData = lvData;
    this.rlLiving = rlLiving;
    this.rlTitle = rlTitle;
    this.sivVideoSheet = sivVideoSheet;
    this.srlLayout = srlLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only provides layout params, and the
    // explicit addView below does any attaching once.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    // A true flag with a null parent fails at addView, so a parent is required whenever attaching
    // is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // If fl_living and gif_video_living are found but iv_back is not, id is R.id.iv_back at the
    // break and the remaining five lookups are skipped.
    missingId: {
      id = R.id.fl_living;
      DragFrameLayout flLiving = ViewBindings.findChildViewById(rootView, id);
      if (flLiving == null) {
        break missingId;
      }

      id = R.id.gif_video_living;
      GifImageView gifVideoLiving = ViewBindings.findChildViewById(rootView, id);
      if (gifVideoLiving == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lv_data;
      ListView lvData = ViewBindings.findChildViewById(rootView, id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.rl_living;
      RelativeLayout rlLiving = ViewBindings.findChildViewById(rootView, id);
      if (rlLiving == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.siv_video_sheet;
      ShapeableImageView sivVideoSheet = ViewBindings.findChildViewById(rootView, id);
      if (sivVideoSheet == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; another type throws ClassCastException here.
      return new ActivityVideoListBinding((RelativeLayout) rootView, flLiving, gifVideoLiving,
          ivBack, lvData, rlLiving, rlTitle, sivVideoSheet, srlLayout);
    }
    // e.g. "co.zenratra.www:id/srl_layout" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
