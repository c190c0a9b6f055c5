/*
 * Gives a shared parameterless callback whose every call does nothing.
 */
package com.zenlevan.feature.reminder.ui

private object PreviewNoOpAction : () -> Unit {
    override fun invoke() {}
}
