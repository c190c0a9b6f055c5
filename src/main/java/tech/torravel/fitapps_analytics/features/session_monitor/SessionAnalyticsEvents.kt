/*
 * Event names sent when a session starts and when it ends.
 */
package tech.torravel.fitapps_analytics.features.session_monitor

object SessionAnalyticsEvents {

    const val SESSION_START: String = "user_session_start"
    const val SESSION_END: String = "end_session"

}
