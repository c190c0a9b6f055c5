package tech.torravel.fitapps_core.enums

/** An enum constant that is stored and sent by a string key. */
interface EnumWithKey {
    val key: String
}

/**
 * Throws when defIndex is outside the enum's constant range.
 */
inline fun <reified T> firstOrDefault(key: String, defIndex: Int = 0): T
where T : Enum<T>, T : EnumWithKey = firstOrNull<T>(key) ?: enumValues<T>()[defIndex]

inline fun <reified T> firstOrNull(key: String): T?
where T : Enum<T>, T : EnumWithKey = enumValues<T>().firstOrNull { it.key == key }
