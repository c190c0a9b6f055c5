/*
 * Binds the fragment_cookbook_page layout: a ConstraintLayout root with a swipe-to-refresh
 * RecyclerView of recipes and an empty-state group with a title, a message and a button. inflate
 * builds the layout and passes its root to bind, which finds all six children by id and fills the
 * final fields through the private constructor. Every field is set in a returned binding, because
 * any absent child makes bind throw a NullPointerException. The exception names the first missing
 * id in lookup order.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentCookbookPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEmpty;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final RecyclerView rvRecipes;

  @NonNull
  public final MaterialTextView tvEmptyMessage;

  @NonNull
  public final MaterialTextView tvEmptyTitle;

  private FragmentCookbookPageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEmpty,
      @NonNull LinearLayout layoutEmpty, @NonNull SwipeRefreshLayout layoutSwipeRefresh,
      @NonNull RecyclerView rvRecipes, @NonNull MaterialTextView tvEmptyMessage,
      @NonNull MaterialTextView tvEmptyTitle) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.layoutEmpty = layoutEmpty;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.rvRecipes = rvRecipes;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookbookPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is created without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookbookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens after inflation, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cookbook_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookbookPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The six lookups run in the order the fields are declared; for a layout missing only
    // rv_recipes, the first three succeed and the exception names rv_recipes.
    missingId: {
      id = R.id.btn_empty;
      Button btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_swipe_refresh;
      SwipeRefreshLayout layoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.rv_recipes;
      RecyclerView rvRecipes = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipes == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      // findChildViewById returns a generic view type that is cast on assignment, so a view of
      // another type with this id throws ClassCastException rather than returning null.
      MaterialTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      MaterialTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found, so the constructor never receives null.
      return new FragmentCookbookPageBinding((ConstraintLayout) rootView, btnEmpty, layoutEmpty,
          layoutSwipeRefresh, rvRecipes, tvEmptyMessage, tvEmptyTitle);
    }
    // id is the one whose lookup failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
