/*
 * Treats the users table as a single-row store. Its queries have no WHERE clause, so
 * insertWithClear replaces the row instead of adding one.
 */
package com.zenlevan.user.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_database_helper.dao.BaseDao

@Dao
abstract class UserDao : BaseDao<UserEntity>() {

    @Query("SELECT * FROM users")
    abstract fun getCurrentUser(): Flow<UserEntity?>

    @Query("SELECT id FROM users")
    abstract fun getCurrentUserIdFlow(): Flow<Int?>

    @Query("DELETE FROM users")
    abstract suspend fun deleteAll()

    /**
     * Both steps run in one transaction, so a failed insert also undoes the delete.
     */
    @Transaction
    open suspend fun insertWithClear(userEntity: UserEntity) {
        deleteAll()
        insertOrUpdate(userEntity)
    }
}
