/*
 * Models a named onboarding flow as an ordered list of screens, with lookups by screen and product
 * IDs gathered in screen order, duplicates kept.
 */
package com.zenlevan.domain.model.testania

import com.zenlevan.util.testania.OnBoardingScreen
import kotlinx.serialization.Serializable

@Serializable
sealed class TestaniaFlow {
    abstract val flowName: String
    abstract val data: List<ScreenData>

    fun getNextScreenData(screen: OnBoardingScreen): ScreenData? {
        // For an absent screen, indexOfFirst gives -1, so adding 1 yields 0 and the first screen
        // is returned. For the last screen, the result is null.
        return data.indexOfFirst { it.screen == screen }
            .plus(1)
            .let(data::getOrNull)
    }

    fun getScreenData(screen: OnBoardingScreen): ScreenData? {
        return data.firstOrNull { it.screen == screen }
    }

    fun getProductIds(): List<String> {
        return buildList {
            data.filter { !it.products.isNullOrEmpty() }.forEach {
                it.products?.let(::addAll)
            }
        }
    }
}
