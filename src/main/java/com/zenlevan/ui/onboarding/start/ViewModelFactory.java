/*
 * Supplies the GDPRViewModel for StartFragment. invoke passes the stored lifecycle owner, the
 * GDPRViewModel class, the qualifier and the parameters to a lookup and returns its result.
 * StartFragment creates it with itself as owner and null for both qualifier and parameters.
 */
package com.zenlevan.ui.onboarding.start;

import com.zenlevan.ui.onboarding.GDPRViewModel;

import e.j.a.d.g0.h;

import v.p.l;

import x.q.b.a;
import x.q.c.k;
import x.q.c.w_2;

public final class ViewModelFactory extends k implements a {
    public final l owner;
    public final a0.a.c.k.a qualifier;
    public final a parameters;

    public ViewModelFactory(l lifecycleOwner, a0.a.c.k.a qualifier, a parameters) {
        super(0);
        owner = lifecycleOwner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        l lifecycleOwner = owner;
        return h.a(lifecycleOwner, w_2.a(GDPRViewModel.class), qualifier, parameters);
    }
}
