/*
 * Records a child's preferred minimum and maximum height as parent data for a priority column. It
 * merges into whatever PriorityColumnParentData an earlier modifier in the chain produced, so
 * priority and height settings combine.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

internal class PreferredHeightModifier(
    val preferredMaxHeight: Dp = Dp.Unspecified,
    val preferredMinHeight: Dp = Dp.Unspecified
) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any {
        // Starts from a fresh default when no earlier parent data exists, then overwrites only the
        // two height fields.
        val newParentData =
            ((parentData as? PriorityColumnParentData) ?: PriorityColumnParentData())
        return newParentData.copy(
            preferredMaxHeight = preferredMaxHeight,
            preferredMinHeight = preferredMinHeight
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val otherTyped = other as? PreferredHeightModifier ?: return false
        return preferredMaxHeight == otherTyped.preferredMaxHeight
                && preferredMinHeight == otherTyped.preferredMinHeight
    }

    override fun hashCode(): Int {
        return preferredMaxHeight.hashCode() + preferredMinHeight.hashCode()
    }
}
