/*
 * Two values the unlock view model publishes to mark confetti as running or stopped.
 */
package com.zenlevan.ui.payment.v33_c

enum class KonfettiState {
    STARTED, STOPPED
}
