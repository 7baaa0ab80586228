/*
 * Wraps item_share_other, a LinearLayout root with two TextViews, tv_content and tv_name. inflate
 * creates the tree, and bind checks that both children exist before building the wrapper;
 * otherwise it throws an exception naming the missing id.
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
 * @see R.layout.item_share_other
 */
public final class ItemShareOtherBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView tvContent;
	@NonNull
	public final TextView tvName;

	private ItemShareOtherBinding(
		@NonNull LinearLayout rootView ,
		@NonNull TextView tvContent,
		@NonNull TextView tvName
	) {
		this.rootView = rootView;
		this.tvContent = tvContent;
		this.tvName = tvName;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemShareOtherBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemShareOtherBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// Inflating with attach set to false and calling addView afterwards keeps the parent's
		// layout params on the root. With attachToParent true, parent must be non-null.
		View root = inflater.inflate(R.layout.item_share_other, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemShareOtherBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first missing child view.
		int id;
		// id is reassigned before each lookup, so if tv_content is missing the message names
		// tv_content even when tv_name is missing too.
		missingId : {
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
			return new ItemShareOtherBinding(
				(LinearLayout)rootView,
				tvContent ,
				tvName
			);
		}
		// Reached only by a break, so id is always one of the two TextView ids, and its full
		// resource name goes into the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
