/*
 * One listener class serves both buttons of the body-shape screen and picks its action from the
 * code fixed at construction. On continue it logs the click, then copies the chosen shape into the
 * shared ProblemZonesState LiveData, then completes the BODY_SHAPE step.
 */
package com.zenlevan.ui.onboarding.body_shape;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.core.data.model.BodyShape;
import app.core.data.model.OnboardingStep;
import app.core.data.model.ProblemZonesState;

import u.a.b.a.a;

// 0 goes back, 1 stores the chosen shape and completes the step
public final class BodyShapeClickHandler implements View.OnClickListener {
   public final int act;

   /**
    * Held as Object and cast to BodyShapeFragment in each branch, so it must be one.
    */
   public final Object fragment;

   public BodyShapeClickHandler(int act, Object fragment) {
      this.act = act;
      this.fragment = fragment;
   }

   public final void onClick(View it) {
      switch (this.act) {
         case 0:
            a.a((BodyShapeFragment)this.fragment).e();
            break;
         case 1:
            BodyShapeFragment.access$trackContinueClick((BodyShapeFragment)this.fragment);
            BodyShape shape = ((BodyShapeFragment)this.fragment).getSelectedShape();
            // With no selection the state is left as it is, but the step is still completed
            // afterwards.
            if (shape != null) {
               MutableLiveData<ProblemZonesState> stateData = ((BodyShapeFragment)this.fragment).getUserDataViewModel2().state;
               // copy$default takes each field whose mask bit is set from current. 65527 is
               // 0xFFF7, with all sixteen bits set except bit 3, the shape's slot, so only the
               // shape changes. A missing current state is written back as null.
               ProblemZonesState current = stateData.getValue();
               // the mask keeps every field of the current state except the body shape
               stateData.setValue(current != null
                       ? ProblemZonesState.copy$default(current, 0, null, null, shape, null, null, null, null, null, null, null, null, null, null, false,
                       false, 65527) : null);
            }

            ((BodyShapeFragment)this.fragment).getOnBoardingViewModel2().completeStep(OnboardingStep.BODY_SHAPE);
            break;
         default:
            throw null;
      }

   }
}
