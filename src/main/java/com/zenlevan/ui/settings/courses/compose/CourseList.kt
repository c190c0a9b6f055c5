/*
 * Renders a scrollable list of course cards, each a cropped preview image above a title and an
 * optional price pill, and passes taps back to the caller. CoursesList maps each CourseItem into
 * the CourseItem composable, turning a null price into an empty string. CourseItem turns an empty
 * price back into null for TitleAndPrice, which shows the pill only for unpurchased courses that
 * have a price. Colors come from localExtraColors cast to ExtraColorsImpl, so the surrounding
 * theme must supply that type or the cast fails.
 */
package com.zenlevan.ui.settings.courses.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.ui.settings.courses.CourseItem
import tech.torravel.fitapps_compose_material2.theme.extra.localExtraColors

@Composable
fun CoursesList(
    courses: List<CourseItem>,
    onCourseClick: (CourseItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding covers start, top and end only; the gap under each card comes from its own 24.dp
    // bottom padding.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp)
    ) {
        // Modifier order matters: padding comes before background and clip, so the 24.dp gap stays
        // outside the rounded card, and clip comes before clickable, so the ripple stays inside
        // the 18.dp corners. Without a key function, each row's state is tied to its index.
        items(courses) { item ->
            CourseItem(
                preview = item.preview,
                name = item.name,
                priceText = item.priceText.orEmpty(),
                isPurchased = item.isPurchased,
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .background(
                        (localExtraColors.current as ExtraColorsImpl).backgroundMain,
                        RoundedCornerShape(18.dp)
                    )
                    .clip(RoundedCornerShape(18.dp))
                    .clickable {
                        onCourseClick(item)
                    }
            )
        }
    }
}

@Composable
internal fun CourseItem(
    preview: String,
    name: String,
    priceText: String,
    isPurchased: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // aspectRatio fixes the height from the width, e.g. a 343.dp wide card gets an image about
        // 194.5.dp tall. Crop fills that box, and the light gray background shows wherever no
        // image is drawn.
        AsyncImage(
            model = preview,
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(18.dp))
                .background((localExtraColors.current as ExtraColorsImpl).additionalLightGray)
                .aspectRatio(1.7634408f),
            contentScale = ContentScale.Crop,
        )

        // takeIf maps "" back to null, so a course whose priceText was null shows no pill.
        TitleAndPrice(
            name = name,
            priceText = priceText.takeIf { it.isNotEmpty() },
            isPurchased = isPurchased,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 16.dp)
        )
    }
}

@Composable
private fun TitleAndPrice(
    name: String,
    priceText: String?,
    isPurchased: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title whatever width is left after the pill is measured, so a long
        // name wraps or ellipsizes instead of pushing the pill out.
        ItemTitle(
            text = name,
            modifier = Modifier.weight(1f)
        )

        // Both checks are needed: a purchased course hides its pill even when it has a price.
        if (!isPurchased && priceText != null) {
            // The first padding is the gap outside the pill, and the second is its inner spacing.
            // RoundedCornerShape(50) means 50 percent, which gives fully rounded ends.
            PriceText(
                text = priceText,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .background(
                        (localExtraColors.current as ExtraColorsImpl).primary,
                        RoundedCornerShape(50)
                    )
                    .padding(
                        horizontal = 12.dp,
                        vertical = 8.dp
                    )
            )
        }
    }
}

@Composable
private fun ItemTitle(text: String, modifier: Modifier = Modifier) {
    // Names longer than two lines end in an ellipsis.
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.h3.medium(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

@Composable
private fun PriceText(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        color = (localExtraColors.current as ExtraColorsImpl).accentWhite,
        style = MaterialTheme.typography.body1.medium()
    )
}

@Preview
@Composable
private fun Preview() {
    // Copying one item yields an unpurchased card with a pill and a purchased card without one.
    val courseItems = CourseItem(
        id = 0,
        name = "Fasting Course",
        productId = "0",
        isPurchased = false,
        preview = "",
        priceText = "154.99",
        accessUrl = null,
    ).let {
        listOf(
            it,
            it.copy(id = 1, name = "Sleep Course", productId = "1", isPurchased = true),
        )
    }

    // FitTheme wraps the list because the list reads MaterialTheme typography and
    // localExtraColors.
    FitTheme {
        CoursesList(
            courses = courseItems,
            onCourseClick = {}
        )
    }
}
