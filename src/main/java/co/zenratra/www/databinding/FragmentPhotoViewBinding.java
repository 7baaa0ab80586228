/*
 * Binds R.layout.fragment_photo_view: its LinearLayout root, exposed both through getRoot and as
 * the container field, plus the required PhotoView pv_photo. inflate builds the hierarchy and
 * passes its root to bind, which throws if pv_photo is absent.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.luck.picture.lib.photoview.PhotoView;

public final class FragmentPhotoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PhotoView pvPhoto;

  private FragmentPhotoViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull PhotoView pvPhoto) {
    this.rootView = rootView;
    this.container = container;
    this.pvPhoto = pvPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root, which is what bind needs; attaching then
    // happens by hand.
    View root = inflater.inflate(R.layout.fragment_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoViewBinding bind(@NonNull View rootView) {
    // container is the root itself, cast rather than looked up, so container and getRoot return
    // the same object. The root must be a LinearLayout.
    LinearLayout container = (LinearLayout) rootView;

    int id = R.id.pv_photo;
    PhotoView pvPhoto = ViewBindings.findChildViewById(rootView, id);
    if (pvPhoto == null) {
      // Uses the same failure message format as FragmentMineBinding.bind.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentPhotoViewBinding((LinearLayout) rootView, container, pvPhoto);
  }
}
