/*
 * Binds the activity_mine_center layout, whose root is a LinearLayout, to typed references for its
 * twelve required children. inflate builds the tree and calls bind. bind looks up each id in turn,
 * aborts with the first missing one, and otherwise builds the instance through the private
 * constructor. getRoot then returns the same root view that bind received.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.galvalio.common.utils.RoundImage.CircleImageView;

public final class ActivityMineCenterBinding implements ViewBinding {
  /**
   * Root view, typed as LinearLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView comes from a shared utility package, so the layout must declare that class (or
   * a subclass) under civ_head.
   */
  @NonNull
  public final CircleImageView civHead;

  /**
   * Declared as a TextView, so only TextView methods are available on it whatever its id prefix
   * suggests.
   */
  @NonNull
  public final TextView etMineName;

  @NonNull
  public final TextView etMineSignature;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlProtocol;

  @NonNull
  public final RelativeLayout rlSignature;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvLayout;

  @NonNull
  public final TextView tvMinePhone;

  private ActivityMineCenterBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHead, @NonNull TextView etMineName,
      @NonNull TextView etMineSignature, @NonNull ImageView ivBack, @NonNull ImageView ivGo,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlProtocol,
      @NonNull RelativeLayout rlSignature, @NonNull TextView tvEdit, @NonNull TextView tvExit,
      @NonNull TextView tvLayout, @NonNull TextView tvMinePhone) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.etMineName = etMineName;
    this.etMineSignature = etMineSignature;
    this.ivBack = ivBack;
    this.ivGo = ivGo;
    this.rlName = rlName;
    this.rlProtocol = rlProtocol;
    this.rlSignature = rlSignature;
    this.tvEdit = tvEdit;
    this.tvExit = tvExit;
    this.tvLayout = tvLayout;
    this.tvMinePhone = tvMinePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so LayoutInflater returns the layout root itself,
    // which bind needs. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_mine_center, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every lookup first stores its id, so the throw after the block can name the view that was
      // missing.
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.et_mine_name;
      TextView etMineName = ViewBindings.findChildViewById(rootView, id);
      if (etMineName == null) {
        break missingId;
      }

      id = R.id.et_mine_signature;
      TextView etMineSignature = ViewBindings.findChildViewById(rootView, id);
      if (etMineSignature == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_protocol;
      RelativeLayout rlProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rlProtocol == null) {
        break missingId;
      }

      id = R.id.rl_signature;
      RelativeLayout rlSignature = ViewBindings.findChildViewById(rootView, id);
      if (rlSignature == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_layout;
      TextView tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      id = R.id.tv_mine_phone;
      TextView tvMinePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMinePhone == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views; a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      return new ActivityMineCenterBinding((LinearLayout) rootView, civHead, etMineName,
          etMineSignature, ivBack, ivGo, rlName, rlProtocol, rlSignature, tvEdit, tvExit, tvLayout,
          tvMinePhone);
    }
    // Resolves the id left by the failing lookup into its resource name, e.g. the name for iv_go
    // when that child is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
