/*
 * Wraps the activity_material_in layout so an activity can reach its views through typed fields
 * instead of repeated id lookups. A caller starts from either inflate overload, which builds the
 * view tree and hands it to bind. bind resolves each required child id in a fixed order and passes
 * them to the private constructor only when all twenty-one are found. The result holds one final
 * reference per child plus the root, which getRoot returns. Nothing is looked up again after
 * construction, so the fields stay tied to that one view tree.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.galvalio.common.widget.DragFrameLayout;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityMaterialInBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind casts the passed view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInWarehousePrice;

  @NonNull
  public final EditText etMaterialAddress;

  @NonNull
  public final EditText etMaterialInventory;

  @NonNull
  public final EditText etRecipeName;

  @NonNull
  public final EditText etRemark;

  /**
   * Declared as DragFrameLayout, so the view under fl_giv_tips must be that class or a subclass
   * for the typed lookup in bind to succeed.
   */
  @NonNull
  public final DragFrameLayout flGivTips;

  @NonNull
  public final GifImageView givTips;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWarePriceExplain;

  @NonNull
  public final RelativeLayout rlAddCf;

  /**
   * Declared as a FrameLayout, so callers get FrameLayout methods on it whatever its id suggests.
   */
  @NonNull
  public final FrameLayout rlBot;

  @NonNull
  public final RelativeLayout rlTitle;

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
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null; the constructor stores the references without checks of its own.
   */
  private ActivityMaterialInBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInWarehousePrice, @NonNull EditText etMaterialAddress,
      @NonNull EditText etMaterialInventory, @NonNull EditText etRecipeName,
      @NonNull EditText etRemark, @NonNull DragFrameLayout flGivTips,
      @NonNull GifImageView givTips, @NonNull ImageView ivBack,
      @NonNull ImageView ivWarePriceExplain, @NonNull RelativeLayout rlAddCf,
      @NonNull FrameLayout rlBot, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight, @NonNull TextView tvAddCf,
      @NonNull TextView tvAll, @NonNull TextView tvCount, @NonNull TextView tvMain,
      @NonNull TextView tvMarerialIn, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.etInWarehousePrice = etInWarehousePrice;
    this.etMaterialAddress = etMaterialAddress;
    this.etMaterialInventory = etMaterialInventory;
    this.etRecipeName = etRecipeName;
    this.etRemark = etRemark;
    this.flGivTips = flGivTips;
    this.givTips = givTips;
    this.ivBack = ivBack;
    this.ivWarePriceExplain = ivWarePriceExplain;
    this.rlAddCf = rlAddCf;
    this.rlBot = rlBot;
    this.rlTitle = rlTitle;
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
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout, so it can be
    // attached or set as an activity's content without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityMaterialInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and left detached;
    // attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, because with true
    // LayoutInflater would return parent rather than the layout root, and bind would then search
    // and cast the wrong view. The parent is still passed so the root gets layout params generated
    // by it.
    View root = inflater.inflate(R.layout.activity_material_in, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips the constructor,
    // while a full pass returns from inside the block.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found.
      id = R.id.et_in_warehouse_price;
      // findChildViewById searches beneath rootView for the id and returns null when nothing
      // matches; the match is cast to the declared type.
      EditText etInWarehousePrice = ViewBindings.findChildViewById(rootView, id);
      if (etInWarehousePrice == null) {
        break missingId;
      }

      id = R.id.et_material_address;
      EditText etMaterialAddress = ViewBindings.findChildViewById(rootView, id);
      if (etMaterialAddress == null) {
        break missingId;
      }

      id = R.id.et_material_inventory;
      EditText etMaterialInventory = ViewBindings.findChildViewById(rootView, id);
      if (etMaterialInventory == null) {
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

      id = R.id.fl_giv_tips;
      DragFrameLayout flGivTips = ViewBindings.findChildViewById(rootView, id);
      if (flGivTips == null) {
        break missingId;
      }

      id = R.id.giv_tips;
      GifImageView givTips = ViewBindings.findChildViewById(rootView, id);
      if (givTips == null) {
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

      id = R.id.rl_bot;
      FrameLayout rlBot = ViewBindings.findChildViewById(rootView, id);
      if (rlBot == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      // The root cast runs only after all twenty-one children are found, so a root of another type
      // fails here with ClassCastException, not during the lookups.
      return new ActivityMaterialInBinding((ConstraintLayout) rootView, etInWarehousePrice,
          etMaterialAddress, etMaterialInventory, etRecipeName, etRemark, flGivTips, givTips,
          ivBack, ivWarePriceExplain, rlAddCf, rlBot, rlTitle, rv, rvLeft, rvRight, tvAddCf, tvAll,
          tvCount, tvMain, tvMarerialIn, tvRemark);
    }
    // Turns the numeric id into its full resource name for the message. For example, if
    // et_material_address is absent, the first lookup succeeds, the second breaks, and the message
    // ends with the resource name for et_material_address. Only the first missing view in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, and no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
