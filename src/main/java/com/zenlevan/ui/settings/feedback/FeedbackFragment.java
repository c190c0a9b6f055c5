/*
 * Feedback screen. The toolbar navigation and the send button each get a ClickListener, types 0
 * and 1, which read state back from this fragment, including viewModel$delegate and the etFeedback
 * view. FeedbackViewModel comes from a delegate set up at field initialisation with no qualifier
 * and no parameters. Views go through findCachedView, whose map is cleared in both onFragmentStart
 * and z(). applyPadding moves the top inset onto the app bar and the bottom inset onto the send
 * button.
 */
package com.zenlevan.ui.settings.feedback;

import android.os.Bundle;
import android.view.View;

import com.zenlevan.IdResources;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import e.j.a.d.g0.h;

import java.util.HashMap;

import net.workout.lose.weight.fitness.fit.coach.R;

import tech.torravel.fitapps_base.ui.base.BaseFragment;

import v.z.t;

import x.d;
import x.q.c.f;
import x.q.c.j;
import x.q.c.r_2;
import x.q.c.w_2;
import x.u.g;

public final class FeedbackFragment extends BaseFragment {

    /**
     * Holds the viewModel descriptor at index 0, which ClickListener also reads.
     */
    public static final g[] properties;
    public static final Companion Companion;
    public HashMap viewCache;

    /**
     * Public because ClickListener reads it directly to reach FeedbackViewModel.
     */
    public final d viewModel$delegate
            = h.a(new FeedbackViewModelProvider(this, null, null));

    static {
        g[] props = new g[1];
        r_2 viewModelProperty = new r_2(w_2.a(FeedbackFragment.class), "viewModel",
                "getViewModel()Lcom/zenlevan/ui/settings/feedback/FeedbackViewModel;");
        w_2.a(viewModelProperty);
        props[0] = viewModelProperty;
        properties = props;
        Companion = new Companion(null);
    }

    @Override
    public void onFragmentStart() {
        // Clears the cached views, so lookups after this call search again.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void a(Bundle savedInstanceState) {
        this.J = true;

        ((MaterialToolbar) this.findCachedView(IdResources.toolbar)).setNavigationIcon(R.drawable.ic_back_arrow);
        // This second lookup of the toolbar is served from the cache filled on the line above.
        MaterialToolbar toolbar = (MaterialToolbar) this.findCachedView(IdResources.toolbar);
        toolbar.setNavigationOnClickListener(new ClickListener(0, this));

        MaterialButton btnSend = (MaterialButton) this.findCachedView(IdResources.btnSend);
        btnSend.setOnClickListener(new ClickListener(1, this));
    }

    // Looks views up in the fragment's root view once and keeps them by id.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View candidate;
        View view = (View) this.viewCache.get(id);
        // A miss searches under L and caches the result; when L is null nothing is stored, so a
        // later call tries again.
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
        // The superclass runs first, then the cache is emptied.
        super.z();
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    // Applies the given insets to the app bar and to the send button's offset.
    @Override
    public void applyPadding(int left, int top, int right, int bottom) {
        View appbar = this.findCachedView(IdResources.appbar);
        j.a(appbar, "appbar");
        // Only the top inset is applied; the left, right and bottom padding keep their current
        // values.
        appbar.setPadding(appbar.getPaddingLeft(), top, appbar.getPaddingRight(), appbar.getPaddingBottom());
        MaterialButton btnSend = (MaterialButton) this.findCachedView(IdResources.btnSend);
        j.a(btnSend, "btnSend");
        // The fourth value handed on is h.c(8) plus the bottom inset, so a bottom inset larger by
        // 20 raises it by 20; the first three slots are null.
        t.a(btnSend, null, null, null, Integer.valueOf(h.c(8) + bottom), 7);
    }

    public FeedbackFragment() {
        super(R.layout.fragment_feedback);
    }

    public static final class Companion {

        public Companion(f $constructor_marker) {
        }
    }
}
