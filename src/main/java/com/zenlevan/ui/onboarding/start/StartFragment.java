/*
 * Drives the start screen from GDPRViewModel. Its loading value switches between a progress bar
 * and the start button. Once its flow value is non-null, the fragment logs the onboarding start,
 * runs OnFlowLoadedBlock with the flow name and builds an intent for OnBoardingActivity that
 * carries the flow. The view model and the analytics manager are held in fields built from
 * ViewModelFactory and AnalyticsFactory and read through getValue. Views use the same id cache
 * pattern as ProblemZonesAFragment, cleared in z() and onFragmentStart.
 */
package com.zenlevan.ui.onboarding.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.zenlevan.IdResources;
import com.zenlevan.data.analytics.AnalyticsManager;
import com.zenlevan.domain.model.OnboardingFlow;
import com.zenlevan.ui.onboarding.GDPRViewModel;
import com.zenlevan.ui.onboarding.LoadFlowBlock;
import com.zenlevan.ui.onboarding.OnBoardingActivity;
import com.zenlevan.ui.onboarding.flow.OnFlowLoadedBlock;
import com.google.android.material.button.MaterialButton;

import e.j.a.d.g0.h;

import java.util.HashMap;

import net.workout.lose.weight.fitness.fit.coach.R;

import r.a.c1;

import tech.torravel.fitapps_base.ui.base.BaseFragment;

import v.p.t;

import x.q.c.j;
import x.q.c.r_2;
import x.q.c.w_2;
import x.u.g;

/**
 * Start screen: the start button makes the view model load the onboarding flow,
 * which is then handed to {@link OnBoardingActivity}.
 */
public final class StartFragment extends BaseFragment {

    public final x.d viewModel = h.a(
            new ViewModelFactory(this, null, null));
    public final x.d analyticsManager = h.a(
            new AnalyticsFactory(this, null, null));

    public StartFragment() {
        super(R.layout.fragment_start);
    }

    public final GDPRViewModel getViewModel() {
        x.d lazyValue = viewModel;
        g property = propertyDelegates[0];
        return (GDPRViewModel) lazyValue.getValue();
    }

    /**
     * These static accessors let the anonymous observers and the click lambda reach a given
     * fragment's analytics manager and view model.
     */
    public static final AnalyticsManager getAnalytics(StartFragment fragment) {
        x.d lazyValue = fragment.analyticsManager;
        g property = propertyDelegates[1];
        return (AnalyticsManager) lazyValue.getValue();
    }

    public static final GDPRViewModel accessViewModel(StartFragment fragment) {
        return fragment.getViewModel();
    }

    @Override
    public void a(Bundle savedInstanceState) {
        J = true;

        // Lets the rules text scroll inside its own view.
        TextView tvRules = (AppCompatTextView) findCachedView(IdResources.tvRules);
        j.a(tvRules, "tvRules");
        tvRules.setMovementMethod(ScrollingMovementMethod.getInstance());
        ((MaterialButton) findCachedView(IdResources.btnStart)).setOnClickListener(
                (v) -> {
                    // Each click builds a new LoadFlowBlock for the view model and passes it into
                    // the call below.
                    GDPRViewModel startViewModel = StartFragment.accessViewModel(this);
                    c0.a.a.f.a.c.a(startViewModel, null, null, true, new LoadFlowBlock(startViewModel, null), 3, null);
                });

        getViewModel().loading.a(this, new t() {
            @Override
            public void a(Object o) {
                // While loading, the progress bar is VISIBLE (0) and the start button GONE (8).
                // When loading ends they swap, so the button cannot be pressed again during a
                // load.
                Boolean isLoading = (Boolean) o;
                ConstraintLayout rootContainer = (ConstraintLayout) findCachedView(IdResources.rootContainer);
                j.a(rootContainer, "rootContainer");
                v.z.t.a(rootContainer, 0L, null, 3);

                ProgressBar progressBar = (ProgressBar) findCachedView(IdResources.progressBar);
                j.a(progressBar, "progressBar");
                j.a(isLoading, "it");
                progressBar.setVisibility(isLoading.booleanValue() ? 0 : 8);

                MaterialButton btnStart = (MaterialButton) findCachedView(IdResources.btnStart);
                j.a(btnStart, "btnStart");
                btnStart.setVisibility(!isLoading.booleanValue() ? 0 : 8);
            }
        });
        h.a(this, getViewModel(), null, 2);

        getViewModel().flow.a(s(), new t() {
            @Override
            public void a(Object o) {
                OnboardingFlow flow = (OnboardingFlow) o;
                // A null flow is ignored. A non-null flow runs the steps below in order:
                // analytics, OnFlowLoadedBlock, building and passing on the intent, then finishing
                // the activity.
                if (flow != null) {
                    StartFragment.getAnalytics(StartFragment.this).logOnboardingStart();
                    StartFragment startFragment = StartFragment.this;
                    String name = flow.name;
                    h.a(c1.f, null, null, new OnFlowLoadedBlock(startFragment, name, null), 3, null);
                    Fragment fragment = StartFragment.this;
                    OnBoardingActivity.Companion companion = OnBoardingActivity.Companion;
                    Context context = fragment.F();
                    j.a(context, "requireContext()");
                    if(companion == null) {
                        throw null;
                    }
                    // The flow is put under the key arg_flow, so any reader of this intent must
                    // use the same key.
                    Intent intent = new Intent(context, OnBoardingActivity.class).putExtra(
                            "arg_flow", flow);
                    j.a(intent, "Intent(context, OnBoardi\u2026.putExtra(ARG_FLOW, flow)");
                    fragment.a(intent);
                    // When an Activity is attached, it is finished once the intent has been passed
                    // on, so the start screen does not stay behind.
                    Activity activity = StartFragment.this.h();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        });
    }

    // Kotlin property metadata of the two lazily delegated fields
    public static final g[] propertyDelegates;

    static {
        // Index 0 describes viewModel and index 1 describes analyticsManager. getViewModel and
        // getAnalytics read these indices, so the order here must match.
        g[] delegates = new g[2];
        r_2 viewModelProperty = new r_2(w_2.a(StartFragment.class), "viewModel",
                "getViewModel()Lcom/zenlevan/ui/onboarding/GDPRViewModel;");
        w_2.a(viewModelProperty);
        delegates[0] = viewModelProperty;
        r_2 analyticsManagerProperty = new r_2(w_2.a(StartFragment.class), "analyticsManager",
                "getAnalyticsManager()Lcom/zenlevan/data/analytics/AnalyticsManager;");
        w_2.a(analyticsManagerProperty);
        delegates[1] = analyticsManagerProperty;
        propertyDelegates = delegates;
    }

    public HashMap viewCache;

    /**
     * Empties the view cache after the superclass step, which is the same work onFragmentStart
     * does.
     */
    @Override public void z() {
        super.z();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Clears the cache of views looked up by {@link #findCachedView(int)}.
     */
    @Override public void onFragmentStart() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Same caching rule as in ProblemZonesAFragment: the root view L is searched only on a miss, a
     * missing root view gives null without caching, and an id that is not found is searched again
     * on the next call.
     */
    public View findCachedView(int resourceId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View cachedView = (View) viewCache.get(resourceId);
        if (cachedView == null) {
            View rootView = L;
            if (rootView == null) return null;
            cachedView = rootView.findViewById(resourceId);
            viewCache.put(resourceId, cachedView);
        }
        return cachedView;
    }
}
