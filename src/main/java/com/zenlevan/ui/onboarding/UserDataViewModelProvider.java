/*
 * Returns a UserDataViewModel by passing the owner, the UserDataViewModel class reference, the
 * qualifier and the parameters to h.a from invoke. OnBoardingActivity creates it with null
 * qualifier and parameters, and later reads its user and calls saveUserData.
 */
package com.zenlevan.ui.onboarding;

import e.j.a.d.g0.h;

import v.p.l;

import x.q.b.a;
import x.q.c.k;
import x.q.c.w_2;

public final class UserDataViewModelProvider extends k implements a {
    public final l owner;
    public final a0.a.c.k.a qualifier;
    public final a parameters;

    @Override
    public Object invoke() {
        l owner = this.owner;
        a0.a.c.k.a qualifier = this.qualifier;
        a parameters = this.parameters;
        return h.a(owner, w_2.a(UserDataViewModel.class), qualifier, parameters);
    }

    public UserDataViewModelProvider(l owner, a0.a.c.k.a qualifier, a parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
