/*
 * Defers creation of RecipeLibraryViewModel. b() passes the store owner, the view model class, a
 * null qualifier and the stored parameters provider to c0 and returns the result; the qualifier
 * argument is dropped.
 */
package com.zenlevan.ui.recipe_library;

import app.main.ui.library.RecipeLibraryViewModel;

import h0.p.m0_2;

import l0.t.b.a;
import l0.t.c.k;
import l0.t.c.w;

public final class ViewModelProvider extends k implements a {
    public final m0_2 storeOwner;
    public final a parameters;

    public ViewModelProvider(m0_2 storeOwner, p0.a.c.n.a qualifier, a parameters) {
        super(0);
        this.storeOwner = storeOwner;
        this.parameters = parameters;
    }

    @Override
    public Object b() {
        return j0.a.a.c.a.c0(this.storeOwner, w.a(RecipeLibraryViewModel.class), null, this.parameters);
    }
}
