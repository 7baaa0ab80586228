/*
 * Wraps item_total, a LinearLayout root with four TextViews: channel name, integral, total surplus
 * and total time. Both inflate overloads end in bind, which resolves the four ids in that order
 * and returns a wrapper only when all of them exist. The first missing one ends the search with an
 * exception carrying its resource name.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

/**
 * A view Binding object that can ensure type-safe access to views in the corresponding layout XML file
 * @see R.layout.item_total
 */
public final class ItemTotalBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView tvChannelName;
	@NonNull
	public final TextView tvIntegral;
	@NonNull
	public final TextView tvTotalSurplus;
	@NonNull
	public final TextView tvTotalTime;

	/**
	 * Private, so every instance passes through the null checks in bind. The fields are final and
	 * are not reassigned after construction.
	 */
	private ItemTotalBinding(
		@NonNull LinearLayout rootView ,
		@NonNull TextView tvChannelName,
		@NonNull TextView tvIntegral,
		@NonNull TextView tvTotalSurplus,
		@NonNull TextView tvTotalTime
	) {
		this.rootView = rootView;
		this.tvChannelName = tvChannelName;
		this.tvIntegral = tvIntegral;
		this.tvTotalSurplus = tvTotalSurplus;
		this.tvTotalTime = tvTotalTime;
	}


	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemTotalBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemTotalBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// The parent gives the root its layout params, and the root is attached separately through
		// addView only when attachToParent is true. That path needs a non-null parent.
		View root = inflater.inflate(R.layout.item_total, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemTotalBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first missing child view.
		int id;
		// The labeled block lets every failed lookup share one throw path instead of four separate
		// throws.
		missingId : {
			id = R.id.tv_channelName;
			TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
			if (tvChannelName == null) {
				break missingId;
			}
			id = R.id.tv_integral;
			TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
			if (tvIntegral == null) {
				break missingId;
			}
			id = R.id.tv_total_surplus;
			TextView tvTotalSurplus = ViewBindings.findChildViewById(rootView, id);
			if (tvTotalSurplus == null) {
				break missingId;
			}
			id = R.id.tv_total_time;
			TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
			if (tvTotalTime == null) {
				break missingId;
			}
			// The cast throws ClassCastException if bind was handed a root that is not a
			// LinearLayout.
			return new ItemTotalBinding(
				(LinearLayout)rootView ,
				tvChannelName,
				tvIntegral,
				tvTotalSurplus,
				tvTotalTime
			);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
