/*
 * Shows four selectable body-zone views and keeps them in step with the user data view model. On
 * setup it attaches ClickListener instances and observes the stored ProblemZonesState to restore
 * the selection. It also logs a screen load event tagged with version A. The continue button is
 * enabled exactly when one or more zone views are selected, and this is re-checked after every
 * toggle and every state update. Views are found through a per-fragment cache, which z() clears
 * through onFragmentStart, so later lookups search the current root view again.
 */
package com.zenlevan.ui.onboarding.problem_zones.a;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenlevan.IdResources;
import com.zenlevan.data.analytics.AnalyticsManager;
import com.zenlevan.domain.model.MuscleZone;
import com.zenlevan.domain.model.ProblemZonesState;
import com.zenlevan.ui.onboarding.BaseOnboardingFragment;
import com.google.android.material.button.MaterialButton;

import e.j.a.d.g0.h;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.workout.lose.weight.fitness.fit.coach.R;

import v.p.t;

import x.f;
import x.q.c.j;

public final class ProblemZonesAFragment extends BaseOnboardingFragment {

    public ProblemZonesAFragment() {
        super(R.layout.fragment_ob_problem_zones_a);
    }

    @Override public int getLayoutId() {
        return R.id.btnBack;
    }

    /**
     * Sets each zone view's selection by mapping its id to a MuscleZone, with tvBreasts standing
     * for CHEST. For zones [ARMS, LEGS], the arms and legs views become selected and the other two
     * unselected, and continue is enabled. An empty list clears all four views and disables
     * continue.
     */
    public static final void syncZoneSelection(ProblemZonesAFragment fragment, List<MuscleZone> zones) {
        List<AppCompatTextView> zoneViews = fragment.getZoneViews();
        for (AppCompatTextView view : zoneViews) {
            MuscleZone zone;
            switch (view.getId()) {
                case R.id.tvArms:
                    zone = MuscleZone.ARMS;
                    break;
                case R.id.tvBelly:
                    zone = MuscleZone.BELLY;
                    break;
                case R.id.tvBreasts:
                    zone = MuscleZone.CHEST;
                    break;
                case R.id.tvLegs:
                    zone = MuscleZone.LEGS;
                    break;
                default:
                    continue;
            }
            view.setSelected(zones.contains(zone));
        }

        MaterialButton btnContinue = (MaterialButton) fragment.findCachedView(IdResources.btnContinue);
        j.a(btnContinue, "btnContinue");

        // Same rule as updateContinueButton: one selected zone view is enough to enable continue.
        boolean hasSelected = false;
        for (AppCompatTextView zoneView : zoneViews) {
            if (zoneView.isSelected()) {
                hasSelected = true;
                break;
            }
        }

        btnContinue.setEnabled(hasSelected);
    }

    /**
     * Returns the four zone views in a fixed order: breasts, arms, legs, belly. That order decides
     * the order of zones saved on continue. Each entry comes from findCachedView, so it is null
     * while the fragment has no root view.
     */
    public final List<AppCompatTextView> getZoneViews() {
        return h.a(new AppCompatTextView[]{
                (AppCompatTextView) findCachedView(IdResources.tvBreasts),
                (AppCompatTextView) findCachedView(IdResources.tvArms),
                (AppCompatTextView) findCachedView(IdResources.tvLegs),
                (AppCompatTextView) findCachedView(IdResources.tvBelly)
        });

    }

    /**
     * Gives each zone view its own toggle listener and wires the back and continue buttons. All of
     * these listeners share this fragment as host.
     */
    @Override public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        for (AppCompatTextView view : getZoneViews()) {
            view.setOnClickListener(new ClickListener(0, this));
        }
        ((AppCompatImageButton) findCachedView(IdResources.btnBack)).setOnClickListener(
                new ClickListener(1, this));

        ((MaterialButton) findCachedView(IdResources.btnContinue)).setOnClickListener(
                new ClickListener(2, this));

        getUserDataViewModel().state.a(s(), new t() {
            @Override
            public void a(Object o) {
                // A null zone list leaves the current view selection as it is. Otherwise the views
                // are overwritten from the stored list.
                List<MuscleZone> selectedZones = ((ProblemZonesState) o).problemZones;
                if (selectedZones != null) {
                    ProblemZonesAFragment.syncZoneSelection(ProblemZonesAFragment.this, selectedZones);
                }
            }
        });

        AnalyticsManager analytics = getAnalyticsManager();
        // The load event carries a single parameter, the version tag.
        Map<String, Object> params = Collections.singletonMap("version", "A");
        j.a(params, "java.util.Collections.si\u2026(pair.first, pair.second)");
        analytics.logEvent("ob_zones__screen__load", params);
    }

    /**
     * Enables continue only when one or more zone views are selected; ClickListener calls this
     * after every toggle.
     */
    public static final void updateContinueButton(ProblemZonesAFragment fragment) {
        MaterialButton btnContinue = (MaterialButton) fragment.findCachedView(IdResources.btnContinue);
        j.a(btnContinue, "btnContinue");

        boolean hasSelected = false;
        for (AppCompatTextView zoneView : fragment.getZoneViews()) {
            if (zoneView.isSelected()) {
                hasSelected = true;
                break;
            }
        }

        btnContinue.setEnabled(hasSelected);
    }

    /**
     * Reads the four selection flags directly and puts them under zones.* keys. The same map is
     * set as user properties and sent with the continue click event, so both carry identical
     * values.
     */
    public static final void logZoneSelections(ProblemZonesAFragment fragment) {
        TextView tvBreasts = (AppCompatTextView) fragment.findCachedView(IdResources.tvBreasts);
        j.a(tvBreasts, "tvBreasts");
        boolean chest = tvBreasts.isSelected();

        TextView tvArms = (AppCompatTextView) fragment.findCachedView(IdResources.tvArms);
        j.a(tvArms, "tvArms");
        boolean arms = tvArms.isSelected();

        TextView tvBelly = (AppCompatTextView) fragment.findCachedView(IdResources.tvBelly);
        j.a(tvBelly, "tvBelly");
        boolean belly = tvBelly.isSelected();

        TextView tvLegs = (AppCompatTextView) fragment.findCachedView(IdResources.tvLegs);
        j.a(tvLegs, "tvLegs");
        boolean legs = tvLegs.isSelected();

        Map<String, Object> params = x.m.e_2.b(new f<>("zones.chest", chest),
                new f<>("zones.arms", arms), new f<>("zones.belly", belly),
                new f<>("zones.legs", legs));
        fragment.getAnalyticsManager().setUserProperties(params);
        fragment.getAnalyticsManager().logEvent("ob_zones__continue__click", params);
    }


    public HashMap viewCache;

    /**
     * After the superclass step, empties the view cache so views found in an earlier layout are
     * not returned later.
     */
    @Override public void z() {
        super.z();
        onFragmentStart();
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
     * Creates the cache on first use and searches the root view L only on a miss. With no root
     * view it returns null and caches nothing. An id that is not found caches null, which reads as
     * a miss, so the next call searches again.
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
