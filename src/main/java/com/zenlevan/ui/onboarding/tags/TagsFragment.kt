/*
 * Shows the onboarding tag picker: the composable draws every Tags value, marks those saved in
 * user data, and each toggle saves a new list through updateTags. The title is picked from Title
 * by this screen's test modification, and saved tag keys become user properties.
 */
package com.zenlevan.ui.onboarding.tags

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zenlevan.onboarding.models.Tags
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TagsFragment : Hilt_TagsFragment() {
    override val screenId: OnBoardingScreen = OnBoardingScreen.TAGS

    // Falls back to the first title when no title matches the screen modification
    override val titleRes: Int by lazy {
        Title.values().find { it.key == getModification() }?.id ?: Title.values()[0].id
    }

    private val items = Tags.values().toList()

    @Composable
    override fun ScreenContent() {
        val user by userDataViewModel.userDataFlow.collectAsState()

        // Continue is enabled only while at least one tag is saved; a null list counts as none.
        updateContinueButtonEnable(!user.tags.isNullOrEmpty())
        TagsFragmentContent(
            items = items,
            selectedItems = user.tags,
            onItemClicked = ::onItemSelected
        )
    }

    private fun getSavedItems(): List<Tags> {
        return userDataViewModel.userDataFlow.value.tags ?: emptyList()
    }

    /**
     * Builds from the latest flow value at click time: with [A] saved, selecting B saves [A, B],
     * and then deselecting A saves [B].
     */
    private fun onItemSelected(isSelected: Boolean, item: Tags) {
        val list = getSavedItems().toMutableList()
        if (isSelected) {
            list.add(item)
        } else {
            list.remove(item)
        }
        userDataViewModel.updateTags(list)
    }

    override fun createUserProperties(): Map<String, Any> {
        return mapOf(
            "tags" to getSavedItems().map { it.key }
        )
    }

    /**
     * Any null along the chain yields an empty string, so titleRes falls back to the first Title.
     */
    private fun getModification(): String {
        return onBoardingViewModel
            .testaniaFlow
            ?.getScreenData(screenId)
            ?.legacyScreenConfig
            ?.modification.orEmpty()
    }
}
