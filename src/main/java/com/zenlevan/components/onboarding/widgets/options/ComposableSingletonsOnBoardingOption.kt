/*
 * Holds one stored composable lambda that shows a Big and a Little onboarding option stacked in a
 * column, both in checkbox mode. A single remembered Boolean, starting false, feeds selected to
 * both options. Each option's callback writes the value it reports back into that Boolean. The
 * column aligns them to the top and start, with 16 dp of padding above the second.
 */
package com.zenlevan.components.onboarding.widgets.options

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenlevan.components.R

internal object `ComposableSingletons$OnBoardingOptionKt` {
    /**
     * remember keeps state across recompositions, but it resets to false when this lambda leaves
     * composition.
     */
    internal val `lambda$2128107691`: @Composable () -> Unit = {
        var state by remember { mutableStateOf(false) }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OnBoardingOptionBig(
                title = "Lose weight",
                selected = state,
                image = painterResource(id = R.drawable.img_test),
                subtitle = "Im new to fitness",
                selectionType = SelectionType.CHECKBOX
            ) {
                // selected reads only from state, so without this write the option would never
                // change on tap.
                state = it
            }
            OnBoardingOptionLittle(
                title                 = "Lose weight",
                selected              = state,
                icon                  = painterResource(id = R.drawable.ic_download_cloud_24),
                modifier              = Modifier.padding(top = 16.dp),
                subtitle              = "Im new to fitness",
                selectionType         = SelectionType.CHECKBOX
            ) {
                // Both options share this state, so a tap on either one changes selected for both.
                state = it
            }
        }
    }
}
