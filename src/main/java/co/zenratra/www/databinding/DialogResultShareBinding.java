/*
 * Holds typed references to the root RelativeLayout and the sixteen child views of
 * R.layout.dialog_result_share: a CheckBox, a plain View, five LinearLayouts, an ImageView and
 * eight TextViews. inflate builds the tree and passes it to bind. bind checks the ids one after
 * another, throws on the first absent one, and only then builds an instance through the private
 * constructor. Every public field is therefore non-null for as long as the object lives. The field
 * types follow what bind casts each lookup to, not the prefixes of the field names.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class DialogResultShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llChe;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llWxCircle;

  /**
   * llWxNum is a TextView, not a container, despite its prefix. bind casts its lookup to TextView,
   * so the view under ll_wx_num must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView llWxNum;

  /**
   * tvCancel is an ImageView here, unlike the TextView of the same name in the other bindings
   * shown. Code that uses this field cannot call setText on it.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMoment;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTit;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxCircleNum;

  /**
   * Private. bind calls it only after all sixteen lookups returned a view.
   */
  private DialogResultShareBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull View line, @NonNull LinearLayout llBottom, @NonNull LinearLayout llChe,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llWx, @NonNull LinearLayout llWxCircle,
      @NonNull TextView llWxNum, @NonNull ImageView tvCancel, @NonNull TextView tvCopy,
      @NonNull TextView tvMoment, @NonNull TextView tvSave, @NonNull TextView tvTips,
      @NonNull TextView tvTit, @NonNull TextView tvWx, @NonNull TextView tvWxCircleNum) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.line = line;
    this.llBottom = llBottom;
    this.llChe = llChe;
    this.llShare = llShare;
    this.llWx = llWx;
    this.llWxCircle = llWxCircle;
    this.llWxNum = llWxNum;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvMoment = tvMoment;
    this.tvSave = tvSave;
    this.tvTips = tvTips;
    this.tvTit = tvTit;
    this.tvWx = tvWx;
    this.tvWxCircleNum = tvWxCircleNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResultShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false. This gives the root layout params that
    // suit parent, while the attach decision waits for the check below.
    View root = inflater.inflate(R.layout.dialog_result_share, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultShareBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A break from this labelled block skips the constructor call and falls through to the error
    // path, with id still set to the lookup that failed.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_che;
      LinearLayout llChe = ViewBindings.findChildViewById(rootView, id);
      if (llChe == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_wx_circle;
      LinearLayout llWxCircle = ViewBindings.findChildViewById(rootView, id);
      if (llWxCircle == null) {
        break missingId;
      }

      id = R.id.ll_wx_num;
      TextView llWxNum = ViewBindings.findChildViewById(rootView, id);
      if (llWxNum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // The generic lookup is cast to ImageView at this assignment, so a TextView under tv_cancel
      // would throw ClassCastException here.
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_moment;
      TextView tvMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoment == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      TextView tvTit = ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_wx_circle_num;
      TextView tvWxCircleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWxCircleNum == null) {
        break missingId;
      }

      // Reached only once all sixteen views are found. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new DialogResultShareBinding((RelativeLayout) rootView, cbCheck, line, llBottom,
          llChe, llShare, llWx, llWxCircle, llWxNum, tvCancel, tvCopy, tvMoment, tvSave, tvTips,
          tvTit, tvWx, tvWxCircleNum);
    }
    // Example: if both tv_cancel and tv_tips are missing, the checks stop at tv_cancel, the ninth
    // lookup, and only its full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
