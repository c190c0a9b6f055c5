/*
 * Contract for turning a navigation argument value into a string and back.
 */
package tech.torravel.fitapps_compose_core.navigation

interface NavArgumentsSerializer<T> {
    fun encode(args: T): String
    fun decode(string: String): T
}
