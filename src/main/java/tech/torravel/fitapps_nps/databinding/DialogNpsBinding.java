/*
 * Holds typed references to the views of the dialog_nps layout so callers can use them without
 * looking up ids. Both inflate overloads turn the layout into a view tree and hand it to bind.
 * bind finds each required child by id and throws a NullPointerException naming the first id it
 * cannot find. Otherwise it passes every view to the private constructor. getRoot returns the top
 * ConstraintLayout, which is also exposed as layoutRoot.
 */
package tech.torravel.fitapps_nps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import tech.torravel.fitapps_nps.R;
import tech.torravel.fitapps_nps.ui.ScoreBar;

public final class DialogNpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final AppCompatCheckBox checkSendFeedback;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFeedback;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutEmail;

  @NonNull
  public final ConstraintLayout layoutFeedback;

  @NonNull
  public final ConstraintLayout layoutRate;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ScoreBar scoreBar;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvEmailError;

  @NonNull
  public final MaterialTextView tvExtremelyLikely;

  @NonNull
  public final MaterialTextView tvNotLikely;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvWhatImprove;

  /**
   * Private, so instances come only through bind, which has checked every view before calling it;
   * the arguments follow the field order.
   */
  private DialogNpsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAction,
      @NonNull AppCompatCheckBox checkSendFeedback, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etFeedback, @NonNull Guideline guideline,
      @NonNull ConstraintLayout layoutContainer, @NonNull ConstraintLayout layoutEmail,
      @NonNull ConstraintLayout layoutFeedback, @NonNull ConstraintLayout layoutRate,
      @NonNull ConstraintLayout layoutRoot, @NonNull ScoreBar scoreBar,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvEmailError,
      @NonNull MaterialTextView tvExtremelyLikely, @NonNull MaterialTextView tvNotLikely,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvWhatImprove) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.checkSendFeedback = checkSendFeedback;
    this.etEmail = etEmail;
    this.etFeedback = etFeedback;
    this.guideline = guideline;
    this.layoutContainer = layoutContainer;
    this.layoutEmail = layoutEmail;
    this.layoutFeedback = layoutFeedback;
    this.layoutRate = layoutRate;
    this.layoutRoot = layoutRoot;
    this.scoreBar = scoreBar;
    this.tvDescription = tvDescription;
    this.tvEmailError = tvEmailError;
    this.tvExtremelyLikely = tvExtremelyLikely;
    this.tvNotLikely = tvNotLikely;
    this.tvTitle = tvTitle;
    this.tvWhatImprove = tvWhatImprove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent to build the root's layout
    // parameters while keeping the root detached, so attaching is decided only by attachToParent
    // below.
    View root = inflater.inflate(R.layout.dialog_nps, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching before binding does not change the result, since bind searches only below root.
    return bind(root);
  }

  @NonNull
  public static DialogNpsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump to the error path with one break. Its only
    // normal exit is the return at its end, so the code after the block runs only when a view is
    // missing.
    missingId: {
      id = R.id.btn_action;
      // Lookups run in field order and stop at the first null, so only the first missing id is
      // reported; with both btn_action and et_email absent, the message names btn_action.
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.check_send_feedback;
      AppCompatCheckBox checkSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (checkSendFeedback == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      TextInputEditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_email;
      ConstraintLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      ConstraintLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.layout_rate;
      ConstraintLayout layoutRate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRate == null) {
        break missingId;
      }

      // layoutRoot is the root view itself, so it is cast rather than searched for among the
      // children and has no null check. A root that is not a ConstraintLayout fails here with
      // ClassCastException, not with the missing-view error.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.score_bar;
      ScoreBar scoreBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreBar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_email_error;
      MaterialTextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tv_extremely_likely;
      MaterialTextView tvExtremelyLikely = ViewBindings.findChildViewById(rootView, id);
      if (tvExtremelyLikely == null) {
        break missingId;
      }

      id = R.id.tv_not_likely;
      MaterialTextView tvNotLikely = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLikely == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_what_improve;
      MaterialTextView tvWhatImprove = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatImprove == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView used by getRoot and once as the
      // public layoutRoot field.
      return new DialogNpsBinding((ConstraintLayout) rootView, btnAction, checkSendFeedback,
          etEmail, etFeedback, guideline, layoutContainer, layoutEmail, layoutFeedback, layoutRate,
          layoutRoot, scoreBar, tvDescription, tvEmailError, tvExtremelyLikely, tvNotLikely,
          tvTitle, tvWhatImprove);
    }
    // Reached only through a break, so id still holds the lookup that returned null, and
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
