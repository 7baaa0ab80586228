/*
 * Binds the R.layout.item_config_matching tree, rooted in a ConstraintLayout, to typed fields for
 * its delta views, edit icon, total text and three line views. The inflate overloads build the
 * tree and pass it to bind. bind resolves each child by id in field order and builds the instance,
 * or throws naming the first id it could not find. itemTarget and getRoot() refer to the same
 * view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class ItemConfigMatchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deltaIv;

  @NonNull
  public final LinearLayout deltaLayout;

  @NonNull
  public final TextView deltaTv;

  /**
   * This is not a separate child. bind fills it by casting the root itself, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemTarget;

  @NonNull
  public final ImageView ivSuixinEdit;

  @NonNull
  public final TextView tvTotalContent;

  /**
   * The three line views are typed only as View. Any widget carrying these ids passes the lookup,
   * and callers get no narrower type.
   */
  @NonNull
  public final View vLineBot;

  @NonNull
  public final View vLineLeft;

  @NonNull
  public final View vLineRight;

  private ItemConfigMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deltaIv, @NonNull LinearLayout deltaLayout, @NonNull TextView deltaTv,
      @NonNull ConstraintLayout itemTarget, @NonNull ImageView ivSuixinEdit,
      @NonNull TextView tvTotalContent, @NonNull View vLineBot, @NonNull View vLineLeft,
      @NonNull View vLineRight) {
    this.rootView = rootView;
    this.deltaIv = deltaIv;
    this.deltaLayout = deltaLayout;
    this.deltaTv = deltaTv;
    this.itemTarget = itemTarget;
    this.ivSuixinEdit = ivSuixinEdit;
    this.tvTotalContent = tvTotalContent;
    this.vLineBot = vLineBot;
    this.vLineLeft = vLineLeft;
    this.vLineRight = vLineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends layout params here. Attaching is done below, so bind always
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_config_matching, parent, false);
    if (attachToParent) {
      // If attachToParent is true, the parent must be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigMatchingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // If the passed view is not a ViewGroup, findChildViewById returns null for every id. The
      // failure then names delta_iv, the first id checked.
      id = R.id.delta_iv;
      ImageView deltaIv = ViewBindings.findChildViewById(rootView, id);
      if (deltaIv == null) {
        break missingId;
      }

      id = R.id.delta_layout;
      LinearLayout deltaLayout = ViewBindings.findChildViewById(rootView, id);
      if (deltaLayout == null) {
        break missingId;
      }

      id = R.id.delta_tv;
      TextView deltaTv = ViewBindings.findChildViewById(rootView, id);
      if (deltaTv == null) {
        break missingId;
      }

      // This view is taken from the root rather than looked up, because findChildViewById searches
      // only below the passed view, never the view itself. The cast runs after the three delta
      // views are found, so a root of another class fails here before the later ids are checked.
      ConstraintLayout itemTarget = (ConstraintLayout) rootView;

      id = R.id.iv_suixin_edit;
      ImageView ivSuixinEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivSuixinEdit == null) {
        break missingId;
      }

      id = R.id.tv_total_content;
      TextView tvTotalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalContent == null) {
        break missingId;
      }

      id = R.id.v_line_bot;
      View vLineBot = ViewBindings.findChildViewById(rootView, id);
      if (vLineBot == null) {
        break missingId;
      }

      id = R.id.v_line_left;
      View vLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLineLeft == null) {
        break missingId;
      }

      id = R.id.v_line_right;
      View vLineRight = ViewBindings.findChildViewById(rootView, id);
      if (vLineRight == null) {
        break missingId;
      }

      return new ItemConfigMatchingBinding((ConstraintLayout) rootView, deltaIv, deltaLayout,
          deltaTv, itemTarget, ivSuixinEdit, tvTotalContent, vLineBot, vLineLeft, vLineRight);
    }
    // The resource name has the form package:type/entry. For example, if only the last lookup
    // failed, it names v_line_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
