/*
 * Binds the video_list_guide layout, giving typed access to an image, a close image and a
 * RoundTextView over a ConstraintLayout root. inflate creates the tree and delegates to bind. bind
 * resolves the three children and either returns a binding whose fields never change or throws,
 * naming the first absent id.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.kproduce.roundcorners.RoundTextView;

public final class VideoListGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundTextView tvGo;

  private VideoListGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivClose, @NonNull RoundTextView tvGo) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes layout parameters only; the view joins the parent solely
    // through the addView below.
    View root = inflater.inflate(R.layout.video_list_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv, iv_close, tv_go. For example, a tree with iv and tv_go but no iv_close stops
    // at the second lookup, and tv_go is never searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_go;
      RoundTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      return new VideoListGuideBinding((ConstraintLayout) rootView, iv, ivClose, tvGo);
    }
    // getResourceName turns the numeric id left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
