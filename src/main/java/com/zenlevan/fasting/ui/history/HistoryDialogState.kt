/*
 * Immutable pair of a visibility flag and an optional Fasting, defaulting to false and null.
 */
package com.zenlevan.fasting.ui.history

import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting

public data class HistoryDialogState(
    public final val visible: Boolean = false,
    public final val itemToDelete: Fasting? = null
)
