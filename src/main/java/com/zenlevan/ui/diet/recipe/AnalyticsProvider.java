/*
 * Supplies an AnalyticsTracker to RecipeDetailFragment, which wraps this provider in its lazy
 * analytics field. b() looks the tracker up by class through the owner; the qualifier and
 * parameters arguments are not stored.
 */
package com.zenlevan.ui.diet.recipe;

import android.content.ComponentCallbacks;

import kit.core.analytics.AnalyticsTracker;

import l0.t.b.a;
import l0.t.c.k;
import l0.t.c.w;

public final class AnalyticsProvider extends k implements a {
    public final ComponentCallbacks owner;

    @Override
    public final Object b() {
        return j0.a.a.c.a.S(this.owner).a.c().c(w.a(AnalyticsTracker.class), null, null);
    }

    public AnalyticsProvider(ComponentCallbacks owner, p0.a.c.n.a qualifier, a parameters) {
        super(0);
        this.owner = owner;
    }
}
