/*
 * Constant labels for the three NPS respondent groups.
 */
package tech.torravel.fitapps_nps.data.analytics

object AnalyticsValues {
    const val PROMOTER = "promoter"
    const val PASSIVE = "passive"
    const val DETRACTOR = "detractor"
}
