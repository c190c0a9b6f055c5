/*
 * Hosts the advanced settings screen as Compose content and turns its two click callbacks into
 * navigation. ScreenContent hands AdvancedSettingScreen method references, and each handler asks
 * this fragment's NavController to follow one action ID through navigateSafe.
 */
package com.zenlevan.ui.settings.advanced

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.zenlevan.R
import com.zenlevan.components.utils.extentions.navigateSafe
import dagger.hilt.android.AndroidEntryPoint

/**
 * Фрагмент отображения подробных настроек приложения
 */
@AndroidEntryPoint
class AdvancedSettingsFragment : Hilt_AdvancedSettingsFragment() {

    @Composable
    override fun ScreenContent() {
        // The method references are bound to this fragment, so each click navigates from this
        // fragment's own NavController.
        AdvancedSettingScreen(
            onCacheManagerClick = this::openClearCacheManager,
            onAccurateStepClick = this::openAccurateStepCounting,
        )
    }

    /**
     * findNavController throws if this fragment is not inside a navigation host, so these handlers
     * must run only while it is.
     */
    private fun openClearCacheManager() {
        findNavController().navigateSafe(
            R.id.action_advance_settings_to_cache_manager
        )
    }

    private fun openAccurateStepCounting() {
        findNavController().navigateSafe(
            R.id.action_advance_settings_to_accurate_step
        )
    }
}
