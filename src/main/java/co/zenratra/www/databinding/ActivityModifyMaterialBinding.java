/*
 * Gives typed access to the seventeen required children of the activity_modify_material layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, which checks each child in a
 * fixed order and either constructs the binding or throws for the first missing id. After
 * construction the fields are final, so a binding always refers to the tree it was created from.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class ActivityModifyMaterialBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind supplies it by casting its argument to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etProductAddress;

  @NonNull
  public final EditText etRecipeName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etWareNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWarePriceExplain;

  @NonNull
  public final RelativeLayout rlAddCf;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvAddCf;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvMarerialIn;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private so that callers go through bind, which has already checked every argument for null.
   */
  private ActivityModifyMaterialBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice,
      @NonNull EditText etProductAddress, @NonNull EditText etRecipeName,
      @NonNull EditText etRemark, @NonNull EditText etWareNum, @NonNull ImageView ivBack,
      @NonNull ImageView ivWarePriceExplain, @NonNull RelativeLayout rlAddCf,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight,
      @NonNull TextView tvAddCf, @NonNull TextView tvAll, @NonNull TextView tvCount,
      @NonNull TextView tvMain, @NonNull TextView tvMarerialIn, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.etProductAddress = etProductAddress;
    this.etRecipeName = etRecipeName;
    this.etRemark = etRemark;
    this.etWareNum = etWareNum;
    this.ivBack = ivBack;
    this.ivWarePriceExplain = ivWarePriceExplain;
    this.rlAddCf = rlAddCf;
    this.rv = rv;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvAddCf = tvAddCf;
    this.tvAll = tvAll;
    this.tvCount = tvCount;
    this.tvMain = tvMain;
    this.tvMarerialIn = tvMarerialIn;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, typed as LinearLayout so no cast is needed when using it.
    return rootView;
  }

  @NonNull
  public static ActivityModifyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root instead of parent, so bind searches
    // and casts the inflated view. The parent still decides the root's layout params.
    View root = inflater.inflate(R.layout.activity_modify_material, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMaterialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break anywhere in this block skips the return and falls through to the exception, carrying
    // the current id.
    missingId: {
      // Lookups run in this order, so when several views are missing the first in this sequence is
      // the one reported.
      id = R.id.et_price;
      // Returns null, not an exception, when no view below rootView has this id; that null is what
      // triggers the break.
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_product_address;
      EditText etProductAddress = ViewBindings.findChildViewById(rootView, id);
      if (etProductAddress == null) {
        break missingId;
      }

      id = R.id.et_recipe_name;
      EditText etRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (etRecipeName == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_ware_num;
      EditText etWareNum = ViewBindings.findChildViewById(rootView, id);
      if (etWareNum == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ware_price_explain;
      ImageView ivWarePriceExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivWarePriceExplain == null) {
        break missingId;
      }

      id = R.id.rl_add_cf;
      RelativeLayout rlAddCf = ViewBindings.findChildViewById(rootView, id);
      if (rlAddCf == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.tv_add_cf;
      TextView tvAddCf = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCf == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_marerial_in;
      TextView tvMarerialIn = ViewBindings.findChildViewById(rootView, id);
      if (tvMarerialIn == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups succeed; the LinearLayout cast is checked last, so
      // a root of another type fails here.
      return new ActivityModifyMaterialBinding((LinearLayout) rootView, etPrice, etProductAddress,
          etRecipeName, etRemark, etWareNum, ivBack, ivWarePriceExplain, rlAddCf, rv, rvLeft,
          rvRight, tvAddCf, tvAll, tvCount, tvMain, tvMarerialIn, tvRemark);
    }
    // For example, with et_price present and et_product_address absent, the second lookup breaks
    // and the message carries the resource name for et_product_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
