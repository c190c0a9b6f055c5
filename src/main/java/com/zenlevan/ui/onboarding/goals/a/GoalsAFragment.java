/*
 * Runs the A variant of the goals onboarding screen, which offers three choices in a SelectGroup
 * that are mapped to and from FitnessGoal. Continue and back both go through GoalsAClickHandler,
 * and continue becomes enabled once any goal is picked. An observer on the shared
 * ProblemZonesState re-marks the stored goal each time the state changes. Views come from a cache
 * filled by lookups in a() and cleared in z(), and the screen load and continue clicks are logged
 * to analytics.
 */
package com.zenlevan.ui.onboarding.goals.a;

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
import app.core.data.model.FitnessGoal;
import app.core.data.model.ProblemZonesState;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.workout.lose.weight.fitness.fit.coach.R;

public final class GoalsAFragment extends BaseOnboardingFragment  {
   /**
    * Keys are boxed view ids and values are views from the current root view. It stays null until
    * the first lookup.
    */
   public HashMap viewCache;

   // marks the variant that belongs to the given goal
   public static final void showSelectedGoal(GoalsAFragment fragment, FitnessGoal goal) {
      int variantId;
      // Relies on FitnessGoal's declaration order for ordinals 0 to 2. Any further constant
      // reaches the default branch and throws NoWhenBranchMatchedException.
      switch (goal.ordinal()) {
         case 0:
            variantId = R.id.variantWeightLoss;
            break;
         case 1:
            variantId = R.id.variantBikiniBody;
            break;
         case 2:
            variantId = R.id.variantRecovery;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      ((SelectGroup)fragment._$_findCachedViewById(ViewIds.groupGoals)).select(variantId);
   }

   public static final void access$trackContinueClick(GoalsAFragment fragment) {
      // Takes the goal from the selection group, since the handler logs before the goal reaches
      // the stored state.
      FitnessGoal goal = fragment.getSelectedGoal();
      Map properties;
      if (goal != null) {
         // Picking the variantBikiniBody variant gives a single entry, goal mapped to
         // BIKINI_BODY's value field. The null check after it cannot trip for singletonMap.
         properties = Collections.singletonMap("goal", goal.value);
         Intrinsics.checkExpressionValueIsNotNull(properties, "java.util.Collections.si\u2026(pair.first, pair.second)");
      } else {
         properties = null;
      }

      Map eventParams = properties;
      // The goal is stored as a user property only when one is picked. The click event itself is
      // always logged, carrying null params if no goal is chosen.
      if (properties != null) {
         fragment.getAnalyticsManager2().setUserProperties(properties);
      }

      fragment.getAnalyticsManager2().logEvent("ob_goals__continue__click", eventParams);
   }

   public GoalsAFragment() {
      super(R.layout.fragment_ob_goals_a);
   }

   /**
    * On a cache miss it looks the id up under getView() and stores whatever comes back. While no
    * view exists it returns null and leaves the cache untouched.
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

   // maps the selected variant back to its goal, null when nothing is selected
   public final FitnessGoal getSelectedGoal() {
      // Example: a selection of variantRecovery yields POSTPARTUM_RECOVERY. An unselected group,
      // or an id that is none of the three variants, yields null.
      Integer selectedId = ((SelectGroup)this._$_findCachedViewById(ViewIds.groupGoals)).getSelectedId();
      if (selectedId == null) {
         return null;
      }
      if (selectedId.intValue() == R.id.variantWeightLoss) {
         return FitnessGoal.WEIGHT_LOSS;
      }
      if (selectedId.intValue() == R.id.variantBikiniBody) {
         return FitnessGoal.BIKINI_BODY;
      }
      if (selectedId.intValue() == R.id.variantRecovery) {
         return FitnessGoal.POSTPARTUM_RECOVERY;
      }
      return null;
   }

   // sets up the listeners, restores the stored choice and logs the screen load
   @Override
   public void a(Bundle savedInstanceState) {
      // Both button listeners and the selection listener are set before the observer. The observer
      // is tied to the view's lifecycle, so it stops receiving with the view.
      super.a(savedInstanceState);
      ((MaterialButton)this._$_findCachedViewById(ViewIds.btnContinue)).setOnClickListener((View.OnClickListener)(new GoalsAClickHandler(0, this)));
      ((AppCompatImageButton)this._$_findCachedViewById(ViewIds.btnBack)).setOnClickListener((View.OnClickListener)(new GoalsAClickHandler(1, this)));
      ((SelectGroup)this._$_findCachedViewById(ViewIds.groupGoals)).setOnSelectedChangeListener((Function1)(new Function1() {
         public Object invoke(Object selectedId) {
            this.invoke(((Number)selectedId).intValue());
            return Unit.INSTANCE;
         }

         // Every selection change enables continue, and nothing in this screen disables it again.
         public final void invoke(int it) {
            MaterialButton button = (MaterialButton)GoalsAFragment.this._$_findCachedViewById(ViewIds.btnContinue);
            // Fails here when the lookup gives null, such as when btnContinue is absent from the
            // layout.
            Intrinsics.checkExpressionValueIsNotNull(button, "btnContinue");
            ((Button)button).setEnabled(true);
         }
      }));
      this.getUserDataViewModel2().state.observe(this.getViewLifecycleOwner(), (Observer)(new Observer() {
         public final void onChanged(Object t) {
            ProblemZonesState state = (ProblemZonesState)t;
            FitnessGoal goal = state.goal;
            // With no goal stored, the current selection is kept as is.
            if (goal != null) {
               GoalsAFragment.showSelectedGoal(GoalsAFragment.this, goal);
            }

         }
      }));
      AnalyticsManager analytics = this.getAnalyticsManager2();
      // This screen tags its load event with version A, where the other onboarding screens send
      // DEFAULT.
      Map params = Collections.singletonMap("version", "A");
      Intrinsics.checkExpressionValueIsNotNull(params, "java.util.Collections.si\u2026(pair.first, pair.second)");
      analytics.logEvent("ob_goals__screen__load", params);
   }

   // drops the cached views
   @Override
   public void z() {
      // The cache is cleared after the base call so that views of a destroyed layout are not
      // handed out later.
      super.z();
      this._$_clearFindViewByIdCache();
   }
}
