/*
 * Screen that collects feedback after a workout. The workout id, duration and rate-us flag are
 * read lazily from the fragment arguments, and the id and duration become the view model's
 * parameters. onActivityCreated wires the two buttons, a ViewPager2 with its adapter and page
 * indicator, and four LiveData observers bound to the view lifecycle. openMainScreen leaves for
 * MainActivity with one of two extras chosen by the rate-us flag. Window insets move the continue
 * button and progress bar up by the bottom inset.
 */
package com.zenlevan.ui.workout.complete;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewpager2.widget.ViewPager2;

import core.base.ui.window.insets.WindowInsetsListener;

import com.zenlevan.IdResources;
import com.zenlevan.ui.main.MainActivity;
import com.zenlevan.ui.widgets.page_indicator.CirclePageIndicator;
import com.google.android.material.button.MaterialButton;

import e.j.a.d.g0.h;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import net.workout.lose.weight.fitness.fit.coach.R;

import tech.torravel.fitapps_base.ui.base.BaseFragment;

import unnamed.IndexedClickListener;
import unnamed.IndexedObserver;

import v.z.t;

public final class WorkoutFeedbackFragment extends BaseFragment implements WindowInsetsListener {

  /**
   * Each argument is read once; later changes to the arguments bundle are not seen.
   */
  public final Lazy workoutId = h.a(new WorkoutIdProvider());
  public final Lazy workoutCompleteDuration = h.a(new WorkoutDurationProvider());
  public final Lazy needShowRateUs = h.a(new NeedShowRateUsProvider());
  /**
   * The first getViewModel call also reads workoutId and workoutCompleteDuration through
   * ViewModelParametersProvider, so it throws if the fragment has no arguments.
   */
  public final Lazy viewModel = h.a(new WorkoutFeedbackFragment$viewModel$2(this, null, new ViewModelParametersProvider()));
  public final Lazy pagerAdapter = h.a(new PagerAdapterProvider());
  public HashMap _$_findViewCache;

  // Property references of the lazily delegated fields.
  public static final KProperty[] delegates;
  public static final Companion Companion;

  static {
    // Indexes match the getters: 0 workoutId, 1 workoutCompleteDuration, 2 needShowRateUs, 3
    // viewModel, 4 pagerAdapter.
    KProperty[] properties = new KProperty[5];
    PropertyReference1Impl workoutIdProperty = new PropertyReference1Impl(Reflection.a(WorkoutFeedbackFragment.class), "workoutId", "getWorkoutId()I");
    Reflection.property1(workoutIdProperty);
    properties[0] = workoutIdProperty;
    PropertyReference1Impl durationProperty = new PropertyReference1Impl(Reflection.a(WorkoutFeedbackFragment.class), "workoutCompleteDuration", "getWorkoutCompleteDuration()J");
    Reflection.property1(durationProperty);
    properties[1] = durationProperty;
    PropertyReference1Impl rateUsProperty = new PropertyReference1Impl(Reflection.a(WorkoutFeedbackFragment.class), "isNeedShowRateUs", "isNeedShowRateUs()Z");
    Reflection.property1(rateUsProperty);
    properties[2] = rateUsProperty;
    PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.a(WorkoutFeedbackFragment.class), "viewModel", "getViewModel()Lcom/zenlevan/ui/workout/complete/WorkoutFeedbackViewModel;");
    Reflection.property1(viewModelProperty);
    properties[3] = viewModelProperty;
    PropertyReference1Impl pagerAdapterProperty = new PropertyReference1Impl(Reflection.a(WorkoutFeedbackFragment.class), "pagerAdapter", "getPagerAdapter()Lcom/zenlevan/ui/workout/complete/WorkoutRatePagerAdapter;");
    Reflection.property1(pagerAdapterProperty);
    properties[4] = pagerAdapterProperty;
    delegates = properties;
    Companion = new Companion((DefaultConstructorMarker)null);
  }

  // Returns to the main screen, asking it to show the rate-us dialog when needed.
  public static final void openMainScreen(WorkoutFeedbackFragment fragment) {
    Lazy rateUsFlag = fragment.needShowRateUs;
    KProperty property = delegates[2];
    Intent intent;
    // Exactly one extra is set, always to true: should_open_rate_us when the flag is true,
    // otherwise should_drop_back_stack.
    if ((Boolean)rateUsFlag.getValue()) {
      Context context = fragment.requireContext();
      intent = new Intent(context, MainActivity.class).putExtra("should_open_rate_us", true);
    } else {
      Context context = fragment.requireContext();
      intent = new Intent(context, MainActivity.class).putExtra("should_drop_back_stack", true);
    }
    // Only starts the activity; this fragment is not removed or finished here.
    fragment.startActivity(intent);
  }

  public final WorkoutFeedbackViewModel getViewModel() {
    Lazy model = this.viewModel;
    KProperty property = delegates[3];
    return (WorkoutFeedbackViewModel)model.getValue();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((AppCompatImageButton)this._$_findCachedViewById(IdResources.btnClose)).setOnClickListener(new IndexedClickListener(0, this));
    ((MaterialButton)this._$_findCachedViewById(IdResources.btnContinue)).setOnClickListener(new IndexedClickListener(1, this));
    ViewPager2 pager = (ViewPager2)this._$_findCachedViewById(IdResources.viewPager);
    Lazy adapter = this.pagerAdapter;
    KProperty property = delegates[4];
    pager.setAdapter((WorkoutRatePagerAdapter)adapter.getValue());
    CirclePageIndicator indicator = (CirclePageIndicator)this._$_findCachedViewById(IdResources.pagerIndicator);
    ViewPager2 indicatorPager = (ViewPager2)this._$_findCachedViewById(IdResources.viewPager);
    indicator.setViewPager(indicatorPager);
    // Binding to the view lifecycle stops these observers when the view is destroyed, so a
    // recreated view does not get duplicate observers.
    this.getViewModel().rateItems.observe(this.getViewLifecycleOwner(), new RateItemsObserver(this));
    this.getViewModel().loading.observe(this.getViewLifecycleOwner(), new IndexedObserver(0, this));
    this.getViewModel().finishEvent.observe(this.getViewLifecycleOwner(), new IndexedObserver(1, this));
    this.getViewModel().currentPage.observe(this.getViewLifecycleOwner(), new CurrentPageObserver(this));
    h.a(this, this.getViewModel(), null, 2);
  }

  public View _$_findCachedViewById(int id) {
    if(this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    // Keys are boxed Integers; a missing root returns null without caching.
    View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
    if(view == null) {
      View root = this.getView();
      if(root == null) {
        return null;
      }

      view = root.findViewById(id);
      this._$_findViewCache.put(Integer.valueOf(id), view);
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if(this._$_findViewCache != null) {
      this._$_findViewCache.clear();
    }

  }

  public WorkoutFeedbackFragment() {
    super(R.layout.fragment_workout_feedback);
  }

  /**
   * Static entry that gives code holding a fragment reference access to the lazily created view
   * model.
   */
  public static final WorkoutFeedbackViewModel access$getViewModel$p(WorkoutFeedbackFragment fragment) {
    return fragment.getViewModel();
  }

  @Override
  public void _$_clearFindViewByIdCache() {
    if(this._$_findViewCache != null) {
      this._$_findViewCache.clear();
    }

  }

  // Keeps the bottom controls above the bottom window inset.
  @Override
  public void onWindowInsetsChanged(int left, int top, int right, int bottom) {
    MaterialButton button = (MaterialButton)this._$_findCachedViewById(IdResources.btnContinue);
    // Both views get the same value, h.c(8) plus the bottom inset; with a bottom inset of 48 the
    // value is h.c(8) + 48, and the other three positions stay null.
    t.a(button, null, null, null, Integer.valueOf(h.c(8) + bottom), 7);
    ProgressBar bar = (ProgressBar)this._$_findCachedViewById(IdResources.progressBar);
    t.a(bar, null, null, null, Integer.valueOf(h.c(8) + bottom), 7);
  }

  final class WorkoutIdProvider extends Lambda implements Function0 {

    WorkoutIdProvider() {
      super(0);
    }

    @Override
    public Integer invoke() {
      Bundle arguments = WorkoutFeedbackFragment.this.getArguments();
      // Bundle.getInt returns 0 for a missing key, so a missing key yields 0, and the exception is
      // thrown only when the whole arguments bundle is null.
      Integer id = arguments != null?Integer.valueOf(arguments.getInt("arg_workout_id")):null;
      if(id == null) {
        throw new NullPointerException();
      }

      return id;
    }
  }

  final class WorkoutDurationProvider extends Lambda implements Function0 {

    WorkoutDurationProvider() {
      super(0);
    }

    @Override
    public Long invoke() {
      Bundle arguments = WorkoutFeedbackFragment.this.getArguments();
      // A missing duration key gives 0L; only a null bundle reaches the throw.
      Long duration = arguments != null?Long.valueOf(arguments.getLong("arg_workout_duration")):null;
      if(duration == null) {
        throw new NullPointerException();
      }

      return duration;
    }
  }

  final class NeedShowRateUsProvider extends Lambda implements Function0 {

    NeedShowRateUsProvider() {
      super(0);
    }

    @Override
    public Boolean invoke() {
      Bundle arguments = WorkoutFeedbackFragment.this.getArguments();
      // A missing flag reads as false, which leads openMainScreen to the should_drop_back_stack
      // branch.
      Boolean needShow = arguments != null?Boolean.valueOf(arguments.getBoolean("arg_need_show_rate_us")):null;
      if(needShow == null) {
        throw new NullPointerException();
      }

      return needShow;
    }
  }

  // Supplies the workout id and duration as the view model's parameters.
  final class ViewModelParametersProvider extends Lambda implements Function0 {

    ViewModelParametersProvider() {
      super(0);
    }

    @Override
    public Object invoke() {
      // Order matters: the workout id goes at position 0 and the duration at position 1.
      Object[] parameters = new Object[2];
      Lazy id = WorkoutFeedbackFragment.this.workoutId;
      KProperty idProperty = WorkoutFeedbackFragment.delegates[0];
      parameters[0] = ((Number)id.getValue()).intValue();
      Lazy duration = WorkoutFeedbackFragment.this.workoutCompleteDuration;
      KProperty durationProperty = WorkoutFeedbackFragment.delegates[1];
      parameters[1] = ((Number)duration.getValue()).longValue();
      return h.c(parameters);
    }
  }

  final class PagerAdapterProvider extends Lambda implements Function0 {

    PagerAdapterProvider() {
      super(0);
    }

    @Override
    public WorkoutRatePagerAdapter invoke() {
      // Created on the first access in onActivityCreated, so the adapter is tied to this fragment
      // instance.
      return new WorkoutRatePagerAdapter(WorkoutFeedbackFragment.this);
    }
  }

  /**
   * Holds no members; the single instance is created in the static block.
   */
  public static final class Companion {

    public Companion(DefaultConstructorMarker constructorMarker) {
    }
  }
}
