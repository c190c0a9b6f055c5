/*
 * Draws the attitude choices as a centered, vertically scrolling column with one option row per
 * item. It marks the row equal to the selected item and reports a tap on a row to the caller,
 * keeping no selection state of its own.
 */
package com.zenlevan.ui.onboarding.attitude

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.options.OnBoardingOptionCentered
import com.zenlevan.onboarding.models.Attitude

@Composable
fun AttitudeScreenContent(
  items: List<Attitude>,
  selectedItem: Attitude?,
  onItemClicked: (Attitude) -> Unit,
  modifier: Modifier = Modifier
) {
  // The outer column centers the list when it fits and scrolls when the rows exceed the available
  // height.
  Column(
    modifier = modifier
      .fillMaxSize()
      .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
      horizontalAlignment = Alignment.Start

    ) {
      // Selection is by equality, so a null selectedItem marks no row. The row's callback passes a
      // flag and only true is forwarded, so a false value never changes the choice.
      items.forEach { item ->
        OnBoardingOptionCentered(
          title = stringResource(id = item.titleRes),
          selected = selectedItem == item,
          onSelect = { isClicked ->
            if (isClicked) onItemClicked(item)
          }
        )

      }
    }
  }
}

/**
 * Preview with LOVE_IT selected and a no-op click handler, so taps do nothing.
 */
@Preview
@Composable
private fun AttitudeScreenContent() {
  OnBoardingTheme {
    AttitudeScreenContent(
      items = Attitude.values().toList(),
      selectedItem = Attitude.LOVE_IT,
      onItemClicked = {}
    )
  }
}
