/*
 * No-argument callable that on invoke hands its stored owner, the WorkoutTypesViewModel class, the
 * qualifier and the parameters to h.a, and returns the result. WorkoutTypesFragment creates it
 * with itself as owner and both other values null.
 */
package com.zenlevan.ui.workout.type;

import e.j.a.d.g0.h;

import v.p.l;

import x.q.b.a;
import x.q.c.k;
import x.q.c.w_2;

public final class WorkoutTypesViewModelProvider extends k implements a {
    public final l owner;
    public final a0.a.c.k.a qualifier;
    public final a parameters;

    public WorkoutTypesViewModelProvider(l owner, a0.a.c.k.a qualifier, a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        return h.a(this.owner, w_2.a(WorkoutTypesViewModel.class), this.qualifier, this.parameters);
    }
}
