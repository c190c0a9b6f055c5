package tech.torravel.fitapps_database_helper.extenstion

import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * SQLite column types that the add-column helpers create; [key] is the type name in SQL.
 */
internal enum class ColumnType(override val key: String) : EnumWithKey {
    INTEGER("INTEGER"),
    REAL("REAL"),
    TEXT("TEXT"),
}
