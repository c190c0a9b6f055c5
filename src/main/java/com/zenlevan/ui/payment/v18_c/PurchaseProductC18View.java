/*
 * Renders one selectable product card of a paywall. The constructor inflates the card layout,
 * gathers every required child into a binding and styles the card background. bindProduct then
 * fills the card for one product measured against the whole product list. It ranks the list with
 * UnitPriceComparator and compares the product with the last ranked entry. Rank 0 gets a savings
 * badge, larger text and a stored discount that getDiscount returns; rank 1 gets a badge only for
 * a positive saving; rank 2 gets its price block rearranged. formatPrice builds the price strings
 * with the currency symbol and cents drawn at a fixed dp size.
 */
package com.zenlevan.ui.payment.v18_c;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.appcore.billing.data.model.InAppPeriod;
import com.appcore.billing.data.model.InAppProduct;
import com.zenlevan.databinding.ViewPurchaseProduct18Binding;

import j0.a.a.c.a;

import java.text.NumberFormat;
import java.util.Comparator;
import java.util.Currency;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import l0.z.e;

import net.workout.lose.weight.fitness.fit.coach.R;

public final class PurchaseProductC18View extends LinearLayout {
    public final ViewPurchaseProduct18Binding binding;
    /**
     * Whole-percent saving, set only when the card is bound at rank 0; it stays 0 otherwise.
     */
    public int discount;
    /**
     * Set to true only in the rank 0 branch of bindProduct.
     */
    public boolean isPrimary;

    private final void setUpBillingInfo(InAppProduct billingProduct) {
        CharSequence billingPrice;
        // With a trial, the billing line names the free days instead of a price; otherwise the
        // price is formatted with its symbol and cents at 7 dp.
        if (billingProduct.hasTrial()) {
            billingPrice = getContext().getString(R.string.payment_day_free_trial, Integer.valueOf(billingProduct.trialDaysCount));
            Intrinsics.checkNotNullExpressionValue(billingPrice, "context.getString(R.stri…oductData.trialDaysCount)");
        } else {
            billingPrice = formatPrice(billingProduct.price, billingProduct.currencyCode, 7);
        }
        String billedPeriod = getContext().getString(billingProduct.period.billedPeriodStrId);
        Intrinsics.checkNotNullExpressionValue(billedPeriod, "context.getString(inAppP…Period.billedPeriodStrId)");
        // getString returns a plain String, so the price, which may carry spans, is inserted
        // afterwards in place of the literal PLACEHOLDER passed here as the first argument.
        String billingInfo = getContext().getString(R.string.paywall_price_billed_per, "PLACEHOLDER", billedPeriod);
        Intrinsics.checkNotNullExpressionValue(billingInfo, "context.getString(R.stri…laceholder, billedPeriod)");
        TextView textView = this.binding.txtBilledPeriodInfo;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.txtBilledPeriodInfo");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(billingInfo);
        // Swap the placeholder for the styled price
        int placeholderIndex = e.l(billingInfo, "PLACEHOLDER", 0, false, 6);
        // 11 is the length of PLACEHOLDER, so exactly that word is replaced; the format string
        // must put the first argument into the text for the index to point at it.
        spannableStringBuilder.replace(placeholderIndex, placeholderIndex + 11, billingPrice);
        textView.setText(spannableStringBuilder);
    }

    /**
     * products must be non-empty, because its last ranked entry is the reference, and it should
     * contain product; when product is absent, indexOf gives -1 and no rank-specific styling is
     * applied.
     */
    public final void bindProduct(InAppProduct product, List<InAppProduct> products) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(products, "products");
        InAppPeriod period = product.period;
        // sortedWith returns a new list and leaves the caller's list in its own order; the
        // product's position in the new list is its rank.
        List sortedProducts = CollectionsKt.sortedWith(products, new UnitPriceComparator<>());
        int indexOf = sortedProducts.indexOf(product);
        ViewPurchaseProduct18Binding views = this.binding;
        TextView periodDurationView = views.txtPeriodDuration;
        Intrinsics.checkNotNullExpressionValue(periodDurationView, "txtPeriodDuration");
        int ordinal = period.ordinal();
        // Only ordinal 4 shows the fixed text 12; every other ordinal, including the nested 1 to 3
        // cases, shows period.count.
        periodDurationView.setText(ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? String.valueOf(period.count) : "12" : String.valueOf(period.count) : String.valueOf(period.count) : String.valueOf(period.count));
        TextView periodTitleView = views.txtPeriodTitle;
        Intrinsics.checkNotNullExpressionValue(periodTitleView, "txtPeriodTitle");
        int ordinal2 = period.ordinal();
        // Ordinal 1 uses the singular month string, ordinals 2 to 4 use the plural months string,
        // and any other ordinal uses the period's own string.
        periodTitleView.setText(ordinal2 != 1 ? (ordinal2 == 2 || ordinal2 == 3 || ordinal2 == 4) ? getContext().getString(R.string.billing_period_months) : getContext().getString(period.periodStrId) : getContext().getString(R.string.billing_period_month));
        // The last ranked product is the reference for the old price, the shown period and the
        // saving; CollectionsKt.last throws NoSuchElementException on an empty list.
        InAppProduct product0 = (InAppProduct) CollectionsKt.last(sortedProducts);
        // Price of this product scaled to the period of the last product
        double price = product.price / product.period.length * product0.period.length;
        // For example, a product priced 30 with period length 3 against a reference of length 1
        // shows 30 / 3 * 1 = 10, with the reference's own price beside it as the old price.
        TextView oldPriceView = views.txtOldPrice;
        Intrinsics.checkNotNullExpressionValue(oldPriceView, "binding.txtOldPrice");
        oldPriceView.setText(formatPrice(product0.price, product0.currencyCode, 7));
        TextView priceView = views.txtPrice;
        Intrinsics.checkNotNullExpressionValue(priceView, "binding.txtPrice");
        // The scaled price is drawn with its symbol and cents at 10 dp, while the old price above
        // uses 7 dp.
        priceView.setText(formatPrice(price, product.currencyCode, 10));
        InAppPeriod lastPeriod = product0.period;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Objects.requireNonNull(lastPeriod);
        Intrinsics.checkNotNullParameter(context, "context");
        String periodText = context.getString(lastPeriod.periodStrId);
        Intrinsics.checkNotNullExpressionValue(periodText, "context.getString(periodStrId)");
        // A count above 1 is put in front: count 3 gives "3 " followed by the period text, and
        // count 1 shows the text alone.
        if (lastPeriod.count > 1) {
            periodText = lastPeriod.count + " " + periodText;
        }
        TextView pricePeriodView = views.txtPricePeriod;
        Intrinsics.checkNotNullExpressionValue(pricePeriodView, "binding.txtPricePeriod");
        pricePeriodView.setText(getContext().getString(R.string.paywall_period_per, periodText));
        // The billing line describes this product's own price and period, not the scaled figure
        // shown above.
        setUpBillingInfo(product);
        // Rank 0 is the primary card: it always shows the save badge with extra vertical padding
        // and larger 28 sp and 17 sp period text, all colored gray_700.
        if (indexOf == 0) {
            this.isPrimary = true;
            View saveLayout = views.layoutSave;
            Intrinsics.checkNotNullExpressionValue(saveLayout, "layoutSave");
            saveLayout.setVisibility(0);
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            int verticalPadding = a.N(context2, R.dimen.space_4);
            TextView saveView = views.txtSave;
            Intrinsics.checkNotNullExpressionValue(saveView, "txtSave");
            saveView.setPadding(saveView.getPaddingLeft(), verticalPadding, saveView.getPaddingRight(), verticalPadding);
            Intrinsics.checkNotNullParameter(product, "product");
            Intrinsics.checkNotNullParameter(product0, "otherProduct");
            double otherUnitPrice = product0.getUnitPrice();
            double hundred = 100;
            // The saving is 100 minus the unit-price ratio in percent, truncated by the int cast:
            // unit prices 2.5 and 10 give 100 - 25 = 75, and 74.6 would become 74.
            int discount = (int) (hundred - ((product.getUnitPrice() / otherUnitPrice) * hundred));
            this.discount = discount;
            TextView discountView = views.txtSave;
            Intrinsics.checkNotNullExpressionValue(discountView, "txtSave");
            discountView.setText(getContext().getString(R.string.paywall_save_percent, Integer.valueOf(discount)));
            Context context3 = getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            int textColor = a.M(context3, R.color.gray_700);
            TextView durationView = views.txtPeriodDuration;
            durationView.setTextSize(28.0f);
            durationView.setTextColor(textColor);
            TextView titleView = views.txtPeriodTitle;
            titleView.setTextSize(17.0f);
            titleView.setTextColor(textColor);
            // The strike-through line is a plain view, so it is recolored through its background.
            views.strikeThroughOldPrice.setBackgroundColor(textColor);
            views.txtPrice.setTextColor(textColor);
            views.txtPricePeriod.setTextColor(textColor);
        } else if (indexOf == 1) {
            Intrinsics.checkNotNullParameter(product, "product");
            Intrinsics.checkNotNullParameter(product0, "otherProduct");
            double otherUnitPrice = product0.getUnitPrice();
            double hundred = 100;
            // The badge appears only for a positive saving; a zero or negative result leaves
            // layoutSave's visibility and the discount field unchanged.
            if (!(hundred - ((product.getUnitPrice() / otherUnitPrice) * hundred) <= 0)) {
                View saveLayout = views.layoutSave;
                Intrinsics.checkNotNullExpressionValue(saveLayout, "layoutSave");
                saveLayout.setVisibility(0);
                TextView saveView = views.txtSave;
                Intrinsics.checkNotNullExpressionValue(saveView, "txtSave");
                Context context4 = getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "context");
                Intrinsics.checkNotNullParameter(context4, "context");
                Intrinsics.checkNotNullParameter(product, "product");
                Intrinsics.checkNotNullParameter(product0, "otherProduct");
                // Same formula as at rank 0, but here the value is only shown and is not stored in
                // discount.
                int discount = (int) (hundred - ((product.getUnitPrice() / product0.getUnitPrice()) * hundred));
                String discountText = context4.getString(R.string.paywall_save_percent, Integer.valueOf(discount));
                Intrinsics.checkNotNullExpressionValue(discountText, "context.getString(R.stri…l_save_percent, discount)");
                saveView.setText(discountText);
            }
        } else if (indexOf == 2) {
            // Cloning copies the current constraints, so only the connections changed below differ
            // once the set is applied.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(views.layoutInnerBottom);
            // In ConstraintSet, 3 is TOP, 4 is BOTTOM and 0 is the parent, so the price is pinned
            // to the parent's top.
            constraintSet.connect(R.id.txt_price, 3, 0, 3);
            // 4 is View.INVISIBLE, so the old price keeps its space and can still anchor other
            // views, while the strike-through gets 8, View.GONE.
            constraintSet.setVisibility(R.id.txt_old_price, 4);
            constraintSet.setVisibility(R.id.strike_through_old_price, 8);
            // The old price now sits between the bottom of the price period and the parent's
            // bottom, and the price period's bottom is tied to the old price's top.
            constraintSet.connect(R.id.txt_old_price, 3, R.id.txt_price_period, 4);
            constraintSet.connect(R.id.txt_old_price, 4, 0, 4);
            constraintSet.connect(R.id.txt_price_period, 4, R.id.txt_old_price, 3);
            views.layoutInnerBottom.setConstraintSet(constraintSet);
        }
    }

    /**
     * Returns 0 unless the card was bound at rank 0.
     */
    public final int getDiscount() {
        return this.discount;
    }

    public PurchaseProductC18View(Context context, AttributeSet attributeSet) {
        // Mask 4 makes the full constructor use 0 for defStyleAttr while keeping the given
        // attributes.
        this(context, attributeSet, 0, 4);
    }

    // Shrinks the currency symbol and the fractional part of the formatted price
    public final SpannableString formatPrice(double amount, String currencyCode, int textSize) {
        try {
            // A new currency format for the default locale is built on every call, limited to two
            // fraction digits and switched to the product's currency; an unknown currency code
            // makes Currency.getInstance throw IllegalArgumentException.
            NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
            currencyFormat.setMaximumFractionDigits(2);
            currencyFormat.setCurrency(Currency.getInstance(currencyCode));
            String formatted = currencyFormat.format(amount);
            SpannableString spannableString = new SpannableString(formatted);
            Currency currency = Currency.getInstance(currencyCode);
            Intrinsics.checkNotNullExpressionValue(currency, "Currency.getInstance(currencyCode)");
            String symbol = currency.getSymbol();
            Intrinsics.checkNotNullExpressionValue(symbol, "currency");
            int symbolIndex = e.l(spannableString, symbol, 0, false, 6);
            // A negative index means the symbol was not found in the output, and then no symbol
            // span is set.
            if (symbolIndex >= 0) {
                spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), symbolIndex, symbol.length() + symbolIndex, 33);
            }
            // The output is parsed back into a number, and its toString supplies the whole and
            // fraction digits; a whole value such as 10 parses without a dot, so fraction stays
            // 00.
            Number parsed = currencyFormat.parse(formatted);
            String number = parsed != null ? parsed.toString() : null;
            if (number != null) {
                List parts = e.A(number, new String[]{"."}, false, 0, 6);
                String fraction = "00";
                if (parts.size() > 1) {
                    String decimals = (String) parts.get(1);
                    Integer endIndex = 2;
                    // The fraction is cut to at most two characters: 99 stays 99, while 5 (from
                    // 9.5) is shorter than 2, so the whole 5 is used.
                    if (!(endIndex.intValue() <= decimals.length())) {
                        endIndex = null;
                    }
                    fraction = decimals.substring(0, endIndex != null ? endIndex.intValue() : decimals.length());
                    Intrinsics.checkNotNullExpressionValue(fraction, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                }
                // The start is moved back one character so the span also covers the character
                // before the digits.
                int fractionStart = e.p(spannableString, fraction, 0, false, 6) - 1;
                if (fractionStart >= 0) {
                    Integer fractionEnd = Integer.valueOf(fractionStart + 2 + 1);
                    // The end covers that character plus two digits; when start + 3 is not below
                    // the length, the span runs to the end of the string instead, so start 2 in a
                    // 5-character string ends at 5.
                    if (!(fractionEnd.intValue() < spannableString.length())) {
                        fractionEnd = null;
                    }
                    int length = spannableString.length();
                    if (fractionEnd != null) {
                        length = fractionEnd.intValue();
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the size is in dp because
                    // the second argument is true.
                    spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), fractionStart, length, 33);
                }
            }
            return spannableString;
        } catch (Throwable throwable) {
            // Any failure, including the checked ParseException from parse, is rethrown unchanged
            // through rethrowUnchecked.
            throw rethrowUnchecked(throwable);
        }
    }

    // Bits 2 and 4 of the mask select the default attribute set and style
    public PurchaseProductC18View(Context context, AttributeSet attributeSet, int defStyleAttr, int mask) {
        super(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating attaches the layout to this view, and the lookups below then look for each
        // required child in turn.
        LayoutInflater.from(context).inflate(R.layout.view_purchase_product_18, this);
        // missingId always holds the id about to be looked up, so the exception below names the
        // first child that is absent.
        int missingId = R.id.layout_inner_bottom;
        ConstraintLayout layoutInnerBottom = (ConstraintLayout) findViewById(R.id.layout_inner_bottom);
        if (layoutInnerBottom != null) {
            missingId = R.id.layout_inner_top;
            LinearLayout layoutInnerTop = (LinearLayout) findViewById(R.id.layout_inner_top);
            if (layoutInnerTop != null) {
                missingId = R.id.layout_save;
                FrameLayout layoutSave = (FrameLayout) findViewById(R.id.layout_save);
                if (layoutSave != null) {
                    missingId = R.id.strike_through_old_price;
                    View strikeThroughOldPrice = findViewById(R.id.strike_through_old_price);
                    if (strikeThroughOldPrice != null) {
                        missingId = R.id.txt_billed_period_info;
                        AppCompatTextView txtBilledPeriodInfo = (AppCompatTextView) findViewById(R.id.txt_billed_period_info);
                        if (txtBilledPeriodInfo != null) {
                            missingId = R.id.txt_old_price;
                            TextView txtOldPrice = (TextView) findViewById(R.id.txt_old_price);
                            if (txtOldPrice != null) {
                                missingId = R.id.txt_period_duration;
                                TextView txtPeriodDuration = (TextView) findViewById(R.id.txt_period_duration);
                                if (txtPeriodDuration != null) {
                                    missingId = R.id.txt_period_title;
                                    TextView txtPeriodTitle = (TextView) findViewById(R.id.txt_period_title);
                                    if (txtPeriodTitle != null) {
                                        missingId = R.id.txt_price;
                                        TextView txtPrice = (TextView) findViewById(R.id.txt_price);
                                        if (txtPrice != null) {
                                            missingId = R.id.txt_price_period;
                                            AppCompatTextView txtPricePeriod = (AppCompatTextView) findViewById(R.id.txt_price_period);
                                            if (txtPricePeriod != null) {
                                                missingId = R.id.txt_save;
                                                AppCompatTextView txtSave = (AppCompatTextView) findViewById(R.id.txt_save);
                                                if (txtSave != null) {
                                                    ViewPurchaseProduct18Binding bind = new ViewPurchaseProduct18Binding(this, layoutInnerBottom, layoutInnerTop, layoutSave,
                                                            strikeThroughOldPrice, txtBilledPeriodInfo, txtOldPrice, txtPeriodDuration, txtPeriodTitle,
                                                            txtPrice, txtPricePeriod, txtSave);
                                                    Intrinsics.checkNotNullExpressionValue(bind, "ViewPurchaseProduct18Bin…ater.from(context), this)");
                                                    this.binding = bind;
                                                    // Orientation 1 is VERTICAL, and gravity 1 is
                                                    // Gravity.CENTER_HORIZONTAL.
                                                    setOrientation(1);
                                                    setGravity(1);
                                                    int padding = a.N(context, R.dimen.space_2);
                                                    setPadding(padding, padding, padding, padding);
                                                    setBackgroundResource(R.drawable.bg_product);
                                                    Intrinsics.checkNotNullParameter(context, "context");
                                                    int defaultColor = a.M(context, android.R.color.transparent);
                                                    int selectedColor = a.M(context, R.color.green);
                                                    // The selected state maps to green, and the empty
                                                    // state set matches every other state with
                                                    // transparent; the selected entry must come first
                                                    // because the first matching set wins.
                                                    setBackgroundTintList(new ColorStateList(new int[][]{new int[]{android.R.attr.state_selected}, new int[0]}, new int[]{selectedColor, defaultColor}));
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
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        // Reached only when a required child is absent, so the constructor throws before binding
        // is assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The unchecked generic cast lets a checked throwable escape without a throws clause; the
     * method never returns, and its RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Casts both items to InAppProduct, so sorting a list of any other type throws
     * ClassCastException; their getUnitPrice values are handed to a.y for the comparison.
     */
    public static final class UnitPriceComparator<T> implements Comparator<T> {
        @Override
        public final int compare(T first, T second) {
            return a.y(((InAppProduct) first).getUnitPrice(), ((InAppProduct) second).getUnitPrice());
        }
    }
}
