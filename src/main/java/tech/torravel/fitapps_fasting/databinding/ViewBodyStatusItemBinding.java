/*
 * Holds typed references to the eight child views of the body status item layout: an image, an
 * emoji text view, three text views, a plain View and two guidelines. The layout is inflated
 * straight into a parent the caller supplies, and that parent, not a new view, becomes the
 * binding's root. bind checks each id in turn and fails fast with the resource name of the first
 * one missing, so a returned binding has every field set.
 */
package tech.torravel.fitapps_fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.emoji.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.torravel.fitapps_fasting.R;

public final class ViewBodyStatusItemBinding implements ViewBinding {
  /** The root view. */
  private final View rootView;

  public final ImageView imgIcon;

  /**
   * The guidelines are required like the visible views, so removing either from the layout makes
   * bind throw even though they draw nothing.
   */
  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final AppCompatTextView txtHours;

  public final EmojiTextView txtIcon;

  public final AppCompatTextView txtMainText;

  public final AppCompatTextView txtTitle;

  public final View viewLine;

  /**
   * Private, so instances come only from bind after all eight lookups have succeeded.
   */
  private ViewBodyStatusItemBinding(@NonNull View rootView, @NonNull ImageView imgIcon,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull AppCompatTextView txtHours, @NonNull EmojiTextView txtIcon,
      @NonNull AppCompatTextView txtMainText, @NonNull AppCompatTextView txtTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.txtHours = txtHours;
    this.txtIcon = txtIcon;
    this.txtMainText = txtMainText;
    this.txtTitle = txtTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBodyStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this check makes a null parent fail at once with an
    // exception naming the argument, before any inflation work is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they become children of
    // parent and nothing separate is returned for the binding to use.
    inflater.inflate(R.layout.view_body_status_item, parent);
    // bind gets parent instead of the inflate result, so the lookups search parent's children and
    // getRoot later returns that same parent.
    return bind(parent);
  }

  @NonNull
  public static ViewBodyStatusItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id first; on the first null the break skips the constructor,
    // and id still names the view that was not found.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.txt_hours;
      AppCompatTextView txtHours = ViewBindings.findChildViewById(rootView, id);
      if (txtHours == null) {
        break missingId;
      }

      id = R.id.txt_icon;
      EmojiTextView txtIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtIcon == null) {
        break missingId;
      }

      id = R.id.txt_main_text;
      AppCompatTextView txtMainText = ViewBindings.findChildViewById(rootView, id);
      if (txtMainText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Checked last, so a layout missing both img_icon and view_line reports img_icon.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewBodyStatusItemBinding(rootView, imgIcon, leftGuideline, rightGuideline,
          txtHours, txtIcon, txtMainText, txtTitle, viewLine);
    }
    // getResourceName resolves the numeric id to its package:type/entry name; for a missing
    // txt_title the message ends in id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
