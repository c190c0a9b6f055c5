/*
 * Draws a fixed set of six interest options as a vertical list of checkbox cards. A card is
 * checked when its item appears in userInterests. The screen keeps no selection state of its own:
 * each tap is passed up through onItemSelected with the new checked flag and the item. The caller
 * must then supply an updated userInterests, or the checkbox will not change.
 */
package com.zenlevan.ui.onboarding.interests

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.widgets.options.OnBoardingOptionBig
import com.zenlevan.components.onboarding.widgets.options.SelectionType
import com.zenlevan.onboarding.models.UserInterests

@Composable
fun ObInterestsAScreen(
    userInterests: List<UserInterests>,
    onItemSelected: (isSelected: Boolean, item: UserInterests) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Kept across recompositions. Its order is the display order, so reordering this list reorders
    // the cards.
    val allInterests = remember {
        listOf(
            UserInterests.WORKOUTS,
            UserInterests.MEAL_PLANS,
            UserInterests.FASTING,
            UserInterests.WALKING,
            UserInterests.YOGA,
            UserInterests.FACELIFT,
        )
    }

    // spacedBy with CenterVertically puts 12 dp between cards and centres the group when the cards
    // take less than the available height.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically)
    ) {
        // Uses indexed items, so it is the position 0 to 5, looked up in allInterests.
        items(allInterests.size) {
            val item = allInterests[it]

            OnBoardingOptionBig(
                title = stringResource(item.titleRes),
                selected = userInterests.contains(item),
                selectionType = SelectionType.CHECKBOX,
                image = painterResource(item.imgRes),
                onSelect = { onItemSelected(it, item) }
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    // Renders three of the six options checked, with a callback that does nothing.
    ObInterestsAScreen(
        userInterests = listOf(
            UserInterests.WORKOUTS,
            UserInterests.MEAL_PLANS,
            UserInterests.YOGA,
        ),
        onItemSelected = { _, _ -> }
    )
}
