/*
 * Lists the billing periods the app recognises, each keyed by an ISO 8601 period string compared
 * with what billing reports, and each with a unit count and string resources for display.
 */
package tech.torravel.fitapps_billing.domain.model.product

import android.content.Context
import androidx.annotation.StringRes
import java.time.Period
import tech.torravel.fitapps_billing.R
import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * periodDuration is the number shown before the period text. THREE_MONTHS and SIX_MONTHS share the
 * plural months string and depend on it, so SIX_MONTHS shows "6" followed by that string.
 */
enum class BillingPeriod(
    override val key: String,
    val periodDuration: Int,
    @StringRes val periodStrId: Int,
    @StringRes val billedPeriodStrId: Int,
) : EnumWithKey {
    INVALID(
        key = "",
        periodDuration = 0,
        periodStrId = R.string.billing_period_none,
        billedPeriodStrId = R.string.billed_period_none,
    ),
    WEEKLY(
        key = "P1W",
        periodDuration = 1,
        periodStrId = R.string.billing_period_week,
        billedPeriodStrId = R.string.billed_period_week,
    ),
    MONTHLY(
        key = "P1M",
        periodDuration = 1,
        periodStrId = R.string.billing_period_month,
        billedPeriodStrId = R.string.billed_period_month,
    ),
    THREE_MONTHS(
        key = "P3M",
        periodDuration = 3,
        periodStrId = R.string.billing_period_months,
        billedPeriodStrId = R.string.billed_period_quarter,
    ),
    SIX_MONTHS(
        key = "P6M",
        periodDuration = 6,
        periodStrId = R.string.billing_period_months,
        billedPeriodStrId = R.string.billed_period_half_year,
    ),
    YEARLY(
        key = "P1Y",
        periodDuration = 1,
        periodStrId = R.string.billing_period_year,
        billedPeriodStrId = R.string.billed_period_year,
    );

    /**
     * INVALID's empty key would make Period.parse throw, so it maps to Period.ZERO. The other keys
     * parse directly, so "P1W" becomes seven days.
     */
    val period: Period = if (key.isEmpty()) Period.ZERO else Period.parse(key)

    // The duration is prefixed only when it is more than one unit
    fun getPeriod(context: Context): String {
        val periodText = context.getString(periodStrId)
        return if (periodDuration > 1) "$periodDuration $periodText" else periodText
    }
}
