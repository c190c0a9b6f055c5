/*
 * Shows the locally stored temporary onboarding user as a list of label and value rows. The
 * activity loads the user once through the injected onboarding connector inside produceState and
 * passes it to DebugTempUserContent. That composable shows either a rounded card of rows built by
 * rememberUserFields, with dividers between the rows, or a centered message when the user is null.
 * Null covers both an empty store and the time before loading finishes. Two previews show the
 * filled and empty branches.
 */
package com.zenlevan.ui.debug_mode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import com.zenlevan.components.product.FitTheme
import com.zenlevan.onboarding.connector.OnBoardingModuleConnector
import com.zenlevan.onboarding.models.OnBoardingUser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.medium
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_core.extention.round
import tech.torravel.fitapps_core.extention.toHumanDateFormat

@AndroidEntryPoint
class DebugTempUserActivity : Hilt_DebugTempUserActivity() {

    /**
     * Filled in by Hilt, and read only by the produceState block in ScreenContent.
     */
    @Inject
    lateinit var onBoardingModuleConnector: OnBoardingModuleConnector

    @Composable
    override fun ScreenContent() {
        // Starts as null, and with no keys the block runs once per entry into composition rather
        // than on each recomposition, so the empty-storage text shows until the call returns.
        val user by produceState<OnBoardingUser?>(initialValue = null) {
            value = onBoardingModuleConnector.getTempOnBoardingUser()
        }

        FitTheme {
            DebugTempUserContent(user = user)
        }
    }
}

@Composable
fun DebugTempUserContent(user: OnBoardingUser?, modifier: Modifier = Modifier) {
    FitTheme {
        if (user != null) {
            // Modifier order matters: the status bar inset and the 8dp padding plus the extra 16dp
            // top padding come before background, so the rounded card is inset from the edges. The
            // cast throws if the theme's extra colors are not ExtraColorsImpl.
            Column(
                modifier = modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .padding(8.dp)
                    .padding(top = 16.dp)
                    .background(
                        color = (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary,
                        shape = RoundedCornerShape(8.dp)
                    )
            ) {
                // Cached per user instance through remember, so recompositions reuse the built
                // strings.
                val userFieldsList = user.rememberUserFields()
                userFieldsList.forEachIndexed { index, item ->
                    val (name, value) = item
                    // A null field, such as an unset goal, is shown as "unknown".
                    UserFieldRow(name, value ?: "unknown")
                    // Dividers go only between rows: with 10 rows, indices 0 to 8 each add one,
                    // giving 9 dividers and none after the last row.
                    if (index != userFieldsList.lastIndex) Divider()
                }
            }
        } else {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = "Local user storage is empty",
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h2.bold()
                )
            }
        }
    }
}

/**
 * Puts the label at the start and the value at the end via SpaceBetween, with the value
 * right-aligned and kept at least 12dp from the label.
 */
@Composable
private fun UserFieldRow(title: String, value: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = title, style = MaterialTheme.typography.h4.medium())
        Text(
            text = value,
            modifier = Modifier.padding(start = 12.dp),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.End,
        )
    }
}

/**
 * Builds the ordered label and value pairs for the card. Every field except units is nullable and
 * yields null when unset, which the caller shows as "unknown". Height and weight go through
 * round(2) before printing. Problem zones are joined with joinToString's default ", " separator,
 * so keys a and b give "a, b". Target body type uses apiKey instead of key.
 */
@Composable
private fun OnBoardingUser.rememberUserFields(): List<Pair<String, String?>> {
    val tempUser = this@rememberUserFields
    // Keyed on the user object, so only a different instance rebuilds the list.
    return remember(tempUser) {
        listOf(
            "gender" to tempUser.gender?.key,
            "birthday" to tempUser.birthday?.toHumanDateFormat(),
            "height" to tempUser.height?.round(2)?.toString(),
            "weight" to tempUser.weight?.round(2)?.toString(),
            "targetWeight" to tempUser.targetWeight?.toString(),
            "units" to tempUser.units.key,
            "fitness level" to tempUser.fitnessLevel?.key,
            "problem zones" to tempUser.problemZones?.joinToString { it.key },
            "goal" to tempUser.goal?.key,
            "target body type" to tempUser.targetBodyType?.apiKey
        )
    }
}

/** A filled-in temp user for the preview. */
private val dummyOnBoardingUser = OnBoardingUser(
    birthday = java.time.LocalDate.of(1990, 1, 1),
    weight = 70.0,
    height = 175.0,
)

/**
 * Previews a user with only birthday, weight and height passed. The other rows show the
 * constructor defaults, or "unknown" where those are null.
 */
@Preview
@Composable
private fun FilledPreview() {
    FitTheme {
        DebugTempUserContent(
            dummyOnBoardingUser
        )
    }
}

/**
 * Previews the null branch with its centered empty-storage message.
 */
@Preview
@Composable
private fun EmptyPreview() {
    FitTheme {
        DebugTempUserContent(null)
    }
}
