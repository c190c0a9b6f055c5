/*
 * Lists workout types in a RecyclerView inside a SwipeRefreshLayout. The adapter and view model
 * sit in delegates built when the fragment is constructed, from WorkoutTypeAdapterFactory and a
 * WorkoutTypesViewModelProvider, and are read through getAdapter and getViewModel. a(Bundle) binds
 * the list and installs WorkoutTypeClickHandler as the item click callback. It also launches
 * RefreshWorkoutTypesCoroutine on every pull. It observes isRefreshing to drive the spinner and
 * workoutTypes to feed the adapter. Views come from an id cache that z() clears.
 */
package com.zenlevan.ui.workout.type;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenlevan.IdResources;
import com.zenlevan.ui.common.decoration.SpaceItemDecoration;

import e.j.a.d.g0.h;

import java.util.HashMap;
import java.util.List;

import net.workout.lose.weight.fitness.fit.coach.R;

import v.p.t;

import x.d;
import x.q.c.f;
import x.q.c.j;
import x.q.c.r_2;
import x.q.c.w_2;
import x.u.g;

public final class WorkoutTypesFragment extends Fragment {
    public final d adapter$delegate = h.a(WorkoutTypeAdapterFactory.INSTANCE);
    /**
     * This fragment is the owner, with no qualifier and no parameters callback, unlike the workout
     * list, which passes a type id.
     */
    public final d viewModel$delegate = h.a(new WorkoutTypesViewModelProvider(this, null, null));
    public HashMap _$_findViewCache;
    public static final g[] $$delegatedProperties;
    public static final WorkoutTypesFragment.Companion Companion;

    public static final class Companion {
        public Companion(f marker) {
        }
    }

    /**
     * Same lookup as in WorkoutListFragment: cached per id, returns null without caching when L is
     * null, and searches again after a null match.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            View root = this.L;
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void B() {
        J = true;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        J = true;
        // Read once here and passed to SpaceItemDecoration further down.
        int spacing = p().getDimensionPixelOffset(R.dimen.space_medium);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(IdResources.recyclerView);
        j.a(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(F()));
        RecyclerView listView = (RecyclerView) _$_findCachedViewById(IdResources.recyclerView);
        j.a(listView, "recyclerView");
        listView.setAdapter(getAdapter());
        ((RecyclerView) _$_findCachedViewById(IdResources.recyclerView)).addItemDecoration(new SpaceItemDecoration(spacing));
        // Every item click in the adapter runs the shared handler instance.
        getAdapter().onItemClick = WorkoutTypeClickHandler.INSTANCE;
        ((SwipeRefreshLayout) _$_findCachedViewById(IdResources.swipeRefresh))
                .setColorSchemeResources(R.color.color_primary);
        ((SwipeRefreshLayout) _$_findCachedViewById(IdResources.swipeRefresh)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                WorkoutTypesViewModel viewModel = WorkoutTypesFragment.access$getViewModel(WorkoutTypesFragment.this);
                // Each pull launches a new RefreshWorkoutTypesCoroutine bound to this view model,
                // on viewModel.scope; the remaining arguments go to h.a as written.
                h.a(viewModel.scope, null, null, new RefreshWorkoutTypesCoroutine(viewModel, null), 3, null);
            }
        });
        getViewModel().isRefreshing.a(s(), new t() {
            @Override
            public void a(Object value) {
                Boolean refreshing = (Boolean) value;
                SwipeRefreshLayout layout = (SwipeRefreshLayout) WorkoutTypesFragment.this._$_findCachedViewById(IdResources.swipeRefresh);
                j.a(layout, "swipeRefresh");
                // setRefreshing takes a primitive, so the Boolean is unboxed and a null value
                // cannot pass without an exception.
                j.a(refreshing, "it");
                layout.setRefreshing(refreshing);
            }
        });
        getViewModel().workoutTypes.a(s(), new t() {
            @Override
            public void a(Object value) {
                List workoutTypes = (List) value;
                // Uses the static bridge to reach the same adapter delegate that getAdapter reads.
                WorkoutTypesFragment.access$getAdapter(WorkoutTypesFragment.this).a(workoutTypes);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            j.a("inflater");
            throw null;
        }
        // Inflates fragment_item_list without attaching it to container.
        return inflater.inflate(R.layout.fragment_item_list, container, false);
    }

    @Override
    public void z() {
        J = true;
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Static bridges that let the anonymous listeners in a(Bundle) reach getAdapter and
     * getViewModel.
     */
    public static final WorkoutTypeAdapter access$getAdapter(WorkoutTypesFragment fragment) {
        return fragment.getAdapter();
    }

    public static final WorkoutTypesViewModel access$getViewModel(WorkoutTypesFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Reads the descriptor at index 0, then returns the delegate's value cast to
     * WorkoutTypeAdapter.
     */
    public final WorkoutTypeAdapter getAdapter() {
        d delegate = this.adapter$delegate;
        g property = $$delegatedProperties[0];
        return (WorkoutTypeAdapter)delegate.getValue();
    }

    public final WorkoutTypesViewModel getViewModel() {
        d delegate = this.viewModel$delegate;
        g property = $$delegatedProperties[1];
        return (WorkoutTypesViewModel)delegate.getValue();
    }

    static {
        // Keep this order: getAdapter reads index 0 and getViewModel reads index 1.
        g[] properties = new g[2];
        r_2 adapterProperty = new r_2(w_2.a(WorkoutTypesFragment.class), "adapter",
                "getAdapter()Lcom/zenlevan/ui/workout/type/WorkoutTypeAdapter;");
        w_2.a(adapterProperty);
        properties[0] = adapterProperty;
        r_2 viewModelProperty = new r_2(w_2.a(WorkoutTypesFragment.class), "viewModel",
                "getViewModel()Lcom/zenlevan/ui/workout/type/WorkoutTypesViewModel;");
        w_2.a(viewModelProperty);
        properties[1] = viewModelProperty;
        $$delegatedProperties = properties;
        Companion = new WorkoutTypesFragment.Companion((f)null);
    }
}
