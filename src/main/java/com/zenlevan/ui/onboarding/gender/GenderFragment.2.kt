package com.zenlevan.ui.onboarding.gender

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingOptionBigContent
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.CheckBox
import com.zenlevan.util.extention.languageCode
import common.R
import tech.torravel.fitapps_compose_material2.ui.HtmlLinkedText

/**
 * Stateless screen: the caller owns the selected gender and the checkbox state and changes them
 * through the callbacks. A null gender passes no selected key.
 */
@Composable
fun GenderScreen(
    gender: OnBoardingGender?,
    showCheckBox: Boolean,
    checkBoxSelected: Boolean,
    updateGender: (OnBoardingGender) -> Unit,
    onCheckboxClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
    ) {
        // Every enum entry is offered in declaration order, so adding an OnBoardingGender value
        // adds an option here.
        OnBoardingOptionBigContent(
            modifier = Modifier.align(Alignment.Center),
            options = OnBoardingGender.entries,
            onOptionSelected = updateGender,
            selectedKey = gender
        )
        if (showCheckBox) {
            // Declared after the options so it draws above them where they overlap at the bottom
            // of the Box.
            CheckBoxTerms(
                checked = checkBoxSelected,
                onCheckboxClick = onCheckboxClick,
                modifier = Modifier
                    .padding(
                        top = 0.dp,
                        start = 16.dp,
                        bottom = 22.dp,
                        end = 16.dp,
                    )
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

@Composable
private fun CheckBoxTerms(
    checked: Boolean,
    onCheckboxClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val languageCode = context.languageCode
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CheckBox(
            checked = checked,
            onCheckedChange = onCheckboxClick
        )
        // The format arguments go in order: the terms-of-use link first, then the
        // subscription-terms link. They must match the resource's placeholder order. Both links
        // carry the language code read from the context.
        val text = stringResource(
            id = R.string.gender_legacy_text,
            "https://legal.company.example/page/terms-of-use?language=$languageCode",
            "https://legal.company.example/page/subscription-terms-android?language=$languageCode"
        )
        HtmlLinkedText(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp),
            color = OnBoardingTheme.colors.textSecondary,
            textAlign = TextAlign.Start,
            style = OnBoardingTheme.typography.body2,
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    OnBoardingTheme {
        GenderScreen(
            gender = OnBoardingGender.Male,
            showCheckBox = true,
            checkBoxSelected = false,
            updateGender = {},
            onCheckboxClick = {}
        )
    }
}
