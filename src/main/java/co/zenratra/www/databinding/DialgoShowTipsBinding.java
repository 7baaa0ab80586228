/*
 * Provides typed fields for the dialgo_show_tips layout: a CheckBox, a LinearLayout and three
 * TextViews under a LinearLayout root. inflate creates the tree. bind resolves cb, ll_check,
 * tv_know, tv_ware_copy and tv_ware_url in turn, returning an instance when all five are found and
 * otherwise throwing for the first absent ID.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class DialgoShowTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvWareCopy;

  @NonNull
  public final TextView tvWareUrl;

  private DialgoShowTipsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull LinearLayout llCheck, @NonNull TextView tvKnow, @NonNull TextView tvWareCopy,
      @NonNull TextView tvWareUrl) {
    this.rootView = rootView;
    this.cb = cb;
    this.llCheck = llCheck;
    this.tvKnow = tvKnow;
    this.tvWareCopy = tvWareCopy;
    this.tvWareUrl = tvWareUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialgoShowTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialgoShowTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps root equal to the inflated LinearLayout; a true attachToParent
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialgo_show_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialgoShowTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID first, so the labelled break reports the earliest missing view; if
    // cb and tv_know are both gone, the message names cb only.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_ware_copy;
      TextView tvWareCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvWareCopy == null) {
        break missingId;
      }

      id = R.id.tv_ware_url;
      TextView tvWareUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvWareUrl == null) {
        break missingId;
      }

      return new DialgoShowTipsBinding((LinearLayout) rootView, cb, llCheck, tvKnow, tvWareCopy,
          tvWareUrl);
    }
    // Resolves the recorded integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
