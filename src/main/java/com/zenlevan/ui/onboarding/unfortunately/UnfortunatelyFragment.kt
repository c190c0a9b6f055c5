/*
 * Shows an onboarding question where the user picks life events from a checkbox list and writes
 * the choice back to the shared user data. A remote modification key sets the variant: one or many
 * answers, a short or long list, and emojis or none. Gender picks which list is used.
 * ScreenContent reads the user state, draws the list and routes clicks to onItemSelected, which
 * rebuilds the saved list and sends it to userDataViewModel; the new state then redraws the
 * checkboxes, and createUserProperties reports the same list.
 */
package com.zenlevan.ui.onboarding.unfortunately

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zenlevan.core.models.Gender
import com.zenlevan.onboarding.models.UnfortunatelyEvent
import com.zenlevan.onboarding.models.UserGoal
import com.zenlevan.util.testania.OnBoardingScreen
import common.R
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.OnBoardingLazyColumn
import com.zenlevan.components.onboarding.widgets.options.OnBoardingOptionImageEmoji
import com.zenlevan.components.onboarding.widgets.options.SelectionType

@AndroidEntryPoint
internal class UnfortunatelyFragment : Hilt_UnfortunatelyFragment() {
    override val screenId: OnBoardingScreen = OnBoardingScreen.UNFORTUNATELY

    /**
     * Evaluated once, on first access, from the goal present at that moment, so a later goal
     * change does not change the title. BIKINI_BODY, POSTPARTUM_RECOVERY and MUSCLE_GAIN get the
     * muscle-gain title; every other goal, null included, gets the weight-loss one.
     */
    override val titleRes: Int by lazy {
        val userGoal = userDataViewModel.userDataFlow.value.goal
        if (userGoal == UserGoal.BIKINI_BODY ||
            userGoal == UserGoal.POSTPARTUM_RECOVERY ||
            userGoal == UserGoal.MUSCLE_GAIN
        ) {
            R.string.ob_unfortunately_muscle_gain_title
        } else {
            R.string.ob_unfortunately_weight_loss_title
        }
    }

    /**
     * Walks the optional testania config for this screen, and any missing link in the chain yields
     * the empty-string default.
     */
    private val modificationKey: String
        get() = onBoardingViewModel.testaniaFlow
            ?.getScreenData(screenId)
            ?.legacyScreenConfig
            ?.modification
            ?: ""

    /**
     * Resolved once: the first constant whose key equals modificationKey, or the first declared
     * constant when none matches, so an unknown or absent key still gives a working variant.
     */
    val modification: UnfortunatelyModification by lazy {
        val key = modificationKey
        UnfortunatelyModification.values().firstOrNull {
            it.key == key
        } ?: UnfortunatelyModification.values().first()
    }

    @Composable
    override fun ScreenContent() {
        val user by userDataViewModel.userDataFlow.collectAsState()

        // Any gender other than MALE gets the lists that include PREGNANCY; for example, a male
        // user with a SIX variant sees sixOptionsMan.
        val options =
            if (user.gender == Gender.MALE) {
                if (isSixItems(modification)) sixOptionsMan else tenOptionsMan
            } else {
                if (isSixItems(modification)) sixOptionsWoman else tenOptionsWoman
            }

        // Continue is enabled only while at least one event is saved, so a null or empty list
        // keeps it disabled.
        SideKeyEffect(user) {
            updateContinueButtonEnable(user.unfortunatelyEvents.isNullOrEmpty().not())
        }

        // Selection is read from the saved user data rather than kept locally, and null shows as
        // nothing checked.
        UnfortunatelyContent(
            items = options,
            emojiState = modification.emojiState,
            selectedItems = user.unfortunatelyEvents ?: listOf(),
            onItemClicked = ::onItemSelected
        )
    }

    /**
     * Rebuilds the whole saved list from the latest userDataFlow value and replaces it. isSelected
     * is the new checkbox state reported by the option.
     */
    private fun onItemSelected(isSelected: Boolean, item: UnfortunatelyEvent) {
        val savedItems = getSavedItems()
        val newList = when (modification.selectState) {
            // A check replaces the list with just that item, while an uncheck returns the saved
            // list unchanged, so the current answer cannot be cleared by tapping it again.
            UnfortunatelyModification.SelectState.SINGLE -> listOf(item).takeIf { isSelected } ?: savedItems
            UnfortunatelyModification.SelectState.MULTIPLE -> {
                // Если среди сохраненных значений есть MY_WEIGHT_IS_NORMAL или NONE_OF_THE_ABOVE, то
                // при выборе другой опции - мы удаляем их и добавляем выбранное значение
                // при выборе UnfortunatelyEvent.MY_WEIGHT_IS_NORMAL или UnfortunatelyEvent.NONE_OF_THE_ABOVE
                // мы очищаем все прошлые значения и добавляем это

                val newList = if (isSelected) {
                    // Worked example: saved [STRESS_OR_MENTAL_HEALTH, NONE_OF_THE_ABOVE] with
                    // PREGNANCY checked gives [STRESS_OR_MENTAL_HEALTH, PREGNANCY]; saved
                    // [STRESS_OR_MENTAL_HEALTH, PREGNANCY] with NONE_OF_THE_ABOVE checked gives
                    // [NONE_OF_THE_ABOVE].
                    savedItems
                        .toMutableList()
                        .apply {
                            if (item == UnfortunatelyEvent.NONE_OF_THE_ABOVE ||
                                item == UnfortunatelyEvent.MY_WEIGHT_IS_NORMAL
                            ) clear()

                            // Если в исходном списке есть NONE_OF_THE_ABOVE или MY_WEIGHT_IS_NORMAL,
                            // убираем их
                            tryRemoveEvent(savedItems, this, UnfortunatelyEvent.NONE_OF_THE_ABOVE)
                            tryRemoveEvent(savedItems, this, UnfortunatelyEvent.MY_WEIGHT_IS_NORMAL)

                            add(item)
                        }
                } else {
                    savedItems
                        .toMutableList()
                        .apply {
                            remove(item)
                        }
                }

                newList
            }
        }

        // The new list goes only to the view model, and the screen sees it again through
        // userDataFlow.
        userDataViewModel.updateUnfortunatelyEvents(newList)
    }

    /**
     * Removal is decided against the untouched original list, so the check does not depend on
     * earlier changes to copyList, such as the clear() above.
     */
    private fun tryRemoveEvent(
        originalList: List<UnfortunatelyEvent>,
        copyList: MutableList<UnfortunatelyEvent>,
        event: UnfortunatelyEvent
    ) {
        if (originalList.contains(event)) copyList.remove(event)
    }

    /**
     * Reads the current snapshot instead of collected Compose state, so it also works outside
     * composition; a null list becomes empty.
     */
    private fun getSavedItems(): List<UnfortunatelyEvent> {
        val user = userDataViewModel
            .userDataFlow
            .value
        return user.unfortunatelyEvents ?: emptyList()
    }

    /**
     * Any optionsState other than SIX selects the ten-option lists.
     */
    private fun isSixItems(modification: UnfortunatelyModification): Boolean {
        return modification.optionsState == UnfortunatelyModification.OptionsState.SIX
    }

    /**
     * Reports the answer under the "unfortunately" key: in SINGLE mode, the key of the first saved
     * event; in MULTIPLE mode, the keys of all saved events in saved order.
     */
    override fun createUserProperties(): Map<String, Any> {
        val savedItem = getSavedItems()
        val result = when (modification.selectState) {
            UnfortunatelyModification.SelectState.SINGLE -> savedItem.first().key
            UnfortunatelyModification.SelectState.MULTIPLE -> savedItem.map { it.key }
        }
        return mapOf("unfortunately" to result)
    }

    /**
     * Each list ends with MY_WEIGHT_IS_NORMAL and NONE_OF_THE_ABOVE, the two options
     * onItemSelected treats as exclusive. Each woman list differs from its man list only by
     * PREGNANCY.
     */
    companion object {
        private val sixOptionsWoman = listOf(
            UnfortunatelyEvent.MARRIAGE_OR_RELATIONSHIP,
            UnfortunatelyEvent.PREGNANCY,
            UnfortunatelyEvent.BUSY_WORK_OR_FAMILY_LIFE,
            UnfortunatelyEvent.STRESS_OR_MENTAL_HEALTH,
            UnfortunatelyEvent.MEDICINE_OR_HORMONAL_DISORDER,
            UnfortunatelyEvent.MY_WEIGHT_IS_NORMAL,
            UnfortunatelyEvent.NONE_OF_THE_ABOVE
        )

        private val sixOptionsMan = listOf(
            UnfortunatelyEvent.MARRIAGE_OR_RELATIONSHIP,
            UnfortunatelyEvent.BUSY_WORK_OR_FAMILY_LIFE,
            UnfortunatelyEvent.STRESS_OR_MENTAL_HEALTH,
            UnfortunatelyEvent.MEDICINE_OR_HORMONAL_DISORDER,
            UnfortunatelyEvent.MY_WEIGHT_IS_NORMAL,
            UnfortunatelyEvent.NONE_OF_THE_ABOVE
        )

        private val tenOptionsWoman = listOf(
            UnfortunatelyEvent.MARRIAGE_OR_RELATIONSHIP,
            UnfortunatelyEvent.PREGNANCY,
            UnfortunatelyEvent.BUSY_WORK_OR_FAMILY_LIFE,
            UnfortunatelyEvent.STRESS_OR_MENTAL_HEALTH,
            UnfortunatelyEvent.MEDICINE_OR_HORMONAL_DISORDER,
            UnfortunatelyEvent.NEW_BAD_HABITS,
            UnfortunatelyEvent.BROKEN_DIET_OR_OVEREATING,
            UnfortunatelyEvent.CHANGING_JOBS,
            UnfortunatelyEvent.DIVORCE_OR_BREAKUP,
            UnfortunatelyEvent.MY_WEIGHT_IS_NORMAL,
            UnfortunatelyEvent.NONE_OF_THE_ABOVE
        )

        private val tenOptionsMan = listOf(
            UnfortunatelyEvent.MARRIAGE_OR_RELATIONSHIP,
            UnfortunatelyEvent.BUSY_WORK_OR_FAMILY_LIFE,
            UnfortunatelyEvent.STRESS_OR_MENTAL_HEALTH,
            UnfortunatelyEvent.MEDICINE_OR_HORMONAL_DISORDER,
            UnfortunatelyEvent.NEW_BAD_HABITS,
            UnfortunatelyEvent.BROKEN_DIET_OR_OVEREATING,
            UnfortunatelyEvent.CHANGING_JOBS,
            UnfortunatelyEvent.DIVORCE_OR_BREAKUP,
            UnfortunatelyEvent.MY_WEIGHT_IS_NORMAL,
            UnfortunatelyEvent.NONE_OF_THE_ABOVE
        )
    }
}

/**
 * Stateless list: an item is checked when selectedItems contains it, and each tap forwards the
 * option's new state and its item to onItemClicked, leaving any change to the caller.
 */
@Composable
fun UnfortunatelyContent(
    items: List<UnfortunatelyEvent>,
    emojiState: UnfortunatelyModification.EmojiState,
    selectedItems: List<UnfortunatelyEvent>,
    onItemClicked: (Boolean, UnfortunatelyEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // For any value but WITH_EMOJI the emoji resource is never loaded and the option gets null.
    val hasEmoji = emojiState == UnfortunatelyModification.EmojiState.WITH_EMOJI

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        OnBoardingLazyColumn(
            modifier = Modifier.align(Alignment.Center)
        ) {
            // Items are drawn in list order, and all use checkbox style even when the caller
            // allows only one answer.
            items(items) { item ->
                OnBoardingOptionImageEmoji(

                    title = stringResource(item.titleRes),
                    selected = selectedItems.contains(item),
                    selectionType = SelectionType.CHECKBOX,
                    emoji = if (hasEmoji) painterResource(item.emojiRes) else null
                ) { isSelect ->
                    onItemClicked(isSelect, item)
                }
            }
        }
    }
}

/**
 * Shows every event constant, without emojis and with nothing selected.
 */
@Preview
@Composable
private fun Preview() {
    OnBoardingTheme {
        UnfortunatelyContent(
            items = UnfortunatelyEvent.values().toList(),
            onItemClicked = { _, _ -> },
            emojiState = UnfortunatelyModification.EmojiState.NO_EMOJI,
            selectedItems = emptyList()
        )
    }
}
