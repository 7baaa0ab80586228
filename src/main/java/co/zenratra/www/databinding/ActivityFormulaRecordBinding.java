/*
 * Binds the three views of the activity_formula_record layout to typed fields: a back image, a
 * SlidingTabLayout tab strip and a ViewPager, all under a LinearLayout root. inflate creates the
 * layout and passes it to bind. bind checks the three ids in order and builds the holder only when
 * all are present, otherwise it throws with the missing id's name.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.zenratra.www.R;

import com.galvalio.common.widget.tablayout.SlidingTabLayout;

public final class ActivityFormulaRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout stlTabLike;

  @NonNull
  public final ViewPager viewPagerLike;

  /**
   * Private, so instances come only from bind after its null checks.
   */
  private ActivityFormulaRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull SlidingTabLayout stlTabLike, @NonNull ViewPager viewPagerLike) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.stlTabLike = stlTabLike;
    this.viewPagerLike = viewPagerLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormulaRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormulaRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_formula_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormulaRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.stl_tab_like;
      SlidingTabLayout stlTabLike = ViewBindings.findChildViewById(rootView, id);
      if (stlTabLike == null) {
        break missingId;
      }

      // The resource id is viewPager_like while the field is viewPagerLike; renaming the id in the
      // layout requires changing this line as well.
      id = R.id.viewPager_like;
      ViewPager viewPagerLike = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLike == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and runs only after all three lookups succeed.
      return new ActivityFormulaRecordBinding((LinearLayout) rootView, ivBack, stlTabLike,
          viewPagerLike);
    }
    // Example: if stl_tab_like is absent, id holds R.id.stl_tab_like here and viewPager_like is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
