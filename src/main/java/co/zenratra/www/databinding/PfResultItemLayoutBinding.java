/*
 * Wraps pf_result_item_layout: a root LinearLayout plus one ImageView, one nested LinearLayout and
 * three TextViews, each looked up by id. Both inflate overloads end in bind, which resolves the
 * five children in declaration order and throws on the first one it cannot find. As a result,
 * every public field of a built instance is non-null.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class PfResultItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSmart;

  /**
   * Looked up under R.id.ll_samrt in bind. The id spelling there must match the layout for the
   * lookup to succeed.
   */
  @NonNull
  public final LinearLayout llSamrt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSmart;

  /**
   * Private, so bind is the only caller, and only after all five lookups succeed. The three
   * TextView parameters share a type, so their order must match the order of the call in bind.
   */
  private PfResultItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSmart,
      @NonNull LinearLayout llSamrt, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvSmart) {
    this.rootView = rootView;
    this.ivSmart = ivSmart;
    this.llSamrt = llSamrt;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSmart = tvSmart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.pf_result_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfResultItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id set to the lookup that failed, and the code below uses
    // it to name that view.
    missingId: {
      id = R.id.iv_smart;
      ImageView ivSmart = ViewBindings.findChildViewById(rootView, id);
      if (ivSmart == null) {
        break missingId;
      }

      // Example: if iv_smart is found but ll_samrt is not, control jumps out here. The message
      // then names ll_samrt, and the three TextView lookups are skipped.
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_smart;
      TextView tvSmart = ViewBindings.findChildViewById(rootView, id);
      if (tvSmart == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PfResultItemLayoutBinding((LinearLayout) rootView, ivSmart, llSamrt, tvContent,
          tvName, tvSmart);
    }
    // The resource name has the form "<package>:id/name". It is built only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
