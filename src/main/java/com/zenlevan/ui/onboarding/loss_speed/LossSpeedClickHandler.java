/*
 * A single listener class covers the loss-speed screen's buttons, with the behaviour fixed by the
 * code passed in. Continue logs the click, then copies the selected LossSpeed into the shared
 * ProblemZonesState LiveData, then completes the LOSS_SPEED step. Back uses code 1, as in
 * GoalsAClickHandler.
 */
package com.zenlevan.ui.onboarding.loss_speed;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.core.data.model.LossSpeed;
import app.core.data.model.OnboardingStep;
import app.core.data.model.ProblemZonesState;

import u.a.b.a.a;

// 0 stores the chosen speed and completes the step, 1 goes back
public final class LossSpeedClickHandler implements View.OnClickListener {
   public final int act;

   /**
    * Stored as Object and cast to LossSpeedFragment wherever it is used.
    */
   public final Object fragment;

   public LossSpeedClickHandler(int act, Object fragment) {
      this.act = act;
      this.fragment = fragment;
   }

   public final void onClick(View it) {
      switch (this.act) {
         case 0:
            LossSpeedFragment.access$trackContinueClick((LossSpeedFragment)this.fragment);
            LossSpeed speed = ((LossSpeedFragment)this.fragment).getSelectedSpeed();
            // When no speed is selected the state write is skipped, while completeStep below still
            // runs.
            if (speed != null) {
               MutableLiveData<ProblemZonesState> stateData = ((LossSpeedFragment)this.fragment).getUserDataViewModel2().state;
               // The current state is copied, not mutated. Mask 65471 is 0xFFBF, all sixteen bits
               // set except bit 6, the speed's position, so copy$default keeps every other field
               // from current. With no current value, null is set again.
               ProblemZonesState current = stateData.getValue();
               // the mask keeps every field of the current state except the speed
               stateData.setValue(current != null
                       ? ProblemZonesState.copy$default(current, 0, null, null, null, null, null, speed, null, null, null, null, null, null, null, false,
                       false, 65471) : null);
            }

            ((LossSpeedFragment)this.fragment).getOnBoardingViewModel2().completeStep(OnboardingStep.LOSS_SPEED);
            break;
         case 1:
            a.a((LossSpeedFragment)this.fragment).e();
            break;
         default:
            throw null;
      }

   }
}
