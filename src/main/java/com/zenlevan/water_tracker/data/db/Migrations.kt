/*
 * Supplies the Room migrations for this database; the returned array is empty.
 */
package com.zenlevan.water_tracker.data.db

import androidx.room.migration.Migration

internal fun getMigrations(): Array<Migration> {
    return arrayOf()
}
