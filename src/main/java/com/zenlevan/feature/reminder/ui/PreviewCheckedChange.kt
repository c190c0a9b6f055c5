package com.zenlevan.feature.reminder.ui

// No-op switch callback used by the preview
private object PreviewCheckedChange : (Boolean) -> Unit {
    /**
     * The new state is dropped and is neither stored nor forwarded.
     */
    override fun invoke(isChecked: Boolean) {}
}
