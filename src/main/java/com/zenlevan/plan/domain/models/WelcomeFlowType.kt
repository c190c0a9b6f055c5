/*
 * Lists the welcome flow variants: a workout-led flow or the default.
 */
package com.zenlevan.plan.domain.models

enum class WelcomeFlowType {
    WelcomeWorkout,
    Default,
}
