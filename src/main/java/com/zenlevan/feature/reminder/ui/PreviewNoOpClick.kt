package com.zenlevan.feature.reminder.ui

// No-op callback used by the preview
private object PreviewNoOpClick : () -> Unit {
    /**
     * The empty body means a preview tap has no effect and needs no state.
     */
    override fun invoke() {}
}
