/*
 * Wraps item_view_seekbar, a LinearLayout root containing add and reduce ImageViews, an inner
 * LinearLayout, a RangeSeekBar from the jaygoo widget library and a TextView. The root is exposed
 * twice, through getRoot and through llBottom. bind fills each child in order and builds the
 * wrapper only when all five lookups succeed; a missing child makes it throw with that id's name.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.jaygoo.widget.RangeSeekBar;

/**
 * A view Binding object that can ensure type-safe access to views in the corresponding layout XML file
 * @see R.layout.item_view_seekbar
 */
public final class ItemViewSeekbarBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;
  @NonNull
  public final ImageView ivReduce;
  /** The root layout itself. */
	@NonNull
	public final LinearLayout llBottom;
	@NonNull
	public final LinearLayout llSeek;
  @NonNull
  public final RangeSeekBar rsbBar;
  @NonNull
  public final TextView tvSeekNum;

  private ItemViewSeekbarBinding(
    @NonNull LinearLayout rootView,
    @NonNull ImageView ivAdd,
    @NonNull ImageView ivReduce,
    @NonNull LinearLayout llBottom,
    @NonNull LinearLayout llSeek,
    @NonNull RangeSeekBar rsbBar,
    @NonNull TextView tvSeekNum
  ) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.llBottom = llBottom;
    this.llSeek = llSeek;
    this.rsbBar = rsbBar;
    this.tvSeekNum = tvSeekNum;
  }

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemViewSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemViewSeekbarBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// The parent shapes the root's layout params, and attaching is left to addView, which runs
		// only for attachToParent true and then needs a non-null parent.
		View root = inflater.inflate(R.layout.item_view_seekbar, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemViewSeekbarBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first missing child view.
		int id;
		// Lookup order is iv_add, iv_reduce, ll_seek, rsb_bar and then tv_seekNum, and the first
		// one that comes back null decides the id in the message.
		missingId : {
			id = R.id.iv_add;
			ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
			if (ivAdd == null) {
				break missingId;
			}
			id = R.id.iv_reduce;
			ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
			if (ivReduce == null) {
				break missingId;
			}
			// llBottom needs no lookup because it is the root cast to LinearLayout, so it cannot
			// be missing and id is left unchanged here.
			LinearLayout llBottom = (LinearLayout) rootView;
			id = R.id.ll_seek;
			LinearLayout llSeek = ViewBindings.findChildViewById(rootView, id);
			if (llSeek == null) {
				break missingId;
			}
			id = R.id.rsb_bar;
			// findChildViewById is generic, so the assignment fixes the type as RangeSeekBar. A
			// view with this id but another type fails with ClassCastException rather than the
			// missing-view exception.
			RangeSeekBar rsbBar = ViewBindings.findChildViewById(rootView, id);
			if (rsbBar == null) {
				break missingId;
			}
			id = R.id.tv_seekNum;
			TextView tvSeekNum = ViewBindings.findChildViewById(rootView, id);
			if (tvSeekNum == null) {
				break missingId;
			}
			return new ItemViewSeekbarBinding(
				(LinearLayout)rootView,
				ivAdd,
				ivReduce,
				llBottom,
				llSeek,
				rsbBar,
				tvSeekNum
			);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
