/*
 * Holds typed references to the views of the eating window picker: seven SliderWindowView sliders
 * and seven matching text labels, named for the days of the week, plus two stepper images, a
 * divider, and an eating time text with its title. The layout is inflated directly into a parent
 * the caller supplies, and that parent is then bound, so it becomes the binding's root. bind looks
 * up all nineteen child views by id, stops at the first one missing and throws with its resource
 * name, so any binding that is returned has every field filled.
 */
package tech.torravel.fitapps_fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.torravel.fitapps_fasting.R;
import tech.torravel.fitapps_fasting.presentation.widget.SliderWindowView;

public final class ViewEatingWindowPickerBinding implements ViewBinding {
  /** The root view. */
  private final View rootView;

  /**
   * Each slider is paired with the txtSlider label of the same day; both are required, so dropping
   * a day from the layout makes bind fail.
   */
  public final SliderWindowView sliderFri;

  public final SliderWindowView sliderMon;

  public final SliderWindowView sliderSat;

  public final SliderWindowView sliderSun;

  public final SliderWindowView sliderThu;

  public final SliderWindowView sliderTue;

  public final SliderWindowView sliderWed;

  /**
   * Bound like any other required view even though it is typed as plain View, so it must carry its
   * id in the layout.
   */
  public final View divider;

  /**
   * Both stepper images are required; a layout variant without them cannot be bound.
   */
  public final ImageView imgStepperDown;

  public final ImageView imgStepperUp;

  /**
   * Typed as MaterialTextView, so the view in the layout must be that class or a subclass for the
   * lookup to be assigned here.
   */
  public final MaterialTextView txtEatingTime;

  public final MaterialTextView txtEatingTimeTitle;

  /**
   * The seven day labels follow the same alphabetical field order as the sliders above: Fri, Mon,
   * Sat, Sun, Thu, Tue, Wed.
   */
  public final MaterialTextView txtSliderFri;

  public final MaterialTextView txtSliderMon;

  public final MaterialTextView txtSliderSat;

  public final MaterialTextView txtSliderSun;

  public final MaterialTextView txtSliderThu;

  public final MaterialTextView txtSliderTue;

  public final MaterialTextView txtSliderWed;

  /**
   * Parameters follow the field order, which differs from the lookup order in bind, so adding a
   * view means updating the field, this constructor, the lookup and the argument list in bind
   * together.
   */
  private ViewEatingWindowPickerBinding(@NonNull View rootView, @NonNull SliderWindowView sliderFri,
      @NonNull SliderWindowView sliderMon, @NonNull SliderWindowView sliderSat,
      @NonNull SliderWindowView sliderSun, @NonNull SliderWindowView sliderThu,
      @NonNull SliderWindowView sliderTue, @NonNull SliderWindowView sliderWed,
      @NonNull View divider, @NonNull ImageView imgStepperDown, @NonNull ImageView imgStepperUp,
      @NonNull MaterialTextView txtEatingTime, @NonNull MaterialTextView txtEatingTimeTitle,
      @NonNull MaterialTextView txtSliderFri, @NonNull MaterialTextView txtSliderMon,
      @NonNull MaterialTextView txtSliderSat, @NonNull MaterialTextView txtSliderSun,
      @NonNull MaterialTextView txtSliderThu, @NonNull MaterialTextView txtSliderTue,
      @NonNull MaterialTextView txtSliderWed) {
    this.rootView = rootView;
    this.sliderFri = sliderFri;
    this.sliderMon = sliderMon;
    this.sliderSat = sliderSat;
    this.sliderSun = sliderSun;
    this.sliderThu = sliderThu;
    this.sliderTue = sliderTue;
    this.sliderWed = sliderWed;
    this.divider = divider;
    this.imgStepperDown = imgStepperDown;
    this.imgStepperUp = imgStepperUp;
    this.txtEatingTime = txtEatingTime;
    this.txtEatingTimeTitle = txtEatingTimeTitle;
    this.txtSliderFri = txtSliderFri;
    this.txtSliderMon = txtSliderMon;
    this.txtSliderSat = txtSliderSat;
    this.txtSliderSun = txtSliderSun;
    this.txtSliderThu = txtSliderThu;
    this.txtSliderTue = txtSliderTue;
    this.txtSliderWed = txtSliderWed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEatingWindowPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check makes a null parent fail immediately
    // with an exception naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the picker's views to parent rather than returning a separate
    // tree for the binding.
    inflater.inflate(R.layout.view_eating_window_picker, parent);
    // parent is bound as the root, so every lookup searches parent's children and getRoot returns
    // parent.
    return bind(parent);
  }

  @NonNull
  public static ViewEatingWindowPickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is divider, the two steppers, the seven sliders, the two eating time texts,
    // then the seven labels; id always holds the step in progress, so after a break it names the
    // first missing view in that order.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_stepper_down;
      ImageView imgStepperDown = ViewBindings.findChildViewById(rootView, id);
      if (imgStepperDown == null) {
        break missingId;
      }

      id = R.id.img_stepper_up;
      ImageView imgStepperUp = ViewBindings.findChildViewById(rootView, id);
      if (imgStepperUp == null) {
        break missingId;
      }

      // Days are checked alphabetically, not in week order; if slider_mon and slider_fri were both
      // absent, the message would name slider_fri.
      id = R.id.slider_fri;
      SliderWindowView sliderFri = ViewBindings.findChildViewById(rootView, id);
      if (sliderFri == null) {
        break missingId;
      }

      id = R.id.slider_mon;
      SliderWindowView sliderMon = ViewBindings.findChildViewById(rootView, id);
      if (sliderMon == null) {
        break missingId;
      }

      id = R.id.slider_sat;
      SliderWindowView sliderSat = ViewBindings.findChildViewById(rootView, id);
      if (sliderSat == null) {
        break missingId;
      }

      id = R.id.slider_sun;
      SliderWindowView sliderSun = ViewBindings.findChildViewById(rootView, id);
      if (sliderSun == null) {
        break missingId;
      }

      id = R.id.slider_thu;
      SliderWindowView sliderThu = ViewBindings.findChildViewById(rootView, id);
      if (sliderThu == null) {
        break missingId;
      }

      id = R.id.slider_tue;
      SliderWindowView sliderTue = ViewBindings.findChildViewById(rootView, id);
      if (sliderTue == null) {
        break missingId;
      }

      id = R.id.slider_wed;
      SliderWindowView sliderWed = ViewBindings.findChildViewById(rootView, id);
      if (sliderWed == null) {
        break missingId;
      }

      // Reached only after all seven sliders were found, so a missing eating time text is reported
      // only when every slider exists.
      id = R.id.txt_eating_time;
      MaterialTextView txtEatingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEatingTime == null) {
        break missingId;
      }

      id = R.id.txt_eating_time_title;
      MaterialTextView txtEatingTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEatingTimeTitle == null) {
        break missingId;
      }

      id = R.id.txt_slider_fri;
      MaterialTextView txtSliderFri = ViewBindings.findChildViewById(rootView, id);
      if (txtSliderFri == null) {
        break missingId;
      }

      id = R.id.txt_slider_mon;
      MaterialTextView txtSliderMon = ViewBindings.findChildViewById(rootView, id);
      if (txtSliderMon == null) {
        break missingId;
      }

      id = R.id.txt_slider_sat;
      MaterialTextView txtSliderSat = ViewBindings.findChildViewById(rootView, id);
      if (txtSliderSat == null) {
        break missingId;
      }

      id = R.id.txt_slider_sun;
      MaterialTextView txtSliderSun = ViewBindings.findChildViewById(rootView, id);
      if (txtSliderSun == null) {
        break missingId;
      }

      id = R.id.txt_slider_thu;
      MaterialTextView txtSliderThu = ViewBindings.findChildViewById(rootView, id);
      if (txtSliderThu == null) {
        break missingId;
      }

      id = R.id.txt_slider_tue;
      MaterialTextView txtSliderTue = ViewBindings.findChildViewById(rootView, id);
      if (txtSliderTue == null) {
        break missingId;
      }

      // Last check; getting past it means all nineteen views were found.
      id = R.id.txt_slider_wed;
      MaterialTextView txtSliderWed = ViewBindings.findChildViewById(rootView, id);
      if (txtSliderWed == null) {
        break missingId;
      }

      // Arguments must match the constructor order, not the lookup order: sliders first, then
      // divider and steppers, then the texts. Since many parameters share a type, a swapped pair
      // would still compile and wire the wrong day.
      return new ViewEatingWindowPickerBinding(rootView, sliderFri, sliderMon, sliderSat, sliderSun,
          sliderThu, sliderTue, sliderWed, divider, imgStepperDown, imgStepperUp, txtEatingTime,
          txtEatingTimeTitle, txtSliderFri, txtSliderMon, txtSliderSat, txtSliderSun, txtSliderThu,
          txtSliderTue, txtSliderWed);
    }
    // getResourceName resolves the id to package:type/entry form; a missing txt_slider_wed gives a
    // message ending in id/txt_slider_wed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
