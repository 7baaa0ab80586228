/*
 * Wraps item_view_page_first, a LinearLayout root that holds one RecyclerView, rv_result_chengfen.
 * inflate creates the tree, and bind checks for the RecyclerView and either returns the wrapper or
 * throws with that id's name.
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
 * @see R.layout.item_view_page_first
 */
public final class ItemViewPageFirstBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final RecyclerView rvResultChengfen;

	private ItemViewPageFirstBinding(
		@NonNull LinearLayout rootView ,
		@NonNull RecyclerView rvResultChengfen
	) {
		this.rootView = rootView;
		this.rvResultChengfen = rvResultChengfen;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemViewPageFirstBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemViewPageFirstBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
		) {
		// The parent supplies the root's layout params without attaching it. addView attaches it
		// only when attachToParent is true, which requires parent to be non-null.
		View root = inflater.inflate(R.layout.item_view_page_first, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemViewPageFirstBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first missing child view.
		int id;
		// With a single child there is only one way out of this block: the RecyclerView was not
		// found below rootView, so id always holds rv_result_chengfen when the throw runs.
		missingId : {
			id = R.id.rv_result_chengfen;
			RecyclerView rvResultChengfen = ViewBindings.findChildViewById(rootView, id);
			if (rvResultChengfen == null) {
				break missingId;
			}
			// The root is cast rather than looked up, so a non-LinearLayout root fails here with
			// ClassCastException.
			return new ItemViewPageFirstBinding(
				(LinearLayout)rootView,
				rvResultChengfen
			);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
