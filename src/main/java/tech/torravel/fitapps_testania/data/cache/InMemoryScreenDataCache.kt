/*
 * Keeps screen data in a plain HashMap for as long as this object lives, so every entry is lost
 * when it is dropped.
 */
package tech.torravel.fitapps_testania.data.cache

import tech.torravel.fitapps_testania.data.model.ScreenDataApiModel

/**
 * Simple, direct in-memory cache-storage
 */
internal class InMemoryScreenDataCache : ScreenDataCache {

    private val screens = HashMap<Key, ScreenDataApiModel>()

    override fun getScreenData(screenId: String, version: Int?): ScreenDataApiModel? {
        return screens[Key(screenId, version)]
    }

    override fun putScreenData(screenId: String, version: Int?, data: ScreenDataApiModel) {
        screens[Key(screenId, version)] = data
    }

    override fun clear() {
        screens.clear()
    }

    /**
     * Data-class equality matches both fields, so a null version is its own key, separate from
     * version 0.
     */
    private data class Key(
        val screenId: String,
        val version: Int?,
    )
}
