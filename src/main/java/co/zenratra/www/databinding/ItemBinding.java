/*
 * Holds typed references to the nine child views of the R.layout.item tree and to its
 * RelativeLayout root, so callers use fields instead of repeated lookups. Both inflate overloads
 * build the tree from the layout and pass it to bind. bind finds every child by id in a fixed
 * order, then either returns a filled instance or throws. The constructor is private, so bind is
 * the only way to get an instance, and it sets each field once.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.galvalio.common.utils.LastInputEditText;

public final class ItemBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind casts the view passed to it into this type, so a root
   * of any other class ends in a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with id et_chenfen must be a LastInputEditText, not just any EditText. bind assigns
   * the lookup result to this type, so a view of the wrong class throws ClassCastException.
   */
  @NonNull
  public final LastInputEditText etChenfen;

  @NonNull
  public final EditText etFirst;

  @NonNull
  public final EditText etSecond;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvSelect;

  private ItemBinding(@NonNull RelativeLayout rootView, @NonNull LastInputEditText etChenfen,
      @NonNull EditText etFirst, @NonNull EditText etSecond, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llSelect, @NonNull TextView tvAdd, @NonNull TextView tvDel,
      @NonNull TextView tvLine, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.etChenfen = etChenfen;
    this.etFirst = etFirst;
    this.etSecond = etSecond;
    this.llAll = llAll;
    this.llSelect = llSelect;
    this.tvAdd = tvAdd;
    this.tvDel = tvDel;
    this.tvLine = tvLine;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams built from its XML attributes
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. If the inflater attached the view, it would return the parent, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups follow this order. For example, if both et_chenfen and et_second are absent, the
      // search stops here and the message names et_chenfen.
      id = R.id.et_chenfen;
      LastInputEditText etChenfen = ViewBindings.findChildViewById(rootView, id);
      if (etChenfen == null) {
        break missingId;
      }

      id = R.id.et_first;
      EditText etFirst = ViewBindings.findChildViewById(rootView, id);
      if (etFirst == null) {
        break missingId;
      }

      id = R.id.et_second;
      EditText etSecond = ViewBindings.findChildViewById(rootView, id);
      if (etSecond == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root cast runs only after all nine children are found. A layout with every id present
      // but a root that is not a RelativeLayout fails here.
      return new ItemBinding((RelativeLayout) rootView, etChenfen, etFirst, etSecond, llAll,
          llSelect, tvAdd, tvDel, tvLine, tvSelect);
    }
    // Turns the integer id into a readable name such as "co.zenratra.www:id/et_first".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException even though nothing was dereferenced, so
    // callers that want to handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
