/*
 * Shows the weight-loss speed question as a SelectGroup of four variants mapped to and from
 * LossSpeed, with back and continue routed through LossSpeedClickHandler. Continue is enabled as
 * soon as a speed is selected. An observer on the shared ProblemZonesState marks the stored speed
 * whenever the state changes, so a revisit shows the earlier choice. Lookups go through a view
 * cache that a() fills and z() clears, and the screen load and every continue click are sent to
 * analytics.
 */
package com.zenlevan.ui.onboarding.loss_speed;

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
import app.core.data.model.LossSpeed;
import app.core.data.model.ProblemZonesState;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.workout.lose.weight.fitness.fit.coach.R;

public final class LossSpeedFragment extends BaseOnboardingFragment  {
   /**
    * Caches views by boxed id for the current view hierarchy. It is allocated on first use and
    * cleared in z().
    */
   public HashMap viewCache;

   // marks the variant that belongs to the given speed
   public static final void showSelectedSpeed(LossSpeedFragment fragment, LossSpeed speed) {
      int variantId;
      // Maps by ordinal, so the LossSpeed constants must stay declared in this order. An ordinal
      // of 4 or more throws NoWhenBranchMatchedException.
      switch (speed.ordinal()) {
         case 0:
            variantId = R.id.variantSlow;
            break;
         case 1:
            variantId = R.id.variantRegular;
            break;
         case 2:
            variantId = R.id.variantFast;
            break;
         case 3:
            variantId = R.id.variantExtreme;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      ((SelectGroup)fragment._$_findCachedViewById(ViewIds.groupSpeeds)).select(variantId);
   }

   public static final void access$trackContinueClick(LossSpeedFragment fragment) {
      // The selection is read from the view group, because the click handler logs before it stores
      // the speed in the state.
      LossSpeed speed = fragment.getSelectedSpeed();
      Map properties;
      if (speed != null) {
         // For a FAST choice this builds a single weight_loss_speed entry holding FAST's value
         // field. The following check never fires, because singletonMap does not return null.
         properties = Collections.singletonMap("weight_loss_speed", speed.value);
         Intrinsics.checkExpressionValueIsNotNull(properties, "java.util.Collections.si\u2026(pair.first, pair.second)");
      } else {
         properties = null;
      }

      Map eventParams = properties;
      // Only a chosen speed becomes a user property. The click event is logged regardless, with
      // null params when nothing is selected.
      if (properties != null) {
         fragment.getAnalyticsManager2().setUserProperties(properties);
      }

      fragment.getAnalyticsManager2().logEvent("ob_weight_loss_speed__continue__click", eventParams);
   }

   public LossSpeedFragment() {
      super(R.layout.fragment_ob_loss_speed);
   }

   /**
    * Lazily creates the cache. A miss is resolved through getView().findViewById and stored even
    * when the lookup finds nothing. With no root view, null is returned and nothing is cached.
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

   // maps the selected variant back to its speed, null when nothing is selected
   public final LossSpeed getSelectedSpeed() {
      // Checks the id against each variant in turn. For example, a selected variantExtreme returns
      // EXTREME, and an unselected group or any unknown id returns null.
      Integer selectedId = ((SelectGroup)this._$_findCachedViewById(ViewIds.groupSpeeds)).getSelectedId();
      if (selectedId == null) {
         return null;
      }
      if (selectedId.intValue() == R.id.variantSlow) {
         return LossSpeed.SLOW;
      }
      if (selectedId.intValue() == R.id.variantRegular) {
         return LossSpeed.REGULAR;
      }
      if (selectedId.intValue() == R.id.variantFast) {
         return LossSpeed.FAST;
      }
      if (selectedId.intValue() == R.id.variantExtreme) {
         return LossSpeed.EXTREME;
      }
      return null;
   }

   // sets up the listeners, restores the stored choice and logs the screen load
   @Override
   public void a(Bundle savedInstanceState) {
      // After the base call, the listeners are attached first and the state observer second.
      // Binding the observer to getViewLifecycleOwner() lets LiveData remove it when the view goes
      // away.
      super.a(savedInstanceState);
      ((MaterialButton)this._$_findCachedViewById(ViewIds.btnContinue)).setOnClickListener((View.OnClickListener)(new LossSpeedClickHandler(0, this)));
      ((AppCompatImageButton)this._$_findCachedViewById(ViewIds.btnBack)).setOnClickListener((View.OnClickListener)(new LossSpeedClickHandler(1, this)));
      ((SelectGroup)this._$_findCachedViewById(ViewIds.groupSpeeds)).setOnSelectedChangeListener((Function1)(new Function1() {
         public Object invoke(Object selectedId) {
            this.invoke(((Number)selectedId).intValue());
            return Unit.INSTANCE;
         }

         // Any change of selection enables continue. It is never turned off again here, so it
         // stays enabled for this view.
         public final void invoke(int it) {
            MaterialButton button = (MaterialButton)LossSpeedFragment.this._$_findCachedViewById(ViewIds.btnContinue);
            // Throws when btnContinue cannot be found, for example while there is no view.
            Intrinsics.checkExpressionValueIsNotNull(button, "btnContinue");
            ((Button)button).setEnabled(true);
         }
      }));
      this.getUserDataViewModel2().state.observe(this.getViewLifecycleOwner(), (Observer)(new Observer() {
         public final void onChanged(Object t) {
            ProblemZonesState state = (ProblemZonesState)t;
            LossSpeed speed = state.speed;
            // A state without a speed keeps the group's current marking.
            if (speed != null) {
               LossSpeedFragment.showSelectedSpeed(LossSpeedFragment.this, speed);
            }

         }
      }));
      AnalyticsManager analytics = this.getAnalyticsManager2();
      // The load event carries version DEFAULT, the same value the body-shape screen sends.
      Map params = Collections.singletonMap("version", "DEFAULT");
      Intrinsics.checkExpressionValueIsNotNull(params, "java.util.Collections.si\u2026(pair.first, pair.second)");
      analytics.logEvent("ob_weight_loss_speed__screen__load", params);
   }

   // drops the cached views
   @Override
   public void z() {
      // Empties the cache after the base call, so stale views from the previous hierarchy are
      // never returned.
      super.z();
      this._$_clearFindViewByIdCache();
   }
}
