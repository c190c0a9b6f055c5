/*
 * Binds the fasting plan groups layout: three FlowSelectGroup views, for beginner, intermediate
 * and advanced, each with its own title text. The layout is inflated into a parent the caller
 * supplies, and that parent is then bound, so it also becomes the binding's root. bind finds the
 * six children by id and throws with the resource name of the first one missing, so a binding that
 * is returned always has all six fields set.
 */
package tech.torravel.fitapps_fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.torravel.fitapps_fasting.R;
import tech.torravel.fitapps_fasting.presentation.widget.FlowSelectGroup;

public final class ViewFastingPlansGroupBinding implements ViewBinding {
  /** The root view. */
  private final View rootView;

  /**
   * The three select groups and three titles are independent fields; nothing here links a group to
   * its title beyond the shared level in their names.
   */
  public final FlowSelectGroup advancedSelectGroup;

  public final FlowSelectGroup beginnerSelectGroup;

  public final FlowSelectGroup intermediateSelectGroup;

  public final AppCompatTextView txtGroupAdvancedTitle;

  public final AppCompatTextView txtGroupBeginnerTitle;

  public final AppCompatTextView txtGroupIntermediateTitle;

  /**
   * Private, so instances come only from bind after all six lookups succeed; the group fields are
   * matched by position among parameters of the same type.
   */
  private ViewFastingPlansGroupBinding(@NonNull View rootView,
      @NonNull FlowSelectGroup advancedSelectGroup, @NonNull FlowSelectGroup beginnerSelectGroup,
      @NonNull FlowSelectGroup intermediateSelectGroup,
      @NonNull AppCompatTextView txtGroupAdvancedTitle,
      @NonNull AppCompatTextView txtGroupBeginnerTitle,
      @NonNull AppCompatTextView txtGroupIntermediateTitle) {
    this.rootView = rootView;
    this.advancedSelectGroup = advancedSelectGroup;
    this.beginnerSelectGroup = beginnerSelectGroup;
    this.intermediateSelectGroup = intermediateSelectGroup;
    this.txtGroupAdvancedTitle = txtGroupAdvancedTitle;
    this.txtGroupBeginnerTitle = txtGroupBeginnerTitle;
    this.txtGroupIntermediateTitle = txtGroupIntermediateTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFastingPlansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this explicit check is what turns a null parent into
    // an immediate exception named after the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the group views to parent instead of returning a detached
    // tree.
    inflater.inflate(R.layout.view_fasting_plans_group, parent);
    // Binding parent means lookups search parent's children and getRoot returns parent.
    return bind(parent);
  }

  @NonNull
  public static ViewFastingPlansGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical id order: the three groups first (advanced, beginner,
    // intermediate), then the three titles in the same order; id keeps the last id tried, so after
    // a break it names the first missing view.
    missingId: {
      id = R.id.advanced_select_group;
      FlowSelectGroup advancedSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (advancedSelectGroup == null) {
        break missingId;
      }

      id = R.id.beginner_select_group;
      FlowSelectGroup beginnerSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (beginnerSelectGroup == null) {
        break missingId;
      }

      id = R.id.intermediate_select_group;
      FlowSelectGroup intermediateSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (intermediateSelectGroup == null) {
        break missingId;
      }

      // Titles are checked only after all groups exist; if intermediate_select_group and
      // txt_group_advanced_title were both missing, the group would be reported.
      id = R.id.txt_group_advanced_title;
      AppCompatTextView txtGroupAdvancedTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupAdvancedTitle == null) {
        break missingId;
      }

      id = R.id.txt_group_beginner_title;
      AppCompatTextView txtGroupBeginnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupBeginnerTitle == null) {
        break missingId;
      }

      id = R.id.txt_group_intermediate_title;
      AppCompatTextView txtGroupIntermediateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupIntermediateTitle == null) {
        break missingId;
      }

      // Argument order matches the constructor; as the groups share a type, as do the titles, a
      // swap here would compile but bind the wrong level.
      return new ViewFastingPlansGroupBinding(rootView, advancedSelectGroup, beginnerSelectGroup,
          intermediateSelectGroup, txtGroupAdvancedTitle, txtGroupBeginnerTitle,
          txtGroupIntermediateTitle);
    }
    // getResourceName gives the package:type/entry name, so a missing beginner title yields a
    // message ending in id/txt_group_beginner_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
