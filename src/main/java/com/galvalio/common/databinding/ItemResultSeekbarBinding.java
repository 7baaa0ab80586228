/*
 * Binds the item_result_seekbar layout to typed fields: a check box, a range seek bar, a name
 * label and the root row. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks each child up by id and is the only caller of the private constructor, so a returned
 * instance always has every field set.
 */
package com.galvalio.common.databinding;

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

import com.galvalio.common.R;
import com.jaygoo.widget.RangeSeekBar;

public final class ItemResultSeekbarBinding implements ViewBinding {

  /**
   * Root view of the layout. bind casts it to LinearLayout, so a different root type fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  /**
   * This is the same object as rootView: bind takes it from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout llSeek;

  @NonNull
  public final RangeSeekBar rsbBar;

  @NonNull
  public final TextView tvName;

  private ItemResultSeekbarBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull LinearLayout llSeek, @NonNull RangeSeekBar rsbBar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.llSeek = llSeek;
    this.rsbBar = rsbBar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root itself. parent, if
    // given, still supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_result_seekbar, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultSeekbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Lookups run in a fixed order. For example, if both rsb_bar and tv_name were absent, id still
    // holds rsb_bar at the break, so only that name is reported.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      LinearLayout llSeek = (LinearLayout) rootView;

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

      return new ItemResultSeekbarBinding((LinearLayout) rootView, cbCheck, llSeek, rsbBar,
          tvName);
    }
    // getResourceName turns the numeric id back into its resource name for the message. Throwing
    // here, instead of returning null, means callers never receive a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
