/*
 * Binds the fragment_guide_pdf layout: a LinearLayout root holding an included app bar, a PDFView
 * and a ProgressBar. Both inflate overloads create the tree and pass its root to bind. bind finds
 * the three children in order, wraps the app bar in its own binding and builds the instance. A
 * missing child makes bind throw with that child's resource name instead of returning.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.R;
import com.github.barteksc.pdfviewer.PDFView;

@SuppressWarnings("all")
public final class FragmentGuidePdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding of the included app bar, built by ViewAppbarBinding.bind, not the raw
   * view.
   */
  @NonNull
  public final ViewAppbarBinding appBar;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentGuidePdfBinding(@NonNull LinearLayout rootView, @NonNull ViewAppbarBinding appBar,
      @NonNull PDFView pdfView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's own LinearLayout root and not the
    // parent; attaching is then done by hand, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePdfBinding bind(@NonNull View rootView) {
    // The first view that can't be found ends the lookup; its id is reported.
    int id;
    // Lookup order is app_bar, pdf_view, progress_bar. If pdf_view is missing, app_bar is already
    // wrapped, id holds R.id.pdf_view, and progress_bar is never searched.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      ViewAppbarBinding binding_appBar = ViewAppbarBinding.bind(appBar);

      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than with
      // the missing-view error.
      return new FragmentGuidePdfBinding((LinearLayout) rootView, binding_appBar, pdfView,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
