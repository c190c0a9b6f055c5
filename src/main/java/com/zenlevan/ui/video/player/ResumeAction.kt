/*
 * Zero-argument action that forwards to the resume callback with true.
 */
package com.zenlevan.ui.video.player

internal class ResumeAction(
    private val doResume: (Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        doResume(true)
    }
}
