/*
 * Inflates the activity_modify_pswd_step_two layout and binds nine views, including two EditText
 * and two RelativeLayout fields, under a LinearLayout root. The inflate overloads optionally
 * attach the view to a parent and then call bind. bind looks the ids up one by one, throws on the
 * first that is absent, and otherwise builds the instance. Its fields are final and never null.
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

public final class ActivityModifyPswdStepTwoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind requires the root to be a LinearLayout by casting it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPswdFirst;

  @NonNull
  public final EditText etPswdSecond;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlPswdFirst;

  @NonNull
  public final RelativeLayout rlPswdSecond;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller. By the time it runs, none of the nine views is null.
   */
  private ActivityModifyPswdStepTwoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPswdFirst, @NonNull EditText etPswdSecond, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlPswdFirst, @NonNull RelativeLayout rlPswdSecond,
      @NonNull TextView tvContent, @NonNull TextView tvEdit, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPswdFirst = etPswdFirst;
    this.etPswdSecond = etPswdSecond;
    this.ivBack = ivBack;
    this.rlPswdFirst = rlPswdFirst;
    this.rlPswdSecond = rlPswdSecond;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view passed to bind, the top of the hierarchy holding all fields.
    return rootView;
  }

  @NonNull
  public static ActivityModifyPswdStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPswdStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater the parent for layout params while attachToRoot false keeps it from
    // adding the view.
    View root = inflater.inflate(R.layout.activity_modify_pswd_step_two, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPswdStepTwoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it identifies the view that was
      // not found.
      id = R.id.et_pswd_first;
      EditText etPswdFirst = ViewBindings.findChildViewById(rootView, id);
      if (etPswdFirst == null) {
        break missingId;
      }

      id = R.id.et_pswd_second;
      EditText etPswdSecond = ViewBindings.findChildViewById(rootView, id);
      if (etPswdSecond == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_pswd_first;
      RelativeLayout rlPswdFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlPswdFirst == null) {
        break missingId;
      }

      id = R.id.rl_pswd_second;
      RelativeLayout rlPswdSecond = ViewBindings.findChildViewById(rootView, id);
      if (rlPswdSecond == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast assumes the root view is a
      // LinearLayout.
      return new ActivityModifyPswdStepTwoBinding((LinearLayout) rootView, etPswdFirst, etPswdSecond,
          ivBack, rlPswdFirst, rlPswdSecond, tvContent, tvEdit, tvSure, tvTitle);
    }
    // If et_pswd_first and et_pswd_second exist but iv_back does not, id is iv_back here and the
    // message ends in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with the missing name keeps a broken layout from yielding a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
