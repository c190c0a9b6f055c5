@file:JvmName("ScreenDataCacheKt")

package tech.torravel.fitapps_testania.data.cache

/**
 * In-memory cache storage, that will store ScreenDataApiModel
 * only in the app's lifecycle.
 */
fun ScreenDataCache.Companion.inMemory(): ScreenDataCache = InMemoryScreenDataCache()

/**
 * Special cache storage, that will store nothing.
 */
fun ScreenDataCache.Companion.noCache(): ScreenDataCache = NoCache()
