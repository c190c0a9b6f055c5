/*
 * Constant event names for the NPS screens, each formed as screen, element and action joined by
 * double underscores.
 */
package tech.torravel.fitapps_nps.data.analytics

/**
 * Names come in load and submit-click pairs per screen, except the thanks screen, which has only a
 * load event.
 */
object AnalyticsEvents {
    const val NPS_FEEDBACK_SCREEN_LOAD = "nps_feedback__screen__load"
    const val NPS_FEEDBACK_SUBMIT_CLICK = "nps_feedback__submit__click"
    const val NPS_THANKS_SCREEN_LOAD = "nps_thanks__screen__load"
    const val NPS_RATE_SCREEN_LOAD = "nps_rate__screen__load"
    const val NPS_RATE_SUBMIT_CLICK = "nps_rate__submit__click"
    const val NPS_THANKS_EMAIL_SCREEN_LOAD = "nps_thanks_email__screen__load"
    const val NPS_THANKS_EMAIL_SUBMIT_CLICK = "nps_thanks_email__submit__click"
}
