/*
 * Supplies the AnalyticsManager for StartFragment. invoke takes the stored ComponentCallbacks and
 * asks the lookup reached from them for an AnalyticsManager with the stored qualifier and
 * parameters, then returns the result. StartFragment builds it with itself as callbacks and null
 * for both qualifier and parameters.
 */
package com.zenlevan.ui.onboarding.start;

import android.content.ComponentCallbacks;

import com.zenlevan.data.analytics.AnalyticsManager;

import e.j.a.d.g0.h;

import x.q.b.a;
import x.q.c.k;
import x.q.c.w_2;

public final class AnalyticsFactory extends k implements a {
    public final ComponentCallbacks callbacks;
    public final a0.a.c.k.a qualifier;
    public final a parameters;

    public AnalyticsFactory(ComponentCallbacks componentCallbacks, a0.a.c.k.a qualifier, a parameters) {
        super(0);
        callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = callbacks;
        return h.a(componentCallbacks).b.a(w_2.a(AnalyticsManager.class), qualifier, parameters);
    }
}
