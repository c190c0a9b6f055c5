/*
 * Binds the fragment_ob_base_content layout, whose ConstraintLayout root holds two barriers, back
 * and continue buttons, a frame, a scroll view, a title and two shadow views. Each inflate
 * overload inflates without attaching, optionally adds the root to the parent, then calls bind.
 * bind resolves all nine children in declaration order and builds an immutable instance. The first
 * child it cannot find stops the lookup and is reported by resource name in a
 * NullPointerException.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("all")
public final class FragmentObBaseContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers are required like any other child: a layout without barrier_bottom or barrier_top
   * makes bind throw.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * layoutFrame is exposed as a FrameLayout; the views it contains are not bound here.
   */
  @NonNull
  public final FrameLayout layoutFrame;

  /**
   * The same layout_scroll_view id is bound as NestedScrollView elsewhere. Here the declared type
   * is ScrollView, and the cast at lookup fails if the layout uses the other widget.
   */
  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final View vBottomShadow;

  @NonNull
  public final View vTopShadow;

  private FragmentObBaseContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull Barrier barrierTop,
      @NonNull AppCompatImageButton btnBack, @NonNull MaterialButton btnContinue,
      @NonNull FrameLayout layoutFrame, @NonNull ScrollView layoutScrollView,
      @NonNull MaterialTextView tvTitle, @NonNull View vBottomShadow, @NonNull View vTopShadow) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.barrierTop = barrierTop;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.layoutFrame = layoutFrame;
    this.layoutScrollView = layoutScrollView;
    this.tvTitle = tvTitle;
    this.vBottomShadow = vBottomShadow;
    this.vTopShadow = vTopShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObBaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObBaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's own root, which bind needs; true
    // would return the parent.
    View root = inflater.inflate(R.layout.fragment_ob_base_content, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObBaseContentBinding bind(@NonNull View rootView) {
    // The first view that can't be found ends the lookup; its id is reported.
    int id;
    // Order is barrier_bottom, barrier_top, btn_back, btn_continue, layout_frame,
    // layout_scroll_view, tv_title, v_bottom_shadow, v_top_shadow. If btn_continue is missing,
    // three views are found, id holds R.id.btn_continue, and the last five are skipped.
    missingId: {
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.layout_frame;
      FrameLayout layoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.layout_scroll_view;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // findChildViewById returns null when nothing carries this id; a view of another type
      // instead fails the cast at this assignment with ClassCastException.
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_shadow;
      View vBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (vBottomShadow == null) {
        break missingId;
      }

      id = R.id.v_top_shadow;
      View vTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (vTopShadow == null) {
        break missingId;
      }

      // Both barriers and both shadow views share a type, so the argument order must match the
      // constructor or the pairs would be swapped without a compile error.
      return new FragmentObBaseContentBinding((ConstraintLayout) rootView, barrierBottom,
          barrierTop, btnBack, btnContinue, layoutFrame, layoutScrollView, tvTitle, vBottomShadow,
          vTopShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
