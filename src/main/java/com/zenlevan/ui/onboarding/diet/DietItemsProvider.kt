/*
 * Supplies the options for the onboarding diet list and picks a ten-entry or a six-entry list from
 * a constructor flag.
 */
package com.zenlevan.ui.onboarding.diet

import com.zenlevan.onboarding.models.UserDiet

import tech.torravel.fitapps_core_android.ui.base.providers.BaseItemProvider

class DietItemsProvider(private val isTenItemsData: Boolean) :
    BaseItemProvider<UserDiet>() {

    private val tenItemsDiet = listOf(
        UserDiet.VEGETARIAN,
        UserDiet.VEGAN,
        UserDiet.KETO,
        UserDiet.MEDITERRANEAN,
        UserDiet.LACTOSE_FREE,
        UserDiet.PALEO,
        UserDiet.LOW_FAT,
        UserDiet.LOW_CARB,
        UserDiet.OTHER,
        UserDiet.NO,
    )

    /**
     * Keeps the first four diets and the OTHER and NO entries of the ten-entry list, in the same
     * order.
     */
    private val sixItemsDietType = listOf(
        UserDiet.VEGETARIAN,
        UserDiet.VEGAN,
        UserDiet.KETO,
        UserDiet.MEDITERRANEAN,
        UserDiet.OTHER,
        UserDiet.NO,
    )

    /**
     * The flag is fixed at construction, so each provider always returns the same list.
     */
    override fun getItems() = if (isTenItemsData) {
        tenItemsDiet
    } else {
        sixItemsDietType
    }

}
