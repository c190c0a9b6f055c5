/*
 * Binds the four child views of the fasting plan layout, an edit image and three text views, by
 * inflating the layout into a parent the caller gives, which then serves as the binding's root.
 * bind checks the ids in turn and throws with the resource name of the first view it cannot find.
 */
package tech.torravel.fitapps_fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.torravel.fitapps_fasting.R;

public final class ViewFastingPlanBinding implements ViewBinding {
  /** The root view. */
  private final View rootView;

  public final ImageView imgEdit;

  public final TextView txtEatPeriod;

  public final TextView txtFastDuration;

  public final TextView txtFastingPlan;

  /**
   * Private, so a binding exists only after bind has found all four views.
   */
  private ViewFastingPlanBinding(@NonNull View rootView, @NonNull ImageView imgEdit,
      @NonNull TextView txtEatPeriod, @NonNull TextView txtFastDuration,
      @NonNull TextView txtFastingPlan) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.txtEatPeriod = txtEatPeriod;
    this.txtFastDuration = txtFastDuration;
    this.txtFastingPlan = txtFastingPlan;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFastingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop null, so this check fails early with an exception naming
    // the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the plan views to parent, and bind then searches parent,
    // so getRoot returns parent rather than a separate view.
    inflater.inflate(R.layout.view_fasting_plan, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFastingPlanBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; a break leaves it on the missing view, checked in the
    // order img_edit, txt_eat_period, txt_fast_duration, txt_fasting_plan.
    missingId: {
      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.txt_eat_period;
      TextView txtEatPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtEatPeriod == null) {
        break missingId;
      }

      id = R.id.txt_fast_duration;
      TextView txtFastDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtFastDuration == null) {
        break missingId;
      }

      id = R.id.txt_fasting_plan;
      TextView txtFastingPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtFastingPlan == null) {
        break missingId;
      }

      return new ViewFastingPlanBinding(rootView, imgEdit, txtEatPeriod, txtFastDuration,
          txtFastingPlan);
    }
    // For a missing txt_eat_period the message ends in id/txt_eat_period, the name getResourceName
    // derives from the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
