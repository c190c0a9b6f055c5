/*
 * Supplies DayPlanViewModel on request. invoke passes the stored owner, the DayPlanViewModel
 * class, the qualifier and the parameters source to h.a and returns its result. DayPlanFragment
 * builds it with itself as owner, a null qualifier and ArgumentsProvider as parameters.
 */
package com.zenlevan.ui.plan.day_plan;

import e.j.a.d.g0.h;

import v.p.l;

import x.q.b.a;
import x.q.c.k;
import x.q.c.w_2;

public final class DayPlanViewModelProvider extends k implements a {
    @Override
    public Object invoke() {
        final l owner = this.storeOwner;
        final a0.a.c.k.a qualifier = this.qualifier;
        final a parameters = this.parameters;
        return h.a(owner,
                w_2.a(DayPlanViewModel.class),
                qualifier, parameters);
    }

    public DayPlanViewModelProvider(final l storeOwner, final a0.a.c.k.a qualifier, final a parameters) {
        super(0);
        this.storeOwner = storeOwner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    public final l storeOwner;
    public final a parameters;
    public final a0.a.c.k.a qualifier;
}
