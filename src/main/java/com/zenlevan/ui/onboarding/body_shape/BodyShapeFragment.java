/*
 * Drives the body-shape onboarding screen, where a SelectGroup of four variants is translated to
 * and from the BodyShape enum. The back and continue buttons are both wired to
 * BodyShapeClickHandler, and the first selection enables continue. A LiveData observer re-selects
 * the stored shape whenever the shared ProblemZonesState changes, so coming back to the screen
 * shows the earlier answer. Views are reached through a per-fragment cache that a() fills through
 * its lookups and z() empties. Analytics events mark the screen load and each continue click.
 */
package com.zenlevan.ui.onboarding.body_shape;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.Observer;

import com.zenlevan.ui.onboarding.BaseOnboardingFragment;
import com.zenlevan.ui.widgets.SelectGroup;
import com.google.android.material.button.MaterialButton;

import app.core.ViewIds;
import app.core.analytics.tracking.AnalyticsManager;
import app.core.data.model.BodyShape;
import app.core.data.model.ProblemZonesState;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.workout.lose.weight.fitness.fit.coach.R;

public final class BodyShapeFragment extends BaseOnboardingFragment  {
   /**
    * Maps boxed view ids to views found under getView(). It is created on the first lookup and
    * emptied by z().
    */
   public HashMap viewCache;

   // marks the variant that belongs to the given shape
   public static final void showSelectedShape(BodyShapeFragment fragment, BodyShape shape) {
      int variantId;
      // Switches on the enum's declaration order, so reordering the BodyShape constants would mark
      // a different variant. An ordinal above 3, such as one for a fifth constant, throws
      // NoWhenBranchMatchedException.
      switch (shape.ordinal()) {
         case 0:
            variantId = R.id.variantHourglass;
            break;
         case 1:
            variantId = R.id.variantRectangle;
            break;
         case 2:
            variantId = R.id.variantLightbulb;
            break;
         case 3:
            variantId = R.id.variantTriangle;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      ((SelectGroup)fragment._$_findCachedViewById(ViewIds.groupBodyShape)).select(variantId);
   }

   public static final void access$trackContinueClick(BodyShapeFragment fragment) {
      // Reads the shape from the SelectGroup, not from the stored state, because the click handler
      // calls this before it writes the state.
      BodyShape shape = fragment.getSelectedShape();
      Map properties;
      if (shape != null) {
         // For a RECTANGLE choice this is a one-entry map from body_shape to RECTANGLE's value
         // field. singletonMap never returns null, so the check below does not fire.
         properties = Collections.singletonMap("body_shape", shape.value);
         Intrinsics.checkExpressionValueIsNotNull(properties, "java.util.Collections.si\u2026(pair.first, pair.second)");
      } else {
         properties = null;
      }

      Map eventParams = properties;
      // User properties are set only when a shape is chosen. The event below is logged in every
      // case, with null params when nothing is selected.
      if (properties != null) {
         fragment.getAnalyticsManager2().setUserProperties(properties);
      }

      fragment.getAnalyticsManager2().logEvent("ob_body_shape__continue__click", eventParams);
   }

   public BodyShapeFragment() {
      super(R.layout.fragment_ob_body_shape);
   }

   /**
    * Builds the cache lazily and serves hits from it. On a miss it searches the root view and
    * stores the result, so a null result is stored too and reads as a miss again next time. While
    * getView() is null, it returns null without caching anything.
    */
   public View _$_findCachedViewById(int viewId) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view;
      if ((View)this.viewCache.get(viewId) == null) {
         View rootView = this.getView();
         if (rootView == null) {
            return null;
         }

         view = rootView.findViewById(viewId);
         this.viewCache.put(viewId, view);
      } else {
         view = (View)this.viewCache.get(viewId);
      }

      return view;
   }

   @Override
   public void _$_clearFindViewByIdCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public int getLayoutId() {
      return R.id.btnBack;
   }

   // maps the selected variant back to its shape, null when nothing is selected
   public final BodyShape getSelectedShape() {
      // Compares the id against each variant in turn. For example, a selected variantLightbulb
      // gives LIGHTBULB, and any id outside the four variants falls through to null.
      Integer selectedId = ((SelectGroup)this._$_findCachedViewById(ViewIds.groupBodyShape)).getSelectedId();
      if (selectedId == null) {
         return null;
      }
      if (selectedId.intValue() == R.id.variantHourglass) {
         return BodyShape.HOURGLASS;
      }
      if (selectedId.intValue() == R.id.variantRectangle) {
         return BodyShape.RECTANGLE;
      }
      if (selectedId.intValue() == R.id.variantLightbulb) {
         return BodyShape.LIGHTBULB;
      }
      if (selectedId.intValue() == R.id.variantTriangle) {
         return BodyShape.INVERTED_TRIANGLE;
      }
      return null;
   }

   // sets up the listeners, restores the stored choice and logs the screen load
   @Override
   public void a(Bundle savedInstanceState) {
      // The base call comes first, then the wiring. Because the observer is bound to
      // getViewLifecycleOwner(), LiveData detaches it when the view's lifecycle ends rather than
      // when the fragment's does.
      super.a(savedInstanceState);
      ((AppCompatImageButton)this._$_findCachedViewById(ViewIds.btnBack)).setOnClickListener((View.OnClickListener)(new BodyShapeClickHandler(0, this)));
      this.getUserDataViewModel2().state.observe(this.getViewLifecycleOwner(), (Observer)(new Observer() {
         public final void onChanged(Object t) {
            ProblemZonesState state = (ProblemZonesState)t;
            BodyShape shape = state.bodyShape;
            // A state with no shape leaves whatever the group currently shows untouched.
            if (shape != null) {
               BodyShapeFragment.showSelectedShape(BodyShapeFragment.this, shape);
            }

         }
      }));
      ((SelectGroup)this._$_findCachedViewById(ViewIds.groupBodyShape)).setOnSelectedChangeListener((Function1)(new Function1() {
         // Generic Function1 entry point: it unboxes the id, calls the int overload, and returns
         // Unit as Kotlin callers expect.
         public Object invoke(Object selectedId) {
            this.invoke(((Number)selectedId).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(int it) {
            MaterialButton button = (MaterialButton)BodyShapeFragment.this._$_findCachedViewById(ViewIds.btnContinue);
            // Throws if the lookup returned null, that is, when there is no view or the layout
            // lacks btnContinue.
            Intrinsics.checkExpressionValueIsNotNull(button, "btnContinue");
            ((Button)button).setEnabled(true);
         }
      }));
      ((MaterialButton)this._$_findCachedViewById(ViewIds.btnContinue)).setOnClickListener((View.OnClickListener)(new BodyShapeClickHandler(1, this)));
      AnalyticsManager analytics = this.getAnalyticsManager2();
      // The version tag is DEFAULT here, while the goals screen sends A under the same key.
      Map params = Collections.singletonMap("version", "DEFAULT");
      Intrinsics.checkExpressionValueIsNotNull(params, "java.util.Collections.si\u2026(pair.first, pair.second)");
      analytics.logEvent("ob_body_shape__screen__load", params);
   }

   // drops the cached views
   @Override
   public void z() {
      // Runs the base call first, then empties the cache so a later view hierarchy is not served
      // views from the old one.
      super.z();
      this._$_clearFindViewByIdCache();
   }
}
