/*
 * Binds the dialog_edit_laboratory layout to four typed children under a ConstraintLayout root: an
 * ImageView, a RecyclerView and two RoundTextView views. Callers either inflate through an inflate
 * overload or pass an existing view to bind, and the same checked lookup runs in both cases. bind
 * returns an instance only when all four ids resolve, so every public field can be used without
 * null checks.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.kproduce.roundcorners.RoundTextView;

/**
 * 编辑实验室弹框
 */
public final class DialogEditLaboratoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final RoundTextView tvGoChoose;

  /**
   * Only stores the references; it is private so that no instance can exist with unchecked fields.
   */
  private DialogEditLaboratoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerview,
      @NonNull RoundTextView tvConfirm, @NonNull RoundTextView tvGoChoose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
    this.tvConfirm = tvConfirm;
    this.tvGoChoose = tvGoChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout attributes are not turned into layout params; the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static DialogEditLaboratoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditLaboratoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_laboratory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditLaboratoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If iv_close and tv_go_choose are both missing, only iv_close is reported, because the block
    // is left at the first failed lookup.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_go_choose;
      RoundTextView tvGoChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvGoChoose == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so binding a view whose root is another type
      // throws ClassCastException even when all four children exist.
      return new DialogEditLaboratoryBinding((ConstraintLayout) rootView, ivClose, recyclerview,
          tvConfirm, tvGoChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
