/*
 * Binds the item_wallet layout to typed views. inflate produces the tree from the layout resource,
 * and bind resolves ten child views by id, in a fixed order, into a new instance. A missing view
 * ends the lookups at once and is reported by its resource name in a NullPointerException, so a
 * returned binding has every field set. The root view must be a ConstraintLayout, since bind casts
 * it before constructing the instance.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.galvalio.common.view.Medium_TextView;
import com.kproduce.roundcorners.RoundTextView;

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemWallet;

  /**
   * Typed as plain View, so any view class carrying the id line_wallet satisfies the lookup.
   */
  @NonNull
  public final View lineWallet;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvItemWalletAfterAmount;

  @NonNull
  public final TextView tvItemWalletFailCause;

  /**
   * Declared as Medium_TextView, so the layout must use that class for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final Medium_TextView tvItemWalletMoney;

  @NonNull
  public final TextView tvItemWalletName;

  @NonNull
  public final RoundTextView tvItemWalletSign;

  @NonNull
  public final TextView tvItemWalletTime;

  @NonNull
  public final TextView tvNoMore;

  private ItemWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemWallet, @NonNull View lineWallet, @NonNull LinearLayout llTime,
      @NonNull TextView tvItemWalletAfterAmount, @NonNull TextView tvItemWalletFailCause,
      @NonNull Medium_TextView tvItemWalletMoney, @NonNull TextView tvItemWalletName,
      @NonNull RoundTextView tvItemWalletSign, @NonNull TextView tvItemWalletTime,
      @NonNull TextView tvNoMore) {
    this.rootView = rootView;
    this.clItemWallet = clItemWallet;
    this.lineWallet = lineWallet;
    this.llTime = llTime;
    this.tvItemWalletAfterAmount = tvItemWalletAfterAmount;
    this.tvItemWalletFailCause = tvItemWalletFailCause;
    this.tvItemWalletMoney = tvItemWalletMoney;
    this.tvItemWalletName = tvItemWalletName;
    this.tvItemWalletSign = tvItemWalletSign;
    this.tvItemWalletTime = tvItemWalletTime;
    this.tvNoMore = tvNoMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build LayoutParams for, and
   * the view stays detached.
   */
  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for its LayoutParams but never lets inflate attach, so the returned
   * root is the layout root. Attaching happens only through addView when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is cl_item_wallet, line_wallet, ll_time, then the text views. A layout
   * lacking both ll_time and tv_no_more fails naming ll_time, because the block breaks on the
   * first null.
   */
  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_item_wallet;
      ConstraintLayout clItemWallet = ViewBindings.findChildViewById(rootView, id);
      if (clItemWallet == null) {
        break missingId;
      }

      id = R.id.line_wallet;
      View lineWallet = ViewBindings.findChildViewById(rootView, id);
      if (lineWallet == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // The resource name mixes case (afterAmount), and the name reported on failure keeps that
      // exact spelling.
      id = R.id.tv_item_wallet_afterAmount;
      TextView tvItemWalletAfterAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWalletAfterAmount == null) {
        break missingId;
      }

      id = R.id.tv_item_wallet_fail_cause;
      TextView tvItemWalletFailCause = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWalletFailCause == null) {
        break missingId;
      }

      id = R.id.tv_item_wallet_money;
      Medium_TextView tvItemWalletMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWalletMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_wallet_name;
      TextView tvItemWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWalletName == null) {
        break missingId;
      }

      id = R.id.tv_item_wallet_sign;
      RoundTextView tvItemWalletSign = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWalletSign == null) {
        break missingId;
      }

      id = R.id.tv_item_wallet_time;
      TextView tvItemWalletTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemWalletTime == null) {
        break missingId;
      }

      id = R.id.tv_no_more;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      return new ItemWalletBinding((ConstraintLayout) rootView, clItemWallet, lineWallet, llTime,
          tvItemWalletAfterAmount, tvItemWalletFailCause, tvItemWalletMoney, tvItemWalletName,
          tvItemWalletSign, tvItemWalletTime, tvNoMore);
    }
    // id is the last value assigned inside the block, which is the lookup that broke out;
    // getResourceName gives its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
