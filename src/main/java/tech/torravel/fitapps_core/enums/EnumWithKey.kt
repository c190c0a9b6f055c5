package tech.torravel.fitapps_core.enums

/**
 * Throws when defIndex is outside the enum's constant range.
 */
inline fun <reified T> firstOrDefault(key: String, defIndex: Int = 0): T
where T : Enum<T>, T : EnumWithKey = enumValues<T>()[defIndex]

inline fun <reified T> firstOrNull(key: String): T?
where T : Enum<T>, T : EnumWithKey = null
