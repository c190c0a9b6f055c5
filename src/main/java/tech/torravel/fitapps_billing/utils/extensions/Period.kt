/*
 * Converts a java.time.Period into approximate fractional week and day counts, using fixed average
 * lengths for years and months.
 */
package tech.torravel.fitapps_billing.utils.extensions

import java.time.Period

internal val Period.totalWeeks: Double
    get() {
        var totalWeeks = 0.0

        // Components below zero add nothing; for example, 1 year, 2 months and 3 days gives about
        // 61.26 weeks.
        if (years > 0) totalWeeks += years * 52.1429
        if (months > 0) totalWeeks += months * 4.34524
        if (days > 0) totalWeeks += days / 7.0

        return totalWeeks
    }

internal val Period.totalDays: Double
    get() {
        var totalDays = 0.0

        totalDays += days
        if (years > 0) totalDays += years * 365.0
        if (months > 0) totalDays += months * 30.4167

        return totalDays
    }
