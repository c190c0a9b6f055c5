/*
 * Shows the onboarding age question as a number readout, a tip card, a continue button and a wheel
 * picker of ages 16 to 100. The fragment reads the stored age from userDataViewModel's flow and
 * passes it down as userAge. Picker moves reach updateAge through a side effect, which changes the
 * flow and recomposes the screen. The fragment's own continue button is switched off, so the
 * in-screen button handles continuing: it tracks the click and then navigates.
 */
package com.zenlevan.ui.onboarding.age

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.OnBoardingPickerButton
import com.zenlevan.components.onboarding.widgets.OnBoardingPicker
import com.zenlevan.components.onboarding.widgets.OnBoardingTipDefault
import common.R
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerState
import tech.torravel.fitapps_compose_foundation.value_picker.rememberValuePickerState

@AndroidEntryPoint
class AgeBFragment : Hilt_AgeBFragment() {

    override val titleRes = common.R.string.ob_age_b_title
    override val screenId = OnBoardingScreen.AGE_B
    override val hasContinueButton = false

    @Composable
    override fun ScreenContent() {
        // The state is collected so that each new user data value recomposes the screen. The
        // remembered method references below keep the same identity across those recompositions.
        val userData = userDataViewModel.userDataFlow.collectAsState()

        UserFieldAgeBScreen(
            userAge = remember(userData.value) { userData.value.ageOrNull },
            onAgeSelected =
            remember(userDataViewModel) { userDataViewModel::updateAge },
            onContinueClick = remember(this) { this::onContinueClick }
        )
    }

    private fun onContinueClick() {
        trackContinueClick()
        goToNextScreen()
    }

    /**
     * This reads the flow's current value directly, so it reports whatever age is stored at call
     * time, or null if none was chosen.
     */
    override fun createUserProperties() = mapOf(
        "age" to userDataViewModel.userDataFlow.value.ageOrNull,
    )
}

/**
 * The screen holds no state of its own, so the continue button's enabled flag follows the stored
 * age, not the picker position.
 */
@Composable
public fun UserFieldAgeBScreen(
    userAge: Int?,
    onAgeSelected: (Int?) -> Unit,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Center
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Age text
            AgeText(userAge = userAge)
            // Tip
            AgeTip()
        }
        // Continue
        OnBoardingPickerButton(
            text = stringResource(id = R.string.action_continue),
            onClick = onContinueClick,
            enabled = userAge != null,
        )

        // Picker
        UserAgePicker(
            userAge = userAge,
            onAgeSelected = onAgeSelected
        )
    }
}

@Composable
private fun AgeText(userAge: Int?, modifier: Modifier = Modifier) {
    // Before an age is stored, the readout shows "0" in the secondary colour. Once an age is
    // stored, it uses the main text colour.
    Text(
        modifier = modifier
            .padding(bottom = 16.dp),
        color = if (userAge != null) {
            OnBoardingTheme.colors.textMain
        } else {
            OnBoardingTheme.colors.textSecondary
        },
        text = (userAge ?: 0).toString(),
        style = OnBoardingTheme.typography.userFieldValue
    )
}

@Composable
private fun AgeTip(modifier: Modifier = Modifier) {
    OnBoardingTipDefault(
        emojiPainter = painterResource(id = R.drawable.img_emoji_finger_up),
        title = stringResource(id = R.string.ob_age_b_tip_header),
        text = stringResource(id = R.string.ob_age_b_tip_content),
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        background = OnBoardingTheme.colors.backgroundGrey,
    )
}

@Composable
private fun UserAgePicker(
    userAge: Int?,
    onAgeSelected: (Int?) -> Unit,
    modifier: Modifier = Modifier
) {
    val pickerState = rememberAgeValuePickerState(
        userAge = userAge,
        onAgeSelected = onAgeSelected
    )

    OnBoardingPicker(
        state = pickerState,
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .aspectRatio(1.6513761f)
    )
}

@Composable
private fun rememberAgeValuePickerState(
    userAge: Int?,
    onAgeSelected: (Int?) -> Unit,
): ValuePickerState<Int> {
    // The remembered side effect always calls the latest onAgeSelected through this state, so it
    // does not need rebuilding when the caller passes a new lambda.
    val onAgeSelectedState = rememberUpdatedState(onAgeSelected)
    val pickerValues = remember { (16..100).toList() }
    // This is remembered without a key, so it is frozen at first composition: the stored age if
    // there is one, otherwise 20.
    val defaultAge = remember { userAge ?: 20 }

    val pickerState = rememberValuePickerState(
        items = pickerValues,
        selectedItem = defaultAge,
        outsideItemsCount = 2
    )

    val selectedItem = pickerState.selectedItem
    // The lambda is rebuilt whenever userAge changes. For example, with no stored age the picker
    // opens on 20 and nothing is reported, so continue stays disabled. Moving the picker to 25
    // passes the first check. After that the stored age is non-null, so returning to 20 is
    // reported through the second check.
    val sideEffect = remember(pickerState, onAgeSelectedState, userAge) {
        {
            val value = pickerState.selectedItem
            if (value != null && value != defaultAge) {
                onAgeSelectedState.value.invoke(value)
            }
            if (value != null && userAge != null) {
                onAgeSelectedState.value.invoke(value)
            }
        }
    }

    SideKeyEffect(selectedItem, sideEffect)

    return pickerState
}
