/*
 * Binds the item_publish_moment layout, whose root is a RoundRelativeLayout, to an ImageView and a
 * RoundAngleImageView. Callers either inflate through the two inflate overloads, which end in
 * bind, or call bind on an existing root. bind looks up img_publish_delete and then iv_img, and
 * throws naming the first absent id. It returns a binding whose getRoot is typed as
 * RoundRelativeLayout rather than plain View.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.galvalio.common.widget.roundview.RoundAngleImageView;
import com.galvalio.common.widget.roundview.RoundRelativeLayout;

public final class ItemPublishMomentBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView imgPublishDelete;

  @NonNull
  public final RoundAngleImageView ivImg;

  private ItemPublishMomentBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView imgPublishDelete, @NonNull RoundAngleImageView ivImg) {
    this.rootView = rootView;
    this.imgPublishDelete = imgPublishDelete;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no container layout params
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate's return value as the layout root; the addView below
    // attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_publish_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishMomentBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides the reported id: with both views missing, the message names
      // img_publish_delete.
      id = R.id.img_publish_delete;
      ImageView imgPublishDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgPublishDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // findChildViewById is generic, so its result takes the variable's type. A view with this id
      // but a class other than RoundAngleImageView fails here with ClassCastException.
      RoundAngleImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root must be a RoundRelativeLayout, or this cast throws ClassCastException.
      return new ItemPublishMomentBinding((RoundRelativeLayout) rootView, imgPublishDelete, ivImg);
    }
    // id is the last id tried, the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
