/*
 * Converts F values to T; the list overload maps each element in order.
 */
package tech.torravel.fitapps_arch.mapper

interface Mapper<F, T> {
    fun map(from: F): T

    fun map(from: List<F>): List<T> = from.map(::map)
}
