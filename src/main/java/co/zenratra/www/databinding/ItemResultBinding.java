/*
 * Inflates the item_result layout and collects ten of its child views into public final fields, so
 * callers can reach them without their own lookups: two RangeSeekBar widgets, a SeekBar, two
 * CheckBox views and five TextView views. Both inflate overloads lead into bind. bind resolves
 * each ID in a fixed order and either returns a fully populated instance or throws, naming the
 * first ID it could not find. The instance holds no state beyond these references, all set once in
 * the private constructor.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.jaygoo.widget.RangeSeekBar;

/**
 * Layout binding for layout file item_result.xml
 */
public final class ItemResultBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the inflated root to ScrollView, so a
   * layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RangeSeekBar rsbBar;

  @NonNull
  public final RangeSeekBar sbSingle5;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final CheckBox tv;

  @NonNull
  public final CheckBox tv1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only caller, which means every field was found before an instance
   * exists.
   */
  private ItemResultBinding(@NonNull ScrollView rootView, @NonNull RangeSeekBar rsbBar,
      @NonNull RangeSeekBar sbSingle5, @NonNull SeekBar seekBar, @NonNull CheckBox tv,
      @NonNull CheckBox tv1, @NonNull TextView tvName, @NonNull TextView tvSure,
      @NonNull TextView tvTips, @NonNull TextView tvTips1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rsbBar = rsbBar;
    this.sbSingle5 = sbSingle5;
    this.seekBar = seekBar;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvName = tvName;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the view is inflated detached and without layout parameters
   * supplied by a parent.
   */
  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters and the add happens separately. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view tree. The labeled block lets each failed lookup jump straight
   * to the error path, with id still holding the ID that failed.
   */
  @NonNull
  public static ItemResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both rsb_bar and tv_name are absent, id stops at rsb_bar
      // and only that one is reported.
      id = R.id.rsb_bar;
      RangeSeekBar rsbBar = ViewBindings.findChildViewById(rootView, id);
      if (rsbBar == null) {
        break missingId;
      }

      id = R.id.sb_single5;
      RangeSeekBar sbSingle5 = ViewBindings.findChildViewById(rootView, id);
      if (sbSingle5 == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv;
      CheckBox tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      CheckBox tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemResultBinding((ScrollView) rootView, rsbBar, sbSingle5, seekBar, tv, tv1,
          tvName, tvSure, tvTips, tvTips1, tvTitle);
    }
    // The message gets the full resource name, for example "co.zenratra.www:id/rsb_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
