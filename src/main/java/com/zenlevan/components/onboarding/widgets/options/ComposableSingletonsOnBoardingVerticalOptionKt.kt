package com.zenlevan.components.onboarding.widgets.options

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenlevan.components.R

/**
 * Holds one shared composable lambda; the option always renders unselected, since selected is
 * fixed false and onSelect ignores input.
 */
internal object ComposableSingletonsOnBoardingVerticalOptionKt {
  // Sample option used for previewing OnBoardingVerticalOption
  internal val lambda: @Composable () -> Unit = {
    OnBoardingVerticalOption(
      title = "Option 1",
      selected = false,
      modifier = Modifier.width(200.dp),
      selectionType = SelectionType.CHECKBOX,
      image = painterResource(R.drawable.ic_access_alarm),
      onSelect = {
      },
    )
  }
}
