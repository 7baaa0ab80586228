/*
 * Holds typed references to the four child views of the dialog_laboratorys layout, under a
 * LinearLayout root: ivClose, llNoData, the RecyclerView rlLaboratorys and tvConfirm. inflate
 * inflates the layout and passes the root to bind, which resolves each id in order and throws a
 * NullPointerException naming the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class DialogLaboratorysBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the layout root to that type before building the
   * binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rlLaboratorys;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Receives only references that bind has already checked for null.
   */
  private DialogLaboratorysBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull LinearLayout llNoData, @NonNull RecyclerView rlLaboratorys, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llNoData = llNoData;
    this.rlLaboratorys = rlLaboratorys;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLaboratorysBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout_ attributes on the dialog root are dropped until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLaboratorysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, the root is added to parent afterwards, and
    // parent must then not be null.
    View root = inflater.inflate(R.layout.dialog_laboratorys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLaboratorysBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails jumps past the return, so a binding never holds a null view.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rl_laboratorys;
      RecyclerView rlLaboratorys = ViewBindings.findChildViewById(rootView, id);
      if (rlLaboratorys == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogLaboratorysBinding((LinearLayout) rootView, ivClose, llNoData, rlLaboratorys, tvConfirm);
    }
    // id still holds the value that failed, so the exception names that resource, for example
    // co.zenratra.www:id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
