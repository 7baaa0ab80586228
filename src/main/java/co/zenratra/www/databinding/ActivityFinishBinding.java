/*
 * Binds the views of the activity_finish layout, rooted at a ScrollView, to typed fields. Both
 * inflate overloads create the layout and pass the new root to bind, which looks up all seven
 * child views by id before calling the private constructor. bind can also be given a view that was
 * inflated elsewhere. If any view is absent, bind throws instead of returning, so a binding that
 * exists never holds a null field.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class ActivityFinishBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the given root to that type; getRoot hands back this
   * same instance.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvCopyInfo;

  @NonNull
  public final TextView tvGoFirst;

  @NonNull
  public final TextView tvSaveImg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has passed its null check.
   */
  private ActivityFinishBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivInfo, @NonNull ImageView ivResult, @NonNull TextView tvCopyInfo,
      @NonNull TextView tvGoFirst, @NonNull TextView tvSaveImg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.ivResult = ivResult;
    this.tvCopyInfo = tvCopyInfo;
    this.tvGoFirst = tvGoFirst;
    this.tvSaveImg = tvSaveImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding the root yet; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_finish, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly; the one-argument overload passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_copy_info;
      TextView tvCopyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyInfo == null) {
        break missingId;
      }

      id = R.id.tv_go_first;
      TextView tvGoFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvGoFirst == null) {
        break missingId;
      }

      id = R.id.tv_save_img;
      TextView tvSaveImg = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a ScrollView; this cast runs only after all seven lookups succeed,
      // so a wrong root type shows up as a ClassCastException, not a missing-view error.
      return new ActivityFinishBinding((ScrollView) rootView, ivBack, ivInfo, ivResult, tvCopyInfo,
          tvGoFirst, tvSaveImg, tvTitle);
    }
    // Example: with iv_back found and iv_info absent, id still holds R.id.iv_info here, so the
    // message ends with that name in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
