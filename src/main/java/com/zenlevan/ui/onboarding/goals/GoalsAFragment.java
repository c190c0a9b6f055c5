/*
 * Runs version A of the goal-choice screen. Both its goal list and the rows' end padding come from
 * one GoalsItemsProvider, which GoalsAProvider looks up in the fragment's Koin scope the first
 * time itemSource is read. The no-argument constructor selects version "A" and ScreenId.GOALS_A.
 * Everything else is left to BaseGoalsFragment.
 */
package com.zenlevan.ui.onboarding.goals;

import android.view.View;

import app.core.data.model.Goal;
import app.core.data.model.ScreenId;
import app.core.ui.onboarding.choice.ParametersFactory;
import app.core.ui.onboarding.goals.BaseGoalsFragment;
import app.core.ui.onboarding.goals.data.GoalsItemsProvider;

import lib.util.ext.common.Extensions;

import java.util.List;

import l0.e;
import l0.t.c.f;
import l0.t.c.j;

public final class GoalsAFragment extends BaseGoalsFragment {

    public final String screenVersion;

    public final ScreenId screenId;

    public GoalsAFragment() {


        // Mask 3 sets both bits, so screenVersion becomes "A" and screenId becomes
        // ScreenId.GOALS_A.
        this(null, null, 3, null);
    }

    public GoalsAFragment(String screenVersion, ScreenId screenId) {
        super(null, null, null, 0, 15, null);
        j.e(screenVersion, "screenVersion");
        j.e(screenId, "screenId");

        this.screenVersion = screenVersion;
        this.screenId = screenId;
    }

    // Default-arguments constructor: each set bit in mask selects the default for that parameter.
    public GoalsAFragment(String screenVersion, ScreenId screenId, int mask, f marker) {
        // Example: mask 2 keeps the passed version but replaces screenId with GOALS_A.
        this((mask & 1) != 0 ? "A" : screenVersion, (mask & 2) != 0 ? ScreenId.GOALS_A : screenId);
    }

    @Override
    public ScreenId getScreenId() {
        return this.screenId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSetupComplete() {
    }

    @Override
    public String getScreenVersion() {
        return this.screenVersion;
    }


    @Override
    public final View bindItemView(Goal item) {
        j.e(item, "item");
        View bindItemView = super.bindItemView(item);
        // setPaddingRelative sets the end edge, so the provider's padding sits on the right in
        // left-to-right layouts and on the left in right-to-left ones. This read uses the same
        // provider as getItems.
        bindItemView.setPaddingRelative(bindItemView.getPaddingStart(), bindItemView.getPaddingTop(), ((GoalsItemsProvider) this.itemSource.getValue()).getItemEndPadding(), bindItemView.getPaddingBottom());
        return bindItemView;
    }

    /**
     * Field initialisers run right after the superclass constructor, so this is assigned before
     * the constructor body's checks run.
     */
    public final l0.d itemSource = Extensions.lazy(e.NONE, new GoalsAProvider(Extensions.getKoinScope(this), null, new ParametersFactory(this, new Object[0])));

    @Override
    public final List<Goal> getItems() {
        return ((GoalsItemsProvider) this.itemSource.getValue()).getItems();
    }
}
