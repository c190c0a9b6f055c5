/*
 * Shows one product from view_purchase_product_14_2 and can add a savings badge against a
 * reference price. It uses the same id-keyed view cache and constructor chain as
 * PurchaseProductV14v1View. bindProductData takes its price from getPeriodPrice() and labels it
 * with the week period name. The tvSave badge appears only when compareWith is given and the
 * product is cheaper.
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

public final class PurchaseProductV14v2View extends LinearLayout {

    public HashMap viewCache;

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

    public PurchaseProductV14v2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.view_purchase_product_14_2, this);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setPadding(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.space_xsmall));
    }

    public final void bindProductData(ProductData productData, Double compareWith) {

        BillingPeriod billingPeriod = productData.billingPeriod;
        double newPrice = productData.getPeriodPrice();

        // The badge is visible only when compareWith is non-null and newPrice is strictly below
        // it. An equal or higher price hides it.
        findCachedView(IdResources.tvSave).setVisibility(compareWith != null && (newPrice < compareWith) ? View.VISIBLE : View.GONE);
        if(compareWith != null) {
            // Percentage saved against compareWith, truncated by the int cast. For example, 5
            // against 7 gives 100 - 71.43 = 28.57, shown as 28. The text is set whenever
            // compareWith is non-null, even when the badge stays hidden and the value is zero or
            // negative.
            double save = 100 - (newPrice / compareWith) * 100;
            ((MaterialTextView) findCachedView(IdResources.tvSave)).setText(getContext().getString(R.string.paywall_save_percent, (int) save));
        }
        // INVISIBLE instead of GONE keeps the trial line's space reserved in the layout when there
        // is no trial.
        findCachedView(IdResources.tvTrial).setVisibility(productData.hasTrial() ? View.VISIBLE : View.INVISIBLE);
        ((MaterialTextView) findCachedView(IdResources.tvTrial)).setText(getContext().getString(R.string.payment_day_free_trial, productData.trialDays));
        ((MaterialTextView) findCachedView(IdResources.tvPeriodDuration)).setText(String.valueOf(billingPeriod.duration));
        ((MaterialTextView) findCachedView(IdResources.tvPeriodTitle)).setText(billingPeriod.periodStrId);
        findCachedView(IdResources.tvThen).setVisibility(productData.hasTrial() ? View.VISIBLE : View.GONE);
        // Uses the fixed week string whatever billingPeriod holds; it appears both in tvPerPeriod
        // and in the trial price suffix.
        String weekPeriodName = getContext().getString(R.string.billing_period_week);
        findCachedView(IdResources.tvPerPeriod).setVisibility(productData.hasTrial() ? View.GONE : View.VISIBLE);
        ((MaterialTextView) findCachedView(IdResources.tvPerPeriod)).setText(getContext().getString(R.string.paywall_period_per, weekPeriodName));
        String price1 = getContext().getString(R.string.paywall_price, productData.currency, newPrice);
        // With a trial, "/" and the week name follow the price, because tvPerPeriod is hidden
        // then.
        final String priceStr = productData.hasTrial() ? price1 + "/" + weekPeriodName : price1;
        ((MaterialTextView) findCachedView(IdResources.tvPrice)).setText(priceStr);
    }

    public PurchaseProductV14v2View(Context context) {
        this(context, null, 0);
    }

    public PurchaseProductV14v2View(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

}
