/*
 * List item base holding an id and a type; each subclass must write its own equals and hashCode.
 */
package tech.torravel.fitapps_recyclerview.adapter.model

import java.io.Serializable

abstract class Item(
    val itemId: Any,
    val itemType: Enum<*>
) : Serializable {
    abstract override fun equals(other: Any?): Boolean

    abstract override fun hashCode(): Int
}
