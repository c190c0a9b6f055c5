/*
 * Binds the icon and the title of the report option layout into one object. inflate adds the
 * layout into a given parent and binds that parent, while bind alone works on any view tree that
 * holds both IDs. If either ID is missing, bind throws a NullPointerException carrying the
 * resource name.
 */
package com.zenlevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlevan.R;

public final class ViewReportOptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivSelectableIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewReportOptionBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivSelectableIcon, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivSelectableIcon = ivSelectableIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches its views to the given root, so the method cannot work
    // without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_report_option, parent);
    // The binding's root is parent itself, so getRoot hands back the caller's container rather
    // than a view from the layout.
    return bind(parent);
  }

  @NonNull
  public static ViewReportOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_selectable_icon is checked before tv_title, so if both are missing the message names only
    // the icon.
    missingId: {
      id = R.id.iv_selectable_icon;
      AppCompatImageView ivSelectableIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectableIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewReportOptionBinding(rootView, ivSelectableIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
