/*
 * Wraps the views of the activity_photo_view layout in one object whose fields are typed and
 * non-null. Both inflate overloads end in bind. bind casts the root to LinearLayout, looks up five
 * child views by id and hands them, with the root, to the private constructor. If any required
 * child is absent, bind throws instead of returning a partly filled binding.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.zenratra.www.R;

/**
 * Holds references only; every field is set once in the constructor and never reassigned.
 */
public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout headerRoot;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ViewPager photoViewPager;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvPhotoTitle;

  private ActivityPhotoViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RelativeLayout headerRoot,
      @NonNull LinearLayout llTitle, @NonNull ViewPager photoViewPager,
      @NonNull RelativeLayout rlBack, @NonNull TextView tvPhotoTitle) {
    this.rootView = rootView;
    this.container = container;
    this.headerRoot = headerRoot;
    this.llTitle = llTitle;
    this.photoViewPager = photoViewPager;
    this.rlBack = rlBack;
    this.tvPhotoTitle = tvPhotoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from parent; the explicit addView then attaches only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view that
    // was missing; if ll_title and rl_back are both absent, the message names only ll_title.
    missingId: {
      // The root doubles as container, so a root that is not a LinearLayout fails here with a
      // ClassCastException before any lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.header_root;
      RelativeLayout headerRoot = ViewBindings.findChildViewById(rootView, id);
      if (headerRoot == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.photo_view_pager;
      ViewPager photoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoViewPager == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_photo_title;
      TextView tvPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      return new ActivityPhotoViewBinding((LinearLayout) rootView, container, headerRoot, llTitle,
          photoViewPager, rlBack, tvPhotoTitle);
    }
    // Turns the numeric id into its resource name so the exception message says which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
