/*
 * Binds the activity_view_picture layout, whose RelativeLayout root must contain five views with
 * ids, among them a PhotoView and a CustomViewPager. Both inflate overloads end in bind, which
 * looks up iv_head_portrait, iv_save_imag, rl_title, tv_title and vp_photo in that order. Only
 * when all five are found does it build the binding; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.galvalio.common.view.CustomViewPager;
import com.luck.picture.lib.photoview.PhotoView;

public final class ActivityViewPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are final and set once by the constructor; each view must be of the field's
   * type, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PhotoView ivHeadPortrait;

  @NonNull
  public final ImageView ivSaveImag;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomViewPager vpPhoto;

  private ActivityViewPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView ivHeadPortrait, @NonNull ImageView ivSaveImag,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle,
      @NonNull CustomViewPager vpPhoto) {
    this.rootView = rootView;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivSaveImag = ivSaveImag;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.vpPhoto = vpPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps build layout params for the root; attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPictureBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // If rl_title and tv_title are both missing, the break comes at rl_title, so the message names
    // it and tv_title is never checked.
    missingId: {
      id = R.id.iv_head_portrait;
      PhotoView ivHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_save_imag;
      ImageView ivSaveImag = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveImag == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_photo;
      CustomViewPager vpPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vpPhoto == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and runs only after all five lookups pass.
      return new ActivityViewPictureBinding((RelativeLayout) rootView, ivHeadPortrait, ivSaveImag,
          rlTitle, tvTitle, vpPhoto);
    }
    // e.g. "co.zenratra.www:id/vp_photo" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
