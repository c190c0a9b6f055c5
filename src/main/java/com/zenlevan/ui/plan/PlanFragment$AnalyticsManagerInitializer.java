/*
 * A zero-argument lambda that, when invoked, passes the AnalyticsManager Kotlin class to
 * h.a(componentCallbacks).b.a together with the stored qualifier and parameters, and returns the
 * result. PlanFragment builds one with itself and two nulls and hands it to h.a to get its
 * analyticsManagerDelegate.
 */
package com.zenlevan.ui.plan;

import android.content.ComponentCallbacks;

import com.zenlevan.data.analytics.AnalyticsManager;

import e.j.a.d.g0.h;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PlanFragment$AnalyticsManagerInitializer extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;
    public final a0.a.c.k.a qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = componentCallbacks;
        a0.a.c.k.a qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return h.a(callbacks).b.a(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), qualifier, parameters);
    }

    public PlanFragment$AnalyticsManagerInitializer(ComponentCallbacks componentCallbacks, a0.a.c.k.a qualifier, Function0 parameters) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
