package tech.torravel.fitapps_database_helper.dao

/**
 * Вспомогательный класс, позволяющий задавать единообразный интерфейс для DAO-классов за счет
 * реализации таких общих функций, как [insertOrUpdate] или [filterNotInsertedRows]. При этом
 * остаются нереализованными основные функции работы с БД, которые обязаны быть реализованы в
 * дочернем объекте для работы с DAO.
 *
 * [INVALID_ID] - константа равная -1, указывает, что запись в БД не была произведена.
 */
abstract class BaseDao<T> {

    companion object {
        const val INVALID_ID = -1L
    }

    /** SQL of a reading DAO method; the DAO's _Impl runs it as Room runs @Query. */
    @Target(AnnotationTarget.FUNCTION)
    @Retention(AnnotationRetention.BINARY)
    annotation class Get(val value: String)

    /** SQL of an inserting DAO method (see [Get]). */
    @Target(AnnotationTarget.FUNCTION)
    @Retention(AnnotationRetention.BINARY)
    annotation class Add(val value: String)

    /** SQL of a deleting DAO method (see [Get]). */
    @Target(AnnotationTarget.FUNCTION)
    @Retention(AnnotationRetention.BINARY)
    annotation class Remove(val value: String)

    /** SQL of an updating DAO method (see [Get]). */
    @Target(AnnotationTarget.FUNCTION)
    @Retention(AnnotationRetention.BINARY)
    annotation class Update(val value: String)

    /**
     * Выполняет [update] объектов [values], которые не были добавлены в БД через [insert].
     * [insert] возвращает список [Long], в котором для каждого объекта из [values] стоит id,
     * присвоенный при добавлении в БД, или [INVALID_ID], если объект не был добавлен.
     */
    open suspend fun insertOrUpdate(values: List<T>) {
        // Ids and values are paired by position. For example, ids [5, -1, 7] send only the second
        // value to update.
        val ids = insert(values = values)
        val notInsertedItems = filterNotInsertedRows(ids = ids, values = values)
        update(values = notInsertedItems)
    }

    /**
     * Производит операцию подобную [insertOrUpdate], но с одним объектом.
     */
    open suspend fun insertOrUpdate(value: T) {
        val id = insert(value = value)
        val isLoaded = id != INVALID_ID
        if (!isLoaded) {
            // Only an id equal to INVALID_ID leads to an update. Any other returned value counts
            // as inserted.
            update(value = value)
        }
    }

    /**
     * Возвращает список объектов из [values], которые не были добавлены в БД.
     */
    protected fun filterNotInsertedRows(
        ids: List<Long>, values: List<T>,
    ): List<T> = ids.mapIndexedNotNull { index, id ->
        if (id == INVALID_ID) {
            // insert must return exactly one id per value, in the same order. An index past the
            // end of values throws.
            return@mapIndexedNotNull values[index]
        }
        return@mapIndexedNotNull null
    }

    abstract suspend fun insert(values: List<T>): List<Long>

    abstract suspend fun insert(value: T): Long

    abstract suspend fun insertOrReplace(value: T): Long

    abstract suspend fun insertOrReplace(values: List<T>): List<Long>

    abstract suspend fun update(values: List<T>)

    abstract suspend fun update(value: T)

    @Deprecated(
        message = "Deprecated because of the incorrect method name",
        ReplaceWith("filterNotInsertedRows(ids, values)")
    )
    protected fun fitlerNotInstertedRows(
        ids: List<Long>,
        values: List<T>,
    ): List<T> = filterNotInsertedRows(ids, values)
}
