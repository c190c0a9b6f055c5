/*
 * Supplies an AnalyticsManager on request: invoke hands the stored ComponentCallbacks, qualifier
 * and parameters, together with the AnalyticsManager class reference, to h.a and returns whatever
 * it gives. OnBoardingActivity builds one with itself as the callbacks and null qualifier and
 * parameters, and reads the result as its analytics manager.
 */
package com.zenlevan.ui.onboarding;

import android.content.ComponentCallbacks;

import com.zenlevan.data.analytics.AnalyticsManager;

import e.j.a.d.g0.h;

import x.q.b.a;
import x.q.c.k;
import x.q.c.w_2;

public final class AnalyticsManagerProvider extends k implements a {
    public final ComponentCallbacks componentCallbacks;
    public final a0.a.c.k.a qualifier;
    public final a parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.componentCallbacks;
        a0.a.c.k.a qualifier = this.qualifier;
        a parameters = this.parameters;
        return h.a(callbacks).b.a(w_2.a(AnalyticsManager.class), qualifier, parameters);
    }

    public AnalyticsManagerProvider(ComponentCallbacks componentCallbacks, a0.a.c.k.a qualifier, a parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
