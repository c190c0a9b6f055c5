/*
 * No-argument callable that on invoke hands its stored owner, the WorkoutListViewModel class, the
 * qualifier and the parameters callback to h.a, and returns the result. WorkoutListFragment
 * creates it with itself as owner and a null qualifier.
 */
package com.zenlevan.ui.workout.list;

import e.j.a.d.g0.h;

import v.p.l;

import x.q.b.a;
import x.q.c.k;
import x.q.c.w_2;

public final class WorkoutListViewModelProvider extends k implements a {
    public final l owner;
    public final a0.a.c.k.a qualifier;
    public final a parameters;

    @Override
    public Object invoke() {
        return h.a(this.owner, w_2.a(WorkoutListViewModel.class), this.qualifier, this.parameters);
    }

    public WorkoutListViewModelProvider(l owner, a0.a.c.k.a qualifier, a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
