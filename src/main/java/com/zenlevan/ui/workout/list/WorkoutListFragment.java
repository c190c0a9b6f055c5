/*
 * Shows the workouts of one workout type in a RecyclerView under a toolbar. The constructor builds
 * the view model holder from a WorkoutListViewModelProvider. That provider's parameter callback
 * reads arg_workout_type_id from the Bundle in k_3, while the adapter holder comes from
 * WorkoutAdapterFactory. a(Bundle) titles the toolbar from arg_workout_type_name and attaches the
 * divider, layout manager and adapter. It then passes each value emitted by the view model's
 * workouts to the adapter. Views are looked up through _$_findCachedViewById, and z() clears that
 * cache so later lookups search L again.
 */
package com.zenlevan.ui.workout.list;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevan.IdResources;
import com.zenlevan.ui.common.decoration.InsetDividerItemDecoration;
import com.google.android.material.appbar.MaterialToolbar;

import e.j.a.d.g0.h;

import java.util.HashMap;

import net.workout.lose.weight.fitness.fit.coach.R;

import u.a.b.a.a;

import v.p.t;

import x.d;
import x.q.c.f;
import x.q.c.j;
import x.q.c.k;
import x.q.c.r_2;
import x.q.c.w_2;
import x.u.g;

/**
 * A fragment representing a list of Items.
 */
public final class WorkoutListFragment extends Fragment {

    /**
     * Read through getValue wherever the adapter is needed, both when the list is bound and when
     * new workouts arrive.
     */
    public final d adapter$delegate = h.a(WorkoutAdapterFactory.INSTANCE);

    /**
     * Assigned in the constructor rather than inline because its parameter callback is a local
     * class that needs the enclosing instance.
     */
    public final d viewModel$delegate;

    /**
     * Maps a view id to the view found under L; created on first lookup and cleared in z().
     */
    public HashMap _$_findViewCache;
    /**
     * Index 0 describes the adapter property and index 1 the viewModel property; code that reads a
     * delegate fetches the matching entry first.
     */
    public static final g[] $$delegatedProperties;
    public static final WorkoutListFragment.Companion Companion;

    static {
        g[] properties = new g[2];
        r_2 adapterProperty = new r_2(w_2.a(WorkoutListFragment.class), "adapter",
                "getAdapter()Lcom/zenlevan/ui/workout/list/WorkoutAdapter;");
        w_2.a(adapterProperty);
        properties[0] = adapterProperty;
        r_2 viewModelProperty = new r_2(w_2.a(WorkoutListFragment.class), "viewModel",
                "getViewModel()Lcom/zenlevan/ui/workout/list/WorkoutListViewModel;");
        w_2.a(viewModelProperty);
        properties[1] = viewModelProperty;
        $$delegatedProperties = properties;
        Companion = new WorkoutListFragment.Companion(null);
    }

    public WorkoutListFragment() {
        super();
        // Supplies the workout type id from the arguments as the view model's parameter
        final class WorkoutListFragment$viewModel$2 extends k implements x.q.b.a {
            @Override
            public Object invoke() {
                // Holds one entry: null when k_3 is null, otherwise the int under
                // arg_workout_type_id, which getInt returns as 0 if the key is absent.
                Object[] parameters = new Object[1];
                Bundle arguments = WorkoutListFragment.this.k_3;
                parameters[0] = arguments != null ? Integer.valueOf(arguments.getInt("arg_workout_type_id")) : null;
                return h.c(parameters);
            }

            public WorkoutListFragment$viewModel$2() {
                super(0);
            }
        }
        WorkoutListFragment$viewModel$2 parametersFactory = new WorkoutListFragment$viewModel$2();
        // The qualifier is null; the provider hands this fragment, the view model class, the null
        // qualifier and the callback above to h.a.
        this.viewModel$delegate = h.a(new WorkoutListViewModelProvider(
                this,  null,   parametersFactory));
    }

    /**
     * Returns the cached view for id, or finds it under L and caches it. When L is null it returns
     * null and caches nothing. A null match is stored too, but get then returns null again, so the
     * next call searches again.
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
    public void a(Bundle savedInstanceState) {
        J = true;
        // The toolbar is fetched three times; once it has been found, the later calls are served
        // from the cache.
        Toolbar toolbar = (MaterialToolbar) _$_findCachedViewById(IdResources.toolbar);
        j.a(toolbar, "toolbar");
        Bundle bundle = k_3;
        // The title is null when there are no arguments or no string under arg_workout_type_name.
        toolbar.setTitle(bundle != null ? bundle.getString("arg_workout_type_name") : null);
        ((MaterialToolbar) _$_findCachedViewById(IdResources.toolbar)).setNavigationIcon(R.drawable.ic_back_arrow);
        ((MaterialToolbar) _$_findCachedViewById(IdResources.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                a.a(WorkoutListFragment.this).e();
            }
        });
        // The divider decoration is added only if this drawable loads; it then receives the
        // drawable, h.c(96) and the medium spacing.
        Drawable divider = v.i.e.a.c(F(), R.drawable.divider_list);
        int spacing = p().getDimensionPixelOffset(R.dimen.space_medium);
        if (divider != null) {
            ((RecyclerView) _$_findCachedViewById(IdResources.recyclerView))
                    .addItemDecoration(new InsetDividerItemDecoration(divider, h.c(96), spacing));
        }

        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(IdResources.recyclerView);
        j.a(recyclerView, "recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(F()));
        RecyclerView listView = (RecyclerView) _$_findCachedViewById(IdResources.recyclerView);
        j.a(listView, "recyclerView");
        d adapterDelegate = this.adapter$delegate;
        g adapterProperty = $$delegatedProperties[0];
        listView.setAdapter((WorkoutAdapter) adapterDelegate.getValue());
        d viewModelDelegate = this.viewModel$delegate;
        g viewModelProperty = $$delegatedProperties[1];
        ((WorkoutListViewModel) viewModelDelegate.getValue()).workouts.a(s(), new t() {
            @Override
            public void a(Object value) {
                // Each emitted value is cast to v.t.h and passed to the adapter's a method,
                // fetched through the same delegate used when binding.
                v.t.h workouts = (v.t.h) value;
                d delegate = WorkoutListFragment.this.adapter$delegate;
                g property = WorkoutListFragment.$$delegatedProperties[0];
                ((WorkoutAdapter) delegate.getValue()).a(workouts);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater ends in throw null, which raises a NullPointerException, after j.a is
        // called with the parameter name.
        if (inflater == null) {
            j.a("inflater");
            throw null;
        }
        // attachToRoot is false, so the returned view is not added to container here.
        return inflater.inflate(R.layout.fragment_item_list_with_toolbar, container, false);
    }

    @Override
    public void z() {
        J = true;
        // Clearing drops views found under an earlier L, so later lookups search the current one.
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Holds no state, and its constructor ignores the f argument; WorkoutTypeClickHandler reads
     * the static instance.
     */
    public static final class Companion {
        public Companion(f marker) {
        }
    }
}
