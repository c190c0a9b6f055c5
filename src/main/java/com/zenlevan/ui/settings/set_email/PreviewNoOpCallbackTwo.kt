package com.zenlevan.ui.settings.set_email

/**
 * A callback for the set-email preview that does nothing when called.
 */
internal object PreviewNoOpCallbackTwo : () -> Unit {
    /**
     * Empty body, so any action it is wired to stays inert.
     */
    override fun invoke() {
        /* No-op */
    }
}
