package com.zenlevan.ui.settings.set_email

/**
 * A callback for the set-email preview that does nothing when called.
 */
internal object PreviewNoOpCallbackOne : () -> Unit {
    /**
     * Calling this never changes state, so preview clicks have no effect.
     */
    override fun invoke() {
        /* No-op */
    }
}
