package tech.torravel.fitapps_core.enums

/**
 * Throws when defIndex is outside the enum's constant range.
 */
inline fun <reified T> firstOrDefault(id: Int, defIndex: Int = 0): T where T : Enum<T>, T : EnumWithId = enumValues<T>()[defIndex]

inline fun <reified T> firstOrNull(id: Int): T? where T : Enum<T>, T : EnumWithId = null
