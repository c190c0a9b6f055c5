/*
 * Renders a one-to-five rating picker for onboarding: a centred title, a row of five equal-width
 * number tiles, and two end labels underneath. BehaveChooseNumbersRow keeps no state of its own.
 * It highlights the tile equal to selectedValue and reports taps upward through onSelect, so the
 * caller must store the value and pass it back in for the highlight to move. Each tile animates
 * its fill and text colours between the selected and unselected theme colours.
 */
package com.zenlevan.components.onboarding.widgets

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

@Composable
fun BehaveChooseNumbersRow(
  selectedValue: Int,
  titleText: String,
  yesText: String,
  noText: String,
  onSelect: (value: Int) -> Unit,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier
  ) {
    Column(
      modifier = Modifier.fillMaxWidth()
    ) {
      Text(
        text = titleText,
        modifier = Modifier
          .fillMaxWidth()
          .align(Alignment.CenterHorizontally),
        color = OnBoardingTheme.colors.textMain,
        style = OnBoardingTheme.typography.body1.bold(),
        textAlign = TextAlign.Center
      )
    }

    // A Spacer has no size of its own, so the padding here gives it a 24dp height.
    Spacer(Modifier.padding(top = 24.dp))

    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      // Tile values run from 1 to 5. A selectedValue outside that range, such as 0, leaves every
      // tile unselected.
      for (i in 1..5) {
        val selected = selectedValue == i
        BehaveChooseNumber(
          value = i,
          selected = selected,
          onSelect = { selectedValue ->
            if (selectedValue) {
              onSelect(i)
            }
          },
          modifier = Modifier
            .weight(1f)
            .padding(horizontal = 2.dp)
        )
      }
    }

    Spacer(Modifier.padding(bottom = 16.dp))

    // SpaceBetween puts noText at the left edge, under tile 1, and yesText at the right edge,
    // under tile 5.
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.Top,
    ) {
      AutoSizeText(
        text = noText,
        color = OnBoardingTheme.colors.textMain,
        textAlign = TextAlign.Start,
        style = OnBoardingTheme.typography.body2.medium()
      )
      AutoSizeText(
        text = yesText,
        color = OnBoardingTheme.colors.textMain,
        textAlign = TextAlign.End,
        style = OnBoardingTheme.typography.body2.medium()
      )
    }

    Spacer(Modifier.padding(bottom = 32.dp))
  }
}

@Composable
private fun BehaveChooseNumber(
  value: Int,
  selected: Boolean,
  onSelect: (Boolean) -> Unit,
  modifier: Modifier = Modifier
) {
  val shape = RoundedCornerShape(12.dp)

  val selectedBackColor = OnBoardingTheme.colors.mainOrange
  val unselectedBackColor = OnBoardingTheme.colors.mainWhite
  // The colour eases toward its new target whenever selected flips, instead of switching at once.
  val backgroundColor by animateColorAsState(
    targetValue = if (selected) selectedBackColor else unselectedBackColor
  )

  val selectedTextColor = OnBoardingTheme.colors.textWhite
  val unselectedTextColor = OnBoardingTheme.colors.textMain
  val textColor by animateColorAsState(
    targetValue = if (selected) selectedTextColor else unselectedTextColor
  )

  // weight(1f) splits the row width equally among the tiles, while requiredWidthIn caps each tile
  // at 72dp, so each tile is at most a 72dp square.
  Box(
    modifier = modifier
      .height(72.dp)
      .requiredWidthIn(max = 72.dp)
      .drawBehind {
        // The fill is painted in the draw phase with the same 12dp radius as shape. Reading the
        // animated colour here means each animation frame only has to redraw.
        drawRoundRect(
          color = backgroundColor,
          cornerRadius = CornerRadius(12.dp.toPx())
        )
      }
      .then(
        if (!selected) {
          // Only unselected tiles get a grey outline. A selected tile shows the orange fill alone.
          Modifier.border(
            width = 1.5.dp,
            color = OnBoardingTheme.colors.textLightGray,
            shape = shape
          )
        } else {
          Modifier
        }
      )
      .clip(shape)
      .clickableNoRipple { onSelect(!selected) },
    contentAlignment = Alignment.TopStart
  ) {
    Text(
      text = value.toString(),
      modifier = Modifier.align(Alignment.Center),
      color = textColor,
      style = OnBoardingTheme.typography.h3.bold(),
      textAlign = TextAlign.Center
    )
  }
}

@Preview
@Composable
private fun BehaveChooseNumbersRowPreview() {
  // The preview wraps the theme around no content, so it renders nothing visible.
  OnBoardingTheme {
  }
}
