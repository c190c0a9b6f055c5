package com.zenlevan.ui.onboarding.goals;

import app.core.ui.onboarding.goals.data.GoalsItemsProvider;

import l0.t.b.a;
import l0.t.c.k;
import l0.t.c.w;

/**
 * Resolves the goal items from the Koin scope when the lazy value is first read.
 */
public final class GoalsAProvider extends k implements a {
    public final p0.a.c.p.a scope;
    public final a parameters;

    public GoalsAProvider(p0.a.c.p.a scope, p0.a.c.n.a qualifier, a parameters) {
        super(0);
        this.scope = scope;

        this.parameters = parameters;
    }

    @Override
    public final Object b() {
        p0.a.c.p.a scope = this.scope;

        // Resolved by type alone, with the fragment's parameters. The scope must bind
        // GoalsItemsProvider, since both the items and the item end padding read it.
        return scope.c(w.a(GoalsItemsProvider.class), null, this.parameters);
    }
}
