package tech.torravel.fitapps_testania.data.cache

import tech.torravel.fitapps_testania.data.model.ScreenDataApiModel

/**
 * Абстракция cache-хранилища. Получаем/кладём данные экрана навигатора
 *
 * @see ScreenDataCache.Companion для получения реализаций
 */
interface ScreenDataCache {

    fun clear()

    /**
     * A null result means a miss.
     */
    fun getScreenData(screenId: String, version: Int?): ScreenDataApiModel?

    fun putScreenData(screenId: String, version: Int?, data: ScreenDataApiModel)

    /**
     * Empty companion exists so inMemory and noCache can be declared as extensions on it.
     */
    companion object
}
