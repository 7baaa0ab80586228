/*
 * Gives typed access to the views of the activity_scan_result_ware layout. The inflate methods
 * create the layout and pass it to bind, or a caller calls bind directly on an existing tree. bind
 * looks up each required child by id in a fixed order, stops at the first one missing and throws
 * with its resource name. If every lookup succeeds, it casts the root to LinearLayout and passes
 * it, with the views it found, to a private constructor that only stores them in the final fields.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

import pl.droidsonroids.gif.GifImageView;

// Generated ViewBinding for activity/fragment layout.
public final class ActivityScanResultWareBinding implements ViewBinding {
  /**
   * Bound root view, returned by getRoot. It must be a LinearLayout or the cast in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAccept;

  /**
   * Typed as plain View, so callers get only View methods on dotted_line.
   */
  @NonNull
  public final View dottedLine;

  /**
   * View type from the pl.droidsonroids.gif library, found by the gif_loading id.
   */
  @NonNull
  public final GifImageView gifLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScanType;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDataCount;

  @NonNull
  public final TextView tvGoBack;

  @NonNull
  public final TextView tvGoBackTwo;

  @NonNull
  public final TextView tvNullTitle;

  @NonNull
  public final TextView tvScanName;

  @NonNull
  public final TextView tvSharePeople;

  /**
   * Only bind calls this, once all lookups are non-null. It adds no checks or listeners of its
   * own.
   */
  private ActivityScanResultWareBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAccept, @NonNull View dottedLine,
      @NonNull GifImageView gifLoading, @NonNull ImageView ivBack, @NonNull ImageView ivScanType,
      @NonNull LinearLayout llNoData, @NonNull RelativeLayout rlData, @NonNull TextView tvAccept,
      @NonNull TextView tvContent, @NonNull TextView tvDataCount, @NonNull TextView tvGoBack,
      @NonNull TextView tvGoBackTwo, @NonNull TextView tvNullTitle, @NonNull TextView tvScanName,
      @NonNull TextView tvSharePeople) {
    this.rootView = rootView;
    this.clAccept = clAccept;
    this.dottedLine = dottedLine;
    this.gifLoading = gifLoading;
    this.ivBack = ivBack;
    this.ivScanType = ivScanType;
    this.llNoData = llNoData;
    this.rlData = rlData;
    this.tvAccept = tvAccept;
    this.tvContent = tvContent;
    this.tvDataCount = tvDataCount;
    this.tvGoBack = tvGoBack;
    this.tvGoBackTwo = tvGoBackTwo;
    this.tvNullTitle = tvNullTitle;
    this.tvScanName = tvScanName;
    this.tvSharePeople = tvSharePeople;
  }

  /**
   * Same object for the lifetime of this binding, because the field is final.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the inflater has no parent to build layout params for the root from the
   * layout file.
   */
  @NonNull
  public static ActivityScanResultWareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent together with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityScanResultWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. Attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.activity_scan_result_ware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a tree inflated from this layout, or one whose children carry the same ids with the same
   * view types.
   */
  @NonNull
  public static ActivityScanResultWareBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // Each null lookup breaks here with id set to the missing view's id. The return at the end of
    // the block runs only when none are null.
    missingId: {
      id = R.id.cl_accept;
      ConstraintLayout clAccept = ViewBindings.findChildViewById(rootView, id);
      if (clAccept == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.gif_loading;
      GifImageView gifLoading = ViewBindings.findChildViewById(rootView, id);
      if (gifLoading == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_scan_type;
      ImageView ivScanType = ViewBindings.findChildViewById(rootView, id);
      if (ivScanType == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_data_count;
      TextView tvDataCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCount == null) {
        break missingId;
      }

      // Id names keep their mixed case, so R.id.tv_goBack and R.id.tv_goBack_two must match the
      // layout's spelling exactly.
      id = R.id.tv_goBack;
      TextView tvGoBack = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBack == null) {
        break missingId;
      }

      id = R.id.tv_goBack_two;
      TextView tvGoBackTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBackTwo == null) {
        break missingId;
      }

      id = R.id.tv_null_title;
      TextView tvNullTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNullTitle == null) {
        break missingId;
      }

      id = R.id.tv_scan_name;
      TextView tvScanName = ViewBindings.findChildViewById(rootView, id);
      if (tvScanName == null) {
        break missingId;
      }

      id = R.id.tv_share_people;
      TextView tvSharePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePeople == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a LinearLayout, even though all the
      // child views were found.
      return new ActivityScanResultWareBinding((LinearLayout) rootView, clAccept, dottedLine,
          gifLoading, ivBack, ivScanType, llNoData, rlData, tvAccept, tvContent, tvDataCount,
          tvGoBack, tvGoBackTwo, tvNullTitle, tvScanName, tvSharePeople);
    }
    // E.g. a layout without tv_goBack gives "com.galvalio.common:id/tv_goBack" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
