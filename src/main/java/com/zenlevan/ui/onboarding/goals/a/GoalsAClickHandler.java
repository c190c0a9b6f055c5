/*
 * Handles both buttons of the goals screen with one listener class, choosing the action from the
 * code given at construction. The codes run the other way round from BodyShapeClickHandler. On
 * continue it logs the click, then copies the picked FitnessGoal into the shared ProblemZonesState
 * LiveData, then completes GOALS_A.
 */
package com.zenlevan.ui.onboarding.goals.a;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.core.data.model.FitnessGoal;
import app.core.data.model.OnboardingStep;
import app.core.data.model.ProblemZonesState;

import u.a.b.a.a;

// 0 stores the chosen goal and completes the step, 1 goes back
public final class GoalsAClickHandler implements View.OnClickListener {
   public final int act;

   /**
    * Typed as Object, and each branch casts it to GoalsAFragment.
    */
   public final Object fragment;

   public GoalsAClickHandler(int act, Object fragment) {
      this.act = act;
      this.fragment = fragment;
   }

   public final void onClick(View it) {
      switch (this.act) {
         case 0:
            GoalsAFragment.access$trackContinueClick((GoalsAFragment)this.fragment);
            FitnessGoal goal = ((GoalsAFragment)this.fragment).getSelectedGoal();
            // A missing goal skips the state write but not the step completion that follows.
            if (goal != null) {
               MutableLiveData<ProblemZonesState> stateData = ((GoalsAFragment)this.fragment).getUserDataViewModel2().state;
               // Mask 65503 is 0xFFDF, with every one of the sixteen bits set except bit 5, the
               // goal's argument slot. copy$default therefore keeps every other field from
               // current, and a null current is stored back as null.
               ProblemZonesState current = stateData.getValue();
               // the mask keeps every field of the current state except the goal
               stateData.setValue(current != null
                       ? ProblemZonesState.copy$default(current, 0, null, null, null, null, goal, null, null, null, null, null, null, null, null, false,
                       false, 65503) : null);
            }

            ((GoalsAFragment)this.fragment).getOnBoardingViewModel2().completeStep(OnboardingStep.GOALS_A);
            break;
         case 1:
            a.a((GoalsAFragment)this.fragment).e();
            break;
         default:
            throw null;
      }

   }
}
