/*
 * Maps the dialgo_copy_info layout, rooted in a RelativeLayout, onto three typed fields: a close
 * ImageView, a LinearLayout and a TextView. inflate produces the view tree. bind then looks up
 * iv_close, ll_copy_and_share and tv_copy in that order, throwing on the first absent one and
 * otherwise returning an instance that holds them with the root.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class DialgoCopyInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCopyAndShare;

  @NonNull
  public final TextView tvCopy;

  private DialgoCopyInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCopyAndShare, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCopyAndShare = llCopyAndShare;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialgoCopyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialgoCopyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false gives the root layout params for that container
    // while keeping root as the inflated RelativeLayout; attachToParent true with a null parent
    // ends in NullPointerException.
    View root = inflater.inflate(R.layout.dialgo_copy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialgoCopyInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_copy_and_share;
      LinearLayout llCopyAndShare = ViewBindings.findChildViewById(rootView, id);
      if (llCopyAndShare == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if bind receives a root that is not a
      // RelativeLayout.
      return new DialgoCopyInfoBinding((RelativeLayout) rootView, ivClose, llCopyAndShare, tvCopy);
    }
    // A layout lacking ll_copy_and_share reaches here with id still set to that view, so the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
