/*
 * Hosts the rate-us screen. Setup in a(Bundle) sets the toolbar back arrow and the continue button
 * to RateUsClickListener with action codes 0 and 1, and makes any rating change enable the
 * continue button. Views are fetched through _$_findCachedViewById, which caches lookups in a map
 * keyed by view id. onDestroyView and _$_clearFindViewByIdCache empty that map, so views from a
 * destroyed layout are not handed out later.
 */
package com.zenlevan.ui.settings.rate;

import android.os.Bundle;
import android.view.View;

import com.zenlevan.IdResources;
import com.zenlevan.ui.widgets.rating_bar.CustomRatingBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import e.j.a.d.g0.h;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.workout.lose.weight.fitness.fit.coach.R;

import tech.torravel.fitapps_base.ui.base.BaseFragment;

import v.z.t;

public final class RateUsFragment extends BaseFragment {
    /**
     * Created lazily on the first lookup and null until then.
     */
    public HashMap _$_findViewCache;

    @Override
    public void a(Bundle bundle) {
        this.J = true;
        ((MaterialToolbar) _$_findCachedViewById(IdResources.toolbar)).setNavigationIcon(R.drawable.ic_back_arrow);
        ((MaterialToolbar) _$_findCachedViewById(IdResources.toolbar)).setNavigationOnClickListener(new RateUsClickListener(0, this));
        ((CustomRatingBar) _$_findCachedViewById(IdResources.rbRateUs)).setRatingChangeListener(new RatingChangeListener());
        ((MaterialButton) _$_findCachedViewById(IdResources.btnContinue)).setOnClickListener(new RateUsClickListener(1, this));
    }

    @Override
    public void applyPadding(int left, int top, int right, int bottom) {
        // Only the top inset is applied to the app bar; its own left, right and bottom padding are
        // kept.
        AppBarLayout appBarLayout = (AppBarLayout) _$_findCachedViewById(IdResources.appBar);
        appBarLayout.setPadding(appBarLayout.getPaddingLeft(), top, appBarLayout.getPaddingRight(), appBarLayout.getPaddingBottom());
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(IdResources.btnContinue);
        // Only the bottom padding is updated; the mask 7 leaves left, top and right unchanged.
        t.a(materialButton, null, null, null, Integer.valueOf(h.c(8) + bottom), 7);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public RateUsFragment() {
        super(R.layout.fragment_rate_us);
    }

    /** Enables the continue button once a rating has been chosen. */
    public final class RatingChangeListener extends Lambda implements Function1 {
        public RatingChangeListener() {
            super(1);
        }

        /**
         * The button is enabled whatever the new value is, and nothing in this class disables it
         * again.
         */
        @Override
        public Object invoke(Object obj) {
            ((Number) obj).intValue();
            ((MaterialButton) RateUsFragment.this._$_findCachedViewById(IdResources.btnContinue)).setEnabled(true);
            return Unit.INSTANCE;
        }
    }

    /**
     * A cached null counts as a miss, so an id absent from the layout is searched again on each
     * call. When L is null the method returns null and caches nothing.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.L;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
