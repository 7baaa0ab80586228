/*
 * Binds the four views of R.layout.activity_laboratory_black_list, among them a SlidingTabLayout
 * and a ViewPager, to typed fields. inflate produces the root and hands it to bind, which resolves
 * each child id in turn. If every view is found, bind returns a binding whose fields are all
 * non-null. If one is missing, bind throws a NullPointerException that names that id.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.laboratory.R;
import com.galvalio.common.widget.tablayout.SlidingTabLayout;

public final class ActivityLaboratoryBlackListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout tabLaboratoryTitels;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLaboratoryBlackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBack,
      @NonNull SlidingTabLayout tabLaboratoryTitels, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.tabLaboratoryTitels = tabLaboratoryTitels;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaboratoryBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaboratoryBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root bind needs; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_laboratory_black_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaboratoryBlackListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        // Jumps to the error path below with id naming cl_title.
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_laboratory_titels;
      SlidingTabLayout tabLaboratoryTitels = ViewBindings.findChildViewById(rootView, id);
      if (tabLaboratoryTitels == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, else ClassCastException.
      return new ActivityLaboratoryBlackListBinding((ConstraintLayout) rootView, clTitle, ivBack,
          tabLaboratoryTitels, viewPager);
    }
    // Converts the failed numeric id into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
