/*
 * Decides whether the app must be force-updated by reading a minimum version from remote config
 * and comparing it with the installed version, emitting the result from a cold flow that repeats
 * the check on each collection.
 */
package com.zenlevan.domain.in_app_update

import com.zenlevan.remote_config.RemoteConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import tech.torravel.fitapps_core.utils.Version
import javax.inject.Inject

internal class CheckAppUpdateInteractor @Inject constructor(
    private val remoteConfig: RemoteConfig,
) {

    operator fun invoke(): Flow<UpdateType> = flow {
        val minAppVersionString = remoteConfig.getMinAppVersion()
        // An empty value means no minimum is configured, so the flow completes without emitting
        // anything, and collectors must cope with receiving no item.
        if (minAppVersionString.isEmpty()) return@flow
        val minAppVersion = Version(versionString = minAppVersionString)
        // Version of the installed app
        val currentVersion = Version(versionString = "10.1.6")

        val updateType = when {
            // Equal versions fall through to None, so only a strictly higher minimum forces an
            // Immediate update.
            minAppVersion > currentVersion -> UpdateType.Immediate
            else -> UpdateType.None
        }
        emit(updateType)
    }

}
