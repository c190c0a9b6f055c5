/*
 * Builds RecipeDetailViewModel for RecipeDetailFragment's lazy recipeViewModel field. b() asks for
 * that class through the owner and passes the stored parameters provider, which carries the recipe
 * argument.
 */
package com.zenlevan.ui.diet.recipe;

import app.core.ui.diet.recipe.RecipeDetailViewModel;

import h0.p.m0_2;

import l0.t.b.a;
import l0.t.c.k;
import l0.t.c.w;

public final class RecipeViewModelProvider extends k implements a {
    public final a parameters;
    public final m0_2 owner;

    @Override
    public final Object b() {
        // The qualifier slot is always null; the constructor's qualifier argument is not kept.
        return j0.a.a.c.a.c0(this.owner, w.a(RecipeDetailViewModel.class), null, this.parameters);
    }

    public RecipeViewModelProvider(m0_2 owner, p0.a.c.n.a qualifier, a parameters) {
        super(0);
        this.owner = owner;
        this.parameters = parameters;
    }
}
