/*
 * Constant string keys naming NPS analytics parameters, with no state or logic.
 */
package tech.torravel.fitapps_nps.data.analytics

object AnalyticsParams {
    const val SCORE = "score"
    const val FEEDBACK_TEXT = "feedback_text"
    const val OK_TO_CHAT = "ok_to_chat"
    const val NPS_DAY = "nps_day"
    const val NPS_GROUP = "nps_group"
    const val EMAIL_LEFT = "email_left"
}
