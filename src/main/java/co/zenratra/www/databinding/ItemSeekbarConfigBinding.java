/*
 * Inflates item_seekbar_config, a CardView-rooted layout, and binds fourteen child views: three
 * ImageView views, two LinearLayout views, a RangeSeekBar, a RecyclerView, two RoundTextView views
 * and five TextView views. Both inflate overloads lead to bind, which looks up each ID in the
 * fixed order of the fields and returns an instance only when all fourteen are found. The first
 * failed lookup ends the search and raises a NullPointerException naming that ID, so later IDs are
 * never checked. Fields are public and final, set once by the private constructor, and the binding
 * keeps no other state.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.jaygoo.widget.RangeSeekBar;
import com.kproduce.roundcorners.RoundTextView;

/**
 * Layout binding for layout file item_seekbar_config.xml
 */
public final class ItemSeekbarConfigBinding implements ViewBinding {
  /**
   * Typed CardView because bind casts the inflated root to CardView, so the layout's top element
   * must be that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSeek;

  @NonNull
  public final RangeSeekBar rsbBar;

  /**
   * Only a reference to the RecyclerView is held. No adapter or layout manager is set in this
   * class, so callers configure it after binding.
   */
  @NonNull
  public final RecyclerView rvCf;

  @NonNull
  public final RoundTextView tvDeleteTip;

  @NonNull
  public final TextView tvFormulaNum;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeekNum;

  @NonNull
  public final RoundTextView tvUpdata;

  /**
   * Private: only bind calls it, and only after every lookup succeeded, so all fourteen references
   * are non-null.
   */
  private ItemSeekbarConfigBinding(@NonNull CardView rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete, @NonNull ImageView ivReduce, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSeek, @NonNull RangeSeekBar rsbBar, @NonNull RecyclerView rvCf,
      @NonNull RoundTextView tvDeleteTip, @NonNull TextView tvFormulaNum, @NonNull TextView tvIndex,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSeekNum,
      @NonNull RoundTextView tvUpdata) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivReduce = ivReduce;
    this.llBottom = llBottom;
    this.llSeek = llSeek;
    this.rsbBar = rsbBar;
    this.rvCf = rvCf;
    this.tvDeleteTip = tvDeleteTip;
    this.tvFormulaNum = tvFormulaNum;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSeekNum = tvSeekNum;
    this.tvUpdata = tvUpdata;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeekbarConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the card is inflated without parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekbarConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the card itself rather than parent, which is what
    // bind must cast. The later addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_seekbar_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeekbarConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names exactly the view that was
      // not found. With iv_add and iv_delete present and iv_reduce absent, the message reports
      // iv_reduce.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_seek;
      LinearLayout llSeek = ViewBindings.findChildViewById(rootView, id);
      if (llSeek == null) {
        break missingId;
      }

      id = R.id.rsb_bar;
      RangeSeekBar rsbBar = ViewBindings.findChildViewById(rootView, id);
      if (rsbBar == null) {
        break missingId;
      }

      // The lookup matches by ID only. The view's actual class must agree with the declared type
      // of the variable, or the assignment fails with ClassCastException.
      id = R.id.rv_cf;
      RecyclerView rvCf = ViewBindings.findChildViewById(rootView, id);
      if (rvCf == null) {
        break missingId;
      }

      id = R.id.tv_delete_tip;
      RoundTextView tvDeleteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteTip == null) {
        break missingId;
      }

      id = R.id.tv_formula_num;
      TextView tvFormulaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaNum == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_seekNum;
      TextView tvSeekNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekNum == null) {
        break missingId;
      }

      // Last of the fourteen checks; passing it means the constructor call below receives only
      // non-null views.
      id = R.id.tv_updata;
      RoundTextView tvUpdata = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdata == null) {
        break missingId;
      }

      return new ItemSeekbarConfigBinding((CardView) rootView, ivAdd, ivDelete, ivReduce, llBottom,
          llSeek, rsbBar, rvCf, tvDeleteTip, tvFormulaNum, tvIndex, tvName, tvPrice, tvSeekNum,
          tvUpdata);
    }
    // id holds the failed lookup. The message then carries a name such as
    // "co.zenratra.www:id/rv_cf".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
