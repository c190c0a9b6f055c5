/*
 * Returns a Testania flow, taking the subclass's default flow instead of the normally fetched one
 * when debug prefs are enabled and the default-flow flag is set.
 */
package tech.torravel.fitapps_debugmenu.interactor

import tech.torravel.fitapps_arch.interactor.async.InteractorWithoutParams
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager

abstract class BaseGetTestaniaFlowInteractor<T>(
    private val prefsManager: DebugPrefsManager,
) : InteractorWithoutParams<T>() {
    override suspend fun execute(): T {
        val isEnabled: Boolean = prefsManager.isEnabled
        val flow: T = when {
            isEnabled && prefsManager.isDefaultTestaniaFlow -> getDefaultTestaniaFlow()
            else -> getTestaniaFlow()
        }

        // Only with debug prefs enabled, the cached flow's name (null when none is cached) and the
        // returned flow's name are stored, so getCachedTestaniaFlow and getName run only then.
        if (isEnabled) {
            prefsManager.cachedTestaniaFlowName = getCachedTestaniaFlow()?.let { getName(it) }
            prefsManager.actualTestaniaFlowName = getName(flow)
        }

        return flow
    }

    protected abstract fun getName(flow: T): String

    protected abstract suspend fun getTestaniaFlow(): T

    protected abstract fun getDefaultTestaniaFlow(): T

    protected abstract fun getCachedTestaniaFlow(): T?
}
