/*
 * Handles clicks on the two buttons of RecipeLibraryFragment, selected by kind. Kind 0, used for
 * the back button, calls g() on d.q of the fragment. Kind 1, used for retry, hides the error panel
 * and asks the view model to load recipes again.
 */
package com.zenlevan.ui.recipe_library;

import android.view.View;
import android.widget.LinearLayout;

import h0.i.b.d;

import l0.t.c.j;

import net.workout.lose.weight.fitness.fit.coach.R;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            d.q((RecipeLibraryFragment) this.owner).g();
        } else if (i == 1) {
            LinearLayout linearLayout = (LinearLayout) ((RecipeLibraryFragment) this.owner).findCachedView(R.id.errorContainer);
            j.d(linearLayout, "errorContainer");
            linearLayout.setVisibility(8);
            ((RecipeLibraryFragment) this.owner).getViewModel().loadRecipes();
        } else {
            // The fragment creates only kinds 0 and 1; clicking with any other kind throws a
            // NullPointerException.
            throw null;
        }
    }

    public ClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }
}
