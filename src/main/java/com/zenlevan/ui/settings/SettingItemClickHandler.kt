/*
 * Routes a tap on a settings row to its destination by switching on the row's SettingItem. Most
 * rows navigate to a SettingsRoutes entry on the held NavController. The meal plan row instead
 * fires a fragment action with a bundle on the fragment's own NavController. The FAQ, subscription
 * and contact rows open external screens through the held Context. User data carried in ItemData
 * decides the subscription path and gates the contact screen.
 */
package com.zenlevan.ui.settings

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.zenlevan.R
import com.zenlevan.components.utils.extentions.navigateSafe
import com.zenlevan.core.models.Platform
import com.zenlevan.ui.meal_plan.settings.settings_options.MealPlanSettingsFragment
import com.zenlevan.ui.settings.navigation.SettingsRoutes
import com.zenlevan.util.extention.openContactUsScreen
import com.zenlevan.util.extention.openFaq
import com.zenlevan.util.extention.openUrl

/**
 * Holds two navigation sources: navController for route-based screens and the fragment for its
 * action-based graph.
 */
internal class SettingItemClickHandler(
    private val navController: NavController,
    private val fragment: SettingsFragment,
    private val localContext: Context
) : (ItemData) -> Unit {
    override fun invoke(itemData: ItemData) {
        when (itemData.item) {
            SettingItem.PLAN_SETTING -> {
                SettingsRoutes.PlanSettings.navigate(navController)
            }
            SettingItem.FASTING_PLAN -> {
                SettingsRoutes.FastingPlan.navigate(navController)
            }
            SettingItem.MEAL_PLAN -> {
                // The action id is resolved against the graph of the fragment's NavController, not
                // the held navController.
                val bundle = MealPlanSettingsFragment.createBundle(true)
                fragment.findNavController().navigateSafe(
                    R.id.action_settings_to_meal_settings,
                    bundle
                )
            }
            SettingItem.ACCOUNT_SETTING -> {
                SettingsRoutes.AccountSetting.navigate(navController)
            }
            SettingItem.PLAYER_SETTING -> {
                // Player setting is the only route here given an extra argument, fromSettings =
                // true.
                SettingsRoutes.PlayerSetting.navigate(navController, fromSettings = true)
            }
            SettingItem.REMINDERS -> {
                SettingsRoutes.Reminders.navigate(navController)
            }
            SettingItem.LANGUAGE -> {
                SettingsRoutes.Language.navigate(navController)
            }
            SettingItem.GUIDES -> {
                SettingsRoutes.Guides.navigate(navController)
            }
            SettingItem.LEGAL -> {
                SettingsRoutes.Legal.navigate(navController)
            }
            SettingItem.METHODOLOGY_SOURCES -> {
                SettingsRoutes.MethodologySources.navigate(navController)
            }
            SettingItem.ADVANCED -> {
                SettingsRoutes.Advanced.navigate(navController)
            }
            SettingItem.FAQ -> {
                // A null user passes a null payment platform to openFaq instead of skipping the
                // call.
                localContext.openFaq(itemData.user?.paymentPlatform)
            }
            SettingItem.CANCEL_SUBSCRIPTION -> {
                // A null user compares as null == ANDROID, which is false, so only a known Android
                // user gets the store subscriptions page.
                if (itemData.user?.platform == Platform.ANDROID) {
                    val url = "http://play.google.com/store/account/subscriptions"
                    localContext.openUrl(url)
                } else {
                    // Non-Android users, and users whose data is missing, are handed to the cancel
                    // callback held by ItemData.
                    itemData.tryToInvokeCancelSubscriptionCallback()
                }
            }
            SettingItem.CONTACT_US -> {
                // Both user and userFeatures are required; if either is null, the tap returns
                // without opening anything.
                val user = itemData.user ?: return
                val userFeatures = itemData.userFeatures ?: return
                localContext.openContactUsScreen(
                    user = user,
                    userFeatures = userFeatures
                )
            }
        }
    }
}
