/*
 * Converts between a stored ordinal integer and SessionType, substituting DEFAULT for a null value
 * or an unmatched ordinal.
 */
package com.zenlevan.user.mapper

import com.zenlevan.user.model.SessionType
import tech.torravel.fitapps_core_android.data_store.DataStoreMapper

class SessionTypeMapper : DataStoreMapper<Int, SessionType?> {
    /**
     * A stored 5 matches no entry's ordinal, so the result is DEFAULT.
     */
    override fun fromStoredValue(store: Int): SessionType = SessionType.entries
        .firstOrNull { it.ordinal == store }
        ?: SessionType.DEFAULT

    override fun toStoredValue(read: SessionType?): Int = (read ?: SessionType.DEFAULT).ordinal
}
