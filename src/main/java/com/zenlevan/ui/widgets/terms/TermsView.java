/*
 * Inflates the terms links into itself and attaches a LinkClickListener to each link text. The
 * constructor adds the children, then onFinishInflate looks them up through findCachedView and
 * gives the terms, policy and subscription texts indices 0, 1 and 2.
 */
package com.zenlevan.ui.widgets.terms;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.IdResources;

import java.util.HashMap;

import net.workout.lose.weight.fitness.fit.coach.R;

public final class TermsView extends ConstraintLayout {

    public TermsView(Context context) {
        this(context, null, 0);
    }

    public TermsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TermsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Attaches the inflated children directly to this layout, so the ids looked up later are
        // its descendants.
        inflate(context, R.layout.view_terms, this);
    }

    @Override
    public void onFinishInflate() {
        // Android calls this only when the view is inflated from XML, so a TermsView built in code
        // gets no click listeners.
        super.onFinishInflate();
        ((AppCompatTextView) findCachedView(IdResources.tvTerms)).setOnClickListener(new LinkClickListener(0, this));
        ((AppCompatTextView) findCachedView(IdResources.tvPolicy)).setOnClickListener(new LinkClickListener(1, this));
        ((AppCompatTextView) findCachedView(IdResources.tvSubsTerms)).setOnClickListener(new LinkClickListener(2, this));
    }

    public HashMap viewCache;

    // Looks a child view up and caches it by id
    public View findCachedView(int id) {
        // Cached lookups are never invalidated; a missing id is stored as null and searched again
        // next time.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        View result = view;
        if (view == null) {
            result = findViewById(id);
            viewCache.put(id, result);
        }
        return result;
    }
}
