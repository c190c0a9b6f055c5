package com.zenlevan.pedometer.ui

/**
 * Internal, closed set of five states.
 */
enum class PedometerState {
    Start,
    StartInFuture,
    StartWalking,
    Progress,
    ProgressOverGoal
}
