/*
 * Lists the plan-setting keys that filterRequiredParams copies into sign-in analytics.
 */
package com.zenlevan.user.util

enum class RequiredParams(val key: String) {
    ID("id"),
    GOAL_ID("goal_id"),
    MILESTONE("milestone"),
    GOAL("goal"),
    PROGRESS("progress");
}
