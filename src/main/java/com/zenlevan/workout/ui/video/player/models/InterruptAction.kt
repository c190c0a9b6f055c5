/*
 * Interrupt choices, resume or quit, each tied to a fixed string key.
 */
package com.zenlevan.workout.ui.video.player.models

enum class InterruptAction(val key: String) {
    RESUME("resume"),
    QUIT("quit"),
}
