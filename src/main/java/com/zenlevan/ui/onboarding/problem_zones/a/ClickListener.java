/*
 * Routes clicks on the problem zones screen by an action code fixed at construction.
 * ProblemZonesAFragment creates code 0 for each zone view, 1 for the back button and 2 for the
 * continue button, and passes itself as host. Toggling a zone re-checks the continue button.
 * Continuing logs the current selections, turns the selected views into MuscleZone values, stores
 * them on the user data view model and reports the PROBLEM_ZONES_A step as completed.
 */
package com.zenlevan.ui.onboarding.problem_zones.a;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenlevan.domain.model.MuscleZone;
import com.zenlevan.domain.model.OnboardingStep;
import com.zenlevan.ui.onboarding.UserDataViewModel;

import java.util.ArrayList;
import java.util.List;

import net.workout.lose.weight.fitness.fit.coach.R;

import u.a.b.a.a;

import x.q.c.j;

/**
 * Click handler of the problem zones screen: 0 toggles a zone, 1 goes back, 2 continues.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it picks the branch taken in onClick.
     */
    public final int action;
    /**
     * Typed as Object but cast to ProblemZonesAFragment in every branch, so a host of any other
     * type fails with ClassCastException on click.
     */
    public final Object host;

    public ClickListener(int i, Object obj) {
        action = i;
        host = obj;
    }

    @Override final public void onClick(View view) {
        switch (action) {
            case 0:
                j.a(view, "it");
                // The clicked view flips its own selection. The continue button is then
                // re-checked, so it stays enabled only while one or more zones are selected.
                view.setSelected(!view.isSelected());
                ProblemZonesAFragment.updateContinueButton((ProblemZonesAFragment) host);
                return;
            case 1:
                a.a((ProblemZonesAFragment) host).e();
                return;
            case 2:
                // Analytics are logged before the zones are collected, and both read the same view
                // states.
                ProblemZonesAFragment.logZoneSelections((ProblemZonesAFragment) host);
                UserDataViewModel userDataViewModel = ((ProblemZonesAFragment) host).getUserDataViewModel();
                ProblemZonesAFragment problemZonesAFragment = (ProblemZonesAFragment) host;
                if(problemZonesAFragment == null) {
                    throw null;
                }
                List<MuscleZone> zones = new ArrayList<>();
                List<AppCompatTextView> selectedZones = new ArrayList<>();
                // Order follows getZoneViews (breasts, arms, legs, belly), so selecting belly and
                // then arms still yields [ARMS, BELLY].
                for (AppCompatTextView zoneView : problemZonesAFragment.getZoneViews()) {
                    if (zoneView.isSelected()) {
                        selectedZones.add(zoneView);
                    }
                }

                for (AppCompatTextView selectedZone : selectedZones) {
                    MuscleZone zone;
                    switch (selectedZone.getId()) {
                        case R.id.tvArms:
                            zone = MuscleZone.ARMS;
                            break;
                        case R.id.tvBelly:
                            zone = MuscleZone.BELLY;
                            break;
                        case R.id.tvBreasts:
                            zone = MuscleZone.CHEST;
                            break;
                        case R.id.tvLegs:
                            zone = MuscleZone.LEGS;
                            break;
                        // A selected view whose id is none of the four zone ids adds no zone.
                        default:
                            continue;
                    }

                    zones.add(zone);
                }
                // The zones are stored before the step is reported as completed.
                userDataViewModel.setProblemZones(zones);
                ((ProblemZonesAFragment) host).getOnBoardingViewModel().onStepCompleted(OnboardingStep.PROBLEM_ZONES_A);
                return;
            // Any action code other than 0, 1 or 2 ends in an exception.
            default:
                throw null;
        }
    }
}
