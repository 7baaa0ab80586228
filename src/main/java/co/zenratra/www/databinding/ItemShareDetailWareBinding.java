/*
 * Wraps the item_share_detail_ware layout, a LinearLayout root with five TextView children: tv_cf,
 * tv_name, tv_price, tv_price_ratio and tv_ratio. inflate builds the view tree and hands it to
 * bind, which finds each child in turn and constructs the wrapper only when all five are found. A
 * missing child stops the chain at once and raises an exception naming that id, so callers can
 * read every public field without null checks.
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
 * @see R.layout.item_share_detail_ware
 */
public final class ItemShareDetailWareBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView tvCf;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvPrice;

	@NonNull
	public final TextView tvPriceRatio;

	@NonNull
	public final TextView tvRatio;

	private ItemShareDetailWareBinding(
		@NonNull LinearLayout rootView,
		@NonNull TextView tvCf,
		@NonNull TextView tvName,
		@NonNull TextView tvPrice,
		@NonNull TextView tvPriceRatio,
		@NonNull TextView tvRatio
	) {
		this.rootView = rootView;
		this.tvCf = tvCf;
		this.tvName = tvName;
		this.tvPrice = tvPrice;
		this.tvPriceRatio = tvPriceRatio;
		this.tvRatio = tvRatio;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemShareDetailWareBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemShareDetailWareBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// The parent, when given, supplies layout params for the root, but attaching is left to
		// the addView below. That call runs only for attachToParent true, which then needs a
		// non-null parent.
		View root = inflater.inflate(R.layout.item_share_detail_ware, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemShareDetailWareBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first missing child view.
		int id;
		// Lookups run in field order. If two children are missing, say tv_name and tv_ratio, only
		// tv_name is reported, because id is overwritten before each lookup and the first null
		// breaks out.
		missingId : {
			id = R.id.tv_cf;
			TextView tvCf = ViewBindings.findChildViewById(rootView, id);
			if (tvCf == null) {
				break missingId;
			}
			id = R.id.tv_name;
			TextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}
			id = R.id.tv_price;
			TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
			if (tvPrice == null) {
				break missingId;
			}
			id = R.id.tv_price_ratio;
			TextView tvPriceRatio = ViewBindings.findChildViewById(rootView, id);
			if (tvPriceRatio == null) {
				break missingId;
			}
			id = R.id.tv_ratio;
			TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
			if (tvRatio == null) {
				break missingId;
			}
			return new ItemShareDetailWareBinding(
				(LinearLayout)rootView,
				tvCf,
				tvName,
				tvPrice,
				tvPriceRatio,
				tvRatio
			);
		}
		// getResourceName turns the int id back into its full package:type/entry name for the
		// exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
