package com.zenlevan.pedometer.ui

/**
 * Internal, closed set of five states.
 */
internal enum class PedometerState {
    Start,
    StartInFuture,
    StartWalking,
    Progress,
    ProgressOverGoal
}
