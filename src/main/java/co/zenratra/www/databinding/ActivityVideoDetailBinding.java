/*
 * Binds the activity_video_detail layout, whose RelativeLayout root holds eleven required child
 * views: two ImageViews, five LinearLayouts, a RecyclerView and three TextViews. inflate builds
 * the tree and passes its root to bind, which may also be given a tree inflated elsewhere. bind
 * looks the ids up one by one, collects them in locals and only then calls the private
 * constructor, so a binding exists only when all eleven were found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and holds the view found under the matching id in bind, e.g.
   * llWriteComment from R.id.ll_write_comment.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMeLike;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llVideoDetail;

  @NonNull
  public final LinearLayout llWriteComment;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentCounts;

  @NonNull
  public final TextView tvLikeCounts;

  private ActivityVideoDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMeLike, @NonNull LinearLayout llComment, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llVideoDetail,
      @NonNull LinearLayout llWriteComment, @NonNull RecyclerView rvVideo,
      @NonNull TextView tvComment, @NonNull TextView tvCommentCounts,
      @NonNull TextView tvLikeCounts) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMeLike = ivMeLike;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llShare = llShare;
    this.llVideoDetail = llVideoDetail;
    this.llWriteComment = llWriteComment;
    this.rvVideo = rvVideo;
    this.tvComment = tvComment;
    this.tvCommentCounts = tvCommentCounts;
    this.tvLikeCounts = tvLikeCounts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to build fitting layout params; attachToParent alone decides whether
    // the root is added, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Lookup order matters only for the error: with both ll_like and rv_video absent, the break
    // comes at ll_like, so the message names ll_like and rv_video is never checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_me_like;
      ImageView ivMeLike = ViewBindings.findChildViewById(rootView, id);
      if (ivMeLike == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_video_detail;
      LinearLayout llVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (llVideoDetail == null) {
        break missingId;
      }

      id = R.id.ll_write_comment;
      LinearLayout llWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (llWriteComment == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_counts;
      TextView tvCommentCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCounts == null) {
        break missingId;
      }

      id = R.id.tv_like_counts;
      TextView tvLikeCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCounts == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind got a root of another type;
      // it runs only after all lookups pass.
      return new ActivityVideoDetailBinding((RelativeLayout) rootView, ivBack, ivMeLike, llComment,
          llLike, llShare, llVideoDetail, llWriteComment, rvVideo, tvComment, tvCommentCounts,
          tvLikeCounts);
    }
    // e.g. "co.zenratra.www:id/tv_like_counts" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
