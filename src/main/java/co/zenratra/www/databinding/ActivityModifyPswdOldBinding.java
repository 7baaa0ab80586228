/*
 * Inflates the activity_modify_pswd_old layout and binds seven named views plus the LinearLayout
 * root into final fields. The inflate overloads add the view to a parent only on request and then
 * delegate to bind. bind checks each id in a fixed order and throws on the first one that is
 * absent, so every returned instance is complete.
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

public final class ActivityModifyPswdOldBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. bind's cast means the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPswdOld;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmailContent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, once all seven views are known to be non-null.
   */
  private ActivityModifyPswdOldBinding(@NonNull LinearLayout rootView, @NonNull EditText etPswdOld,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlName, @NonNull TextView tvEdit,
      @NonNull TextView tvEmailContent, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPswdOld = etPswdOld;
    this.ivBack = ivBack;
    this.rlName = rlName;
    this.tvEdit = tvEdit;
    this.tvEmailContent = tvEmailContent;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPswdOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params. Attaching the result is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPswdOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view.
    View root = inflater.inflate(R.layout.activity_modify_pswd_old, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPswdOldBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned ahead of each lookup so the error path knows which id failed.
      id = R.id.et_pswd_old;
      EditText etPswdOld = ViewBindings.findChildViewById(rootView, id);
      if (etPswdOld == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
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

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast fails if the view passed in is not
      // a LinearLayout.
      return new ActivityModifyPswdOldBinding((LinearLayout) rootView, etPswdOld, ivBack, rlName,
          tvEdit, tvEmailContent, tvNext, tvTitle);
    }
    // With tv_title absent and every earlier view present, id is still tv_title here, and the
    // message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
