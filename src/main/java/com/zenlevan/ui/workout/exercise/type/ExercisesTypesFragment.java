/*
 * Lists exercise types with pull-to-refresh. Once the view exists, `a` sets up the RecyclerView
 * with its adapter and spacing, assigns a click handler that builds the arguments for the exercise
 * list screen, and starts a view-model refresh when the user pulls down. Two observers then drive
 * the screen: one keeps the refresh spinner in step with the loading flag, and one submits each
 * list of exercise types to the adapter. Views come from a per-view cache that `z` empties.
 */
package com.zenlevan.ui.workout.exercise.type;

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

import x.q.c.f;
import x.q.c.r_2;
import x.q.c.w_2;
import x.u.g;

public final class ExercisesTypesFragment extends Fragment {

  public final x.d adapter$delegate = h.a(ExercisesTypesFragment$AdapterFactory.INSTANCE);
  /**
   * The view model is requested with no qualifier and no parameters.
   */
  public final x.d viewModel$delegate = h.a(new ExercisesTypesFragment$ViewModelFactory(this, null, null));

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_item_list, container, false);
  }

  @Override
  public void a(Bundle savedInstanceState) {
    // Marks the lifecycle call as handled, as the superclass implementation does
    J = true;
    // The spacing between items comes from the space_xsmall dimension.
    int spaceSize = p().getDimensionPixelOffset(R.dimen.space_xsmall);

    RecyclerView recyclerView = (RecyclerView) findCachedViewById(IdResources.recyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(F()));

    RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(IdResources.recyclerView);
    recyclerView2.setAdapter(getAdapter());

    ((RecyclerView) findCachedViewById(IdResources.recyclerView)).addItemDecoration(new SpaceItemDecoration(spaceSize));

    // Clicks go to the singleton handler, which builds the type id and name arguments.
    getAdapter().onItemClick = ExercisesTypesFragment$ExerciseTypeClickHandler.INSTANCE;

    ((SwipeRefreshLayout) findCachedViewById(IdResources.swipeRefresh))
      .setColorSchemeResources(R.color.color_primary);
    ((SwipeRefreshLayout) findCachedViewById(IdResources.swipeRefresh))
      .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public final void onRefresh() {
          ExerciseTypesViewModel viewModel = getViewModel();
          // The refresh runs ExerciseTypesRefreshBlock in the view model's scope. This listener
          // does not stop the spinner. The loading observer below does that.
          h.a(viewModel.scope, null, null, new ExerciseTypesRefreshBlock(viewModel, null), 3, null);
        }
      });

    getViewModel().loading.a(s(), new t() {
      @Override
      public void a(Object obj) {
        // The unboxing expects a non-null Boolean.
        boolean isLoading = (Boolean) obj;
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) findCachedViewById(IdResources.swipeRefresh);
        swipeRefresh.setRefreshing(isLoading);
      }
    });

    getViewModel().exerciseTypes.a(s(), new t() {
      @Override
      public void a(Object obj) {
        List exerciseTypes = (List) obj;
        // Each list that arrives replaces the adapter's contents.
        getAdapter().submitList(exerciseTypes);
      }
    });
  }

  @Override
  public void z() {
    // The cache is cleared so that views from the old layout are not reused after the view is
    // recreated.
    J = true;
    HashMap _$_findViewCache = viewCache;
    if (_$_findViewCache != null) {
      _$_findViewCache.clear();
    }
  }

  public HashMap viewCache;

  /**
   * Returns the cached view when there is one. Otherwise it searches under L and stores the
   * result. When L is null it returns null and stores nothing.
   */
  public View findCachedViewById(int i) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(i);
    if (view == null) {
      View view2 = L;
      if (view2 == null) {
        return null;
      }
      view = view2.findViewById(i);
      viewCache.put(i, view);
    }
    return view;
  }

  /**
   * Every use of the adapter in this fragment goes through this getter, including setup, the click
   * handler and list submission.
   */
  public final ExerciseTypeAdapter getAdapter() {
    x.d delegate = adapter$delegate;
    g property = $$delegatedProperties[0];
    return (ExerciseTypeAdapter) delegate.getValue();
  }

  public final ExerciseTypesViewModel getViewModel() {
    x.d delegate = viewModel$delegate;
    g property = $$delegatedProperties[1];
    return (ExerciseTypesViewModel) delegate.getValue();
  }

  /**
   * Index 0 is the adapter descriptor and index 1 the viewModel descriptor, in the order the
   * static block assigns them.
   */
  public static final g[] $$delegatedProperties;

  static {
    g[] properties = new g[2];
    r_2 adapterProperty = new r_2(w_2.a(ExercisesTypesFragment.class), "adapter",
        "getAdapter()Lcom/zenlevan/ui/workout/exercise/type/ExerciseTypeAdapter;");
    w_2.a(adapterProperty);
    properties[0] = adapterProperty;
    r_2 viewModelProperty = new r_2(w_2.a(ExercisesTypesFragment.class), "viewModel",
        "getViewModel()Lcom/zenlevan/ui/workout/exercise/type/ExerciseTypesViewModel;");
    w_2.a(viewModelProperty);
    properties[1] = viewModelProperty;
    $$delegatedProperties = properties;
  }

  public static final Companion Companion = new Companion(null);

  /**
   * Has no members; only the constructor shown here.
   */
  public static final class Companion {
    public Companion(f marker) {
    }
  }
}
