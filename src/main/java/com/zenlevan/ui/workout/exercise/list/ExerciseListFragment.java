/*
 * Shows the exercises of one type in a list under a toolbar. The type name and id come from the
 * fragment arguments: the name becomes the toolbar title, and the id is given to the view model
 * through a parameters provider. Once the view exists, `a` sets up back navigation, an optional
 * divider, the layout manager and the adapter, then watches the view model's exercises and submits
 * each paged list to the adapter. Views are found through a per-view cache that `z` empties.
 */
package com.zenlevan.ui.workout.exercise.list;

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
import com.zenlevan.ui.common.decoration.DrawableDividerDecoration;
import com.google.android.material.appbar.MaterialToolbar;

import e.j.a.d.g0.h;

import java.util.HashMap;

import net.workout.lose.weight.fitness.fit.coach.R;

import u.a.b.a.a;

import v.p.t;

import x.q.c.f;
import x.q.c.k;
import x.q.c.r_2;
import x.q.c.w_2;
import x.u.g;

public final class ExerciseListFragment extends Fragment {

  public final x.d adapter$delegate = h.a(ExerciseListFragment$AdapterFactory.INSTANCE);
  /**
   * This is set in the constructor because its parameters provider needs a reference to this
   * fragment so it can read the fragment's arguments.
   */
  public final x.d viewModel$delegate;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_item_list_with_toolbar, container, false);
  }

  @Override
  public void a(Bundle savedInstanceState) {
    // Marks the lifecycle call as handled, as the superclass implementation does
    J = true;
    Toolbar toolbar = (MaterialToolbar) findCachedViewById(IdResources.toolbar);
    Bundle arguments = this.k_3;
    // With no arguments bundle, the title is set to null.
    toolbar.setTitle(arguments != null ? arguments.getString("arg_exercise_type_name") : null);

    ((MaterialToolbar) findCachedViewById(IdResources.toolbar)).setNavigationIcon(R.drawable.ic_back_arrow);
    ((MaterialToolbar) findCachedViewById(IdResources.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        a.a(ExerciseListFragment.this).e();
      }
    });

    Drawable dividerDrawable = v.i.e.a.c(F(), R.drawable.divider_list);
    int dividerMargin = p().getDimensionPixelOffset(R.dimen.space_medium);
    // When the drawable lookup returns null the decoration is skipped, and the list still works
    // without dividers.
    if (dividerDrawable != null) {
      ((RecyclerView) findCachedViewById(IdResources.recyclerView))
        .addItemDecoration(new DrawableDividerDecoration(dividerDrawable, h.c(96), dividerMargin));
    }

    RecyclerView recyclerView = (RecyclerView) findCachedViewById(IdResources.recyclerView);
    recyclerView.setLayoutManager(new LinearLayoutManager(F()));

    RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(IdResources.recyclerView);
    x.d adapterDelegate = adapter$delegate;
    g adapterProperty = $$delegatedProperties[0];
    recyclerView2.setAdapter((ExerciseAdapter) adapterDelegate.getValue());

    x.d viewModelDelegate = viewModel$delegate;
    g viewModelProperty = $$delegatedProperties[1];
    ((ExerciseListViewModel) viewModelDelegate.getValue()).exercises.a(s(), new t() {
      @Override
      public void a(Object value) {
        v.t.h pagedList = (v.t.h) value;
        x.d delegate = ExerciseListFragment.this.adapter$delegate;
        g property = ExerciseListFragment.$$delegatedProperties[0];
        ((ExerciseAdapter) delegate.getValue()).submitList(pagedList);
      }
    });
  }

  @Override
  public void z() {
    // The cache is cleared so that views from a destroyed layout are not returned after the view
    // is created again.
    J = true;
    HashMap hashMap = viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  /**
   * Maps a view id to the view found for it. It stays null until the first lookup.
   */
  public HashMap viewCache;

  /**
   * Returns the cached view when there is one. Otherwise it searches under L and stores the
   * result. When L is null it returns null and stores nothing. A null lookup result is stored, but
   * get then returns null, so the next call searches again.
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
   * Index 0 describes the adapter property and index 1 the viewModel property. The static block
   * fills them in that order.
   */
  public static final g[] $$delegatedProperties;

  public static final Companion Companion;

  public static final class Companion {
    public Companion(f marker) {
    }
  }

  public ExerciseListFragment() {
    // The id is read only when the provider is invoked, which happens when the view model is
    // created, not when the fragment is built.
    final class ExerciseTypeIdProvider extends k implements x.q.b.a {
      @Override
      public final Object invoke() {
        Object[] parameters = new Object[1];
        Bundle arguments = ExerciseListFragment.this.k_3;
        // With no arguments bundle the id is null. With a bundle that lacks the key, Bundle.getInt
        // returns 0.
        parameters[0] = arguments != null ? Integer.valueOf(arguments.getInt("arg_exercise_type_id")) : null;
        return h.c(parameters);
      }

      ExerciseTypeIdProvider() {
        super(0);
      }
    }
    final ExerciseTypeIdProvider exerciseTypeIdProvider = new ExerciseTypeIdProvider();
    viewModel$delegate = h.a(new ExerciseListFragment$ViewModelFactory(this, null, exerciseTypeIdProvider));
  }

  static {
    // Each descriptor records the owner class, the property name and the getter signature. The
    // array order must match the indices the fragment reads.
    g[] properties = new g[2];
    r_2 adapterProperty = new r_2(w_2.a(ExerciseListFragment.class), "adapter",
        "getAdapter()Lcom/zenlevan/ui/workout/exercise/list/ExerciseAdapter;");
    w_2.a(adapterProperty);
    properties[0] = adapterProperty;
    r_2 viewModelProperty = new r_2(w_2.a(ExerciseListFragment.class), "viewModel",
        "getViewModel()Lcom/zenlevan/ui/workout/exercise/list/ExerciseListViewModel;");
    w_2.a(viewModelProperty);
    properties[1] = viewModelProperty;
    $$delegatedProperties = properties;
    Companion = new Companion(null);
  }
}
