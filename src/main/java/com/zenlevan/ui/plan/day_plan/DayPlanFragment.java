/*
 * Shows one day's workouts as a list. The fragment attaches a UserWorkoutAdapter to rvWorkouts,
 * observes the view model's workouts and isLoading values, and navigates to a workout detail
 * screen when an item is clicked. The view model and adapter sit in delegates built in the
 * constructor and are read through their getters. The view model gets the serializable arg_date
 * argument as its only parameter through ArgumentsProvider. Views are fetched through
 * findCachedView, whose map fills on first lookup and is emptied in z(), so lookups after z()
 * search the views again.
 */
package com.zenlevan.ui.plan.day_plan;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevan.IdResources;
import com.zenlevan.data.model.WorkoutTypeModel;
import com.zenlevan.ui.common.decoration.SpaceItemDecoration;
import com.zenlevan.ui.plan.UserWorkoutAdapter;

import e.j.a.d.g0.h;

import java.util.HashMap;
import java.util.List;

import net.workout.lose.weight.fitness.fit.coach.R;

import u.a.b.a.a;

import x.d;
import x.f;
import x.l;
import x.q.c.j;
import x.q.c.k;
import x.q.c.r_2;
import x.q.c.w_2;
import x.u.g;

public final class DayPlanFragment extends Fragment {

    /**
     * Delegates built in the constructor; getValue() on them yields the view model and the
     * adapter, read through getViewModel and getUserWorkoutAdapter.
     */
    public final d viewModel;
    public final d userWorkoutAdapter;
    /**
     * Maps view id to found view; stays null until the first findCachedView call and is cleared in
     * z().
     */
    public HashMap viewCache;

    /**
     * Descriptors in the order viewModel then userWorkoutAdapter, matching the indexes 0 and 1
     * used by the two getters.
     */
    public static final g[] properties;
    public static final Companion Companion;

    static {
        g[] props = new g[2];
        r_2 viewModelProperty = new r_2(w_2.a(DayPlanFragment.class), "viewModel",
                "getViewModel()Lcom/zenlevan/ui/plan/day_plan/DayPlanViewModel;");
        w_2.a(viewModelProperty);
        props[0] = viewModelProperty;
        r_2 adapterProperty = new r_2(w_2.a(DayPlanFragment.class), "userWorkoutAdapter",
                "getUserWorkoutAdapter()Lcom/zenlevan/ui/plan/UserWorkoutAdapter;");
        w_2.a(adapterProperty);
        props[1] = adapterProperty;
        properties = props;
        Companion = new Companion(null);
    }

    public final UserWorkoutAdapter getUserWorkoutAdapter() {
        d userWorkoutAdapterDelegate = this.userWorkoutAdapter;
        g property = properties[1];
        return (UserWorkoutAdapter) userWorkoutAdapterDelegate.getValue();
    }

    public final DayPlanViewModel getViewModel() {
        d viewModelDelegate = this.viewModel;
        g property = properties[0];
        return (DayPlanViewModel) viewModelDelegate.getValue();
    }

    @Override
    public void a(Bundle savedInstanceState) {
        this.J = true;
        // Medium spacing converted to whole pixels and given to SpaceItemDecoration.
        int spaceMedium = this.p().getDimensionPixelOffset(R.dimen.space_medium);
        RecyclerView rvWorkouts = (RecyclerView) this.findCachedView(IdResources.rvWorkouts);
        j.a(rvWorkouts, "rvWorkouts");
        rvWorkouts.setAdapter(this.getUserWorkoutAdapter());
        ((RecyclerView) this.findCachedView(IdResources.rvWorkouts)).addItemDecoration(new SpaceItemDecoration(spaceMedium));

        // Opens the workout detail screen for the clicked workout type.
        final class WorkoutClickHandler extends k implements x.q.b.b {
            @Override
            public Object b(Object workoutType) {
                return this.invoke((WorkoutTypeModel) workoutType);
            }

            /**
             * Copies id, name, image URL and total time into four keyed pairs, builds a Bundle
             * from them and navigates with action_plan_to_workout_detail carrying that bundle.
             */
            public final l invoke(WorkoutTypeModel it) {
                int workoutTypeId = it.id;
                String workoutTypeName = it.name;
                String workoutImgUrl = it.imgUrl;
                int workoutTotalTime = it.totalTime;
                f[] pairs = new f[4];
                pairs[0] = new f<>("arg_workout_type_id", workoutTypeId);
                pairs[1] = new f<>("arg_workout_type_name", workoutTypeName);
                pairs[2] = new f<>("arg_workout_img_url", workoutImgUrl);
                pairs[3] = new f<>("arg_workout_total_time", workoutTotalTime);
                Bundle args = a.a(pairs);
                int actionId = R.id.action_plan_to_workout_detail;
                v.z.t.a(a.a(DayPlanFragment.this), actionId, args, null, null, 12);
                return l.a;
            }

            public WorkoutClickHandler() {
                super(1);
            }
        }
        // Set after the adapter is attached, replacing any earlier onItemClick on that adapter.
        this.getUserWorkoutAdapter().onItemClick = new WorkoutClickHandler();
        this.getViewModel().workouts.a(this.s(), new v.p.t() {
            @Override
            public void a(Object o) {
                List it = (List) o;
                LinearLayout llEmpty = (LinearLayout) DayPlanFragment.this.findCachedView(IdResources.llEmpty);
                j.a(llEmpty, "llEmpty");
                boolean isEmpty = it.isEmpty();
                byte visible = 0;
                // Example: an empty list gives llEmpty 0 (VISIBLE) and rvWorkouts 8 (GONE); a list
                // of three items gives llEmpty 8 and rvWorkouts 0, so exactly one of the two is
                // shown.
                int visibility = isEmpty ? visible : 8;
                llEmpty.setVisibility(visibility);
                RecyclerView rvWorkouts = (RecyclerView) DayPlanFragment.this.findCachedView(IdResources.rvWorkouts);
                j.a(rvWorkouts, "rvWorkouts");
                j.a(it, "it");
                visibility = !it.isEmpty() ? visible : 8;
                rvWorkouts.setVisibility(visibility);
                // The list reaches the adapter on every emission, including an empty one.
                DayPlanFragment.this.getUserWorkoutAdapter().a(it);
            }
        });
        this.getViewModel().isLoading.a(this.s(), new v.p.t() {
            @Override
            public void a(Object o) {
                Boolean it = (Boolean) o;
                ProgressBar progressBar = (ProgressBar) DayPlanFragment.this.findCachedView(IdResources.progressBar);
                j.a(progressBar, "progressBar");
                // true shows the progress bar with 0, false removes it with 8.
                progressBar.setVisibility(it.booleanValue() ? 0 : 8);
            }
        });
        h.a(this, this.getViewModel(), null, 2);
    }

    // Looks views up in the fragment's root view once and keeps them by id.
    public View findCachedView(int id) {
        // The map is created on first use rather than at construction.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View candidate;
        View view = (View) this.viewCache.get(id);
        // On a miss the id is searched under L and the result is cached even if it is null; a
        // cached null still reads as a miss, so that id is searched again next time, and when L is
        // null nothing is cached at all.
        if (view == null) {
            candidate = this.L;
            if (candidate != null) {
                candidate = candidate.findViewById(id);
                this.viewCache.put(id, candidate);
                view = candidate;
            } else {
                view = null;
            }
        }

        candidate = view;
        return candidate;
    }

    @Override
    public void z() {
        // Emptying the cache drops the held views, so later lookups search afresh.
        this.J = true;
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public DayPlanFragment() {
        super(R.layout.fragment_day_plan);
        // ArgumentsProvider is the parameters source, which is how arg_date reaches
        // DayPlanViewModel.
        ArgumentsProvider argumentsProvider = new ArgumentsProvider();
        this.viewModel = h.a(new DayPlanViewModelProvider(this, null, argumentsProvider));
        this.userWorkoutAdapter = h.a(UserWorkoutAdapterProvider.INSTANCE);
    }

    // Passes the plan date from the fragment arguments as the view model's parameters.
    final class ArgumentsProvider extends k implements x.q.b.a {
        @Override
        public Object invoke() {
            Object[] parameters = new Object[1];
            Bundle arguments = DayPlanFragment.this.k_3;
            // With no arguments Bundle or no arg_date entry, the single parameter is null.
            parameters[0] = arguments != null ? arguments.getSerializable("arg_date") : null;
            return h.c(parameters);
        }

        ArgumentsProvider() {
            super(0);
        }
    }

    public static final class Companion {

        public Companion(x.q.c.f $constructor_marker) {
        }
    }
}
