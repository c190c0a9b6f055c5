/*
 * Three sources of a player action, each paired with a fixed lowercase string.
 */
package com.zenlevan.ui.video.player.models

enum class PlayerActionSource(val analyticsValue: String) {
    Player(analyticsValue = "player"),
    Background(analyticsValue = "background"),
    Notification(analyticsValue = "notification")
}
