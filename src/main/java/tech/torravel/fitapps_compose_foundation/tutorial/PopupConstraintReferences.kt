/*
 * Pairs a popup value with constraint layout references for the popup and its anchor.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

import androidx.constraintlayout.compose.ConstrainedLayoutReference

data class PopupConstraintReferences<P>(
    val popup: P,
    val popupRef: ConstrainedLayoutReference,
    val anchorRef: ConstrainedLayoutReference
)
