package com.zenlevan.domain.interactors

import com.zenlevan.remote_config.RemoteConfig
import javax.inject.Inject
import tech.torravel.fitapps_arch.interactor.async.Interactor

class IsNeedAppUpdateInteractor @Inject constructor(
    private val remoteConfig: RemoteConfig,
) : Interactor<String, Boolean>() {
    override suspend fun execute(params: String): Boolean {
        val minimalVersion = remoteConfig.getMinAppVersion()
        // True when params is lower than the remote minimum, comparing dot-separated numeric components.
        return compareVersions(params, minimalVersion) < 0
    }

    private fun compareVersions(a: String, b: String): Int {
        val left = a.split(".")
        val right = b.split(".")
        for (i in 0 until maxOf(left.size, right.size)) {
            val l = left.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            val r = right.getOrNull(i)?.takeWhile { it.isDigit() }?.toIntOrNull() ?: 0
            if (l != r) return l.compareTo(r)
        }
        return 0
    }
}
