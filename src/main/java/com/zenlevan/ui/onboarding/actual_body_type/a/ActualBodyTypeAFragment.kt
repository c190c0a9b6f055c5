/*
 * Compose onboarding screen where the user picks one actual body type from a list chosen by sex.
 * Tapping an item writes it to the shared user data view model. That model's flow then drives both
 * the highlighted item and whether continue is enabled. The stored value is reported under the
 * screen's key as a user property.
 */
package com.zenlevan.ui.onboarding.actual_body_type.a

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import com.zenlevan.components.onboarding.OnBoardingOptionBigContent
import com.zenlevan.ui.onboarding.actual_body_type.ActualBodyTypeModel
import com.zenlevan.util.testania.OnBoardingScreen

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import tech.torravel.fitapps_core_android.ui.base.providers.BaseItemProvider

@AndroidEntryPoint
class ActualBodyTypeAFragment : Hilt_ActualBodyTypeAFragment() {

    override val screenId = OnBoardingScreen.ACTUAL_BODY_TYPE_A

    @Inject
    lateinit var providerFactory: ActualBodyTypeAProviderFactory

    override val titleRes = common.R.string.actual_body_type_title

    /**
     * Built once, on first composition, from the user's sex at that moment, so a later change of
     * sex does not swap the list.
     */
    private val actualBodyTypeProvider: BaseItemProvider<ActualBodyTypeModel> by lazy {
        providerFactory.create(isMale = userDataViewModel.isMale())
    }

    @Composable
    override fun ScreenContent() {

        val state = userDataViewModel.userDataFlow.collectAsState()

        // Continue stays disabled until some body type is stored.
        updateContinueButtonEnable(isEnable = state.value.actualBodyType != null)

        val prescription = actualBodyTypeProvider.getItems()

        OnBoardingOptionBigContent(
            items = prescription,
            onItemClicked = ::onSelected,
            selectedItems = listOfNotNull(prescription.firstOrNull {
                it.actualBodyType == state.value.actualBodyType
            })
        )
    }

    private fun onSelected(item: ActualBodyTypeModel) {
        userDataViewModel.updateActualBodyType(value = item.actualBodyType)
    }

    override fun createUserProperties(): Map<String, Any?> {
        return mapOf(
            screenId.key to userDataViewModel.userDataFlow.value.actualBodyType?.apiKey
        )
    }
}
