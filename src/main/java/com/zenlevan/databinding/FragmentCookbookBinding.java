/*
 * Binds the fragment_cookbook layout, a MotionLayout root holding toolbar buttons, a title, tabs,
 * a ViewPager2 and an included error view. inflate creates the layout and passes its root to bind.
 * bind looks each child up by id in a fixed order, stops at the first one absent and throws a
 * NullPointerException that names it. The included error view is wrapped in its own
 * ViewDietErrorBinding rather than kept as a raw view. The root is exposed twice, through getRoot
 * and as recipeLibraryContainer.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenlevan.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCookbookBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final ImageView btnSearch;

  /**
   * Holds the nested binding of the included error view, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final ViewDietErrorBinding layoutError;

  @NonNull
  public final ViewPager2 layoutPager;

  /**
   * The same object as the root returned by getRoot; bind assigns it from the root instead of
   * looking it up.
   */
  @NonNull
  public final MotionLayout recipeLibraryContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final TextView txtTitle;

  private FragmentCookbookBinding(@NonNull MotionLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnFilter, @NonNull ImageView btnSearch,
      @NonNull ViewDietErrorBinding layoutError, @NonNull ViewPager2 layoutPager,
      @NonNull MotionLayout recipeLibraryContainer, @NonNull TabLayout tabLayout,
      @NonNull View toolbarBackground, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFilter = btnFilter;
    this.btnSearch = btnSearch;
    this.layoutError = layoutError;
    this.layoutPager = layoutPager;
    this.recipeLibraryContainer = recipeLibraryContainer;
    this.tabLayout = tabLayout;
    this.toolbarBackground = toolbarBackground;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cookbook, parent, false);
    if (attachToParent) {
      // The root was inflated with attachToParent false, so it is added here, and a true flag
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookbookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      ImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.layout_error;
      // Fetched as a plain View because it is only handed on to the nested binding below.
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // Runs only after the null check above; if this bind throws, the exception leaves this
      // method and no FragmentCookbookBinding is made.
      ViewDietErrorBinding binding_layoutError = ViewDietErrorBinding.bind(layoutError);

      id = R.id.layout_pager;
      ViewPager2 layoutPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutPager == null) {
        break missingId;
      }

      // The root view itself, so it needs no lookup and no null check; the cast throws
      // ClassCastException if the root is not a MotionLayout.
      MotionLayout recipeLibraryContainer = (MotionLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_background;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentCookbookBinding((MotionLayout) rootView, btnBack, btnFilter, btnSearch,
          binding_layoutError, layoutPager, recipeLibraryContainer, tabLayout, toolbarBackground,
          txtTitle);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup returned
    // null; if layout_pager is missing, it is reported even when tab_layout is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
