/*
 * Pairs a milestone day count with the days of progress made.
 */
package com.zenlevan.plan.domain.models

data class UserPlanProgress(
    val milestoneDays: Int,
    val progressDays: Int
)
