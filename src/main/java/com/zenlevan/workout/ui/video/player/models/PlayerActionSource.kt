/*
 * Origins of a player action, each paired with a string for analytics.
 */
package com.zenlevan.workout.ui.video.player.models

enum class PlayerActionSource(val analyticsValue: String) {
    Player("player"),
    Background("background"),
    Notification("notification"),
}
