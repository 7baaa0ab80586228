/*
 * Binds the eleven views of R.layout.activity_favorites to typed public fields for a caller such
 * as an activity. inflate builds the layout and passes its root to bind, while bind alone accepts
 * a root that is already inflated. bind checks the ids in field order and stops at the first one
 * it cannot find. For example, if both iv_back and tv_search are absent, the exception names only
 * iv_back, and tv_search is never looked up. On success every field is non-null and final, so the
 * binding can be kept and read for as long as its views are in use.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final ImageView ivNullBg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvNullText;

  @NonNull
  public final TextView tvSearch;

  private ActivityFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull EditText edSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivGoTop, @NonNull ImageView ivNullBg, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llNull, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout srlLayout, @NonNull TextView tvNullText,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.edSearch = edSearch;
    this.ivBack = ivBack;
    this.ivGoTop = ivGoTop;
    this.ivNullBg = ivNullBg;
    this.ivSearch = ivSearch;
    this.llNull = llNull;
    this.recyclerview = recyclerview;
    this.srlLayout = srlLayout;
    this.tvNullText = tvNullText;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root with no container; the result is neither attached nor given
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout root that bind casts, instead of
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_favorites, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        // A missing view ends the lookups at once; the views after it in the order are not
        // searched.
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_go_top;
      ImageView ivGoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoTop == null) {
        break missingId;
      }

      id = R.id.iv_null_bg;
      ImageView ivNullBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNullBg == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.tv_null_text;
      TextView tvNullText = ViewBindings.findChildViewById(rootView, id);
      if (tvNullText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityFavoritesBinding((ConstraintLayout) rootView, clTitle, edSearch, ivBack,
          ivGoTop, ivNullBg, ivSearch, llNull, recyclerview, srlLayout, tvNullText, tvSearch);
    }
    // id holds the lookup that failed, so the message names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
