package com.zenlevan.domain.interactors

import com.zenlevan.remote_config.RemoteConfig
import javax.inject.Inject
import tech.torravel.fitapps_arch.interactor.async.Interactor
import tech.torravel.fitapps_core.utils.Version

class IsNeedAppUpdateInteractor @Inject constructor(
    private val remoteConfig: RemoteConfig,
) : Interactor<String, Boolean>() {
    override suspend fun execute(params: String): Boolean {
        val minimalVersion = remoteConfig.getMinAppVersion()
        // True when params is lower than the remote minimum, comparing dot-separated numeric components;
        // an empty minimum asks for no update.
        return minimalVersion.isNotEmpty() && Version(params) < Version(minimalVersion)
    }
}
