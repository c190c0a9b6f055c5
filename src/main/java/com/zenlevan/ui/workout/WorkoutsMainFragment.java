/*
 * Shows a two-tab screen: a TabLayout bound to a ViewPager whose adapter holds a workout-types
 * page and an exercise-types page. The adapter is built lazily from the child fragment manager and
 * kept in a field, so it outlives each view. onCreateView inflates the layout first, and
 * onActivityCreated then finds the views, adds the two pages once and attaches the adapter. View
 * lookups go through an id-keyed cache that onDestroyView empties.
 */
package com.zenlevan.ui.workout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.zenlevan.IdResources;
import com.zenlevan.ui.workout.exercise.type.ExercisesTypesFragment;
import com.zenlevan.ui.workout.type.WorkoutTypesFragment;
import com.google.android.material.tabs.TabLayout;

import e.j.a.d.g0.h;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import net.workout.lose.weight.fitness.fit.coach.R;

public final class WorkoutsMainFragment extends Fragment {

  /**
   * The adapter is built from getChildFragmentManager() on the first getValue(), so nothing may
   * read it before the fragment is attached. Before that, getChildFragmentManager() throws
   * IllegalStateException.
   */
  public final Lazy pageAdapter = h.a(new PageAdapterProvider());
  /**
   * Maps view ids to views of the current view hierarchy only; entries are valid until
   * onDestroyView clears them.
   */
  public HashMap _$_findViewCache;

  // Property references of the lazily delegated fields.
  public static final KProperty[] delegates;

  static {
    // Index 0 holds the pageAdapter reference that getPageAdapter reads.
    KProperty[] properties = new KProperty[1];
    PropertyReference1Impl pageAdapterProperty = new PropertyReference1Impl(
        Reflection.a(WorkoutsMainFragment.class),
        "pageAdapter",
        "getPageAdapter()Lcom/zenlevan/ui/workout/FragmentPagerAdapter;");
    Reflection.property1(pageAdapterProperty);
    properties[0] = pageAdapterProperty;
    delegates = properties;
  }

  public WorkoutsMainFragment() {
    super();
  }

  /**
   * Every call returns the same adapter instance, created on the first call.
   */
  public final FragmentPagerAdapter getPageAdapter() {
    Lazy adapter = this.pageAdapter;
    KProperty property = delegates[0];
    return (FragmentPagerAdapter) adapter.getValue();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((TabLayout) this._$_findCachedViewById(IdResources.tabLayout))
        .setupWithViewPager(
            (ViewPager) this._$_findCachedViewById(IdResources.viewPagerTypes));
    ViewPager pager = (ViewPager) this._$_findCachedViewById(IdResources.viewPagerTypes);
    // The adapter lives on the fragment, not the view, so after the view is recreated it still
    // holds its pages; without this check each new view would add two more, giving four, then six.
    if (getPageAdapter().fragments.isEmpty()) {
      FragmentPagerAdapter adapter = this.getPageAdapter();
      WorkoutTypesFragment workoutTypesFragment = new WorkoutTypesFragment();
      String workoutsTitle = this.getString(R.string.workout_tab_workouts);
      // Insertion order fixes the tab order: workouts first, exercises second.
      adapter.addFragment(workoutTypesFragment, workoutsTitle);
      adapter = this.getPageAdapter();
      ExercisesTypesFragment exercisesTypesFragment = new ExercisesTypesFragment();
      String exercisesTitle = this.getString(R.string.workout_tab_exercises);
      adapter.addFragment(exercisesTypesFragment, exercisesTitle);
    }

    // setupWithViewPager already ran, so the TabLayout picks up the tab titles when the adapter is
    // set here.
    pager.setAdapter(this.getPageAdapter());
  }

  /**
   * Finds a view once and caches it by id, so repeated lookups skip findViewById.
   */
  public View _$_findCachedViewById(int id) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View) this._$_findViewCache.get(id);
    if (view == null) {
      View root = this.getView();
      if (root == null) {
        // With no view yet, or after it is destroyed, this returns null and caches nothing; the
        // casts and calls in onActivityCreated therefore need the view to exist.
        return null;
      }

      view = root.findViewById(id);
      this._$_findViewCache.put(id, view);
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (this._$_findViewCache != null) {
      // Without clearing, lookups after the view is recreated would return views from the
      // destroyed hierarchy.
      this._$_findViewCache.clear();
    }

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return inflater
        .inflate(
            R.layout.fragment_workouts_main,
            container,
            false);
  }

  /**
   * Using the child fragment manager nests the page fragments under this fragment rather than the
   * activity.
   */
  final class PageAdapterProvider extends Lambda implements Function0 {

    PageAdapterProvider() {
      super(0);
    }

    @Override
    public FragmentPagerAdapter invoke() {
      FragmentManager fragmentManager = WorkoutsMainFragment.this.getChildFragmentManager();
      return new FragmentPagerAdapter(fragmentManager);
    }
  }
}
