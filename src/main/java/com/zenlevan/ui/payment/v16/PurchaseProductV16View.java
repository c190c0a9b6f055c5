/*
 * Card view that shows one purchasable product on the V16 paywall. The constructor inflates
 * view_purchase_product_16 into the card, looks up nine required children and wraps them in a
 * ViewPurchaseProduct16Binding. If a child is absent it throws a NullPointerException that names
 * the first absent id. bindProduct then fills the binding from a product, an optional offer
 * product that serves as the reference price, and a flag for the title row. Apart from the binding
 * the view holds no state, so each call overwrites the texts and visibilities it sets.
 */
package com.zenlevan.ui.payment.v16;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;

import app.core.databinding.ViewPurchaseProduct16Binding;

import billing.sdk.core.products.model.BillingPeriod;
import billing.sdk.core.products.model.ProductData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import l0.z.e;

import net.workout.lose.weight.fitness.fit.coach.R;

public final class PurchaseProductV16View extends MaterialCardView {
    public static final int DEFAULT_STYLE = 0;
    /**
     * Set once in the constructor and used by every bindProduct call afterwards.
     */
    public final ViewPurchaseProduct16Binding binding;

    public PurchaseProductV16View(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_STYLE);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is attached as children of this card, so the lookups below search the
        // inflated views.
        LayoutInflater.from(context).inflate(R.layout.view_purchase_product_16, this);
        // Look up every child view, remembering the id of the one being looked up so a missing one can be reported
        int missingId = R.id.offerBackground;
        // Lookups run in a fixed order and stop at the first null. If tvOffer and tvTitle were
        // both absent, the message would name tvOffer.
        View offerBackgroundView = findViewById(R.id.offerBackground);
        if (offerBackgroundView != null) {
            missingId = R.id.priceFlow;
            // Each view must also have the type it is cast to (Flow here, MaterialTextView below),
            // or a ClassCastException is thrown instead.
            Flow priceFlowView = (Flow) findViewById(R.id.priceFlow);
            if (priceFlowView != null) {
                missingId = R.id.tvBilledPeriod;
                MaterialTextView billedPeriodView = (MaterialTextView) findViewById(R.id.tvBilledPeriod);
                if (billedPeriodView != null) {
                    missingId = R.id.tvOffer;
                    MaterialTextView offerView = (MaterialTextView) findViewById(R.id.tvOffer);
                    if (offerView != null) {
                        missingId = R.id.tvOldPrice;
                        MaterialTextView oldPriceView = (MaterialTextView) findViewById(R.id.tvOldPrice);
                        if (oldPriceView != null) {
                            missingId = R.id.tvPeriodTitle;
                            MaterialTextView periodTitleView = (MaterialTextView) findViewById(R.id.tvPeriodTitle);
                            if (periodTitleView != null) {
                                missingId = R.id.tvPrice;
                                MaterialTextView priceView = (MaterialTextView) findViewById(R.id.tvPrice);
                                if (priceView != null) {
                                    missingId = R.id.tvTitle;
                                    MaterialTextView titleView = (MaterialTextView) findViewById(R.id.tvTitle);
                                    if (titleView != null) {
                                        missingId = R.id.tvTrial;
                                        MaterialTextView trialView = (MaterialTextView) findViewById(R.id.tvTrial);
                                        if (trialView != null) {
                                            // Reached only when all nine lookups succeeded. The
                                            // constructor returns from here and never reaches the
                                            // throw below.
                                            ViewPurchaseProduct16Binding bind = new ViewPurchaseProduct16Binding(this,
                                                    offerBackgroundView, priceFlowView, billedPeriodView, offerView,
                                                    oldPriceView, periodTitleView, priceView, titleView, trialView);
                                            Intrinsics.checkNotNullExpressionValue(bind, "ViewPurchaseProduct16Bin\u2026ater.from(context), this)");
                                            this.binding = bind;
                                            TextView tvOldPrice = bind.tvOldPrice;
                                            Intrinsics.checkNotNullExpressionValue(tvOldPrice, "binding.tvOldPrice");
                                            TextView tvOldPrice2 = bind.tvOldPrice;
                                            Intrinsics.checkNotNullExpressionValue(tvOldPrice2, "binding.tvOldPrice");
                                            // ORing in 16, which is Paint.STRIKE_THRU_TEXT_FLAG,
                                            // strikes the old price through and keeps the paint
                                            // flags already set.
                                            tvOldPrice.setPaintFlags(tvOldPrice2.getPaintFlags() | 16);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id assigned just before the failing lookup, and getResourceName
        // turns it into a readable name for the message.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * productData must be non-null, while offerProduct may be null, meaning no offer. The period
     * title, price, trial and billed-period texts come from product; the old price and the offer
     * percentage come only from offerProduct.
     */
    public final void bindProduct(ProductData product, ProductData offerProduct, boolean showTitle) {
        Intrinsics.checkNotNullParameter(product, "productData");
        BillingPeriod billingPeriod = product.billingPeriod;
        ViewPurchaseProduct16Binding bindView = this.binding;
        TextView tvPeriodTitle = bindView.tvPeriodTitle;
        Intrinsics.checkNotNullExpressionValue(tvPeriodTitle, "tvPeriodTitle");
        String string = getResources().getString(billingPeriod.periodStrId);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(billingPeriod.periodStrId)");
        // For a period with periodDuration 3, the text is "3 " followed by e.a applied to the
        // period string.
        tvPeriodTitle.setText(billingPeriod.periodDuration + " " + e.a(string));
        String string2 = getContext().getString(R.string.paywall_price_with_space, product.currency, Double.valueOf(product.price));
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(\n     …tData.price\n            )");
        TextView tvPrice = bindView.tvPrice;
        Intrinsics.checkNotNullExpressionValue(tvPrice, "tvPrice");
        tvPrice.setText(string2);
        TextView tvTrial = bindView.tvTrial;
        Intrinsics.checkNotNullExpressionValue(tvTrial, "tvTrial");
        // With no trial the text is set to an empty string, which clears text left by an earlier
        // bind.
        tvTrial.setText(product.hasTrial() ? getResources().getString(R.string.payment_day_free_trial, Integer.valueOf(product.trialDays)) : "");
        // z is true when there is no offer. It sets the offer background and the offer label
        // together, both GONE or both VISIBLE.
        boolean z = offerProduct == null;
        View offerBackground = bindView.offerBackground;
        Intrinsics.checkNotNullExpressionValue(offerBackground, "offerBackground");
        offerBackground.setVisibility(z ? 8 : 0);
        View tvOffer = bindView.tvOffer;
        Intrinsics.checkNotNullExpressionValue(tvOffer, "tvOffer");
        tvOffer.setVisibility(z ? 8 : 0);
        View tvTitle = bindView.tvTitle;
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        tvTitle.setVisibility(showTitle ? 0 : 8);
        String string3 = getContext().getString(billingPeriod.billedPeriodStrId);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(billingPeriod.billedPeriodStrId)");
        TextView tvBilledPeriod = bindView.tvBilledPeriod;
        Intrinsics.checkNotNullExpressionValue(tvBilledPeriod, "tvBilledPeriod");
        // The billedPeriodStrId string is passed as the argument of billed_period_title.
        tvBilledPeriod.setText(getContext().getString(R.string.billed_period_title, string3));
        if (offerProduct != null) {
            String string4 = getContext().getString(R.string.paywall_price_with_space, offerProduct.currency, Double.valueOf(offerProduct.price));
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri…e, it.currency, it.price)");
            TextView tvOldPrice = bindView.tvOldPrice;
            Intrinsics.checkNotNullExpressionValue(tvOldPrice, "tvOldPrice");
            tvOldPrice.setText(string4);
            // Example: a price of 30 against an offer price of 60 gives 1 - 0.5 = 0.5, times 100
            // is 50, truncated to int 50, then times -1, so -50 goes to paywall_offer. A price of
            // 90 against 60 gives positive 50.
            int discountPercent = ((int) ((1.0f - (product.price / offerProduct.price)) * ((float) 100))) * -1;
            TextView tvOffer2 = bindView.tvOffer;
            Intrinsics.checkNotNullExpressionValue(tvOffer2, "tvOffer");
            tvOffer2.setText(getResources().getString(R.string.paywall_offer, Integer.valueOf(discountPercent)));
        }
    }
}
