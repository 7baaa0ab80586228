/*
 * Holds typed references to the root RelativeLayout and the nine child views of
 * R.layout.dialog_save_img: a CheckBox, an ImageView, two LinearLayouts, a RecyclerView and four
 * TextViews. inflate builds the tree and passes it to bind. bind checks the ids in a fixed order
 * and throws on the first one that cannot be found. The private constructor runs only after all
 * nine lookups succeed, so every public field is non-null and fixed once an instance exists.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class DialogSaveImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBigImg;

  @NonNull
  public final LinearLayout llCopyAndShare;

  /**
   * bind only finds this RecyclerView. It sets no adapter or layout manager, so those are left to
   * the caller.
   */
  @NonNull
  public final RecyclerView rvFormula;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  /**
   * Private, and called only from bind once all nine views have been found.
   */
  private DialogSaveImgBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbPrice,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBigImg,
      @NonNull LinearLayout llCopyAndShare, @NonNull RecyclerView rvFormula,
      @NonNull TextView tvContent, @NonNull TextView tvCopy, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle) {
    this.rootView = rootView;
    this.cbPrice = cbPrice;
    this.ivClose = ivClose;
    this.llBigImg = llBigImg;
    this.llCopyAndShare = llCopyAndShare;
    this.rvFormula = rvFormula;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, so callers get that class's API without a
    // cast.
    return rootView;
  }

  @NonNull
  public static DialogSaveImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment. Placing getRoot() in a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false whatever the flag says. parent only lets the inflater build matching
    // layout params.
    View root = inflater.inflate(R.layout.dialog_save_img, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveImgBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A break from this block skips the constructor call and goes to the error path, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.cb_price;
      CheckBox cbPrice = ViewBindings.findChildViewById(rootView, id);
      if (cbPrice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_big_img;
      LinearLayout llBigImg = ViewBindings.findChildViewById(rootView, id);
      if (llBigImg == null) {
        break missingId;
      }

      id = R.id.ll_copy_and_share;
      LinearLayout llCopyAndShare = ViewBindings.findChildViewById(rootView, id);
      if (llCopyAndShare == null) {
        break missingId;
      }

      id = R.id.rv_formula;
      RecyclerView rvFormula = ViewBindings.findChildViewById(rootView, id);
      if (rvFormula == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new DialogSaveImgBinding((RelativeLayout) rootView, cbPrice, ivClose, llBigImg,
          llCopyAndShare, rvFormula, tvContent, tvCopy, tvPrice, tvPriceTitle);
    }
    // Example: if rv_formula is missing, the first four lookups pass and the fifth breaks out. The
    // message names rv_formula even if later ids such as tv_price are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
