/*
 * Gives typed access to a dialog layout with a ConstraintLayout root through twenty-four view
 * fields, among them two CustomGridView and two CustomListView instances, a GifImageView, a
 * NestedScrollView and several text views. Either inflate method creates the view tree and hands
 * it to bind. bind resolves twenty-three of the fields by id in a fixed order and takes the
 * remaining one, clContet, from the root itself. The first id that cannot be found stops bind with
 * an exception, so a returned object never has a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.galvalio.common.view.CustomGridView;
import com.galvalio.common.view.CustomListView;

import pl.droidsonroids.gif.GifImageView;

public final class DialogMarketFillterBinding implements ViewBinding {
  /**
   * Private reference to the root. getRoot returns it, and clContet refers to the very same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First id that bind checks, so a layout lacking it fails before anything else is examined.
   */
  @NonNull
  public final CustomGridView cgvLaboratoryAddressData;

  @NonNull
  public final CustomGridView cgvLaboratoryTimeData;

  /**
   * Not a child: bind assigns the root view here, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clContet;

  @NonNull
  public final ConstraintLayout clLaboratoryDialogOk;

  @NonNull
  public final ConstraintLayout clScrollView;

  @NonNull
  public final CustomListView clvLaboratoryIngredientData;

  /**
   * Typed as GifImageView, so the view at gif_loading in the layout must be of that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GifImageView gifLoading;

  @NonNull
  public final ImageView ivAddressStatus;

  @NonNull
  public final ImageView ivIndustryStatus;

  @NonNull
  public final ImageView ivLaboratoryDialogClose;

  @NonNull
  public final LinearLayout llLaboratoryAddIngredient;

  @NonNull
  public final LinearLayout llLaboratoryAddSearch;

  @NonNull
  public final LinearLayout llLaboratoryDialogBottom;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final CustomListView rlSearchs;

  @NonNull
  public final TextView tvIngredientContent;

  @NonNull
  public final TextView tvLaboratoryAddressTitle;

  @NonNull
  public final TextView tvLaboratoryDialogOk;

  @NonNull
  public final TextView tvLaboratoryDialogReset;

  @NonNull
  public final TextView tvLaboratoryDialogTitle;

  @NonNull
  public final TextView tvLaboratorySearch;

  @NonNull
  public final TextView tvLaboratoryTimeTitle;

  /**
   * Bound from its own id, tv_laboratory_time_title_2, so it is a separate view from
   * tvLaboratoryTimeTitle.
   */
  @NonNull
  public final TextView tvLaboratoryTimeTitle2;

  @NonNull
  public final TextView tvSaveFillter;

  /**
   * Private and only called by bind with results that were all checked against null, which is what
   * makes the NonNull on each field hold.
   */
  private DialogMarketFillterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomGridView cgvLaboratoryAddressData,
      @NonNull CustomGridView cgvLaboratoryTimeData, @NonNull ConstraintLayout clContet,
      @NonNull ConstraintLayout clLaboratoryDialogOk, @NonNull ConstraintLayout clScrollView,
      @NonNull CustomListView clvLaboratoryIngredientData, @NonNull GifImageView gifLoading,
      @NonNull ImageView ivAddressStatus, @NonNull ImageView ivIndustryStatus,
      @NonNull ImageView ivLaboratoryDialogClose, @NonNull LinearLayout llLaboratoryAddIngredient,
      @NonNull LinearLayout llLaboratoryAddSearch, @NonNull LinearLayout llLaboratoryDialogBottom,
      @NonNull NestedScrollView nestScrollView, @NonNull CustomListView rlSearchs,
      @NonNull TextView tvIngredientContent, @NonNull TextView tvLaboratoryAddressTitle,
      @NonNull TextView tvLaboratoryDialogOk, @NonNull TextView tvLaboratoryDialogReset,
      @NonNull TextView tvLaboratoryDialogTitle, @NonNull TextView tvLaboratorySearch,
      @NonNull TextView tvLaboratoryTimeTitle, @NonNull TextView tvLaboratoryTimeTitle2,
      @NonNull TextView tvSaveFillter) {
    this.rootView = rootView;
    this.cgvLaboratoryAddressData = cgvLaboratoryAddressData;
    this.cgvLaboratoryTimeData = cgvLaboratoryTimeData;
    this.clContet = clContet;
    this.clLaboratoryDialogOk = clLaboratoryDialogOk;
    this.clScrollView = clScrollView;
    this.clvLaboratoryIngredientData = clvLaboratoryIngredientData;
    this.gifLoading = gifLoading;
    this.ivAddressStatus = ivAddressStatus;
    this.ivIndustryStatus = ivIndustryStatus;
    this.ivLaboratoryDialogClose = ivLaboratoryDialogClose;
    this.llLaboratoryAddIngredient = llLaboratoryAddIngredient;
    this.llLaboratoryAddSearch = llLaboratoryAddSearch;
    this.llLaboratoryDialogBottom = llLaboratoryDialogBottom;
    this.nestScrollView = nestScrollView;
    this.rlSearchs = rlSearchs;
    this.tvIngredientContent = tvIngredientContent;
    this.tvLaboratoryAddressTitle = tvLaboratoryAddressTitle;
    this.tvLaboratoryDialogOk = tvLaboratoryDialogOk;
    this.tvLaboratoryDialogReset = tvLaboratoryDialogReset;
    this.tvLaboratoryDialogTitle = tvLaboratoryDialogTitle;
    this.tvLaboratorySearch = tvLaboratorySearch;
    this.tvLaboratoryTimeTitle = tvLaboratoryTimeTitle;
    this.tvLaboratoryTimeTitle2 = tvLaboratoryTimeTitle2;
    this.tvSaveFillter = tvSaveFillter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout so callers can use its API without a cast. It is the same object
    // as clContet.
    return rootView;
  }

  @NonNull
  public static DialogMarketFillterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment. The root therefore gets no
    // layout params from a parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketFillterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens on the next lines so that
    // bind always receives the layout's own root, not the parent. Passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_market_fillter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketFillterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is written before every lookup. When a lookup returns null and breaks out, id names
      // that view and the later lookups are skipped.
      id = R.id.cgv_laboratory_address_data;
      CustomGridView cgvLaboratoryAddressData = ViewBindings.findChildViewById(rootView, id);
      if (cgvLaboratoryAddressData == null) {
        break missingId;
      }

      id = R.id.cgv_laboratory_time_data;
      CustomGridView cgvLaboratoryTimeData = ViewBindings.findChildViewById(rootView, id);
      if (cgvLaboratoryTimeData == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so this step never breaks out and
      // id keeps its previous value. A root of another type fails here with ClassCastException,
      // after the two grid lookups, so a missing grid is reported before a wrong root type.
      ConstraintLayout clContet = (ConstraintLayout) rootView;

      // Order matters only for which view gets reported. If both cl_laboratory_dialog_ok and
      // cl_scrollView are missing, the exception names cl_laboratory_dialog_ok because it is tried
      // first.
      id = R.id.cl_laboratory_dialog_ok;
      ConstraintLayout clLaboratoryDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (clLaboratoryDialogOk == null) {
        break missingId;
      }

      id = R.id.cl_scrollView;
      ConstraintLayout clScrollView = ViewBindings.findChildViewById(rootView, id);
      if (clScrollView == null) {
        break missingId;
      }

      id = R.id.clv_laboratory_ingredient_data;
      CustomListView clvLaboratoryIngredientData = ViewBindings.findChildViewById(rootView, id);
      if (clvLaboratoryIngredientData == null) {
        break missingId;
      }

      id = R.id.gif_loading;
      GifImageView gifLoading = ViewBindings.findChildViewById(rootView, id);
      if (gifLoading == null) {
        break missingId;
      }

      id = R.id.iv_address_status;
      ImageView ivAddressStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressStatus == null) {
        break missingId;
      }

      id = R.id.iv_industry_status;
      ImageView ivIndustryStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIndustryStatus == null) {
        break missingId;
      }

      id = R.id.iv_laboratory_dialog_close;
      ImageView ivLaboratoryDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLaboratoryDialogClose == null) {
        break missingId;
      }

      id = R.id.ll_laboratory_add_ingredient;
      LinearLayout llLaboratoryAddIngredient = ViewBindings.findChildViewById(rootView, id);
      if (llLaboratoryAddIngredient == null) {
        break missingId;
      }

      id = R.id.ll_laboratory_add_search;
      LinearLayout llLaboratoryAddSearch = ViewBindings.findChildViewById(rootView, id);
      if (llLaboratoryAddSearch == null) {
        break missingId;
      }

      id = R.id.ll_laboratory_dialog_bottom;
      LinearLayout llLaboratoryDialogBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLaboratoryDialogBottom == null) {
        break missingId;
      }

      id = R.id.nestScrollView;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.rl_searchs;
      CustomListView rlSearchs = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchs == null) {
        break missingId;
      }

      id = R.id.tv_ingredient_content;
      TextView tvIngredientContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientContent == null) {
        break missingId;
      }

      id = R.id.tv_laboratory_address_title;
      TextView tvLaboratoryAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLaboratoryAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_laboratory_dialog_ok;
      TextView tvLaboratoryDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (tvLaboratoryDialogOk == null) {
        break missingId;
      }

      id = R.id.tv_laboratory_dialog_reset;
      TextView tvLaboratoryDialogReset = ViewBindings.findChildViewById(rootView, id);
      if (tvLaboratoryDialogReset == null) {
        break missingId;
      }

      id = R.id.tv_laboratory_dialog_title;
      TextView tvLaboratoryDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLaboratoryDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_laboratory_search;
      TextView tvLaboratorySearch = ViewBindings.findChildViewById(rootView, id);
      if (tvLaboratorySearch == null) {
        break missingId;
      }

      id = R.id.tv_laboratory_time_title;
      TextView tvLaboratoryTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLaboratoryTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_laboratory_time_title_2;
      TextView tvLaboratoryTimeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLaboratoryTimeTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_save_fillter;
      TextView tvSaveFillter = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveFillter == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The root is cast again here, but a
      // root of the wrong type would already have failed at the cast for clContet.
      return new DialogMarketFillterBinding((ConstraintLayout) rootView, cgvLaboratoryAddressData,
          cgvLaboratoryTimeData, clContet, clLaboratoryDialogOk, clScrollView,
          clvLaboratoryIngredientData, gifLoading, ivAddressStatus, ivIndustryStatus,
          ivLaboratoryDialogClose, llLaboratoryAddIngredient, llLaboratoryAddSearch,
          llLaboratoryDialogBottom, nestScrollView, rlSearchs, tvIngredientContent,
          tvLaboratoryAddressTitle, tvLaboratoryDialogOk, tvLaboratoryDialogReset,
          tvLaboratoryDialogTitle, tvLaboratorySearch, tvLaboratoryTimeTitle,
          tvLaboratoryTimeTitle2, tvSaveFillter);
    }
    // Looks up the resource name of the id held at the break. In the case above that is the name
    // of cl_laboratory_dialog_ok, which then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that name. Callers see the failure as a
    // NullPointerException, not as an inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
