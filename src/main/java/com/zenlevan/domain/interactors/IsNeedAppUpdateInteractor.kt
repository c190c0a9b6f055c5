package com.zenlevan.domain.interactors

import com.zenlevan.remote_config.RemoteConfig
import javax.inject.Inject
import tech.torravel.fitapps_arch.interactor.async.Interactor

class IsNeedAppUpdateInteractor @Inject constructor(
    private val remoteConfig: RemoteConfig,
) : Interactor<String, Boolean>() {
    override suspend fun execute(params: String): Boolean {
        val minimalVersion = remoteConfig.getMinAppVersion()
        // True when params sorts before the remote minimum under String.compareTo ordering.
        return params < minimalVersion
    }
}
