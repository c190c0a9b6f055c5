package com.zenlevan.pedometer.ui

/**
 * Internal, closed set of seven states; History and HistoryOverGoal are the cards of past days.
 */
enum class PedometerState {
    Start,
    StartInFuture,
    StartWalking,
    Progress,
    ProgressOverGoal,
    History,
    HistoryOverGoal
}
