/*
 * Binds the R.layout.item_find_news tree, rooted in a RelativeLayout, to one image view, three
 * text views and rlItem. The inflate overloads build the tree and pass it to bind. bind resolves
 * each child by id in field order and returns the instance, or throws naming the first id that is
 * missing.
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

public final class ItemFindNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewsImg;

  /**
   * This is the same object as the root, not a separate child, so rlItem and getRoot() can be used
   * interchangeably.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNewsSoures;

  @NonNull
  public final TextView tvNewsTitle;

  private ItemFindNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNewsImg,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvDate, @NonNull TextView tvNewsSoures,
      @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNewsImg = ivNewsImg;
    this.rlItem = rlItem;
    this.tvDate = tvDate;
    this.tvNewsSoures = tvNewsSoures;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends layout params. Attaching is done separately, so bind receives the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_find_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindNewsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_news_img;
      ImageView ivNewsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImg == null) {
        break missingId;
      }

      // This field is cast from the root instead of looked up, since findChildViewById searches
      // only below the root. The cast runs once iv_news_img is found, so a root of the wrong class
      // fails here with ClassCastException.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_news_soures;
      TextView tvNewsSoures = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsSoures == null) {
        break missingId;
      }

      // Lookups follow this order. For example, with tv_date present but tv_news_soures and
      // tv_news_title both missing, the message names tv_news_soures because it is checked first.
      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new ItemFindNewsBinding((RelativeLayout) rootView, ivNewsImg, rlItem, tvDate,
          tvNewsSoures, tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed text with the package-qualified resource name of the first
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
