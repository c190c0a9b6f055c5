/*
 * Public entry point to a client that loads flows and screen data. The companion's create builds a
 * TestaniaImpl from the application context. The nested value classes check the project name, API
 * key and version string when they are constructed, so bad settings fail with
 * IllegalArgumentException before any client exists. Type maps the keys "prod" and "stage" to
 * environments.
 */
package tech.torravel.fitapps_testania.client

import android.content.Context

import tech.torravel.fitapps_testania.client.implementation.TestaniaImpl
import tech.torravel.fitapps_testania.data.cache.ScreenDataCache
import tech.torravel.fitapps_testania.data.cache.noCache
import tech.torravel.fitapps_testania.data.model.ScreenDataApiModel
import tech.torravel.fitapps_testania.data.model.TestaniaFlowApiModel
import tech.torravel.fitapps_testania.data.model.TestaniaResult

public interface Testania {

    public val cachedFlow: TestaniaFlowApiModel?

    public fun getDefaultFlow(): TestaniaFlowApiModel

    public fun clearCache()

    public suspend fun loadExactFLow(flowName: String): TestaniaFlowApiModel?

    /**
     * Loads a flow and returns the result that must be checked in order to obtain the loaded flow
     * or the error.
     */
    public suspend fun loadFlow(): TestaniaResult

    public suspend fun getScreen(screenId: String, version: Int? = null): ScreenDataApiModel?

    @JvmInline
    public value class Project(public val value: String) {
        init {
            // Blank covers empty and whitespace-only values, so "  " is rejected.
            require(value.isNotBlank()) {
                "Testania project name can't be empty"
            }
        }
    }

    @JvmInline
    public value class XApiKey(public val value: String) {
        init {
            require(value.isNotBlank()) {
                "Testania x-api-key can't be empty"
            }
        }
    }

    @JvmInline
    public value class ClientVersion(public val value: String) {
        init {
            require(value.isNotBlank()) {
                "Client application version name can't be empty"
            }
            // The pattern is anchored at both ends, so "1.2.3" passes while "1.2" and "1.2.3-beta"
            // fail.
            require(value.contains("""^(\d+)\.(\d+)\.(\d+)$""".toRegex())) {
                "Version name isn't valid. Should formatted using \"number.number.number\" pattern"
            }
        }
    }

    public enum class Type(internal val key: String) {
        PROD(key = "prod"),
        STAGE(key = "stage");

        public companion object {
            /**
             * Provides suitable [Type] enum value for [key].
             *
             * @throws IllegalStateException In case if [key] cannot be mapped into any of provided [Type] enum values.
             */
            public fun get(key: String): Type {
                // Input is lowercased first, so "PROD" and "Prod" both map to PROD.
                val lowercaseKey = key.lowercase()
                return values().find { it.key == lowercaseKey }
                    ?: error(
                        "Can't find Testania type with this key \"$key\". Possible values: ${values().map { it.key }}",
                    )
            }
        }
    }

    public companion object {
        /**
         * The clientVersion default reads the installed package's version name at call time. A
         * missing name becomes an empty string and fails ClientVersion's blank check.
         */
        public fun create(
            context: Context,
            type: Type,
            project: Project,
            xApiKey: XApiKey,
            clientVersion: ClientVersion = context.getApplicationVersionName(),
            flowValidator: TestaniaFlowValidator,
            defaultFlow: () -> TestaniaFlowApiModel,
            screenDataCache: ScreenDataCache = ScreenDataCache.noCache(),
        ): Testania {
            // The value classes are unwrapped to plain strings here, after their checks have
            // already run. The context is reduced to its application context so the client does
            // not hold an Activity.
            return TestaniaImpl(
                appContext = context.applicationContext,
                type = type,
                project = project.value,
                xApiKey = xApiKey.value,
                clientVersion = clientVersion.value,
                flowValidator = flowValidator,
                defaultFlowFactory = defaultFlow,
                screenDataCache = screenDataCache,
            )
        }

        private fun Context.getApplicationVersionName(): ClientVersion {
            return packageManager.getPackageInfo(packageName, 0)
                .versionName
                .orEmpty()
                .let(::ClientVersion)
        }
    }
}
