/*
 * Wraps pop_market_fillter: a root ConstraintLayout with a nested ConstraintLayout, a
 * RoundImageView from the round-corners library, a RecyclerView, a TextView and two plain Views.
 * inflate builds the tree and passes it to bind, which finds the six children by id in field
 * order. bind stops at the first one missing and throws with its resource name.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.kproduce.roundcorners.RoundImageView;

public final class PopMarketFillterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root, so this is a separate ConstraintLayout from rootView even though
   * both share a type.
   */
  @NonNull
  public final ConstraintLayout clAssayCentre;

  /**
   * Typed as RoundImageView, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView riOpen;

  /**
   * Only a reference is held. The binding sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView rlLabel;

  @NonNull
  public final TextView tvDelAllLabel;

  /**
   * vMark and vMarkTop are typed as plain View, so their lookups accept any widget class.
   */
  @NonNull
  public final View vMark;

  @NonNull
  public final View vMarkTop;

  /**
   * Private and called only from bind. vMark and vMarkTop share a type, so their argument order
   * must match the call in bind.
   */
  private PopMarketFillterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAssayCentre, @NonNull RoundImageView riOpen,
      @NonNull RecyclerView rlLabel, @NonNull TextView tvDelAllLabel, @NonNull View vMark,
      @NonNull View vMarkTop) {
    this.rootView = rootView;
    this.clAssayCentre = clAssayCentre;
    this.riOpen = riOpen;
    this.rlLabel = rlLabel;
    this.tvDelAllLabel = tvDelAllLabel;
    this.vMark = vMark;
    this.vMarkTop = vMarkTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMarketFillterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMarketFillterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters. The view is attached on the next lines, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_market_fillter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMarketFillterBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block keeps id at the failed lookup, so the exception names the first
    // missing view.
    missingId: {
      id = R.id.cl_assay_centre;
      ConstraintLayout clAssayCentre = ViewBindings.findChildViewById(rootView, id);
      if (clAssayCentre == null) {
        break missingId;
      }

      id = R.id.ri_open;
      RoundImageView riOpen = ViewBindings.findChildViewById(rootView, id);
      if (riOpen == null) {
        break missingId;
      }

      id = R.id.rl_label;
      RecyclerView rlLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlLabel == null) {
        break missingId;
      }

      id = R.id.tv_del_all_label;
      TextView tvDelAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDelAllLabel == null) {
        break missingId;
      }

      // Example: if the first four children exist but v_mark does not, the break happens here. The
      // message names v_mark, and v_mark_top is never looked up.
      id = R.id.v_mark;
      View vMark = ViewBindings.findChildViewById(rootView, id);
      if (vMark == null) {
        break missingId;
      }

      id = R.id.v_mark_top;
      View vMarkTop = ViewBindings.findChildViewById(rootView, id);
      if (vMarkTop == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded and the root is a ConstraintLayout.
      return new PopMarketFillterBinding((ConstraintLayout) rootView, clAssayCentre, riOpen, rlLabel,
          tvDelAllLabel, vMark, vMarkTop);
    }
    // The resource name has the form "<package>:id/name". An unknown id makes getResourceName
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
