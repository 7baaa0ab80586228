/*
 * Holds the eight child views of the activity_bind_email_verify layout, rooted in a LinearLayout,
 * as final fields. Construction goes only through bind, called directly or by way of inflate. bind
 * looks each id up beneath the root in field order, stops at the first absent one and throws with
 * its resource name, so an instance never has a null field.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class ActivityBindEmailVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVerity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlVerify;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmailContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerify;

  private ActivityBindEmailVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etVerity, @NonNull ImageView ivBack, @NonNull RelativeLayout rlVerify,
      @NonNull TextView tvCountDown, @NonNull TextView tvEdit, @NonNull TextView tvEmailContent,
      @NonNull TextView tvTitle, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.etVerity = etVerity;
    this.ivBack = ivBack;
    this.rlVerify = rlVerify;
    this.tvCountDown = tvCountDown;
    this.tvEdit = tvEdit;
    this.tvEmailContent = tvEmailContent;
    this.tvTitle = tvTitle;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent, and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding to parent by hand keeps the return value of
    // inflater.inflate equal to the layout root, which bind needs. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_bind_email_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindEmailVerifyBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup overwrites id first, so when a break leaves the block, id names the failed
      // view. With all eight views present, the block returns and the code after it is never
      // reached.
      id = R.id.et_verity;
      EditText etVerity = ViewBindings.findChildViewById(rootView, id);
      if (etVerity == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_verify;
      RelativeLayout rlVerify = ViewBindings.findChildViewById(rootView, id);
      if (rlVerify == null) {
        break missingId;
      }

      id = R.id.tv_countDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_email_content;
      TextView tvEmailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of another type is caught
      // after the child lookups, not before them.
      return new ActivityBindEmailVerifyBinding((LinearLayout) rootView, etVerity, ivBack, rlVerify,
          tvCountDown, tvEdit, tvEmailContent, tvTitle, tvVerify);
    }
    // getResourceName yields the full name in package:id/entry form, so a missing tv_verify gives
    // a message ending in id/tv_verify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
