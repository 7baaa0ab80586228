/*
 * Binds the dialog_sort_market_layout layout: a LinearLayout root with two TextViews, tv_latest
 * and tv_recommend. inflate builds the view tree and calls bind. bind returns a binding only when
 * both ids resolve and otherwise throws a NullPointerException carrying the missing id's resource
 * name.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class DialogSortMarketLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvLatest;

  public final TextView tvRecommend;

  private DialogSortMarketLayoutBinding(LinearLayout rootView, TextView tvLatest,
      TextView tvRecommend) {
    this.rootView = rootView;
    this.tvLatest = tvLatest;
    this.tvRecommend = tvRecommend;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogSortMarketLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSortMarketLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout root itself. When attachToParent is true it is added
    // to parent, which then must not be null.
    View root = inflater.inflate(R.layout.dialog_sort_market_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSortMarketLayoutBinding bind(View rootView) {
    // The first missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      // tv_latest is checked first, so if both views are absent the message names tv_latest.
      id = R.id.tv_latest;
      TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and throws ClassCastException otherwise.
      return new DialogSortMarketLayoutBinding((LinearLayout) rootView, tvLatest, tvRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
