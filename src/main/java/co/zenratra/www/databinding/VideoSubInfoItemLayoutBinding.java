/*
 * Binds the video_sub_info_item_layout layout, exposing twelve typed views, among them
 * round-cornered content, image and tip views, under a RoundLinearLayout root. inflate builds the
 * tree and passes it to bind. bind takes the content layout from the root itself, then looks up
 * eleven descendants by id, and builds the binding only if every one is found. rootView and
 * llContent end up as the same object, so getRoot and llContent refer to one view.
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

import com.galvalio.common.view.Medium_TextView;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

public final class VideoSubInfoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  /**
   * Same instance as rootView. Unlike the other fields, it is not found by an id lookup, so no
   * missing-id error can ever name it.
   */
  @NonNull
  public final RoundLinearLayout llContent;

  @NonNull
  public final RoundConstraintLayout llContent2;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RoundImageView sivVideo;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvLikeCounts;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final RoundTextView tvTip;

  @NonNull
  public final Medium_TextView tvTitle;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvWatchCounts;

  private VideoSubInfoItemLayoutBinding(@NonNull RoundLinearLayout rootView,
      @NonNull RoundLinearLayout llContent, @NonNull RoundConstraintLayout llContent2,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlLeft,
      @NonNull RoundImageView sivVideo, @NonNull TextView tvComments,
      @NonNull TextView tvLikeCounts, @NonNull TextView tvSubTitle, @NonNull RoundTextView tvTip,
      @NonNull Medium_TextView tvTitle, @NonNull TextView tvVideoTime,
      @NonNull TextView tvWatchCounts) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llContent2 = llContent2;
    this.llRight = llRight;
    this.rlLeft = rlLeft;
    this.sivVideo = sivVideo;
    this.tvComments = tvComments;
    this.tvLikeCounts = tvLikeCounts;
    this.tvSubTitle = tvSubTitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvVideoTime = tvVideoTime;
    this.tvWatchCounts = tvWatchCounts;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSubInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSubInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The addView below performs it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_sub_info_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSubInfoItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast to RoundLinearLayout before any lookup, so a root of another type fails
    // with ClassCastException before any id is checked. After that, every break carries the id
    // just assigned, so the message names the first absent child among the eleven searched.
    missingId: {
      // The root view itself is the ll_content layout.
      RoundLinearLayout llContent = (RoundLinearLayout) rootView;

      // ll_content_2 is searched first. For example, a tree lacking both ll_content_2 and tv_tip
      // reports ll_content_2, since the block ends at the first null.
      id = R.id.ll_content_2;
      RoundConstraintLayout llContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.siv_video;
      RoundImageView sivVideo = ViewBindings.findChildViewById(rootView, id);
      if (sivVideo == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_like_counts;
      TextView tvLikeCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCounts == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      RoundTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // tv_title is assigned to a Medium_TextView variable. A view of an unrelated type under that
      // id fails that assignment with ClassCastException rather than taking the missing-id path.
      id = R.id.tv_title;
      Medium_TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_watch_counts;
      TextView tvWatchCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchCounts == null) {
        break missingId;
      }

      // The root appears twice: once cast again as the root, and once as llContent, which was
      // already cast at the top of the block.
      return new VideoSubInfoItemLayoutBinding((RoundLinearLayout) rootView, llContent, llContent2,
          llRight, rlLeft, sivVideo, tvComments, tvLikeCounts, tvSubTitle, tvTip, tvTitle,
          tvVideoTime, tvWatchCounts);
    }
    // getResourceName resolves the numeric id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
