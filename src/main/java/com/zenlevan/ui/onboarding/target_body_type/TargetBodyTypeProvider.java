package com.zenlevan.ui.onboarding.target_body_type;

import app.core.ui.onboarding.choice.ChoiceItemsProvider;

import l0.t.b.a;
import l0.t.c.w;

/**
 * Resolves the body type items from the Koin scope when the lazy value is first read.
 */
public final class TargetBodyTypeProvider extends l0.t.c.k implements a {
    public final p0.a.c.p.a scope;
    public final p0.a.c.n.a qualifier;
    public final a parameters;

    public TargetBodyTypeProvider(p0.a.c.p.a scope, p0.a.c.n.a qualifier, a parameters) {
        super(0);
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object b() {
        p0.a.c.p.a scope = this.scope;
        // Looked up by type and the given qualifier, with the fragment's parameters. The scope must hold a binding
        // for ChoiceItemsProvider; the actual body type screen asks for the same type.
        return scope.c(w.a(ChoiceItemsProvider.class), this.qualifier, this.parameters);
    }
}
