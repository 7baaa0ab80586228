/*
 * Wraps item_share_main_cf, a LinearLayout root holding a name TextView, a content TextView and a
 * delta group made of a LinearLayout, an ImageView and a TextView. bind resolves the five children
 * by id, in order, from the root passed in, and inflate only creates that root and hands it over.
 * Either all five references are set or construction fails with the first missing id.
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

/**
 * A view Binding object that can ensure type-safe access to views in the corresponding layout XML file
 * @see R.layout.item_share_main_cf
 */
public final class ItemShareMainCfBinding implements ViewBinding {
	@NonNull
	public final ImageView shareDeltaIv;
	@NonNull
	public final LinearLayout shareDeltaLayout;
	@NonNull
	public final TextView shareDeltaTv;

	/**
	 * Returned by getRoot; it is the same view that bind searches, cast to LinearLayout.
	 */
	private final LinearLayout rootView;

	@NonNull
	public final TextView tvContent;
	@NonNull
	public final TextView tvName;

	private ItemShareMainCfBinding(
		@NonNull LinearLayout rootView ,
		@NonNull ImageView shareDeltaIv,
		@NonNull LinearLayout shareDeltaLayout,
		@NonNull TextView shareDeltaTv,
		@NonNull TextView tvContent,
		@NonNull TextView tvName
	) {
		this.rootView = rootView;
		this.shareDeltaIv = shareDeltaIv;
		this.shareDeltaLayout = shareDeltaLayout;
		this.shareDeltaTv = shareDeltaTv;
		this.tvContent = tvContent;
		this.tvName = tvName;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemShareMainCfBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemShareMainCfBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// The parent only shapes the root's layout params here. Attaching happens through addView
		// when attachToParent is true, and in that case parent must not be null.
		View root = inflater.inflate(R.layout.item_share_main_cf, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemShareMainCfBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first missing child view.
		int id;
		missingId : {
			// The delta ImageView, its LinearLayout and its TextView are each looked up from
			// rootView directly, not from the delta layout, so each only needs to sit somewhere
			// below the root.
			id = R.id.share_delta_iv;
			ImageView shareDeltaIv = ViewBindings.findChildViewById(rootView, id);
			if (shareDeltaIv == null) {
				break missingId;
			}
			id = R.id.share_delta_layout;
			LinearLayout shareDeltaLayout = ViewBindings.findChildViewById(rootView, id);
			if (shareDeltaLayout == null) {
				break missingId;
			}
			id = R.id.share_delta_tv;
			TextView shareDeltaTv = ViewBindings.findChildViewById(rootView, id);
			if (shareDeltaTv == null) {
				break missingId;
			}
			id = R.id.tv_content;
			TextView tvContent = ViewBindings.findChildViewById(rootView, id);
			if (tvContent == null) {
				break missingId;
			}
			id = R.id.tv_name;
			TextView tvName = ViewBindings.findChildViewById(rootView, id);
			if (tvName == null) {
				break missingId;
			}
			// The cast throws ClassCastException if the view passed to bind is not a LinearLayout,
			// before any wrapper exists.
			return new ItemShareMainCfBinding(
				(LinearLayout)rootView ,
				shareDeltaIv,
				shareDeltaLayout,
				shareDeltaTv,
				tvContent,
				tvName
			);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
