/*
 * Turns product prices into currency strings for the default locale, either plain or as
 * SpannableStrings in which the currency symbol, the integer part and the fraction can each carry
 * their own text size or text appearance, and it also computes percentage savings between
 * products. The public formatPrice overloads only unpack a Product into price and currency code
 * and turn sizes or style resources into spans. Every overload then ends in one private
 * formatPrice that builds the string and places the spans. Span positions are found by searching
 * the finished string for the chosen symbol and for the fraction digits recovered by parsing the
 * output back.
 */
package tech.torravel.fitapps_billing.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.MetricAffectingSpan
import android.text.style.TextAppearanceSpan
import tech.torravel.fitapps_billing.domain.model.product.Product
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object PriceUtils {

    /**
     * These symbols override Currency.symbol when useCurrencySymbol is true, and codes missing
     * here fall back to Currency.symbol. Several codes share one symbol: SEK, NOK and DKK all map
     * to "kr".
     */
    val currencySymbols: Map<String, String> = mapOf(
        "USD" to "$", "EUR" to "€", "JPY" to "¥", "GBP" to "£", "AUD" to "A$", "CAD" to "C$",
        "CHF" to "Fr.", "CNY" to "元", "HKD" to "H$", "NZD" to "N$", "SEK" to "kr", "KRW" to "₩",
        "SGD" to "S$", "NOK" to "kr", "MXN" to "M$", "INR" to "₹", "RUB" to "₽", "ZAR" to "R",
        "TRY" to "₺", "BRL" to "R$", "TWD" to "N$", "DKK" to "kr", "PLN" to "zł", "THB" to "฿",
        "IDR" to "Rp", "HUF" to "Ft", "CZK" to "Kč", "ILS" to "₪", "CLP" to "C$", "PHP" to "₱",
        "AED" to "د.إ", "COP" to "C$", "SAR" to "﷼", "MYR" to "RM", "RON" to "L", "UAH" to "₴"
    )

    fun format(product: Product, fractionDigits: Int = 2): String {
        return format(product.price, product.currencyCode, fractionDigits)
    }

    /**
     * Grouping, separator and symbol placement come from the device default locale, and only the
     * maximum fraction digits are capped. Lowering the maximum below the minimum lowers the
     * minimum too, so fractionDigits = 0 drops the cents. Currency.getInstance throws
     * IllegalArgumentException for an unknown ISO 4217 code.
     */
    fun format(price: Double, currencyCode: String, fractionDigits: Int = 2): String {
        val numberFormat = NumberFormat.getCurrencyInstance()
        numberFormat.maximumFractionDigits = fractionDigits
        numberFormat.currency = Currency.getInstance(currencyCode)
        return numberFormat.format(price)
    }

    /**
     * Comparing per-day cost makes subscriptions of different lengths comparable. The result is
     * how many percent cheaper product is than otherProduct: 0.05 against 0.10 per day gives 100 -
     * 50 = 50, and a dearer product gives a negative value. A zero otherProduct.pricePerDay yields
     * an infinite or NaN Double rather than an exception.
     */
    fun getPriceDiffPercentage(product: Product.Subscription, otherProduct: Product.Subscription): Double {
        return 100.0 - (product.pricePerDay / otherProduct.pricePerDay * 100.0)
    }

    /**
     * Applies the same formula to the full price, so 6.0 against 8.0 gives 100 - 75 = 25.
     */
    fun getPriceDiffPercentage(product: Product.InAppProduct, otherProduct: Product.InAppProduct): Double {
        return 100.0 - (product.price / otherProduct.price * 100.0)
    }

    /**
     * One secondary size applies to both the currency symbol and the fraction, passed on through
     * the price-based overload that takes secondaryTextSizeSp.
     */
    fun formatPrice(
        product: Product,
        textSizeSp: Int? = null,
        secondaryTextSizeSp: Int? = null,
        useCurrencySymbol: Boolean = true,
        separateCurrency: Boolean = false,
    ): SpannableString {
        return formatPrice(
            price = product.price,
            currencyCode = product.currencyCode,
            textSizeSp = textSizeSp,
            secondaryTextSizeSp = secondaryTextSizeSp,
            useCurrencySymbol = useCurrencySymbol,
            separateCurrency = separateCurrency,
        )
    }

    /**
     * The product is unpacked and passed to the size-based price overload, which turns each
     * non-null size into a span; a null size leaves that part of the text unstyled.
     */
    fun formatPrice(
        product: Product,
        textSizeSp: Int? = null,
        currencyTextSizeSp: Int? = null,
        fractionTextSizeSp: Int? = null,
        useCurrencySymbol: Boolean = true,
        separateCurrency: Boolean = false,
    ): SpannableString {
        return formatPrice(
            price = product.price,
            currencyCode = product.currencyCode,
            textSizeSp = textSizeSp,
            currencyTextSizeSp = currencyTextSizeSp,
            fractionTextSizeSp = fractionTextSizeSp,
            useCurrencySymbol = useCurrencySymbol,
            separateCurrency = separateCurrency,
        )
    }

    fun formatPrice(
        price: Double,
        currencyCode: String,
        textSizeSp: Int? = null,
        secondaryTextSizeSp: Int? = null,
        useCurrencySymbol: Boolean = true,
        separateCurrency: Boolean = false,
    ): SpannableString {
        // Passing secondaryTextSizeSp as both currency and fraction size produces two separate
        // AbsoluteSizeSpan instances further down. Two instances are needed because setting one
        // span object again on a Spannable moves it instead of adding a second range.
        return formatPrice(
            price = price,
            currencyCode = currencyCode,
            textSizeSp = textSizeSp,
            currencyTextSizeSp = secondaryTextSizeSp,
            fractionTextSizeSp = secondaryTextSizeSp,
            useCurrencySymbol = useCurrencySymbol,
            separateCurrency = separateCurrency,
        )
    }

    /**
     * Each style resource is resolved against context into a TextAppearanceSpan, so the style's
     * size, color and typeface can all apply; a null resource id leaves that part unstyled.
     */
    fun formatPrice(
        context: Context,
        product: Product,
        textAppearanceRes: Int? = null,
        currencyTextAppearanceRes: Int? = null,
        fractionTextAppearanceRes: Int? = null,
        useCurrencySymbol: Boolean = true,
        separateCurrency: Boolean = false,
    ): SpannableString {
        return formatPrice(
            price = product.price,
            currencyCode = product.currencyCode,
            mainTextSpan = textAppearanceRes?.let { TextAppearanceSpan(context, it) },
            currencyTextSpan = currencyTextAppearanceRes?.let { TextAppearanceSpan(context, it) },
            fractionTextSpan = fractionTextAppearanceRes?.let { TextAppearanceSpan(context, it) },
            useCurrencySymbol = useCurrencySymbol,
            separateCurrency = separateCurrency,
        )
    }

    fun formatPrice(
        context: Context,
        price: Double,
        currencyCode: String,
        textAppearanceRes: Int? = null,
        currencyTextAppearanceRes: Int? = null,
        fractionTextAppearanceRes: Int? = null,
        useCurrencySymbol: Boolean = true,
        separateCurrency: Boolean = false,
    ): SpannableString {
        return formatPrice(
            price = price,
            currencyCode = currencyCode,
            mainTextSpan = textAppearanceRes?.let { TextAppearanceSpan(context, it) },
            currencyTextSpan = currencyTextAppearanceRes?.let { TextAppearanceSpan(context, it) },
            fractionTextSpan = fractionTextAppearanceRes?.let { TextAppearanceSpan(context, it) },
            useCurrencySymbol = useCurrencySymbol,
            separateCurrency = separateCurrency,
        )
    }

    /**
     * AbsoluteSizeSpan(it, true) reads the value as density-independent pixels rather than raw
     * pixels.
     */
    fun formatPrice(
        price: Double,
        currencyCode: String,
        textSizeSp: Int? = null,
        currencyTextSizeSp: Int? = null,
        fractionTextSizeSp: Int? = null,
        useCurrencySymbol: Boolean = true,
        separateCurrency: Boolean = false,
    ): SpannableString {
        return formatPrice(
            price = price,
            currencyCode = currencyCode,
            mainTextSpan = textSizeSp?.let { AbsoluteSizeSpan(it, true) },
            currencyTextSpan = currencyTextSizeSp?.let { AbsoluteSizeSpan(it, true) },
            fractionTextSpan = fractionTextSizeSp?.let { AbsoluteSizeSpan(it, true) },
            useCurrencySymbol = useCurrencySymbol,
            separateCurrency = separateCurrency,
        )
    }

    private fun formatPrice(
        price: Double,
        currencyCode: String,
        useCurrencySymbol: Boolean = true,
        separateCurrency: Boolean = false,
        mainTextSpan: MetricAffectingSpan? = null,
        currencyTextSpan: MetricAffectingSpan? = null,
        fractionTextSpan: MetricAffectingSpan? = null,
    ): SpannableString {
        val currency = Currency.getInstance(currencyCode)
        // When useCurrencySymbol is false, or the code is missing from currencySymbols, the symbol
        // comes from Currency for the default locale; "AUD" with useCurrencySymbol true gives "A$"
        // from the map.
        var currencySymbol = if (useCurrencySymbol)
            currencySymbols[currencyCode] ?: currency.symbol
        else
            currency.symbol
        val numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
        numberFormat.currency = currency
        numberFormat.maximumFractionDigits = 2
        // Only a DecimalFormat exposes its symbols, so the chosen symbol is written in here. With
        // any other NumberFormat the locale's own symbol stays, indexOf may then miss
        // currencySymbol, and the currency and main spans are skipped.
        if (numberFormat is DecimalFormat) {
            val symbols = numberFormat.decimalFormatSymbols
            // The optional space is added only to the format's symbol, not to currencySymbol, so
            // the later search finds just the symbol and the currency span never covers the space.
            symbols.currencySymbol = currencySymbol + if (separateCurrency) " " else ""
            numberFormat.decimalFormatSymbols = symbols
        }
        val rawPrice = numberFormat.format(price)
        // The added space can double a space the locale pattern already has, or trail at the end
        // when the symbol is a suffix. Double spaces are therefore collapsed and the ends trimmed
        // before any index is taken.
        val formattedPrice = rawPrice
            .replace("  ", " ")
            .trim()

        // Every index below is taken from formattedPrice, the trimmed text the spans are set on,
        // not from rawPrice.
        val spannableString = SpannableString(formattedPrice)

        // Set span for currency symbol
        val currencyStart = formattedPrice.indexOf(currencySymbol)
        val currencyEnd = currencyStart + currencySymbol.length
        // currencyStart is -1 when the symbol does not occur in the output, and every span that
        // depends on it is then skipped.
        if (currencyTextSpan != null && currencyStart >= 0) {
            spannableString.setSpan(
                currencyTextSpan,
                currencyStart,
                currencyEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }

        // Parsing the output back and printing the resulting Number gives '.' as separator in any
        // locale, so splitting on '.' or ',' separates integer and fraction digits. A whole value
        // parses to a Long, which has no fraction part.
        val decimalParts = numberFormat
            .parse(rawPrice)
            ?.toString()
            ?.split('.', ',')
        decimalParts?.let {
            // For example, 12.5 prints as "12.5" and gives "5", while a whole 12 gives the
            // fallback "00".
            val decimalPart = it.takeIf { it.size > 1 }?.get(1)?.take(2) ?: "00" // Get the decimal part
            // The last occurrence is taken so that matching digits in the integer part are passed
            // over. In "$12.50", "5" is found at 4, so decimalStart is 3, the separator.
            val decimalEnd = formattedPrice.lastIndexOf(decimalPart)
            val decimalStart = decimalEnd - 1
            if (fractionTextSpan != null || mainTextSpan != null) {
                // A negative decimalStart means the fraction digits were not found, and neither
                // the fraction span nor the main span is set. The fraction range covers the
                // separator plus two digits, clamped to the string end: in "$12.50" it runs from 3
                // to 6, the text ".50".
                if (decimalStart >= 0) {
                    // Set span for decimal part including the separator
                    val decimalEnd2 = (decimalEnd + 2)
                        .takeIf { it < spannableString.length } ?: spannableString.length
                    if (fractionTextSpan != null) {
                        spannableString.setSpan(
                            fractionTextSpan,
                            decimalStart,
                            decimalEnd2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    }
                    // With the symbol first, the main range runs from one character past the
                    // symbol to the separator, so "$ 12.50" gives 2 to 4, the text "12". Otherwise
                    // the range runs from one past the fraction range's end up to the symbol.
                    if (mainTextSpan != null && currencyStart >= 0) {
                        // Set span for main part
                        val mainPartRange = if (currencyEnd < decimalStart) {
                            currencyEnd + 1 to decimalStart
                        } else {
                            decimalEnd2 + 1 to currencyStart
                        }

                        val start = mainPartRange.first
                        val end = mainPartRange.second
                        // Empty or inverted ranges are skipped, because setSpan rejects an end
                        // that comes before the start.
                        if (end > start) {
                            spannableString.setSpan(
                                mainTextSpan,
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                        }
                    }
                }
            }

        }
        return spannableString
    }
}
