/*
 * Deferred factory for PaymentFragment's AnalyticsManager, which wraps it in a Lazy through h.a.
 * invoke() resolves AnalyticsManager by its Kotlin class through h.a(owner), passing the stored
 * Koin qualifier and parameters. The lookup therefore runs only when invoke is called, not when
 * the object is built.
 */
package com.zenlevan.ui.payment.payment_screens.base;

import android.content.ComponentCallbacks;

import com.zenlevan.data.analytics.AnalyticsManager;

import e.j.a.d.g0.h;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class AnalyticsLazyInit extends Lambda implements Function0 {

    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {

        ComponentCallbacks owner = this.owner;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return h.a(owner).b.a(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), qualifier, parameters);
    }

    public AnalyticsLazyInit(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        // super(0) gives the lambda an arity of zero, as Function0 requires.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
