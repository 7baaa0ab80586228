/*
 * Holds typed references to the views of the my_collect_item_layout resource: a LinearLayout root
 * with nine required descendants, among them a RecyclerView and five TextViews. Both inflate
 * overloads end in bind, which looks up each descendant by id once and hands them all to the
 * private constructor, so every public field is resolved whenever an instance exists. A missing
 * descendant stops construction with a NullPointerException naming that id, instead of leaving a
 * null field for callers to hit later.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class MyCollectItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llProImg;

  @NonNull
  public final RecyclerView rvProImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private MyCollectItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llProImg, @NonNull RecyclerView rvProImg, @NonNull TextView tvName,
      @NonNull TextView tvNoMore, @NonNull TextView tvPrice, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llDelete = llDelete;
    this.llProImg = llProImg;
    this.rvProImg = rvProImg;
    this.tvName = tvName;
    this.tvNoMore = tvNoMore;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCollectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching, so it still gets layout params from
   * parent, and is attached separately afterwards; when attachToParent is true, parent must be
   * non-null or addView throws.
   */
  @NonNull
  public static MyCollectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_collect_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCollectItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so a null result breaks out with id naming
    // exactly that view; lookups after the first missing one are never attempted.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_pro_img;
      LinearLayout llProImg = ViewBindings.findChildViewById(rootView, id);
      if (llProImg == null) {
        break missingId;
      }

      id = R.id.rv_pro_img;
      RecyclerView rvProImg = ViewBindings.findChildViewById(rootView, id);
      if (rvProImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_more;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MyCollectItemLayoutBinding((LinearLayout) rootView, llContent, llDelete, llProImg,
          rvProImg, tvName, tvNoMore, tvPrice, tvTime, tvType);
    }
    // getResourceName gives the fully qualified name, so a missing tv_price yields a message
    // ending in ":id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
