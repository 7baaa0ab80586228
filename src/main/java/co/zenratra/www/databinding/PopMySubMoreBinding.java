/*
 * Holds the pop_my_sub_more view tree: a FrameLayout root and six required children, namely two
 * ImageViews, a RoundLinearLayout, two TextViews and a plain View. Inflation and binding share one
 * path that ends in bind, which either fills every field or throws, so callers never see a partly
 * bound instance.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.kproduce.roundcorners.RoundLinearLayout;

public final class PopMySubMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivJtBot;

  @NonNull
  public final ImageView ivJtTop;

  @NonNull
  public final RoundLinearLayout rlContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final View vDiv;

  private PopMySubMoreBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivJtBot,
      @NonNull ImageView ivJtTop, @NonNull RoundLinearLayout rlContent,
      @NonNull TextView tvDelete, @NonNull TextView tvPause, @NonNull View vDiv) {
    this.rootView = rootView;
    this.ivJtBot = ivJtBot;
    this.ivJtTop = ivJtTop;
    this.rlContent = rlContent;
    this.tvDelete = tvDelete;
    this.tvPause = tvPause;
    this.vDiv = vDiv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout parameters from, so the layout
   * attributes on the XML root are not turned into layout parameters.
   */
  @NonNull
  public static PopMySubMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMySubMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call and applied by hand afterwards, which
    // keeps root pointing at this layout's own FrameLayout. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.pop_my_sub_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMySubMoreBinding bind(@NonNull View rootView) {
    int id;
    // The six ids are tried in declaration order, and id is set before each lookup so the error
    // names the first absent view. With tv_delete missing, tv_pause and v_div are skipped and the
    // exception cites tv_delete.
    missingId: {
      id = R.id.iv_jt_bot;
      ImageView ivJtBot = ViewBindings.findChildViewById(rootView, id);
      if (ivJtBot == null) {
        break missingId;
      }

      id = R.id.iv_jt_top;
      ImageView ivJtTop = ViewBindings.findChildViewById(rootView, id);
      if (ivJtTop == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RoundLinearLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_pause;
      TextView tvPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.v_div;
      View vDiv = ViewBindings.findChildViewById(rootView, id);
      if (vDiv == null) {
        break missingId;
      }

      return new PopMySubMoreBinding((FrameLayout) rootView, ivJtBot, ivJtTop, rlContent, tvDelete,
          tvPause, vDiv);
    }
    // getResourceName yields "package:type/entry", for example "co.zenratra.www:id/tv_pause".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
