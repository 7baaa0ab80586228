/*
 * Binds the video_main_info_item_layout layout, exposing a CustomListView, the group-name
 * LinearLayout and RelativeLayout, a Medium_TextView title and two group text views under a
 * LinearLayout root. Callers either use inflate, which builds the tree and then binds it, or call
 * bind on an existing tree. bind searches the root's descendants for each of six ids in turn. It
 * builds the binding only when all six are present.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.galvalio.common.view.CustomListView;
import com.galvalio.common.view.Medium_TextView;

public final class VideoMainInfoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomListView clvMainData;

  @NonNull
  public final LinearLayout llVideoGroupName;

  @NonNull
  public final RelativeLayout rlVideoGroupName;

  @NonNull
  public final Medium_TextView tvTitleName;

  @NonNull
  public final TextView tvVideoGroupBg;

  @NonNull
  public final TextView tvVideoGroupName;

  private VideoMainInfoItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomListView clvMainData, @NonNull LinearLayout llVideoGroupName,
      @NonNull RelativeLayout rlVideoGroupName, @NonNull Medium_TextView tvTitleName,
      @NonNull TextView tvVideoGroupBg, @NonNull TextView tvVideoGroupName) {
    this.rootView = rootView;
    this.clvMainData = clvMainData;
    this.llVideoGroupName = llVideoGroupName;
    this.rlVideoGroupName = rlVideoGroupName;
    this.tvTitleName = tvTitleName;
    this.tvVideoGroupBg = tvVideoGroupBg;
    this.tvVideoGroupName = tvVideoGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMainInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMainInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With attachToParent true the following addView does it, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.video_main_info_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMainInfoItemLayoutBinding bind(@NonNull View rootView) {
    // Left unassigned here. Each break follows an assignment, so id is always set when the code
    // after the block reads it.
    int id;
    missingId: {
      // Order matters for error reporting: the six ids are tried top to bottom, and the first null
      // ends the block, leaving later ones unsearched.
      id = R.id.clv_main_data;
      CustomListView clvMainData = ViewBindings.findChildViewById(rootView, id);
      if (clvMainData == null) {
        break missingId;
      }

      id = R.id.ll_video_group_name;
      LinearLayout llVideoGroupName = ViewBindings.findChildViewById(rootView, id);
      if (llVideoGroupName == null) {
        break missingId;
      }

      id = R.id.rl_video_group_name;
      RelativeLayout rlVideoGroupName = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoGroupName == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      Medium_TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_video_group_bg;
      TextView tvVideoGroupBg = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoGroupBg == null) {
        break missingId;
      }

      id = R.id.tv_video_group_name;
      TextView tvVideoGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoGroupName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check. A different root type throws
      // ClassCastException only after all six lookups succeed.
      return new VideoMainInfoItemLayoutBinding((LinearLayout) rootView, clvMainData,
          llVideoGroupName, rlVideoGroupName, tvTitleName, tvVideoGroupBg, tvVideoGroupName);
    }
    // Converts the failing id to its resource name, so the exception says which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
