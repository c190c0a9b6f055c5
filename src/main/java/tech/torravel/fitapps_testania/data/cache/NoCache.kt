/*
 * Cache that stores nothing: puts and clear do nothing, and every lookup returns null, so callers
 * always miss.
 */
package tech.torravel.fitapps_testania.data.cache

import tech.torravel.fitapps_testania.data.model.ScreenDataApiModel

internal class NoCache : ScreenDataCache {
    override fun clear() = Unit

    override fun getScreenData(screenId: String, version: Int?): ScreenDataApiModel? {
        /*NOP*/
        return null
    }

    override fun putScreenData(screenId: String, version: Int?, data: ScreenDataApiModel) = Unit
}
