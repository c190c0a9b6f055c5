/*
 * Builds a fixed onboarding flow in code as a TestaniaFlowApiModel that holds an ordered list of
 * screen entries. Each entry names its screen by an OnBoardingScreen key, and the list order is
 * the order the flow carries them in. Only three entries carry a screenConfig. Only the last entry
 * is marked as a payment screen, and it takes its product ids from DefaultProduct. Nothing is
 * cached: each call builds the whole model again.
 */
package com.zenlevan.domain.testania

import com.zenlevan.core.serialization.appJson
import com.zenlevan.data.network.model.ScreenConfigApiModel
import com.zenlevan.util.testania.OnBoardingScreen
import com.google.gson.JsonParser
import kotlinx.serialization.encodeToString
import tech.torravel.fitapps_testania.data.model.ScreenDataApiModel
import tech.torravel.fitapps_testania.data.model.TestaniaFlowApiModel

object TestaniaConfig {

    /**
     * The name given to every flow that createDefaultFlow returns.
     */
    private const val FLOW_DEFAULT = "Default_Client"

    /**
     * Returns a new flow on each call. The payment screen lists DefaultProduct.productId values,
     * so it always carries the prod ids and never the dev ones. Screens that leave out
     * screenConfig, version, isPayment or products rely on the ScreenDataApiModel defaults for
     * those fields. Which fields appear in each encoded config, such as the three null ones on the
     * payment screen, depends on how appJson handles nulls and defaults.
     */
    fun createDefaultFlow(): TestaniaFlowApiModel {
        // Each config is encoded with appJson and then parsed again with Gson, because
        // ScreenDataApiModel.screenConfig takes a Gson JsonElement. TAGS alone sets version 1. The last
        // screen is the payment screen and lists the three DefaultProduct ids. Its config is built from
        // positional arguments, so "save" goes to the fourth constructor parameter.
        val screens = listOf(
            ScreenDataApiModel(identifier = OnBoardingScreen.ACCOUNT_EXIST_A.key),
            ScreenDataApiModel(identifier = OnBoardingScreen.GENDER.key),
            ScreenDataApiModel(identifier = OnBoardingScreen.INTERESTS_A.key),
            ScreenDataApiModel(identifier = OnBoardingScreen.GOALS_A.key),
            ScreenDataApiModel(identifier = OnBoardingScreen.DIET_A.key),
            ScreenDataApiModel(identifier = OnBoardingScreen.RESTRICTIVE_DIET.key),
            ScreenDataApiModel(
                identifier = OnBoardingScreen.PROBLEM_ZONES_C.key,
            ),
            ScreenDataApiModel(identifier = OnBoardingScreen.ACTUAL_BODY_TYPE_A.key),
            ScreenDataApiModel(identifier = OnBoardingScreen.TARGET_BODY_TYPE_A.key),
            ScreenDataApiModel(identifier = OnBoardingScreen.MOTIVATION.key),
            ScreenDataApiModel(
                identifier = OnBoardingScreen.HAPPY_WEIGHT.key,
                screenConfig = JsonParser.parseString(appJson.encodeToString(ScreenConfigApiModel(modification = "image"))),
            ),
            ScreenDataApiModel(
                identifier = OnBoardingScreen.TAGS.key,
                version = 1,
                screenConfig = JsonParser.parseString(appJson.encodeToString(ScreenConfigApiModel(modification = "focus"))),
            ),
            ScreenDataApiModel(identifier = OnBoardingScreen.TRAINING_FREQUENCY.key),
            ScreenDataApiModel(identifier = OnBoardingScreen.TRAINING_DURATION.key),
            ScreenDataApiModel(identifier = OnBoardingScreen.FITNESS_LEVEL_A.key),
            ScreenDataApiModel(identifier = OnBoardingScreen.FITNESS_LEVEL_B_Q1.key),
            ScreenDataApiModel(identifier = OnBoardingScreen.FITNESS_LEVEL_B_Q5.key),
            ScreenDataApiModel(identifier = OnBoardingScreen.FITNESS_LEVEL_B_Q6.key),
            ScreenDataApiModel(identifier = OnBoardingScreen.SLEEP.key),
            ScreenDataApiModel(identifier = OnBoardingScreen.WATER.key),
            ScreenDataApiModel(identifier = OnBoardingScreen.STEP_GOAL.key),
            ScreenDataApiModel(identifier = OnBoardingScreen.HEIGHT_B.key),
            ScreenDataApiModel(identifier = OnBoardingScreen.WEIGHT_B.key),
            ScreenDataApiModel(identifier = OnBoardingScreen.TARGET_WEIGHT_B.key),
            ScreenDataApiModel(identifier = OnBoardingScreen.AGE_B.key),
            ScreenDataApiModel(identifier = OnBoardingScreen.FEEDBACK.key),
            ScreenDataApiModel(identifier = OnBoardingScreen.OCCASION.key),
            ScreenDataApiModel(identifier = OnBoardingScreen.OCCASION_RESULT.key),
            ScreenDataApiModel(identifier = OnBoardingScreen.CREATING_B.key),
            ScreenDataApiModel(identifier = OnBoardingScreen.PLAN_F.key),
            ScreenDataApiModel(
                identifier = OnBoardingScreen.UNLOCK_C_28.key,
                isPayment = true,
                products = listOf(
                    DefaultProduct.PRODUCT_WEEK.productId,
                    DefaultProduct.PRODUCT_ONE_YEAR.productId,
                    DefaultProduct.PRODUCT_MONTH.productId,
                ),
                screenConfig = JsonParser.parseString(appJson.encodeToString(ScreenConfigApiModel(null, null, null, "save"))),
            ),
        )
        // Order is kept as declared: ACCOUNT_EXIST_A is first, and UNLOCK_C_28 is the 31st and
        // last of the 31 screens. Moving the payment screen or adding entries changes what the
        // flow holds at each position.
        return TestaniaFlowApiModel(flowName = FLOW_DEFAULT, data = screens)
    }
}
