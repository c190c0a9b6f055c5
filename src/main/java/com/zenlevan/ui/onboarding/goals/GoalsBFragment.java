/*
 * Runs version B of the goal-choice screen. Unlike version A, its goal list is fixed in code
 * rather than looked up through Koin, and the rows keep the base padding. The no-argument
 * constructor selects version "B" and ScreenId.GOALS_B. Everything else is left to
 * BaseGoalsFragment.
 */
package com.zenlevan.ui.onboarding.goals;

import app.core.data.model.Goal;
import app.core.data.model.ScreenId;
import app.core.ui.onboarding.goals.BaseGoalsFragment;

import java.util.List;

import l0.p.e;
import l0.t.c.f;
import l0.t.c.j;

public final class GoalsBFragment extends BaseGoalsFragment {
    public final String screenVersion;

    public final ScreenId screenId;

    public GoalsBFragment() {
        // Mask 3 picks both defaults: version "B" and ScreenId.GOALS_B.
        this(null, null, 3, null);
    }

    public GoalsBFragment(String screenVersion, ScreenId screenId) {
        super(null, null, null, 0, 15, null);
        j.e(screenVersion, "screenVersion");
        j.e(screenId, "screenId");
        this.screenVersion = screenVersion;
        this.screenId = screenId;
    }

    // Default-arguments constructor: each set bit in mask selects the default for that parameter.
    public GoalsBFragment(String screenVersion, ScreenId screenId, int mask, f marker) {
        this((mask & 1) != 0 ? "B" : screenVersion, (mask & 2) != 0 ? ScreenId.GOALS_B : screenId);
    }

    @Override
    public void onSetupComplete() {
    }

    @Override
    public String getScreenVersion() {
        return this.screenVersion;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public List<Goal> getItems() {
        // A new list is built on each call, and the rows follow this array's order: weight loss
        // first, postpartum recovery last.
        return e.p(new Goal[]{Goal.WEIGHT_LOSS, Goal.GET_CURVY, Goal.BIKINI_BODY, Goal.POSTPARTUM_RECOVERY});
    }

    @Override
    public ScreenId getScreenId() {

        return this.screenId;
    }
}
