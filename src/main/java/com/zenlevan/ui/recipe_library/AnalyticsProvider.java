/*
 * Keeps the ComponentCallbacks it was built with; the qualifier and parameters arguments are
 * ignored. b() passes the AnalyticsTracker class and two nulls to a chain rooted at S(callbacks)
 * and returns the result, which the fragment casts to AnalyticsTracker.
 */
package com.zenlevan.ui.recipe_library;

import android.content.ComponentCallbacks;

import core.kit.analytics.AnalyticsTracker;

import l0.t.b.a;
import l0.t.c.k;
import l0.t.c.w;

public final class AnalyticsProvider extends k implements a {
    public final ComponentCallbacks callbacks;

    public AnalyticsProvider(ComponentCallbacks callbacks, p0.a.c.n.a qualifier, a parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object b() {
        return j0.a.a.c.a.S(this.callbacks).a.c().c(w.a(AnalyticsTracker.class), null, null);
    }
}
