/*
 * Routes clicks from the recipe detail screen's three controls to RecipeDetailFragment, with one
 * listener class whose type number picks the branch. The fragment creates type 0 for ivClose, type
 * 1 for btnAddToFavorite and type 2 for ivIsFavorite, and passes itself as the target.
 */
package com.zenlevan.ui.diet.recipe;

import android.view.View;

import app.core.ui.diet.recipe.AddFavoriteAction;
import app.core.ui.diet.recipe.RecipeDetailViewModel;
import app.core.ui.diet.recipe.RemoveFavoriteAction;

import kit.core.ui.arch.base.BaseViewModel;

public final class ClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; only 0, 1 and 2 are handled.
     */
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                // The close branch hands the target fragment to an outside helper and does not
                // touch the view model.
                h0.i.b.d.q((RecipeDetailFragment)this.target).g();
                break;
            case 1: {
                RecipeDetailFragment fragment = (RecipeDetailFragment)this.target;
                RecipeDetailViewModel viewModel = fragment.getRecipeViewModel();
                // Launches the add action on the view model, then flips the views and logs in the
                // same click; the views do not wait on the recipe data to change.
                BaseViewModel.launch(viewModel, null, null, false, new AddFavoriteAction(viewModel, null), 7, null);
                ((RecipeDetailFragment)this.target).updateFavoriteVisibility(true);
                RecipeDetailFragment.access$logFavoriteEvent((RecipeDetailFragment)this.target, true);
                break;
            }
            case 2: {
                RecipeDetailFragment fragment = (RecipeDetailFragment)this.target;
                RecipeDetailViewModel viewModel = fragment.getRecipeViewModel();
                // Mirror of case 1: remove action, views flipped to the not-favorite state, and a
                // "unfavorite" event.
                BaseViewModel.launch(viewModel, null, null, false, new RemoveFavoriteAction(viewModel, null), 7, null);
                ((RecipeDetailFragment)this.target).updateFavoriteVisibility(false);
                RecipeDetailFragment.access$logFavoriteEvent((RecipeDetailFragment)this.target, false);
                break;
            }
            default:
                // Any other type throws a NullPointerException, because throwing a null reference
                // does that.
                throw null;
        }

    }

    public ClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
