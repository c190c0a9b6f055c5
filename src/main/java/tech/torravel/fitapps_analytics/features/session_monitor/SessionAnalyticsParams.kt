/*
 * Parameter keys for the session events: the session id and the time stamp.
 */
package tech.torravel.fitapps_analytics.features.session_monitor

object SessionAnalyticsParams {

    const val SESSION_ID = "session_id"
    const val DATE = "date"

}
