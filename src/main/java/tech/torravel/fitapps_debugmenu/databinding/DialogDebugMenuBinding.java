/*
 * Holds typed references to the views of the debug menu dialog layout, made either by inflating
 * that layout or by binding a view tree that is already inflated. Both inflate overloads end in
 * bind, which looks up each required child by id and throws if any is absent, so a binding that is
 * returned never has a null field. The root must be a LinearLayout, because it is stored both as
 * the root and as layoutContainer.
 */
package tech.torravel.fitapps_debugmenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.torravel.fitapps_debugmenu.R;

public final class DialogDebugMenuBinding implements ViewBinding {
  /** The root view. */
  private final LinearLayout rootView;

  /** The root layout. */
  public final LinearLayout layoutContainer;

  public final LinearLayout layoutSectionsContainer;

  public final FrameLayout layoutProgressBar;

  public final EditText etSearch;

  public final NestedScrollView scrollView;

  public final AppCompatImageView ivClose;

  /**
   * Private, so instances come only from bind, which has already checked every argument; rootView
   * and layoutContainer receive the same object.
   */
  private DialogDebugMenuBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout layoutContainer,
      @NonNull FrameLayout layoutProgressBar, @NonNull LinearLayout layoutSectionsContainer,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutSectionsContainer = layoutSectionsContainer;
    this.layoutProgressBar = layoutProgressBar;
    this.etSearch = etSearch;
    this.scrollView = scrollView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and the caller must place it in a
    // dialog or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDebugMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the new view out of parent; it is added only below,
    // on request, so a caller that passes attachToParent as true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.dialog_debug_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDebugMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // id naming the first missing view, in the order et_search, iv_close, layout_progress_bar,
    // layout_sections_container, scroll_view.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup here: the container is the root itself, so a root that is not a LinearLayout
      // fails with a ClassCastException rather than the missing-view error.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.layout_progress_bar;
      FrameLayout layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }

      id = R.id.layout_sections_container;
      LinearLayout layoutSectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSectionsContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new DialogDebugMenuBinding((LinearLayout) rootView, etSearch, ivClose, layoutContainer,
          layoutProgressBar, layoutSectionsContainer, scrollView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing scroll
    // view gives a message ending in id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
