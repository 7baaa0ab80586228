/*
 * Gives typed access to the views of the activity_scanner layout. The inflate methods both finish
 * in bind, which looks up the five required child views in order, throws a NullPointerException
 * naming the first id it cannot find, and otherwise stores the cast LinearLayout root and the
 * views through the private constructor.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;
import com.galvalio.common.view.zxing.view.ViewfinderView;

// Generated ViewBinding for activity/fragment layout.
public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView even though its id reads as a button, so click handling goes through TextView
   * and View methods.
   */
  @NonNull
  public final TextView btnAlbum;

  @NonNull
  public final ImageButton btnFlash;

  @NonNull
  public final ImageView ivBack;

  /**
   * SurfaceView found by scanner_view. Binding only stores the reference and does not set up its
   * surface.
   */
  @NonNull
  public final SurfaceView scannerView;

  /**
   * Project view class, found by the viewfinder_content id.
   */
  @NonNull
  public final ViewfinderView viewfinderContent;

  private ActivityScannerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAlbum,
      @NonNull ImageButton btnFlash, @NonNull ImageView ivBack, @NonNull SurfaceView scannerView,
      @NonNull ViewfinderView viewfinderContent) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnFlash = btnFlash;
    this.ivBack = ivBack;
    this.scannerView = scannerView;
    this.viewfinderContent = viewfinderContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind needs. Any attaching happens on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, so the first missing id decides the error message. With an
   * inflater-created tree that lacks btn_flash, the message names btn_flash even if later ids are
   * missing too.
   */
  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_album;
      TextView btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      ImageButton btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.scanner_view;
      SurfaceView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.viewfinder_content;
      ViewfinderView viewfinderContent = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayout.
      return new ActivityScannerBinding((LinearLayout) rootView, btnAlbum, btnFlash, ivBack,
          scannerView, viewfinderContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing scanner_view is reported through its full resource name in the
    // message, and the exception type is NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
