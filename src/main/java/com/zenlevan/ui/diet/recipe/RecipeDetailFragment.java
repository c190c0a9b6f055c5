/*
 * Shows one recipe passed in as the ARG_RECIPE argument. The constructor sets up lazy holders for
 * the view model and analytics tracker, and l0 installs the platform "move" transition. f0 tags
 * shared-element names, wires the scroll listener and the three ClickListeners, then observes the
 * view model's recipe to fill the image, web content, texts and favorite toggle, and logs one
 * screen-load event. Favorite clicks come back through ClickListener into updateFavoriteVisibility
 * and access$logFavoriteEvent. View lookups go through a per-id cache that q0 empties.
 */
package com.zenlevan.ui.diet.recipe;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import app.core.data.model.recipe.Recipe;
import app.core.data.model.recipe.RecipeCategory;
import app.core.ui.diet.recipe.RecipeDetailViewModel;
import app.core.ui.diet.recipe.RecipeScrollListener;
import app.core.util.UiUtils;

import com.google.android.material.button.MaterialButton;

import h0.p.b0;
import h0.z.a0_2;
import h0.z.d0;
import h0.z.f0;

import java.io.IOException;
import java.util.HashMap;

import kit.core.analytics.AnalyticsTracker;
import kit.core.ui.arch.base.BaseFragment;
import kit.core.ui.state.LoadingExtensions;

import l0.g;
import l0.p.e;
import l0.t.c.k;

import net.workout.lose.weight.fitness.fit.coach.R;

import org.xmlpull.v1.XmlPullParserException;

public final class RecipeDetailFragment extends BaseFragment {
    public static final int DEFAULT_ID = 0;
    /**
     * Created on first lookup, keyed by view id; emptied by clearCachedViews.
     */
    public HashMap cachedViews;
    public final l0.d recipeViewModel;
    public final l0.d analytics;

    public static final Bundle newInstance(Recipe recipe) {
        // The key here must match the "ARG_RECIPE" read in f0 and in the view-model parameters
        // provider.
        return h0.i.b.d.e(new g("ARG_RECIPE", recipe));
    }

    public final RecipeDetailViewModel getRecipeViewModel() {
        return (RecipeDetailViewModel)this.recipeViewModel.getValue();
    }

    /**
     * Returns the stored view for the id, or searches this.I on a miss and stores what it finds. A
     * miss stores even a null result, so that id is searched again next time. When this.I is null
     * it returns null and caches nothing.
     */
    public View findCachedView(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }
        View res = (View)this.cachedViews.get(id);
        if (res == null) {
            View v = this.I;
            if (v == null) {
                return null;
            }

            res = v.findViewById(id);
            this.cachedViews.put(id, res);
        }

        return res;
    }

    @Override
    public void f0(Bundle savedInstanceState) {
        this.G = true;
        // This argument copy is used only for the transition names; the displayed data comes from
        // the view model's recipe below.
        Recipe recipe = (Recipe)((l0.j)UiUtils.lazyArgument(this, "ARG_RECIPE")).getValue();
        AppCompatImageView ivRecipePreview = (AppCompatImageView)this.findCachedView(R.id.ivRecipePreview);
        // Names carry the recipe id, so recipe 42 gives "recipePreview42" and "recipeName42".
        ivRecipePreview.setTransitionName("recipePreview" + recipe.id);
        TextView tvRecipeName = (TextView)this.findCachedView(R.id.tvRecipeName);
        tvRecipeName.setTransitionName("recipeName" + recipe.id);
        Context context = this.N0();
        // The white and gray colours are resolved once and handed to RecipeScrollListener.
        int whiteColor = j0.a.a.c.a.M(context, R.color.white);
        context = this.N0();
        int grayColor = j0.a.a.c.a.M(context, R.color.gray_400);
        ((NestedScrollView)this.findCachedView(R.id.scrollView)).setOnScrollChangeListener(new RecipeScrollListener(this, whiteColor, grayColor));
        ((ImageView)this.findCachedView(R.id.ivClose)).setOnClickListener(new ClickListener(0, this));
        ((MaterialButton)this.findCachedView(R.id.btnAddToFavorite)).setOnClickListener(new ClickListener(1, this));
        ((ImageView)this.findCachedView(R.id.ivIsFavorite)).setOnClickListener(new ClickListener(2, this));
        // Runs for each recipe the view model's recipe holder delivers, so a later favorite change
        // from the view model updates the views again.
        this.getRecipeViewModel().recipe.f(this.Y(), new b0() {
            @Override
            public final void a(Object r) {
                Recipe recipe = (Recipe)r;
                RecipeDetailFragment fragment = RecipeDetailFragment.this;
                int defaultId = RecipeDetailFragment.DEFAULT_ID;
                AppCompatImageView ivRecipePreview = (AppCompatImageView)fragment.findCachedView(R.id.ivRecipePreview);
                String imageUrl = recipe.imageUrl;
                Context context = fragment.N0();
                UiUtils.loadImage(ivRecipePreview, imageUrl, UiUtils.colorOf(context, R.color.gray_400), null, true, null, 20);
                WebView wbRecipeContent = (WebView)fragment.findCachedView(R.id.wbRecipeContent);
                WebSettings settings = wbRecipeContent.getSettings();
                // Mode 1 is WebSettings.LOAD_CACHE_ELSE_NETWORK: cached content is used when
                // present, even if stale.
                settings.setCacheMode(1);
                ((WebView)fragment.findCachedView(R.id.wbRecipeContent)).loadUrl(recipe.contentUrl);
                TextView tvRecipeCategory = (TextView)fragment.findCachedView(R.id.tvRecipeCategory);
                tvRecipeCategory.setText(recipe.categoryName);
                TextView tvRecipeName = (TextView)fragment.findCachedView(R.id.tvRecipeName);
                tvRecipeName.setText(recipe.name);
                // Goes through updateFavoriteVisibility, which does nothing when both views
                // already match the flag.
                fragment.updateFavoriteVisibility(recipe.isFavorite);
            }
        });
        LoadingExtensions.observeLoading(this, this.getRecipeViewModel(), null, 2);
        // The load event is sent only if a recipe is already present at this moment; nothing logs
        // it later if the recipe arrives afterwards.
        Recipe loadedRecipe = (Recipe)this.getRecipeViewModel().recipe.d();
        if (loadedRecipe != null) {
            AnalyticsTracker tracker = (AnalyticsTracker)this.analytics.getValue();
            g[] params = new g[5];
            params[0] = new g("version", "DEFAULT");
            params[1] = new g("id", loadedRecipe.id);
            RecipeCategory category = loadedRecipe.category;
            String categoryName;
            if (category == null) {
                categoryName = "all";
            } else {
                // The label is chosen by enum ordinal: 0 "breakfast", 1 "dinner", 4 "snack", 6
                // "lunch"; every other ordinal and a null category give "all". Reordering
                // RecipeCategory constants changes these labels. The same table appears in
                // access$logFavoriteEvent, so keep both in step.
                switch (category.ordinal()) {
                    case 0:
                        categoryName = "breakfast";
                        break;
                    case 1:
                        categoryName = "dinner";
                        break;
                    case 4:
                        categoryName = "snack";
                        break;
                    case 6:
                        categoryName = "lunch";
                        break;
                    default:
                        categoryName = "all";
                }
            }
            params[2] = new g("category", categoryName);
            params[3] = new g("external_id", loadedRecipe.externalId);
            params[4] = new g("is_favored", loadedRecipe.isFavorite);
            // Sends the five pairs under the screen-load event name.
            tracker.e("diet_recipe__screen__load", e.r(params));
        }

    }

    /**
     * true shows ivIsFavorite and hides btnAddToFavorite; false does the reverse, using 0
     * (View.VISIBLE) and 8 (View.GONE).
     */
    public final void updateFavoriteVisibility(boolean show) {
        ImageView ivIsFavorite = (ImageView)this.findCachedView(R.id.ivIsFavorite);
        // Nothing to animate when both views already reflect the requested state.
        if (show == (ivIsFavorite.getVisibility() == 0)) {
            MaterialButton btnAddToFavorite = (MaterialButton)this.findCachedView(R.id.btnAddToFavorite);
            if (show != (btnAddToFavorite.getVisibility() == 0)) {
                return;
            }
        }

        View root = this.I;
        // The call on the root runs before both visibility changes and is skipped when this.I is
        // null.
        if (root != null) {
            f0.a((ViewGroup)root, null);
        }

        ivIsFavorite = (ImageView)this.findCachedView(R.id.ivIsFavorite);
        ivIsFavorite.setVisibility(show ? 0 : 8);
        MaterialButton btnAddToFavorite = (MaterialButton)this.findCachedView(R.id.btnAddToFavorite);
        btnAddToFavorite.setVisibility(show ? 8 : 0);
    }

    /**
     * Called by ClickListener after the add or remove action is launched. It reads the view
     * model's current recipe and sends nothing when that is null. The new state is carried by the
     * action value, not by an is_favored pair.
     */
    public static final void access$logFavoriteEvent(RecipeDetailFragment fragment, boolean isFavorite) {
        Recipe recipe = (Recipe)fragment.getRecipeViewModel().recipe.d();
        if (recipe != null) {
            String action = isFavorite ? "favorite" : "unfavorite";
            AnalyticsTracker tracker = (AnalyticsTracker)fragment.analytics.getValue();
            g[] params = new g[5];
            params[0] = new g("action", action);
            params[1] = new g("source", "diet_recipe");
            params[2] = new g("id", recipe.id);
            RecipeCategory category = recipe.category;
            String categoryName;
            if (category == null) {
                categoryName = "all";
            } else {
                // Same ordinal-to-label table as the load event in f0.
                switch (category.ordinal()) {
                    case 0:
                        categoryName = "breakfast";
                        break;
                    case 1:
                        categoryName = "dinner";
                        break;
                    case 4:
                        categoryName = "snack";
                        break;
                    case 6:
                        categoryName = "lunch";
                        break;
                    default:
                        categoryName = "all";
                }
            }

            params[3] = new g("category", categoryName);
            params[4] = new g("external_id", recipe.externalId);
            tracker.e("diet__recipe__action", e.r(params));
        }

    }

    @Override
    public void l0(Bundle savedInstanceState) {
        super.l0(savedInstanceState);
        Context context = this.I();
        d0 inflater = new d0(context);
        // Reads the platform's move transition XML so it can be turned into a transition object.
        XmlResourceParser parser = context.getResources().getXml(android.R.transition.move);

        a0_2 sharedEnter;
        try {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            // Parse errors become InflateException. For an IOException, the parser position is put
            // in front of the message. The finally block closes the parser whether inflation
            // succeeds or fails.
            sharedEnter = inflater.b(parser, attrs, null);
        } catch (XmlPullParserException ex) {
            throw new InflateException(ex.getMessage(), ex);
        } catch (IOException ex) {
            throw new InflateException(parser.getPositionDescription() + ": " + ex.getMessage(), ex);
        } finally {
            parser.close();
        }

        this.D().h = sharedEnter;
    }

    @Override
    public void q0() {
        super.q0();
        // After this, the next findCachedView call searches this.I again rather than returning
        // views stored before.
        this.clearCachedViews();
    }

    @Override
    public void clearCachedViews() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }

    }

    public RecipeDetailFragment() {
        // The layout id passed here is the view that findCachedView searches.
        super(R.layout.fragment_recipe_detail);
        // Passes the recipe argument to the view model as its parameters.
        final class RecipeParametersProvider extends k implements l0.t.b.a {
            @Override
            public Object b() {
                return j0.a.a.c.a.I0(((l0.j)UiUtils.lazyArgument(RecipeDetailFragment.this, "ARG_RECIPE")).getValue());
            }

            public RecipeParametersProvider() {
                super(0);
            }
        }
        RecipeParametersProvider argumentProvider = new RecipeParametersProvider();
        l0.e mode = l0.e.NONE;
        // Both fields hold a provider whose b() builds the value. The rest of the class reaches
        // them only through getValue().
        this.recipeViewModel = j0.a.a.c.a.w0(mode, new RecipeViewModelProvider(this, null, argumentProvider));
        this.analytics = j0.a.a.c.a.w0(mode, new AnalyticsProvider(this, null, null));
    }

    @Override
    public void applyWindowInsets(int left, int top, int right, int bottom) {
        // Each control gets its inset plus space_16. If space_16 were 48 px and the top inset 63
        // px, ivClose would get 111 px; btnAddToFavorite uses the bottom inset the same way.
        int baseMargin = S().getDimensionPixelOffset(R.dimen.space_16);
        ImageView ivClose = (ImageView)this.findCachedView(R.id.ivClose);
        j0.a.a.c.a.v1(ivClose, null, top + baseMargin, null, null, 13);
        MaterialButton btnAddToFavorite = (MaterialButton)this.findCachedView(R.id.btnAddToFavorite);
        j0.a.a.c.a.v1(btnAddToFavorite, null, null, null, bottom + baseMargin, 7);
    }
}
