/*
 * Saves and reads SharedPreferences values by their runtime or requested type: booleans, floats,
 * ints, longs and strings go into the matching typed slot, LocalDate and LocalDateTime become Long
 * timestamps through DateConvertUtils, and any other non-null value becomes a Gson JSON string.
 * Reads go through check, so the fallback value is returned only when the key is absent, never for
 * a stored value.
 */
package tech.torravel.fitapps_core_android.extention

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.time.LocalDate
import java.time.LocalDateTime
import kotlin.reflect.KClass
import tech.torravel.fitapps_core.extention.DateConvertUtils
import tech.torravel.fitapps_core.gson.LocalDateAdapter
import tech.torravel.fitapps_core.gson.LocalDateTimeAdapter

// Gson instance with LocalDateTime and LocalDate adapters
private val gson: Gson = GsonBuilder()
    .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter())
    .registerTypeAdapter(LocalDate::class.java, LocalDateAdapter())
    .create()

/**
 * Yields null when the key is absent; otherwise T picks the branch, so T must match the type used
 * with put.
 */
@Deprecated("migrate to DataStore")
inline fun <reified T : Any> SharedPreferences.get(key: String): T? = check(key, null) {
    get(key, null, T::class)
}

@Deprecated("migrate to DataStore")
inline fun <reified T : Any> SharedPreferences.get(
    key: String,
    defaultValue: T,
): T = get(key, defaultValue, T::class)

@Suppress("UNCHECKED_CAST")
@Deprecated("migrate to DataStore")
fun SharedPreferences.put(
    key: String,
    value: Any?,
    commit: Boolean = false,
) {
    // One editor per call, so each put writes or removes exactly one key.
    val editor = edit()
    when (value) {
        null -> {
            // Removing the key makes later reads return their default, since check tests contains.
            editor.remove(key)
        }
        is Boolean -> {
            editor.putBoolean(key, value)
        }
        is Float -> {
            editor.putFloat(key, value)
        }
        is Int -> {
            editor.putInt(key, value)
        }
        is Long -> {
            editor.putLong(key, value)
        }
        is String -> {
            editor.putString(key, value)
        }
        is LocalDate -> {
            // Dates are stored as plain Longs, so they must be read back as LocalDate or
            // LocalDateTime to be converted, not as Long.
            editor.putLong(key, DateConvertUtils.convertToTimestamp(value))
        }
        is LocalDateTime -> {
            editor.putLong(key, DateConvertUtils.convertToTimestamp(value))
        }
        else -> {
            // Types not listed above, such as Double or data classes, are stored as JSON strings.
            editor.putString(key, gson.toJson(value))
        }
    }
    // commit writes synchronously and its result is ignored; apply queues the write in the
    // background.
    if (commit) {
        editor.commit()
    } else {
        editor.apply()
    }
}

/**
 * Matches the exact KClass, so a subclass of a listed type falls through to the JSON branch.
 */
@Suppress("UNCHECKED_CAST")
fun <T> SharedPreferences.get(key: String, defaultValue: T, clazz: KClass<*>): T = when (clazz) {
    // The fallback constants passed to the typed getters are never seen, because check has already
    // confirmed the key exists.
    Boolean::class -> check(key, defaultValue) { getBoolean(key, false) as T }
    Float::class -> check(key, defaultValue) { getFloat(key, -1f) as T }
    Int::class -> check(key, defaultValue) { getInt(key, -1) as T }
    Long::class -> check(key, defaultValue) { getLong(key, -1) as T }
    String::class -> check(key, defaultValue) { getString(key, null) as T }
    LocalDate::class -> check(key, defaultValue) {
        val value = getLong(key, -1)
        // A stored timestamp of exactly -1 is treated as missing and returns defaultValue.
        if (value != -1L) {
            DateConvertUtils.convertToLocalDate(value) as T
        } else {
            defaultValue
        }
    }
    LocalDateTime::class -> check(key, defaultValue) {
        val value = getLong(key, -1)
        if (value != -1L) {
            DateConvertUtils.convertToLocalDateTime(value) as T
        } else {
            defaultValue
        }
    }
    else -> check<String?>(key, null) { get<String?>(key, null, String::class) }
        ?.let {
            // Reads the key as a JSON string and parses it with Gson into clazz; an absent key or
            // null string gives defaultValue.
            gson.fromJson(it, clazz.java) as T
        }
        ?: defaultValue
}

@Suppress("UNCHECKED_CAST")
fun <T> SharedPreferences.check(key: String, defaultValue: T, action: () -> Any?): T {
    // Casts without checking, so a wrong T fails only where the result is used.
    return if (contains(key)) action.invoke() as T else defaultValue
}
