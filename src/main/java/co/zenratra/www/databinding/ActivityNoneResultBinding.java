/*
 * Binds the activity_none_result layout, whose root is a LinearLayoutCompat, to typed references
 * for six of its child views. Both inflate overloads end in bind, which looks up each child by id
 * in field order and builds the binding only when all six are found.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class ActivityNoneResultBinding implements ViewBinding {
  /**
   * Root typed as LinearLayoutCompat, so bind casts the supplied view to that class and getRoot
   * returns it without a further cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  /**
   * TabItem and TabLayout come from the Material components library. Both ids must resolve beneath
   * the root for bind to succeed.
   */
  @NonNull
  public final TabItem tabFirst;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNoResult;

  private ActivityNoneResultBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rv, @NonNull TabItem tabFirst, @NonNull TabLayout tabLayout,
      @NonNull TextView tvInfo, @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rv = rv;
    this.tabFirst = tabFirst;
    this.tabLayout = tabLayout;
    this.tvInfo = tvInfo;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoneResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoneResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the root is added to
    // parent afterwards, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_none_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoneResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Same early-exit pattern as the other bindings: the first null lookup leaves id naming that
    // view. For example, if rv is missing, tab_first and the later ids are never searched and the
    // message names rv.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tab_first;
      TabItem tabFirst = ViewBindings.findChildViewById(rootView, id);
      if (tabFirst == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // The argument order mirrors the constructor. tvInfo and tvNoResult share a type, so
      // swapping them would compile but attach the wrong views.
      return new ActivityNoneResultBinding((LinearLayoutCompat) rootView, ivBack, rv, tabFirst,
          tabLayout, tvInfo, tvNoResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
