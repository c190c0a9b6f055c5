/*
 * Card view for one product on the V17 paywall, showing its price restated per a chosen target
 * billing period. The constructor inflates view_purchase_product_17 into the card and gathers
 * seven required children into a ViewPurchaseProduct17Binding. If a child is absent it throws a
 * NullPointerException naming the first absent id. bindProduct takes the target period, the
 * product being sold, an optional offer product whose price is shown struck through, and a flag
 * for the title row.
 */
package com.zenlevan.ui.payment.v17;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.core.databinding.ViewPurchaseProduct17Binding;

import billing.sdk.core.products.model.BillingPeriod;
import billing.sdk.core.products.model.ProductData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import l0.z.e;

import net.workout.lose.weight.fitness.fit.coach.R;

public final class PurchaseProductV17View extends MaterialCardView {
    public static final int DEFAULT_STYLE = 0;
    /**
     * Assigned once in the constructor and read by every bindProduct call.
     */
    public final ViewPurchaseProduct17Binding binding;

    public PurchaseProductV17View(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_STYLE);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.view_purchase_product_17, this);
        // Look up every child view, remembering the id of the one being looked up so a missing one can be reported
        int missingId = R.id.offerBackground;
        // The lookup order decides which id the error names. If tvOffer and tvTitle are both
        // absent, tvOffer is reported.
        View offerBackgroundView = findViewById(R.id.offerBackground);
        if (offerBackgroundView != null) {
            missingId = R.id.tvBilledPeriod;
            MaterialTextView billedPeriodView = (MaterialTextView) findViewById(R.id.tvBilledPeriod);
            if (billedPeriodView != null) {
                missingId = R.id.tvOffer;
                MaterialTextView offerView = (MaterialTextView) findViewById(R.id.tvOffer);
                if (offerView != null) {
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
                                    // Reached only when all seven views were found. No paint flags
                                    // are set here; the struck-through price is built as a span in
                                    // bindProduct.
                                    ViewPurchaseProduct17Binding bind = new ViewPurchaseProduct17Binding(this,
                                            offerBackgroundView, billedPeriodView, offerView, periodTitleView,
                                            priceView, titleView, trialView);
                                    Intrinsics.checkNotNullExpressionValue(bind, "ViewPurchaseProduct17Bin\u2026ater.from(context), this)");
                                    this.binding = bind;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id assigned just before the failing lookup.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * targetBP and firstProduct must be non-null, while offerProduct may be null. targetBP only
     * changes how the main price is restated. The period title, the billed-period line and the
     * trial use firstProduct's own billing period.
     */
    public final void bindProduct(BillingPeriod targetBP, ProductData firstProduct, ProductData offerProduct, boolean showTitle) {
        Intrinsics.checkNotNullParameter(targetBP, "targetBP");
        Intrinsics.checkNotNullParameter(firstProduct, "firstProduct");
        ViewPurchaseProduct17Binding bindView = this.binding;
        View tvTitle = bindView.tvTitle;
        Intrinsics.checkNotNullExpressionValue(tvTitle, "binding.tvTitle");
        tvTitle.setVisibility(showTitle ? 0 : 8);
        BillingPeriod firstBP = firstProduct.billingPeriod;
        TextView tvPeriodTitle = bindView.tvPeriodTitle;
        Intrinsics.checkNotNullExpressionValue(tvPeriodTitle, "binding.tvPeriodTitle");
        String string = getResources().getString(firstBP.periodStrId);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(firstBP.periodStrId)");
        // The title always names firstProduct's own period, for example "12 " plus e.a of the
        // period string when periodDuration is 12.
        tvPeriodTitle.setText(firstBP.periodDuration + " " + e.a(string));
        // A duration of 1 leaves out the number, so the text is just the period name; a duration
        // of 3 gives "3 " followed by the name.
        String periodText = targetBP.periodDuration == 1 ? getResources().getString(targetBP.periodStrId) : targetBP.periodDuration + " " + getResources().getString(targetBP.periodStrId);
        Intrinsics.checkNotNullExpressionValue(periodText, "if (targetBP.periodDurat….periodStrId)}\"\n        }");
        // Price shown per target period: the first period uses the product's unit price, the next four split the full price
        int ordinal = targetBP.ordinal();
        double computedPrice = 0.0d;
        // Ordinals above 4 use the full price. For ordinals 1 to 4, integer division counts the
        // target periods that fit in the product's period. totalLength 12 over 3 is 4, so a price
        // of 40 shows as 10, and 12 over 5 truncates to 2. A longer target gives unitCount 0, so
        // the price stays 0.0.
        if (!(ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 3 || ordinal == 4)) {
            computedPrice = firstProduct.price;
        } else if (ordinal != 0) {
            int unitCount = firstProduct.billingPeriod.totalLength / targetBP.totalLength;
            if (unitCount > 0) {
                computedPrice = firstProduct.price / ((double) unitCount);
            }
        } else {
            // Ordinal 0 takes getUnitPrice from the product instead of dividing.
            computedPrice = firstProduct.getUnitPrice();
        }
        String priceText = getContext().getString(R.string.paywall_price_with_space, firstProduct.currency, Double.valueOf(computedPrice));
        Intrinsics.checkNotNullExpressionValue(priceText, "context.getString(R.stri… product.currency, price)");
        TextView tvPrice = bindView.tvPrice;
        Intrinsics.checkNotNullExpressionValue(tvPrice, "binding.tvPrice");
        // paywall_price_v15 receives the formatted price first and the period text second.
        tvPrice.setText(getResources().getString(R.string.paywall_price_v15, priceText, periodText));
        BillingPeriod billingPeriod = firstProduct.billingPeriod;
        String productStr = getContext().getString(billingPeriod.billedPeriodStrId);
        Intrinsics.checkNotNullExpressionValue(productStr, "context.getString(billingPeriod.billedPeriodStrId)");
        String periodTitle = getContext().getString(R.string.billed_period_title, productStr);
        Intrinsics.checkNotNullExpressionValue(periodTitle, "context.getString(R.stri…period_title, productStr)");
        // When the product's period is the target period, the line is e.a of the billed-period
        // title. Otherwise it is the full formatted price, then " - ", then that title.
        String string2 = billingPeriod == targetBP ? e.a(periodTitle) : getContext().getString(R.string.paywall_price_with_space, firstProduct.currency, Double.valueOf(firstProduct.price)) + " - " + periodTitle;
        TextView tvBilledPeriod = bindView.tvBilledPeriod;
        Intrinsics.checkNotNullExpressionValue(tvBilledPeriod, "binding.tvBilledPeriod");
        tvBilledPeriod.setText(string2);
        TextView tvTrial = bindView.tvTrial;
        Intrinsics.checkNotNullExpressionValue(tvTrial, "binding.tvTrial");
        // This trial text is replaced below whenever an offer product is present.
        tvTrial.setText(firstProduct.hasTrial() ? getResources().getString(R.string.payment_day_free_trial, Integer.valueOf(firstProduct.trialDays)) : "");
        if (offerProduct != null) {
            View offerBackground = bindView.offerBackground;
            Intrinsics.checkNotNullExpressionValue(offerBackground, "binding.offerBackground");
            offerBackground.setVisibility(0);
            View tvOffer = bindView.tvOffer;
            Intrinsics.checkNotNullExpressionValue(tvOffer, "binding.tvOffer");
            tvOffer.setVisibility(0);
            String priceStr = getContext().getString(R.string.paywall_price_with_space, offerProduct.currency, Double.valueOf(offerProduct.price));
            Intrinsics.checkNotNullExpressionValue(priceStr, "context.getString(R.stri…e, it.currency, it.price)");
            SpannableString spanPrice = new SpannableString(priceStr);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the strikethrough covers the whole
            // formatted offer price.
            spanPrice.setSpan(new StrikethroughSpan(), 0, spanPrice.length(), 33);
            TextView tvTrial2 = bindView.tvTrial;
            Intrinsics.checkNotNullExpressionValue(tvTrial2, "binding.tvTrial");
            // The struck-through offer price goes into tvTrial and replaces the trial text written
            // above.
            tvTrial2.setText(spanPrice);
            // Example: a price of 30 against an offer price of 60 gives 100 - 50 = 50, and 20
            // against 30 gives 100 - 66.67, truncated to 33. Unlike PurchaseProductV16View, the
            // result is not negated.
            int discountPercent = (int) (((double) 100) - ((firstProduct.price / offerProduct.price) * ((double) 100)));
            TextView tvOffer2 = bindView.tvOffer;
            Intrinsics.checkNotNullExpressionValue(tvOffer2, "binding.tvOffer");
            tvOffer2.setText(getResources().getString(R.string.paywall_offer, Integer.valueOf(discountPercent)));
        }
    }
}
