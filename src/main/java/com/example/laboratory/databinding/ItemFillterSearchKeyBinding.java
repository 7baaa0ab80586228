/*
 * Wraps the item_fillter_search_key layout, a LinearLayout root holding an EditText and an
 * ImageView, behind typed final fields. Either inflate overload builds the tree and hands the root
 * to bind. bind finds both children by ID and throws with the missing ID's resource name if one is
 * absent.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;

public final class ItemFillterSearchKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etLaboratorySearchContent;

  @NonNull
  public final ImageView ivDelete;

  private ItemFillterSearchKeyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLaboratorySearchContent, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.etLaboratorySearchContent = etLaboratorySearchContent;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFillterSearchKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFillterSearchKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the layout's own LinearLayout; addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fillter_search_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFillterSearchKeyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.et_laboratory_search_content;
      EditText etLaboratorySearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etLaboratorySearchContent == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      // iv_delete also appears in the label and ingredient layouts. The lookup covers only this
      // root's descendants, so a view with the same ID in another tree is not matched.
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups pass, so a wrong root type surfaces as
      // ClassCastException, not the missing-view message.
      return new ItemFillterSearchKeyBinding((LinearLayout) rootView, etLaboratorySearchContent,
          ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
