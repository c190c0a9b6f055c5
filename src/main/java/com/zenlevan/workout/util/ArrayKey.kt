/*
 * Wraps an array as a map key compared by content. Equal elements in the same order give equal
 * keys, and the hash is the sum of the element hashes.
 */
package com.zenlevan.workout.util

internal class ArrayKey(private val array: Array<out Any?>) {
    override fun equals(other: Any?): Boolean {
        return if (other is ArrayKey) {
            array.contentEquals(other.array)
        } else false
    }

    override fun hashCode(): Int {
        return array.fold(0) { acc: Int, element: Any? ->
            acc + (element?.hashCode() ?: 0)
        }
    }

    override fun toString(): String {
        return "ArrayKey: [${array.joinToString { "$it" }}]"
    }
}
