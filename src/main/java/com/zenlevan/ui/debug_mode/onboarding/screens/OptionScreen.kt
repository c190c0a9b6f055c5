/*
 * Debug screens for previewing the onboarding option widgets while editing their inputs live.
 * OptionBigScreen and OptionLittleScreen each pass OptionScreen a list of drawable ids and a
 * lambda that maps its generic parameters onto one concrete widget. OptionScreen keeps every
 * editable value in remembered state and draws the option once at the top from those values. The
 * controls below write back into the same state, so each edit recomposes the option above with the
 * new inputs. Preview renders the big variant inside OnBoardingTheme.
 */
package com.zenlevan.ui.debug_mode.onboarding.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.animation.AnimatedVisibility

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.options.OptionBig
import com.zenlevan.components.onboarding.widgets.options.OptionLittle
import com.zenlevan.components.onboarding.widgets.options.SelectionType
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.ui.debug_mode.onboarding.screens.debug_components.Delimiter
import com.zenlevan.ui.debug_mode.onboarding.screens.debug_components.Selector
import com.zenlevan.ui.debug_mode.onboarding.screens.debug_components.SingleCheckbox
import com.zenlevan.ui.debug_mode.onboarding.screens.debug_components.TextInputField

import common.R

@Composable
fun OptionBigScreen() {
    // Remembered so the same list instance is reused across recompositions; it holds only one
    // image, so the image selector offers a single choice here.
    val images = remember {
        listOf(
            R.drawable.img_account_exist_a,
        )
    }
    // The lambda only forwards each parameter to OptionBig by name, so any layout difference
    // between the two screens comes from the widget itself.
    OptionScreen(
        images = images,
        option = { modifier, title, subtitle, type, selected, image, onClick ->
            OptionBig(
                title = title,
                subtitle = subtitle,
                selectionType = type,
                selected = selected,
                image = image,
                onClick = onClick,
                modifier = modifier,
            )
        },
    )
}

@Composable
fun OptionLittleScreen() {

    // Two icons here give the image selector something to switch between.
    val images = remember {
        listOf(
            R.drawable.ic_access_alarm,
            R.drawable.ic_advanced,
        )
    }
    OptionScreen(
        images = images,
        option = { modifier, title, subtitle, type, selected, image, onClick ->
            OptionLittle(
                title = title,
                subtitle = subtitle,
                selectionType = type,
                selected = selected,
                image = image,
                onClick = onClick,
                modifier = modifier,
            )
        },
    )
}

/**
 * The option lambda is the seam between this shared editor and a specific widget: OptionScreen
 * decides what values to show, and the lambda decides how to draw them.
 */
@Composable
fun OptionScreen(
    images: List<Int>,
    modifier: Modifier = Modifier,
    option: @Composable (
        modifier: Modifier,
        title: String,
        subtitle: String?,
        type: SelectionType,
        selected: Boolean,
        image: Painter?,
        onClick: (Boolean) -> Unit,
    ) -> Unit,
) = Column(
    modifier = modifier
        .fillMaxSize()
        .verticalScroll(rememberScrollState())
        .padding(horizontal = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    Text(
        text = "Option",
        modifier = Modifier.align(Alignment.CenterHorizontally),
        color = OnBoardingTheme.colors.textMain,
        style = OnBoardingTheme.typography.h1,
    )

    // These are the defaults shown on first composition: a titled option with no subtitle,
    // unchecked, SelectionType.NONE and no image.
    val title = rememberStateOf("Lose weight")
    val subtitleEnabled = rememberStateOf(false)
    val subtitle = rememberStateOf("I'm new to fitness")

    val optionChecked = rememberStateOf(false)
    val selectionType = rememberStateOf(SelectionType.NONE)

    val useImage = rememberStateOf(false)
    // images must not be empty, since first() throws on an empty list; the first id is the initial
    // image choice.
    val selectedImage = rememberStateOf(images.first())

    option(
        Modifier.padding(top = 32.dp),
        title.value,
        if (subtitleEnabled.value) subtitle.value else null,
        selectionType.value,
        optionChecked.value,
        if (useImage.value) painterResource(selectedImage.value) else null,
        { optionChecked.value = it }
    )

    TextInputField(
        label = "Title",
        value = title.value,
        onValueChange = { title.value = it },
        Modifier.padding(top = 32.dp),
    )
    Delimiter()
    SingleCheckbox(
        title = "Subtitle enabled",
        checked = subtitleEnabled.value,
        onCheckedChange = { subtitleEnabled.value = it },
        modifier = Modifier.padding(top = 8.dp)
    )
    AnimatedVisibility(visible = subtitleEnabled.value) {
        TextInputField(
            label = "Subtitle",
            value = subtitle.value,
            onValueChange = { subtitle.value = it },
        )
    }
    Delimiter()
    // values() allocates a new array per call, so the list is built once and remembered.
    val allTypes = remember { SelectionType.values().toList() }
    Selector(
        title = "Selection type",
        items = allTypes,
        selectedItem = selectionType.value,
        itemContent = { type, checked ->
            SingleCheckbox(
                title = type.name,
                checked = checked,
                onCheckedChange = { if (it) selectionType.value = type },
                modifier = Modifier.padding(start = 16.dp),
            )
        },
        modifier = Modifier.padding(top = 8.dp),
        false,
    )
    Delimiter()
    SingleCheckbox(
        title = "Use Image",
        checked = useImage.value,
        onCheckedChange = { useImage.value = it },
    )
    // Each image is a 50 dp tile whose border turns green when its id matches selectedImage;
    // tapping a tile makes it the selection.
    AnimatedVisibility(visible = useImage.value) {
        Selector(
            title = "Image",
            items = images,
            selectedItem = selectedImage.value,
            itemContent = { item, selected ->
                Image(
                    painter = painterResource(item),
                    contentDescription = null,
                    modifier = Modifier
                        .size(50.dp)
                        .border(
                            1.dp,
                            if (selected) OnBoardingTheme.colors.backgroundGreen10
                            else OnBoardingTheme.colors.backgroundGrey,
                        )
                        .clickable { selectedImage.value = item }
                )
            },
        )
    }
}

@Preview
@Composable
private fun Preview() {
    OnBoardingTheme {
        OptionBigScreen()
    }
}
