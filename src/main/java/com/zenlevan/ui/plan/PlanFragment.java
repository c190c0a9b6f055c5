/*
 * Shows a plan as a horizontal strip of days above a pager of plan-day pages and keeps the two in
 * step. The view model's date range becomes the day list, with three padding days on each side of
 * the plan. Its current position moves the pager, and its loading flag toggles a progress bar. The
 * day adapter's onDaySelected callback feeds the view model's daySelections, while swiping the
 * pager scrolls the strip. Strip and pager indexes differ by the three leading padding days, and
 * everything is wired up in onActivityCreated.
 */
package com.zenlevan.ui.plan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenlevan.IdResources;
import com.zenlevan.data.analytics.AnalyticsManager;
import com.zenlevan.domain.model.DateRange;
import com.zenlevan.domain.model.DayItem;
import com.google.android.material.appbar.AppBarLayout;

import e.j.a.d.g0.h;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import tech.torravel.fitapps_base.ui.base.BaseFragment;

import u.a.b.a.a;

import v.z.t;

public final class PlanFragment extends BaseFragment {
    /**
     * Property references for the four delegated values, in the slot order the getters and
     * observers index: 0 view model, 1 analytics manager, 2 day adapter, 3 pager adapter.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Assigned in onActivityCreated; scrollToDay dereferences it, so scrollToDay must not run
     * before then.
     */
    public DaysLayoutManager daysLayoutManager;
    /**
     * Maps view ids to views found under getView(); created on the first lookup and emptied when
     * the view is destroyed.
     */
    public HashMap findViewCache;
    public final Lazy viewModelDelegate = h.a(new PlanFragment$ViewModelInitializer(this, null, null));
    public final Lazy analyticsManagerDelegate = h.a(new PlanFragment$AnalyticsManagerInitializer(this, null, null));
    public final Lazy dayDataAdapterDelegate = h.a(PlanFragment$DayDataAdapterInitializer.INSTANCE);
    public final Lazy planPagerAdapterDelegate;
    /**
     * True until the first onDaySelected call that finds a non-empty day list; that call scrolls
     * the strip to today.
     */
    public boolean scrollToTodayPending;
    /**
     * Turns a pager page into a strip index by adding the three leading padding days.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener;

    static {
        // The array length and slot order must match the delegatedProperties indexes used
        // elsewhere in the class.
        KProperty[] properties = new KProperty[4];
        PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PlanFragment.class), "viewModel", "getViewModel()Lcom/zenlevan/ui/plan/PlanViewModel;");
        Reflection.property1(viewModelProperty);
        properties[0] = viewModelProperty;
        PropertyReference1Impl analyticsManagerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PlanFragment.class), "analyticsManager",
                "getAnalyticsManager()Lcom/zenlevan/data/analytics/AnalyticsManager;");
        Reflection.property1(analyticsManagerProperty);
        properties[1] = analyticsManagerProperty;
        PropertyReference1Impl dayDataAdapterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PlanFragment.class), "dayDataAdapter",
                "getDayDataAdapter()Lcom/zenlevan/ui/plan/DayDataAdapter;");
        Reflection.property1(dayDataAdapterProperty);
        properties[2] = dayDataAdapterProperty;
        PropertyReference1Impl planPagerAdapterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PlanFragment.class), "planPagerAdapter",
                "getPlanPagerAdapter()Lcom/zenlevan/ui/plan/PlanPagerAdapter;");
        Reflection.property1(planPagerAdapterProperty);
        properties[3] = planPagerAdapterProperty;
        delegatedProperties = properties;
    }

    /**
     * Builds the day list: three inactive days before the plan, every plan day, and three inactive days after it.
     */
    public static final List<DayItem> buildDayItems(PlanFragment fragment, LocalDate fromDate, LocalDate toDate) {
        ArrayList<DayItem> items = new ArrayList<>();
        LocalDate leadingStart = fromDate.minusDays(3L);
        LocalDate leadingEnd = fromDate.minusDays(1L);
        ArrayList<DayItem> leadingDays = new ArrayList<>();
        // From fromDate-3 until fromDate-1 is a count of 2. The loop tests i == count only after
        // adding, so it runs for i = 0, 1 and 2 and adds three days, both ends included.
        long leadingCount = leadingStart.until(leadingEnd, ChronoUnit.DAYS);
        if (0L <= leadingCount) {
            long i = 0L;
            while (true) {
                LocalDate date = leadingStart.plusDays(i);
                leadingDays.add(new DayItem(date, false, false, 4));
                if (i == leadingCount) {
                    break;
                }
                i += 1L;
            }
        }
        items.addAll(leadingDays);
        ArrayList<DayItem> planDays = new ArrayList<>();
        // Both ends are inclusive: for fromDate D and toDate D+4, planCount is 4, so five plan
        // days D..D+4 are added at list indexes 3..7. A toDate before fromDate gives a negative
        // count and no plan days.
        long planCount = fromDate.until(toDate, ChronoUnit.DAYS);
        if (0L <= planCount) {
            long i = 0L;
            while (true) {
                LocalDate date = fromDate.plusDays(i);
                // Plan days pass true where the padding days pass false.
                planDays.add(new DayItem(date, true, false, 4));
                if (i == planCount) {
                    break;
                }
                i += 1L;
            }
        }
        items.addAll(planDays);
        // Three trailing days, toDate+1 through toDate+3, so the example range yields 11 items in
        // all.
        LocalDate trailingStart = toDate.plusDays(1L);
        LocalDate trailingEnd = toDate.plusDays(3L);
        ArrayList<DayItem> trailingDays = new ArrayList<>();
        long trailingCount = trailingStart.until(trailingEnd, ChronoUnit.DAYS);
        if (0L <= trailingCount) {
            long i = 0L;
            while (true) {
                LocalDate date = trailingStart.plusDays(i);
                trailingDays.add(new DayItem(date, false, false, 4));
                if (i == trailingCount) {
                    break;
                }
                i += 1L;
            }
        }
        items.addAll(trailingDays);
        return items;
    }

    public View findCachedViewById(int id) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        // A null stored for an id missing from the view reads the same as a miss, so that id is
        // looked up again on each call.
        View view = (View) findViewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before the view exists, or after it is destroyed, returns null without caching
            // anything.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that views from the destroyed hierarchy are not handed out for the next one.
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Scrolls the day strip so that the given position ends up with three days of margin on the side it moves to.
     */
    public static final void scrollToDay(PlanFragment fragment, int position) {
        // Nothing happens when the position is already the adapter's selected one.
        if (position != fragment.getDayDataAdapter().selection.position) {
            LinearLayoutManager layoutManager = fragment.daysLayoutManager;
            int target;
            // Measures the distance from the first visible item. With first visible 2, position 9
            // gives 7 > 3, so the target is 12. Position 4 gives 2, so the target is 1.
            if (position - layoutManager.findFirstVisibleItemPosition() > 3) {
                target = position + 3;
            } else {
                target = position - 3;
            }
            // Negative targets are skipped: position 1 with a distance of 3 or less gives -2 and
            // no scroll.
            if (target >= 0 && fragment.getDayDataAdapter().getItemCount() >= target) {
                ((RecyclerView) fragment.findCachedViewById(IdResources.rvDays)).smoothScrollToPosition(target);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Context context = requireContext();
        DaysLayoutManager manager = new DaysLayoutManager(context);
        this.daysLayoutManager = manager;
        // Seven visible days are set on the manager before it is attached to the strip further
        // down, then a new layout is requested.
        manager.visibleItemCount = 7;
        manager.requestLayout();
        final class ScrollToDayCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                int position = ((Number) value).intValue();
                PlanFragment.scrollToDay(PlanFragment.this, position);
                return Unit.INSTANCE;
            }

            public ScrollToDayCallback() {
                super(1);
            }
        }
        // The day adapter calls this with a strip position to have the strip scroll there.
        getDayDataAdapter().onScrollRequest = new ScrollToDayCallback();
        final class DaySelectedCallback extends Lambda implements Function2 {
            @Override
            public Object invoke(Object item, Object positionValue) {
                int position = ((Number) positionValue).intValue();
                PlanFragment fragment = PlanFragment.this;
                // On the first selection the strip is moved to today's day
                if (fragment.scrollToTodayPending) {
                    List<DayItem> currentList = fragment.getDayDataAdapter().getCurrentList();
                    // With an empty list, returns before the position is sent on and leaves the
                    // flag set, so the next call tries again.
                    if (currentList.isEmpty()) {
                        return Unit.INSTANCE;
                    }
                    Iterator<DayItem> iterator = currentList.iterator();
                    int todayIndex = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            // When today is not in the list the index is -1, for which scrollToDay
                            // computes a negative target and does not scroll.
                            todayIndex = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(iterator.next().date, LocalDate.now())) {
                            break;
                        }
                        todayIndex++;
                    }
                    PlanFragment.scrollToDay(PlanFragment.this, todayIndex);
                    // Cleared only after a non-empty list was searched, so the jump to today
                    // happens once per fragment instance.
                    PlanFragment.this.scrollToTodayPending = false;
                }
                // Offers the position to the channel; a closed channel rethrows its close cause
                r.a.i2.l.a closed = PlanFragment.this.getViewModel().daySelections.a(Integer.valueOf(position));
                if (closed != null) {
                    Throwable closeCause = closed.a;
                    // A null close cause is replaced with a new r.a.i2.k carrying the message
                    // "Channel was closed".
                    throw sneakyThrow(closeCause == null ? new r.a.i2.k("Channel was closed") : closeCause);
                }
                return Unit.INSTANCE;
            }

            public DaySelectedCallback() {
                super(2);
            }

            /**
             * The cast to T is erased, so any Throwable, checked or not, is thrown without a
             * throws clause; the RuntimeException return type only lets the caller write throw.
             */
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        getDayDataAdapter().onDaySelected = new DaySelectedCallback();
        ((ImageButton) findCachedViewById(IdResources.btnSettings)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                t.a(a.a(PlanFragment.this), net.workout.lose.weight.fitness.fit.coach.R.id.action_plan_to_settings,
                        null, null, null, 14);
            }
        });
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(IdResources.rvDays);
        DaysLayoutManager layoutManager = this.daysLayoutManager;
        // The strip gets its layout manager before its adapter.
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView recyclerView1 = (RecyclerView) findCachedViewById(IdResources.rvDays);
        recyclerView1.setAdapter(getDayDataAdapter());
        ViewPager pager = (ViewPager) findCachedViewById(IdResources.viewPager);
        // The page listener is registered before the adapter is set.
        pager.addOnPageChangeListener(this.pageChangeListener);
        ViewPager pager1 = (ViewPager) findCachedViewById(IdResources.viewPager);
        Lazy pagerAdapterDelegate = this.planPagerAdapterDelegate;
        KProperty property = delegatedProperties[3];
        pager1.setAdapter((PlanPagerAdapter) pagerAdapterDelegate.getValue());
        getViewModel().dateRange.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                DateRange range = (DateRange) value;
                // Each new range rebuilds the whole list, padding included, and submits it to the
                // day adapter.
                List list = PlanFragment.buildDayItems(PlanFragment.this, range.startDate, range.endDate);
                PlanFragment.this.getDayDataAdapter().submitList(list);
            }
        });
        getViewModel().currentPosition.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                Integer position = (Integer) value;
                Lazy pagerAdapterDelegate = PlanFragment.this.planPagerAdapterDelegate;
                KProperty property = PlanFragment.delegatedProperties[3];
                ViewPager pager;
                int item;
                boolean smoothScroll;
                // The pager is filled with the plan days the first time, without animation
                if (((PlanPagerAdapter) pagerAdapterDelegate.getValue()).getCount() == 0) {
                    Lazy pagerAdapterDelegate1 = PlanFragment.this.planPagerAdapterDelegate;
                    KProperty property1 = PlanFragment.delegatedProperties[3];
                    // The pager holds only plan days, so page index equals strip index minus 3.
                    PlanPagerAdapter pagerAdapter = (PlanPagerAdapter) pagerAdapterDelegate1.getValue();
                    // This relies on the day list already holding the range; if it is still empty,
                    // the pager stays empty and the next value takes this branch again.
                    Iterable currentList = PlanFragment.this.getDayDataAdapter().getCurrentList();
                    ArrayList list = new ArrayList<>();
                    for (Object day : currentList) {
                        if (((DayItem) day).isPlanDay) {
                            list.add(day);
                        }
                    }
                    pagerAdapter.days.clear();
                    pagerAdapter.days.addAll(list);
                    pagerAdapter.notifyDataSetChanged();
                    pager = (ViewPager) PlanFragment.this.findCachedViewById(IdResources.viewPager);
                    // Strip position 5 maps to page 2, the third plan day.
                    item = position.intValue() - 3;
                    smoothScroll = false;
                } else {
                    pager = (ViewPager) PlanFragment.this.findCachedViewById(IdResources.viewPager);
                    item = position.intValue() - 3;
                    // Positions after the first fill animate to their page.
                    smoothScroll = true;
                }
                pager.setCurrentItem(item, smoothScroll);
            }
        });
        getViewModel().isLoading.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                Boolean loading = (Boolean) value;
                View view = (ProgressBar) PlanFragment.this.findCachedViewById(IdResources.progressBar);
                // GONE rather than INVISIBLE, so the bar takes no space while not loading.
                view.setVisibility(loading.booleanValue() ? View.VISIBLE : View.GONE);
            }
        });
        h.a(this, getViewModel(), null, 2);
        Lazy analyticsDelegate = analyticsManagerDelegate;
        KProperty analyticsProperty = delegatedProperties[1];
        // Logs the screen-load event with version DEFAULT each time onActivityCreated runs.
        AnalyticsManager analyticsManager = (AnalyticsManager) analyticsDelegate.getValue();
        Map map = Collections.singletonMap("version", "DEFAULT");
        analyticsManager.logEvent("daily_plan__screen__load", map);
    }

    public PlanFragment() {
        // The layout given here must contain every id looked up through findCachedViewById in this
        // class.
        super(net.workout.lose.weight.fitness.fit.coach.R.layout.fragment_plan);
        final class PlanPagerAdapterInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                FragmentManager fragmentManager = PlanFragment.this.getChildFragmentManager();
                // Built with this fragment's child fragment manager rather than the activity's.
                return new PlanPagerAdapter(fragmentManager);
            }

            public PlanPagerAdapterInitializer() {
                super(0);
            }
        }
        planPagerAdapterDelegate = h.a(new PlanPagerAdapterInitializer());
        scrollToTodayPending = true;
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 0, the first plan day, maps to strip index 3.
                PlanFragment.scrollToDay(PlanFragment.this, position + 3);
            }
        };
    }

    @Override
    public void clearFindViewByIdCache() {
        // Same clearing as in onDestroyView.
        HashMap cache = this.findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public final DayDataAdapter getDayDataAdapter() {
        Lazy delegate = this.dayDataAdapterDelegate;
        KProperty property = delegatedProperties[2];
        return (DayDataAdapter) delegate.getValue();
    }

    public final PlanViewModel getViewModel() {
        Lazy delegate = this.viewModelDelegate;
        KProperty property = delegatedProperties[0];
        return (PlanViewModel) delegate.getValue();
    }

    @Override
    public void applyWindowInsets(int left, int top, int right, int bottom) {
        View view = (AppBarLayout) findCachedViewById(IdResources.appBar);
        // Only the top inset is used, as the app bar's top padding; the left, right and bottom
        // insets are ignored and its other padding is kept.
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }
}
