package tech.torravel.fitapps_core.enums

/** An enum constant that is stored and sent by a numeric id. */
interface EnumWithId {
    val id: Int
}

/**
 * Throws when defIndex is outside the enum's constant range.
 */
inline fun <reified T> firstOrDefault(id: Int, defIndex: Int = 0): T where T : Enum<T>, T : EnumWithId = firstOrNull<T>(id) ?: enumValues<T>()[defIndex]

inline fun <reified T> firstOrNull(id: Int): T? where T : Enum<T>, T : EnumWithId = enumValues<T>().firstOrNull { it.id == id }
