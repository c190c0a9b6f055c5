package tech.torravel.fitapps_core_android.data_store

import java.time.LocalDate
import java.time.LocalDateTime
import tech.torravel.fitapps_core.extention.DateConvertUtils

/**
 * Converts between the value a [DataStoreValue] is read as ([R]) and the value kept in the
 * preferences file ([S]).
 */
interface DataStoreMapper<S, R> {

    fun toStoredValue(read: R): S

    fun fromStoredValue(store: S): R

    companion object {

        /**
         * Stores a [LocalDateTime] as epoch milliseconds in the default time zone.
         */
        fun localDateTimeToLong(): DataStoreMapper<Long, LocalDateTime> = object : DataStoreMapper<Long, LocalDateTime> {
            override fun toStoredValue(read: LocalDateTime): Long = DateConvertUtils.convertToTimestamp(read)

            override fun fromStoredValue(store: Long): LocalDateTime = DateConvertUtils.convertToLocalDateTime(store)
        }

        /**
         * Stores a [LocalDate] as the epoch milliseconds of its start of day in the default time zone.
         */
        fun localDateToLong(): DataStoreMapper<Long, LocalDate> = object : DataStoreMapper<Long, LocalDate> {
            override fun toStoredValue(read: LocalDate): Long = DateConvertUtils.convertToTimestamp(read)

            override fun fromStoredValue(store: Long): LocalDate = DateConvertUtils.convertToLocalDate(store)
        }

        internal fun <T> identity(): DataStoreMapper<T, T> = object : DataStoreMapper<T, T> {
            override fun toStoredValue(read: T): T = read

            override fun fromStoredValue(store: T): T = store
        }
    }
}
