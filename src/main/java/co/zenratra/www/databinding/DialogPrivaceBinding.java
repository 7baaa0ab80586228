/*
 * Binds a dialog layout with a LinearLayout root and exposes its three text views tvAgreee,
 * tvContent and tvUnAgree. All instances come from bind, reached directly or through either
 * inflate method. bind refuses to build one unless every text view is found.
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

public final class DialogPrivaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreee;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUnAgree;

  /**
   * Private, so the three fields are only filled by bind with views already checked against null.
   */
  private DialogPrivaceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgreee,
      @NonNull TextView tvContent, @NonNull TextView tvUnAgree) {
    this.rootView = rootView;
    this.tvAgreee = tvAgreee;
    this.tvContent = tvContent;
    this.tvUnAgree = tvUnAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // below.
    View root = inflater.inflate(R.layout.dialog_privace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Checked first. If tv_agreee and tv_unAgree are both absent, only tv_agreee is reported,
      // since the break skips the rest.
      id = R.id.tv_agreee;
      TextView tvAgreee = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreee == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_unAgree;
      TextView tvUnAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvUnAgree == null) {
        break missingId;
      }

      return new DialogPrivaceBinding((LinearLayout) rootView, tvAgreee, tvContent, tvUnAgree);
    }
    // The resource name of the missing id goes into the message, so a layout that drops tv_content
    // fails with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
