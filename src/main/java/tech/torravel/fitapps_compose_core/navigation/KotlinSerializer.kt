/*
 * Implements NavArgumentsSerializer with kotlinx.serialization's default Json, turning argument
 * objects into JSON strings and back with the given serializer.
 */
package tech.torravel.fitapps_compose_core.navigation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class KotlinSerializer<T>(private val serializer: KSerializer<T>) : NavArgumentsSerializer<T> {
    override fun encode(args: T): String {
        return Json.encodeToString(serializer, args)
    }

    override fun decode(string: String): T {
        return Json.decodeFromString(serializer, string)
    }

}
