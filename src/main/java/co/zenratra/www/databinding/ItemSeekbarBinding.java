/*
 * Inflates item_seekbar and binds a CheckBox, a RangeSeekBar from the com.jaygoo.widget library
 * and a TextView under a LinearLayout root. The inflate overloads hand the inflated root to bind,
 * which finds the three views in the order cb_check, rsb_bar, tv_name and throws on the first one
 * missing.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.jaygoo.widget.RangeSeekBar;

/**
 * Layout binding for layout file item_seekbar.xml
 */
public final class ItemSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final RangeSeekBar rsbBar;

  @NonNull
  public final TextView tvName;

  private ItemSeekbarBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull RangeSeekBar rsbBar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.rsbBar = rsbBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with a null parent and false, so the caller is responsible for adding the
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs. A true
    // attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeekbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.rsb_bar;
      RangeSeekBar rsbBar = ViewBindings.findChildViewById(rootView, id);
      if (rsbBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Cast to LinearLayout; if the layout root were another type, this fails with
      // ClassCastException rather than the missing-view exception.
      return new ItemSeekbarBinding((LinearLayout) rootView, cbCheck, rsbBar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
