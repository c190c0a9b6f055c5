/*
 * Models a subscription purchase and derives its next renewal date from the purchase time and the
 * product's billing period. getNextRenewingDate rounds the time since purchase down to whole
 * billing periods. It then asks isNeedExtraBillingPeriod whether to add one more period.
 */
package tech.torravel.fitapps_billing.domain.model.purchase

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.floor
import tech.torravel.fitapps_billing.domain.model.product.BillingPeriod
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_core.extention.DateConvertUtils

data class SubscriptionPurchase(
    override val token: String,
    override val orderId: String,
    override val acknowledged: Boolean,
    override val packageName: String,
    override val purchaseTime: Long,
    override val isAutoRenewing: Boolean,
    override val quantity: Int,
    override val product: Product.Subscription,
) : Purchase {
    override val isSubs: Boolean = true

    fun getNextRenewingDate(
        includeToday: Boolean = true
    ): LocalDate? {
        // A non-renewing subscription has no next renewal date, and neither does a purchase dated
        // after today.
        if (!isAutoRenewing) return null
        val startDate = DateConvertUtils.convertToLocalDate(purchaseTime)
        val today = LocalDate.now()
        if (startDate.isAfter(today)) return null
        // Calculate the difference between startDate and today
        val period = startDate.until(today)

        val daysInWeek = 7f

        return when (product.billingPeriod) {
            BillingPeriod.WEEKLY -> {
                // Counts whole weeks elapsed, rounded down: 17 days gives floor(17 / 7) = 2, so
                // renewalDate is startDate plus 14 days.
                val renewalDate = startDate.plusWeeks(
                    floor(ChronoUnit.DAYS.between(startDate, today) / daysInWeek).toLong()
                )
                if (isNeedExtraBillingPeriod(includeToday, today, startDate, renewalDate)) {
                    renewalDate.plusWeeks(1)
                } else {
                    renewalDate
                }
            }

            BillingPeriod.MONTHLY -> {
                // toTotalMonths counts each year as 12 months and drops leftover days: Jan 10 to
                // Mar 15 gives 2, so renewalDate is Mar 10.
                val renewalDate = startDate.plusMonths(period.toTotalMonths())
                if (isNeedExtraBillingPeriod(includeToday, today, startDate, renewalDate)) {
                    renewalDate.plusMonths(1)
                } else {
                    renewalDate
                }
            }

            BillingPeriod.THREE_MONTHS -> {
                // Rounds elapsed months down to a multiple of 3, so 7 months becomes 6.
                val renewalDate = startDate.plusMonths(period.toTotalMonths() - period.toTotalMonths() % 3)
                if (isNeedExtraBillingPeriod(includeToday, today, startDate, renewalDate)) {
                    renewalDate.plusMonths(3)
                } else {
                    renewalDate
                }
            }

            BillingPeriod.SIX_MONTHS -> {
                val renewalDate = startDate.plusMonths(period.toTotalMonths() - period.toTotalMonths() % 6)
                if (isNeedExtraBillingPeriod(includeToday, today, startDate, renewalDate)) {
                    renewalDate.plusMonths(6)
                } else {
                    renewalDate
                }
            }

            BillingPeriod.YEARLY -> {
                // Only whole years count here; leftover months and days of the period are dropped.
                val renewalDate = startDate.plusYears(period.years.toLong())
                if (isNeedExtraBillingPeriod(includeToday, today, startDate, renewalDate)) {
                    renewalDate.plusYears(1)
                } else {
                    renewalDate
                }
            }

            // An invalid billing period yields no renewal date.
            BillingPeriod.INVALID -> {
                null
            }
        }
    }

    /**
     * Returns false only when includeToday is set and renewalDate lands on today without the
     * purchase itself being today, so today is the answer. Otherwise one more period is added; for
     * example, a subscription bought today renews one period later.
     */
    private fun isNeedExtraBillingPeriod(
        includeToday: Boolean,
        today: LocalDate,
        startDate: LocalDate,
        renewalDate: LocalDate
    ) = includeToday.not() || !(renewalDate.isEqual(today) && !startDate.isEqual(today))
}
