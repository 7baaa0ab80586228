/*
 * Holds typed references to the views of the header_rank_list layout: four title texts, a content
 * container, and an included layout kept as an ItemRankingBinding. Both inflate overloads inflate
 * the layout and pass its root to bind, which is the only caller of the private constructor.
 * FragmentRankingListBinding also calls bind directly on its included header view, so this class
 * works both standalone and nested. bind looks up the ids in order and throws at the first one
 * that is absent.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;

public final class HeaderRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * This is a nested binding, built by ItemRankingBinding.bind on the included view, rather than a
   * plain View.
   */
  @NonNull
  public final ItemRankingBinding includedContent;

  @NonNull
  public final TextView tvActivationTitle;

  @NonNull
  public final TextView tvAddressTilte;

  @NonNull
  public final TextView tvNameTilte;

  @NonNull
  public final TextView tvRankTitle;

  /**
   * The constructor is private, so instances exist only after bind has found every view, including
   * the included content's own views.
   */
  private HeaderRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ItemRankingBinding includedContent,
      @NonNull TextView tvActivationTitle, @NonNull TextView tvAddressTilte,
      @NonNull TextView tvNameTilte, @NonNull TextView tvRankTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.includedContent = includedContent;
    this.tvActivationTitle = tvActivationTitle;
    this.tvAddressTilte = tvAddressTilte;
    this.tvNameTilte = tvNameTilte;
    this.tvRankTitle = tvRankTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns this layout's root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.header_rank_list, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRankListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks decides which id is reported: cl_content is checked before the
    // included content and the titles.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.included_content;
      View includedContent = ViewBindings.findChildViewById(rootView, id);
      if (includedContent == null) {
        break missingId;
      }
      // A view missing inside the included content throws from ItemRankingBinding.bind with that
      // inner id, before any title text is checked.
      ItemRankingBinding binding_includedContent = ItemRankingBinding.bind(includedContent);

      id = R.id.tv_activation_title;
      TextView tvActivationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_tilte;
      TextView tvAddressTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTilte == null) {
        break missingId;
      }

      id = R.id.tv_name_tilte;
      TextView tvNameTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTilte == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; when bound as an included header,
      // this is the included view passed in by the caller.
      return new HeaderRankListBinding((ConstraintLayout) rootView, clContent,
          binding_includedContent, tvActivationTitle, tvAddressTilte, tvNameTilte, tvRankTitle);
    }
    // Reached only through a break; for example, a missing tv_rank_title gives a message ending in
    // id/tv_rank_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
