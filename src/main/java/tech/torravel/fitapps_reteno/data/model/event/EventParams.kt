/*
 * Constant event parameter names; the names mix casing styles, so each string must be used exactly
 * as written.
 */
package tech.torravel.fitapps_reteno.data.model.event

internal object EventParams {
    const val USER_ID = "userID"
    const val M_PUSH_TOKEN = "PushToken"
    const val PLATFORM = "platform"
    const val PUSH_STATUS = "status"
    const val PUSH_CATEGORY = "push_category"
    const val TIME = "time"
    const val PUSH_TEXT = "push_text"
}
