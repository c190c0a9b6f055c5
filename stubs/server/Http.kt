// Stand-in for the app's backends, which can't be had here: the routing, request and JSON helpers
// shared by the replacement server's areas. JDK HttpServer + kotlinx-serialization-json only.
package com.zenlevan.stubs.server

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Turns JSON into plain maps and lists for handlers, and back again. fromJson keeps strings as
 * String and reads other primitives as Boolean, Long or Double, while toJson falls back to
 * toString for values it does not know. The typed getters give null for a missing or unreadable
 * field, and int, long and dbl also read numeric strings; the need helpers and asObj/asList throw
 * HttpError with 422 or 400. A Call reads its body once, on first use, so a body that is not JSON
 * raises 400 only when a handler asks for it. The Router matches the method and the segment count,
 * then picks the route with the most literal segments; on a tie, maxByOrNull keeps the one
 * registered first.
 */
typealias Obj = MutableMap<String, Any?>

fun obj(vararg pairs: Pair<String, Any?>): Obj = linkedMapOf(*pairs)

/** A failed request: the status and the message (and optional data) of the error body. */
class HttpError(val code: Int, message: String, val data: Any? = null) : Exception(message)

/** A reply other than "200 with this JSON": another status, headers, or raw bytes. */
class Reply(
    val code: Int = 200,
    val body: Any? = null,
    val headers: Map<String, String> = emptyMap(),
    val bytes: ByteArray? = null,
    val contentType: String = "application/json; charset=utf-8",
)

/** 204 without a body: Retrofit then hands back null (nullable returns) or Unit. */
val NoContent = Reply(204)

// ---- JSON ----

fun parseJson(text: String): Any? = if (text.isBlank()) null else fromJson(Json.parseToJsonElement(text))

fun fromJson(e: JsonElement): Any? = when (e) {
    is JsonNull -> null
    is JsonPrimitive -> if (e.isString) e.content else e.booleanOrNull ?: e.longOrNull ?: e.doubleOrNull ?: e.content
    is JsonArray -> e.map(::fromJson).toMutableList()
    is JsonObject -> e.entries.associateTo(linkedMapOf()) { it.key to fromJson(it.value) }
}

fun toJson(v: Any?): JsonElement = when (v) {
    null, Unit -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to toJson(it.value) })
    is Iterable<*> -> JsonArray(v.map(::toJson))
    is Array<*> -> JsonArray(v.map(::toJson))
    else -> JsonPrimitive(v.toString())
}

fun render(v: Any?): String = toJson(v).toString()

/** Deep copy of parsed JSON, so stored content is never changed through a reply. */
@Suppress("UNCHECKED_CAST")
fun deepCopy(v: Any?): Any? = when (v) {
    is Map<*, *> -> (v as Map<String, Any?>).entries.associateTo(linkedMapOf()) { it.key to deepCopy(it.value) }
    is List<*> -> v.map(::deepCopy).toMutableList()
    else -> v
}

/** Merges [patch] into [target]; nested objects merge, anything else replaces. */
@Suppress("UNCHECKED_CAST")
fun deepMerge(target: Obj, patch: Map<String, Any?>) {
    for ((k, v) in patch) {
        val old = target[k]
        if (v is Map<*, *> && old is MutableMap<*, *>) deepMerge(old as Obj, v as Map<String, Any?>)
        else target[k] = deepCopy(v)
    }
}

@Suppress("UNCHECKED_CAST")
fun Any?.asObj(): Obj = this as? Obj ?: throw HttpError(400, "Bad Request: a JSON object was expected")
@Suppress("UNCHECKED_CAST")
fun Any?.asList(): List<Any?> = this as? List<Any?> ?: throw HttpError(400, "Bad Request: a JSON array was expected")

fun Map<String, Any?>.str(k: String): String? = this[k]?.toString()
fun Map<String, Any?>.int(k: String): Int? = (this[k] as? Number)?.toInt() ?: (this[k] as? String)?.toIntOrNull()
fun Map<String, Any?>.long(k: String): Long? = (this[k] as? Number)?.toLong() ?: (this[k] as? String)?.toLongOrNull()
fun Map<String, Any?>.dbl(k: String): Double? = (this[k] as? Number)?.toDouble() ?: (this[k] as? String)?.toDoubleOrNull()
fun Map<String, Any?>.bool(k: String): Boolean? = this[k] as? Boolean
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.obj(k: String): Obj? = this[k] as? Obj
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.objs(k: String): List<Obj> = (this[k] as? List<*>)?.filterIsInstance<Map<*, *>>()?.map { it as Obj } ?: emptyList()
fun Map<String, Any?>.ints(k: String): List<Int> = (this[k] as? List<*>)?.mapNotNull { (it as? Number)?.toInt() } ?: emptyList()
fun Map<String, Any?>.strs(k: String): List<String> = (this[k] as? List<*>)?.mapNotNull { it?.toString() } ?: emptyList()

fun Map<String, Any?>.need(k: String): Any = this[k] ?: throw HttpError(422, "field '$k' is required")
fun Map<String, Any?>.needInt(k: String): Int = int(k) ?: throw HttpError(422, "field '$k' must be a number")
fun Map<String, Any?>.needStr(k: String): String = str(k)?.takeIf { it.isNotBlank() } ?: throw HttpError(422, "field '$k' is required")

// ---- dates (the formats the app's parsers use) ----

/** "yyyy-MM-dd HH:mm:ss" in UTC: the app's apiFormatter. */
val apiDateTime: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
/** "yyyy-MM-dd'T'HH:mm:ss": the meal planner's updated_at format. */
val mealDateTime: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

fun nowUtc(): LocalDateTime = LocalDateTime.now(ZoneOffset.UTC).withNano(0)

/** Reads "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss" or ISO "yyyy-MM-ddTHH:mm:ss[...]". */
fun parseDateTime(s: String): LocalDateTime? = runCatching {
    val t = s.trim().replace('T', ' ')
    when {
        t.length == 10 -> java.time.LocalDate.parse(t).atStartOfDay()
        else -> LocalDateTime.parse(t.take(19), apiDateTime)
    }
}.getOrNull()

// ---- routing ----

/** One request as the handlers see it. */
class Call(val ex: HttpExchange, val params: Map<String, String>, val server: StubServer) {
    val method: String = ex.requestMethod.uppercase()
    val path: String = ex.requestURI.rawPath
    val query: Map<String, List<String>> = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
        .map { part -> part.substringBefore('=').dec() to part.substringAfter('=', "").dec() }
        .groupBy({ it.first }, { it.second })
    val bodyText: String by lazy { ex.requestBody.readBytes().toString(Charsets.UTF_8) }
    val body: Any? by lazy {
        try { parseJson(bodyText) } catch (e: Exception) { throw HttpError(400, "Bad Request: body is not JSON") }
    }

    fun header(name: String): String? = ex.requestHeaders.getFirst(name)
    fun q(name: String): String? = query[name]?.firstOrNull()
    fun qs(name: String): List<String> = query[name] ?: query["$name[]"] ?: emptyList()
    fun param(name: String): String = params.getValue(name)
    fun intParam(name: String): Int = param(name).toIntOrNull() ?: throw HttpError(404, "not found: ${param(name)}")

    /** "http://host:port/" as the client reached this server; media URLs are built on it. */
    val baseUrl: String get() = "http://" + (header("Host") ?: "127.0.0.1:${server.port}") + "/"
    fun media(name: String?): String? = name?.let { if (it.startsWith("media/")) baseUrl + it else it }

    private fun String.dec() = URLDecoder.decode(this, "UTF-8")
}

class Route(val method: String, pattern: String, val handler: (Call) -> Any?) {
    private val parts = pattern.trim('/').split('/')
    val literals = parts.count { !it.startsWith("{") }

    fun match(method: String, segments: List<String>): Map<String, String>? {
        if (method != this.method || segments.size != parts.size) return null
        val params = mutableMapOf<String, String>()
        for ((p, s) in parts.zip(segments)) {
            if (p.startsWith("{")) params[p.trim('{', '}')] = URLDecoder.decode(s, "UTF-8") else if (p != s) return null
        }
        return params
    }
}

class Router {
    private val routes = mutableListOf<Route>()

    fun get(p: String, h: (Call) -> Any?) { routes += Route("GET", p, h) }
    fun post(p: String, h: (Call) -> Any?) { routes += Route("POST", p, h) }
    fun put(p: String, h: (Call) -> Any?) { routes += Route("PUT", p, h) }
    fun patch(p: String, h: (Call) -> Any?) { routes += Route("PATCH", p, h) }
    fun delete(p: String, h: (Call) -> Any?) { routes += Route("DELETE", p, h) }

    /** The matching route with the most literal segments wins, so "plans/range" beats "plans/{date}". */
    fun find(method: String, path: String): Pair<Route, Map<String, String>>? {
        val segments = path.trim('/').split('/')
        return routes.mapNotNull { r -> r.match(method, segments)?.let { r to it } }.maxByOrNull { it.first.literals }
    }

    fun knowsPath(path: String): Boolean {
        val segments = path.trim('/').split('/')
        return routes.any { r -> listOf("GET", "POST", "PUT", "PATCH", "DELETE").any { r.match(it, segments) != null } }
    }
}
