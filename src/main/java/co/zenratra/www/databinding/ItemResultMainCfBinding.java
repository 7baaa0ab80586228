/*
 * Inflates item_result_main_cf, whose root is a RelativeLayout, and binds five child views: an
 * ImageView, a LinearLayout and three TextView views. Creation runs inflate, then bind, then the
 * private constructor. bind refuses to build a partial binding, so any absent ID ends in a
 * NullPointerException. Fields are final and public and set once, so callers read views directly
 * from the instance.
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

/**
 * Layout binding for layout file item_result_main_cf.xml
 */
public final class ItemResultMainCfBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed RelativeLayout because bind casts the inflated root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSmart;

  @NonNull
  public final LinearLayout llSamrt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSmart;

  @NonNull
  public final TextView tvTips;

  private ItemResultMainCfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSmart,
      @NonNull LinearLayout llSamrt, @NonNull TextView tvContent, @NonNull TextView tvSmart,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivSmart = ivSmart;
    this.llSamrt = llSamrt;
    this.tvContent = tvContent;
    this.tvSmart = tvSmart;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultMainCfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultMainCfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of
    // parent, and that root is the view bind must receive.
    View root = inflater.inflate(R.layout.item_result_main_cf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultMainCfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs are checked in declaration order. If iv_smart is present but ll_samrt is not, id is
      // left at ll_samrt and the remaining three lookups are skipped.
      id = R.id.iv_smart;
      ImageView ivSmart = ViewBindings.findChildViewById(rootView, id);
      if (ivSmart == null) {
        break missingId;
      }

      id = R.id.ll_samrt;
      LinearLayout llSamrt = ViewBindings.findChildViewById(rootView, id);
      if (llSamrt == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_smart;
      TextView tvSmart = ViewBindings.findChildViewById(rootView, id);
      if (tvSmart == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Every lookup returned non-null to get here, so the constructor's NonNull contract holds
      // for all five fields.
      return new ItemResultMainCfBinding((RelativeLayout) rootView, ivSmart, llSamrt, tvContent,
          tvSmart, tvTips);
    }
    // Builds a message such as "co.zenratra.www:id/tv_tips" for the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
