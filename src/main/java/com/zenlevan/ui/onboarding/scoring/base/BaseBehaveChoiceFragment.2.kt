package com.zenlevan.ui.onboarding.scoring.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.BehaveChooseNumbersRow
import com.zenlevan.components.onboarding.widgets.OnBoardingPrimaryButton

import common.R

/**
 * Holds no state of its own: the row shows selectedValue as passed, so onSelect must lead the
 * caller to pass the new value back, or the choice never appears. Continue is enabled only by
 * continueEnabled, not by the selection.
 */
@Composable
private fun BehaveChoiceScreen(
    selectedValue: Int,
    continueEnabled: Boolean,
    onSelect: (Int) -> Unit,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Arrangement.Bottom stacks the row and button at the screen's bottom, leaving the empty space
    // above them.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        BehaveChooseNumbersRow(
            selected = selectedValue,
            title = stringResource(R.string.statement_describe_you),
            descriptionHigh = stringResource(R.string.yes_definitely),
            descriptionLow = stringResource(R.string.not_at_all),
            onSelected = onSelect
        )

        // Padding comes before fillMaxWidth, so the 32.dp gap sits below the full-width button.
        OnBoardingPrimaryButton(
            text = stringResource(R.string.action_continue),
            onClick = onContinueClick,
            modifier = Modifier
                .padding(bottom = 32.dp)
                .fillMaxWidth(),
            enabled = continueEnabled
        )
    }
}

// Previews
@Preview(showBackground = true)
@Composable
private fun BehaveChoiceContentPreview() {
    OnBoardingTheme {
        BehaveChoiceScreen(
            selectedValue = 2,
            continueEnabled = true,
            onSelect = {},
            onContinueClick = {}
        )
    }
}
