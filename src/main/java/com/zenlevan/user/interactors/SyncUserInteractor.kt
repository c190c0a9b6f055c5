/*
 * Syncs the user through the repository, then copies the first user id emitted afterwards into the
 * data-saver preferences, so the stored id reflects the state after the sync.
 */
package com.zenlevan.user.interactors

import com.zenlevan.user.data.DataSaverPrefsManager
import com.zenlevan.user.repository.UserDataRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import tech.torravel.fitapps_core_android.data_store.set

class SyncUserInteractor @Inject constructor(
    private val dataRepository: UserDataRepository,
    private val dataSaverPrefs: DataSaverPrefsManager,
) {

    suspend operator fun invoke() {
        dataRepository.syncUser()

        // saving user id to DataSaverPrefsManager
        saveUserId()
    }

    private suspend fun saveUserId() {
        val userId = dataRepository.getCurrentUserIdFlow().first()

        // A null id leaves whatever id was stored before unchanged.
        userId?.let {
            dataSaverPrefs.userId.set(userId)
        }
    }
}
