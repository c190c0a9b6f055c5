/*
 * Shows recipes in favorites mode or library mode, optionally narrowed to a meal category read
 * from the ARG_TYPE and ARG_CATEGORY arguments. The constructor sets up the view model, adapter
 * and analytics holders. f0 wires swipe handling, the list and its buttons, and restores the
 * motion layout progress that E0 saved. It then observes recipes, mode and category state, loading
 * and errors, and logs a screen-load event. The error observer hides the list and locks the motion
 * layout; the recipes observer undoes both. Because of this pairing, a retry brings the list back
 * once new recipes arrive.
 */
package com.zenlevan.ui.recipe_library;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.data.model.diet.MealCategory;
import app.main.ui.library.FilterClickListener;
import app.main.ui.library.RecipeClickListener;
import app.main.ui.library.RecipeLibraryAdapter;
import app.main.ui.library.RecipeLibraryViewModel;
import app.main.ui.library.RecipeSwipeCallback;
import app.main.ui.library.RecipeSwipeListener;
import app.main.ui.library.SwipeItemDecoration;
import app.main.ui.library.SwipeScrollListener;
import app.main.util.FragmentArguments;

import com.google.android.material.button.MaterialButton;

import core.kit.analytics.AnalyticsTracker;
import core.kit.base.ui.fragment.BaseFragment;
import core.kit.base.ui.fragment.SingleLiveEvent;

import h0.p.b0;
import h0.p.q;
import h0.u.c.r;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import l0.t.c.j;

import net.workout.lose.weight.fitness.fit.coach.R;

public final class RecipeLibraryFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Maps view ids to views found under I. It is created on the first lookup and emptied in q0
     * and clearViewCache, so views from an earlier hierarchy are not handed out again.
     */
    public HashMap viewCache;
    /**
     * Each holder is read through getValue() in its matching getter; the values come from the
     * providers built in the constructor.
     */
    public final l0.d analytics;
    public final l0.d viewModel;
    public final l0.d adapter;

    /**
     * FAVORITES sets the favorites title, hides the filter controls and logs the favorites event.
     * LIBRARY shows the filters and logs the library event with a category filter name.
     */
    public enum LibraryMode {
        FAVORITES,
        LIBRARY
    }

    /**
     * Setup runs in a fixed order: swipe handling and the list are prepared first, then the saved
     * motion progress is restored, and only after that are the observers registered.
     */
    @Override
    public void f0(Bundle bundle) {
        this.G = true;
        Context context = N0();
        j.d(context, "requireContext()");
        RecipeSwipeListener swipeListener = new RecipeSwipeListener(this);
        RecipeSwipeCallback swipeCallback = new RecipeSwipeCallback(context, swipeListener);
        // The same swipeCallback feeds this helper, the item decoration and the scroll listener
        // added below, so all three work from one callback instance.
        r touchHelper = new r(swipeCallback);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rvLibraryRecipes);
        // Attach the swipe helper to the recipe list, detaching it from any previous list first
        RecyclerView attachedView = touchHelper.r_2;
        // Nothing happens when the helper already points at this list, so repeated calls do not
        // register it twice.
        if (attachedView != recyclerView) {
            // Before switching lists, the helper undoes its old registrations. A leaves u, v is
            // cleared if it held A, and the helper leaves H. Then p is emptied, w and x are reset,
            // t is recycled and dropped, and z and y are dropped.
            if (attachedView != null) {
                attachedView.g0(touchHelper);
                RecyclerView previousView = touchHelper.r_2;
                RecyclerView.q touchListener = touchHelper.A;
                previousView.u.remove(touchListener);
                if (previousView.v == touchListener) {
                    previousView.v = null;
                }
                List<RecyclerView.o> list = touchHelper.r_2.H;
                if (list != null) {
                    list.remove(touchHelper);
                }
                for (int size = touchHelper.p.size() - 1; size >= 0; size--) {
                    r.f recoverAnimation = touchHelper.p.get(0);
                    touchHelper.m_2.a(recoverAnimation.j);
                }
                touchHelper.p.clear();
                touchHelper.w = null;
                touchHelper.x = -1;
                VelocityTracker velocityTracker = touchHelper.t;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    touchHelper.t = null;
                }
                r.e gestureListener = touchHelper.z;
                if (gestureListener != null) {
                    gestureListener.f = false;
                    touchHelper.z = null;
                }
                if (touchHelper.y != null) {
                    touchHelper.y = null;
                }
            }
            // From here on r_2 is the new list, and the rest registers the helper on it:
            // g(touchHelper), A into u, the helper into H, and a fresh e listener wrapped in y.
            touchHelper.r_2 = recyclerView;
            if (recyclerView != null) {
                Resources resources = recyclerView.getResources();
                // Both escape velocities and the touch slop are read from the new list's resources
                // and context, so they match the list the helper now serves.
                touchHelper.f = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                touchHelper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                touchHelper.q = ViewConfiguration.get(touchHelper.r_2.getContext()).getScaledTouchSlop();
                touchHelper.r_2.g(touchHelper);
                RecyclerView recyclerView4 = touchHelper.r_2;
                RecyclerView.q touchListener = touchHelper.A;
                recyclerView4.u.add(touchListener);
                RecyclerView recyclerView5 = touchHelper.r_2;
                // H can still be null on a list nothing has been added to, so it is created before
                // the helper is appended.
                if (recyclerView5.H == null) {
                    recyclerView5.H = new ArrayList<>();
                }
                recyclerView5.H.add(touchHelper);
                touchHelper.z = touchHelper.new e();
                Context helperContext = touchHelper.r_2.getContext();
                r.e gestureListener = touchHelper.z;
                touchHelper.y = new h0.i.j.d(helperContext, gestureListener);
            }
        }
        ((RecyclerView) findCachedView(R.id.rvLibraryRecipes)).g(new SwipeItemDecoration(swipeCallback));
        ((RecyclerView) findCachedView(R.id.rvLibraryRecipes)).h(new SwipeScrollListener(swipeCallback));
        RecyclerView recyclerView6 = (RecyclerView) findCachedView(R.id.rvLibraryRecipes);
        j.d(recyclerView6, "rvLibraryRecipes");
        // Fails early when the fragment is no longer attached
        N0();
        recyclerView6.setLayoutManager(new LinearLayoutManager(1, false));
        RecyclerView recyclerView7 = (RecyclerView) findCachedView(R.id.rvLibraryRecipes);
        j.d(recyclerView7, "rvLibraryRecipes");
        // The adapter comes from the adapter holder, so setAdapter here and the later q(list)
        // calls act on the same instance.
        recyclerView7.setAdapter(getAdapter());
        RecipeLibraryAdapter libraryAdapter = getAdapter();
        RecipeClickListener clickListener = new RecipeClickListener(this);
        Objects.requireNonNull(libraryAdapter);
        j.e(clickListener, "listener");
        // The recipe click listener is stored directly on the adapter's listener field, after the
        // adapter is attached to the list.
        libraryAdapter.listener = clickListener;
        ((ImageButton) findCachedView(R.id.btnBack)).setOnClickListener(new ClickListener(0, this));
        ((MaterialButton) findCachedView(R.id.btnRetry)).setOnClickListener(new ClickListener(1, this));
        MotionLayout motionLayout2 = (MotionLayout) findCachedView(R.id.recipeLibraryContainer);
        j.d(motionLayout2, "recipeLibraryContainer");
        // Resumes the motion layout at the progress E0 last stored in the view model.
        motionLayout2.setProgress(getViewModel().layoutProgress);
        // Each recipe list re-enables motion interaction and makes the list visible (0 is
        // View.VISIBLE, 8 is View.GONE), undoing what the error observer turned off, and then
        // hands the list to the adapter through q.
        getViewModel().recipes.f(Y(), new b0() {
            @Override
            public final void a(Object obj) {
                List list = (List) obj;
                MotionLayout motionLayout3 = (MotionLayout) RecipeLibraryFragment.this.findCachedView(R.id.recipeLibraryContainer);
                j.d(motionLayout3, "recipeLibraryContainer");
                motionLayout3.setInteractionEnabled(true);
                RecyclerView recyclerView8 = (RecyclerView) RecipeLibraryFragment.this.findCachedView(R.id.rvLibraryRecipes);
                j.d(recyclerView8, "rvLibraryRecipes");
                recyclerView8.setVisibility(0);
                RecipeLibraryFragment.this.getAdapter().q(list);
            }
        });
        getViewModel().libraryState.f(Y(), new b0() {
            @Override
            public final void a(Object obj) {
                // The state pairs the mode, held in f, with an optional category, held in g; the
                // title starts as library_all_recipes.
                l0.g state = (l0.g) obj;
                RecipeLibraryFragment recipeLibraryFragment = RecipeLibraryFragment.this;
                LibraryMode libraryMode = (LibraryMode) state.f;
                MealCategory category = (MealCategory) state.g;
                Objects.requireNonNull(recipeLibraryFragment);
                int i = R.string.library_all_recipes;
                // Favorites mode overrides any category. In library mode the category ordinal
                // picks the title: 0 gives breakfasts, 1 dinners, 4 snacks and 6 library_launches.
                // Any other ordinal, or a null category, keeps all recipes; ordinal 2, for
                // example, leaves library_all_recipes.
                if (libraryMode == LibraryMode.FAVORITES) {
                    i = R.string.diet_favorites;
                } else if (category != null) {
                    switch (category.ordinal()) {
                        case 0:
                            i = R.string.library_breakfasts;
                            break;
                        case 1:
                            i = R.string.library_dinners;
                            break;
                        case 4:
                            i = R.string.library_snacks;
                            break;
                        case 6:
                            i = R.string.library_launches;
                            break;
                    }
                }
                TextView textView = (TextView) recipeLibraryFragment.findCachedView(R.id.tvTitle);
                j.d(textView, "tvTitle");
                textView.setVisibility(8);
                ((TextView) recipeLibraryFragment.findCachedView(R.id.tvTitle)).setText(i);
                TextView textView2 = (TextView) recipeLibraryFragment.findCachedView(R.id.tvTitle);
                j.d(textView2, "tvTitle");
                textView2.setVisibility(0);
                RecipeLibraryFragment recipeLibraryFragment2 = RecipeLibraryFragment.this;
                LibraryMode libraryMode2 = (LibraryMode) state.f;
                MealCategory category2 = (MealCategory) state.g;
                // The three filter views are visible only in LIBRARY mode; in FAVORITES all of
                // them become GONE.
                boolean isLibrary = libraryMode2 == LibraryMode.LIBRARY;
                ImageView imageView = (ImageView) recipeLibraryFragment2.findCachedView(R.id.btnFilterExpanded);
                j.d(imageView, "btnFilterExpanded");
                imageView.setVisibility(isLibrary ? 0 : 8);
                ImageView imageView2 = (ImageView) recipeLibraryFragment2.findCachedView(R.id.btnFilterCollapsed);
                j.d(imageView2, "btnFilterCollapsed");
                imageView2.setVisibility(isLibrary ? 0 : 8);
                View findCachedView = recipeLibraryFragment2.findCachedView(R.id.btnFilterContainer);
                j.d(findCachedView, "btnFilterContainer");
                findCachedView.setVisibility(isLibrary ? 0 : 8);
                // Selection state and the filter click listener are applied only in library mode,
                // and the listener goes on btnFilterExpanded alone.
                if (isLibrary) {
                    // The filters show as selected whenever a category is set; a category with
                    // ordinal 1 selects them, and null leaves them unselected.
                    boolean selected = category2 != null;
                    ImageView imageView3 = (ImageView) recipeLibraryFragment2.findCachedView(R.id.btnFilterCollapsed);
                    j.d(imageView3, "btnFilterCollapsed");
                    imageView3.setSelected(selected);
                    ImageView imageView4 = (ImageView) recipeLibraryFragment2.findCachedView(R.id.btnFilterExpanded);
                    j.d(imageView4, "btnFilterExpanded");
                    imageView4.setSelected(selected);
                    View findCachedView2 = recipeLibraryFragment2.findCachedView(R.id.btnFilterContainer);
                    j.d(findCachedView2, "btnFilterContainer");
                    findCachedView2.setSelected(selected);
                    ((ImageView) recipeLibraryFragment2.findCachedView(R.id.btnFilterExpanded)).setOnClickListener(new FilterClickListener(recipeLibraryFragment2));
                }
            }
        });
        // The progress bar follows loading: true shows it, false hides it. Each value must be
        // non-null, because booleanValue() is called on it.
        getViewModel().loading.f(Y(), new b0() {
            @Override
            public final void a(Object obj) {
                Boolean bool = (Boolean) obj;
                ProgressBar progressBar = (ProgressBar) RecipeLibraryFragment.this.findCachedView(R.id.progressBar);
                j.d(progressBar, "progressBar");
                j.d(bool, "progress");
                progressBar.setVisibility(bool.booleanValue() ? 0 : 8);
            }
        });
        // Whatever the error event carries is ignored. The observer only shows the error panel,
        // hides the list and locks the motion layout, until retry hides the panel and the recipes
        // observer restores the rest.
        SingleLiveEvent errors = getViewModel().errors;
        q owner = Y();
        j.d(owner, "viewLifecycleOwner");
        errors.f(owner, new b0() {
            @Override
            public final void a(Object obj) {
                LinearLayout linearLayout = (LinearLayout) RecipeLibraryFragment.this.findCachedView(R.id.errorContainer);
                j.d(linearLayout, "errorContainer");
                linearLayout.setVisibility(0);
                RecyclerView recyclerView8 = (RecyclerView) RecipeLibraryFragment.this.findCachedView(R.id.rvLibraryRecipes);
                j.d(recyclerView8, "rvLibraryRecipes");
                recyclerView8.setVisibility(8);
                MotionLayout motionLayout3 = (MotionLayout) RecipeLibraryFragment.this.findCachedView(R.id.recipeLibraryContainer);
                j.d(motionLayout3, "recipeLibraryContainer");
                motionLayout3.setInteractionEnabled(false);
            }
        });
        // ARG_TYPE is read without a default, while ARG_CATEGORY falls back to null, so a missing
        // category means the unfiltered library.
        LibraryMode libraryMode = (LibraryMode) ((l0.j) FragmentArguments.argument(this, "ARG_TYPE")).getValue();
        MealCategory category = (MealCategory) ((l0.j) FragmentArguments.argumentOrDefault(this, "ARG_CATEGORY", null)).getValue();
        // Favorites logs only the version and returns early, so no filter name is computed.
        if (libraryMode == LibraryMode.FAVORITES) {
            getAnalytics().logEvent("diet_favorites__screen__load", j0.a.a.c.a.D0(new l0.g("version", "DEFAULT")));
            return;
        }
        AnalyticsTracker analyticsTracker = getAnalytics();
        // The filter name follows the same ordinals as the title: 0 is breakfast, 1 dinner, 4
        // snack and 6 lunch, and anything else or null stays all. Ordinal 4, for example, sends
        // filter snack with version DEFAULT.
        String str = "all";
        if (category != null) {
            int ordinal = category.ordinal();
            if (ordinal == 0) {
                str = "breakfast";
            } else if (ordinal == 1) {
                str = "dinner";
            } else if (ordinal == 4) {
                str = "snack";
            } else if (ordinal == 6) {
                str = "lunch";
            }
        }
        analyticsTracker.logEvent("diet_library__screen__load", l0.p.e.r(new l0.g("version", "DEFAULT"), new l0.g("filter", str)));
    }

    @Override
    public void q0() {
        super.q0();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Passes the layout resource to BaseFragment and builds the three holders. The view model and
     * analytics holders use mode NONE, and the adapter holder is built by x0 from
     * AdapterFactory.INSTANCE.
     */
    public RecipeLibraryFragment() {
        super(R.layout.fragment_recipe_library);
        // Reads the arguments only when b() runs, not when the fragment is constructed, and passes
        // the mode and category to I0 as the view model parameters.
        final class ParametersProvider extends l0.t.c.k implements l0.t.b.a {
            public ParametersProvider() {
                super(0);
            }

            @Override
            public Object b() {
                return j0.a.a.c.a.I0((LibraryMode) ((l0.j) FragmentArguments.argument(RecipeLibraryFragment.this, "ARG_TYPE")).getValue(),
                        (MealCategory) ((l0.j) FragmentArguments.argumentOrDefault(RecipeLibraryFragment.this, "ARG_CATEGORY", null)).getValue());
            }
        }
        ParametersProvider parametersProvider = new ParametersProvider();
        l0.e mode = l0.e.NONE;
        this.viewModel = j0.a.a.c.a.w0(mode, new ViewModelProvider(this, null, parametersProvider));
        this.adapter = j0.a.a.c.a.x0(AdapterFactory.INSTANCE);
        this.analytics = j0.a.a.c.a.w0(mode, new AnalyticsProvider(this, null, null));
    }

    /**
     * Clears the view cache the same way q0 does, but without calling any super method.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Each getter casts the holder's getValue() to its type; f0, the observers and ClickListener
     * all reach the shared objects through these getters.
     */
    public final RecipeLibraryAdapter getAdapter() {
        return (RecipeLibraryAdapter) this.adapter.getValue();
    }

    public final AnalyticsTracker getAnalytics() {
        return (AnalyticsTracker) this.analytics.getValue();
    }

    public final RecipeLibraryViewModel getViewModel() {
        return (RecipeLibraryViewModel) this.viewModel.getValue();
    }

    @Override
    public void applyTopInset(int i, int i2, int i3, int i4) {
        View view = this.I;
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), i2, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /**
     * Stores the motion layout progress in the view model so f0 can restore it with setProgress;
     * recipeLibraryContainer must still be findable at this point.
     */
    @Override
    public void E0() {
        this.G = true;
        RecipeLibraryViewModel recipeViewModel = getViewModel();
        MotionLayout motionLayout = (MotionLayout) findCachedView(R.id.recipeLibraryContainer);
        j.d(motionLayout, "recipeLibraryContainer");
        recipeViewModel.layoutProgress = motionLayout.getProgress();
    }

    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.I;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public static final class Companion {
        public Companion(l0.t.c.f marker) {
        }
    }
}
