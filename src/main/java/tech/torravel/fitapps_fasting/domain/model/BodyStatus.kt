/*
 * Enumerates body statuses, each with a string key and an hour count. The entries are declared in
 * rising hour order, 3 through 14, so ordinal and values() order match hour order.
 */
package tech.torravel.fitapps_fasting.domain.model

enum class BodyStatus(
    val apiKey: String,
    val hours: Int,
) {
    GLUCOSE_DECREASE(
        apiKey = "glucose_decrease",
        hours = 3,
    ),
    INSULIN_DECREASE(
        apiKey = "insulin_decreease",
        hours = 4,
    ),
    ACIDS_INCREASE(
        apiKey = "free_fatty_acids_increase",
        hours = 6,
    ),
    ENTERING_KETOSIS(
        apiKey = "entering_ketosis",
        hours = 8,
    ),
    HORMONE_INCREASE(
        apiKey = "human_growth_hormone_increase",
        hours = 12,
    ),
    REPAIRING_PROCESSES(
        apiKey = "autophagy",
        hours = 14,
    ),
}
