/*
 * Shows one purchasable product as a vertical, horizontally centred block inflated from
 * view_purchase_product. All three constructors end in the three-argument one, which inflates the
 * layout. setData then uses ProductData.hasTrial() to choose between a trial layout and a
 * plain-period layout, and fills in the texts. Child views come through findCachedView, which
 * remembers findViewById results per id in viewCache, so repeated setData calls skip the tree
 * search.
 */
package com.zenlevan.ui.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.zenlevan.IdResources;
import com.google.android.material.textview.MaterialTextView;

import java.util.HashMap;

import net.workout.lose.weight.fitness.fit.coach.R;

import shared.kit.billing.data.model.BillingPeriod;
import shared.kit.billing.data.model.ProductData;

public final class PurchaseProductV14v1View extends LinearLayout {

    public HashMap viewCache;

    /**
     * Returns the child with id i and searches the hierarchy only on the first request for that
     * id. A null result is stored as null, so later get() calls miss again and repeat the search.
     */
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    public PurchaseProductV14v1View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates the layout into this view itself, so the children that findCachedView looks up
        // exist once construction finishes; setData relies on this.
        inflate(context, R.layout.view_purchase_product, this);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Sets only bottom padding, equal to the space_xsmall dimension converted to whole pixels.
        setPadding(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.space_xsmall));
    }

    public final void setData(ProductData productData) {

        BillingPeriod billingPeriod = productData.billingPeriod;
        // With a trial, tvPopular, tvTrial, tvFree and tvThen are shown and tvPeriodDuration,
        // tvPeriodTitle and tvPerPeriod are removed; without a trial the two sets swap. Texts are
        // set even on views that end up GONE.
        findCachedView(IdResources.tvPopular).setVisibility(productData.hasTrial() ? View.VISIBLE : View.GONE);
        findCachedView(IdResources.tvTrial).setVisibility(productData.hasTrial() ? View.VISIBLE : View.GONE);
        ((MaterialTextView) findCachedView(IdResources.tvTrial)).setText(getContext().getString(R.string.paywall_day_trial, productData.trialDays));
        findCachedView(IdResources.tvFree).setVisibility(productData.hasTrial() ? View.VISIBLE : View.GONE);
        findCachedView(IdResources.tvPeriodDuration).setVisibility(productData.hasTrial() ? View.GONE : View.VISIBLE);
        ((MaterialTextView) findCachedView(IdResources.tvPeriodDuration)).setText(String.valueOf(billingPeriod.duration));
        findCachedView(IdResources.tvPeriodTitle).setVisibility(productData.hasTrial() ? View.GONE : View.VISIBLE);
        ((MaterialTextView) findCachedView(IdResources.tvPeriodTitle)).setText(billingPeriod.periodStrId);
        findCachedView(IdResources.tvThen).setVisibility(productData.hasTrial() ? View.VISIBLE : View.GONE);
        double price = productData.price;
        // Resolves the period name once and reuses it in both the per-period text and the trial
        // price suffix.
        String periodName = getContext().getString(billingPeriod.periodStrId);
        findCachedView(IdResources.tvPerPeriod).setVisibility(productData.hasTrial() ? View.GONE : View.VISIBLE);
        // The duration is prefixed only when it is above 1. A duration of 3 gives "3 " followed by
        // the name; a duration of 1 or 0 gives the name alone.
        String periodText = (billingPeriod.duration > 1) ? billingPeriod.duration + " " + periodName : periodName;
        ((MaterialTextView) findCachedView(IdResources.tvPerPeriod)).setText(getContext().getString(R.string.paywall_period_per, periodText));
        String price1 = getContext().getString(R.string.paywall_price, productData.currency, price);
        // With a trial, "/" and the period name are appended, because tvPerPeriod is hidden in
        // that case. Without a trial the price stands alone beside tvPerPeriod.
        final String priceStr = productData.hasTrial() ? price1 + "/" + periodName : price1;
        ((MaterialTextView) findCachedView(IdResources.tvPrice)).setText(priceStr);
    }

    public PurchaseProductV14v1View(Context context) {
        this(context, null, 0);
    }

    public PurchaseProductV14v1View(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

}
