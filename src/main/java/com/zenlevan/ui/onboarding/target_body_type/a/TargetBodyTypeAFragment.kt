/*
 * Shows the variant A target body type question: a gender-specific option list is chosen once and
 * drawn, and the selection and continue button are derived from userDataFlow. A click only writes
 * the chosen enum to userDataViewModel, and createUserProperties reports the current choice under
 * the screen's key.
 */
package com.zenlevan.ui.onboarding.target_body_type.a

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.zenlevan.components.onboarding.OnBoardingOptionBigContent
import com.zenlevan.ui.onboarding.target_body_type.TargetBodyTypeModel
import com.zenlevan.util.testania.OnBoardingScreen

import common.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import tech.torravel.fitapps_core_android.ui.base.providers.BaseItemProvider

@AndroidEntryPoint
class TargetBodyTypeAFragment : Hilt_TargetBodyTypeAFragment() {
    @Inject
    lateinit var providerFactory: TargetBodyTypeAProviderFactory

    /**
     * Lazy, so isMale() is read only once, on first use; a later change of gender does not swap
     * the list.
     */
    private val targetBodyTypeProvider: BaseItemProvider<TargetBodyTypeModel> by lazy {
        providerFactory.create(userDataViewModel.isMale())
    }

    override val screenId = OnBoardingScreen.TARGET_BODY_TYPE_A
    override val titleRes: Int = R.string.target_body_type_title

    @Composable
    override fun ScreenContent() {
        val userData by userDataViewModel.userDataFlow.collectAsState()
        updateContinueButtonEnable(userData.targetBodyType != null)

        val items = targetBodyTypeProvider.getItems()
        // The selection is empty when no type is stored or when the stored type is not in this
        // list, for example FIT stored while the male options are shown.
        OnBoardingOptionBigContent(
            items = items,
            selectedItems = listOfNotNull(items
                .firstOrNull { it.targetBodyType == userData.targetBodyType }),
            onItemClicked = ::onSelected
        )
    }

    override fun createUserProperties(): Map<String, Any?> {
        return mapOf(screenId.key to userDataViewModel.userDataFlow.value.targetBodyType?.apiKey)
    }

    private fun onSelected(item: TargetBodyTypeModel) {
        userDataViewModel.updateTargetBodyType(item.targetBodyType)
    }
}
