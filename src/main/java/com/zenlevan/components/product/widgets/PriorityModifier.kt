/*
 * Stores a child's priority as parent data, copying any existing PriorityColumnParentData so
 * height preferences set earlier in the chain survive.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

internal class PriorityModifier(val priority: Int) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any {
        val newParentData =
            ((parentData as? PriorityColumnParentData) ?: PriorityColumnParentData())
        return newParentData.copy(priority = priority)
    }

    /**
     * Equality and hash depend only on priority, so two modifiers with the same value count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val otherTyped = other as? PriorityModifier ?: return false
        return priority == otherTyped.priority
    }

    override fun hashCode(): Int {
        return priority.hashCode()
    }
}
