/*
 * Supplies a new RecipeLibraryAdapter each time b() is called; the fragment passes the shared
 * INSTANCE when it builds its adapter holder.
 */
package com.zenlevan.ui.recipe_library;

import app.main.ui.library.RecipeLibraryAdapter;

import l0.t.b.a;
import l0.t.c.k;

public final class AdapterFactory extends k implements a {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public Object b() {
        return new RecipeLibraryAdapter();
    }
}
