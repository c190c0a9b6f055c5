/*
 * A shared stateless handler that does nothing when invoked, usable wherever a () -> Unit is
 * required.
 */
package com.zenlevan.ui.workout.streaks.progress

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
