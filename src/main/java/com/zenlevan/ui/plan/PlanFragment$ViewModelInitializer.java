/*
 * A zero-argument lambda that, when invoked, passes the stored LifecycleOwner, the PlanViewModel
 * Kotlin class, the qualifier and the parameters to h.a and returns the result. PlanFragment
 * builds one with itself as owner and null for the other two, and reads the result through
 * viewModelDelegate.
 */
package com.zenlevan.ui.plan;

import androidx.lifecycle.LifecycleOwner;

import e.j.a.d.g0.h;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PlanFragment$ViewModelInitializer extends Lambda implements Function0 {
    public final LifecycleOwner owner;
    public final a0.a.c.k.a qualifier;
    public final Function0 parameters;

    @Override
    public Object invoke() {
        LifecycleOwner owner = this.owner;
        a0.a.c.k.a qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return h.a(owner, Reflection.getOrCreateKotlinClass(PlanViewModel.class), qualifier, parameters);
    }

    public PlanFragment$ViewModelInitializer(LifecycleOwner owner, a0.a.c.k.a qualifier, Function0 parameters) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
