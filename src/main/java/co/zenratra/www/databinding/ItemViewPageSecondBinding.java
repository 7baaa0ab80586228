/*
 * Wraps item_view_page_second, a LinearLayout root that holds one RecyclerView,
 * rv_result_chengfen_extra. inflate builds the tree and passes it to bind, which returns the
 * wrapper when the RecyclerView is found and otherwise throws with that id's resource name.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

/**
 * A view Binding object that can ensure type-safe access to views in the corresponding layout XML file
 * @see R.layout.item_view_page_second
 */
public final class ItemViewPageSecondBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final RecyclerView rvResultChengfenExtra;

	private ItemViewPageSecondBinding(
		@NonNull LinearLayout rootView ,
		@NonNull RecyclerView rvResultChengfenExtra
	) {
		this.rootView = rootView;
		this.rvResultChengfenExtra = rvResultChengfenExtra;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemViewPageSecondBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemViewPageSecondBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
		) {
		// The parent supplies the root's layout params without attaching it. addView attaches it
		// only when attachToParent is true, and that requires a non-null parent.
		View root = inflater.inflate(R.layout.item_view_page_second, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemViewPageSecondBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first missing child view.
		int id;
		// Only one lookup runs, so whenever the throw below is reached, id is
		// rv_result_chengfen_extra and that name appears in the message.
		missingId : {
			id = R.id.rv_result_chengfen_extra;
			RecyclerView rvResultChengfenExtra = ViewBindings.findChildViewById(rootView, id);
			if (rvResultChengfenExtra == null) {
				break missingId;
			}
			// The root is cast rather than looked up, so a root that is not a LinearLayout fails
			// here with ClassCastException.
			return new ItemViewPageSecondBinding(
				(LinearLayout)rootView,
				rvResultChengfenExtra
			);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
