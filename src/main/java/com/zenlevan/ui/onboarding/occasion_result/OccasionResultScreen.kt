/*
 * Renders a scrollable onboarding result screen with an optional target-weight and finish-date
 * header, a weight graph and a sentence naming the user's occasion. OccasionResultScreen decides
 * the layout. It shows the header only when the target differs from the current weight. It places
 * OccasionSubtitle above OnBoardingResultGraph, or below it for DATE_UNDER_GRAPH. PlanFinishInfo
 * formats its date through formatFinishDate, which reads the default locale to choose between a
 * year-first and a month-first pattern. OccasionSubtitle also reads the default locale, to decide
 * casing.
 */
package com.zenlevan.ui.onboarding.occasion_result

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.result_graph.OnBoardingResultGraph
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.core.extensions.capitalize
import com.zenlevan.core.extensions.uppercaseLastWord
import com.zenlevan.core.models.Units
import com.zenlevan.onboarding.models.Occasion
import com.zenlevan.onboarding.models.weightRes

import common.R

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlin.math.roundToInt

@Composable
fun OccasionResultScreen(
  units: Units,
  occasion: Occasion?,
  targetWeight: Double,
  currentWeight: Double,
  planFinishDate: LocalDate?,
  modification: DateModification,
  updateLottieProgress: (progress: Float) -> Unit,
  modifier: Modifier = Modifier,
) {
  // remember has no keys here, so this is computed on first composition and kept even if either
  // weight changes later.
  val hasTarget = remember { targetWeight != currentWeight }
  val scroll = rememberScrollState()
  Column(modifier.verticalScroll(scroll).fillMaxSize(), Arrangement.Top, Alignment.CenterHorizontally) {
    if (hasTarget) {
      Subtitle(Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp))
      val infoModifier = Modifier.padding(16.dp).width(IntrinsicSize.Max)
      PlanFinishInfo(targetWeight, units, planFinishDate, infoModifier)
    }

    // Every modification except DATE_UNDER_GRAPH puts the occasion sentence above the graph. Its
    // top padding shrinks to 2dp when the header already sits above it.
    if (modification != DateModification.DATE_UNDER_GRAPH) {
      OccasionSubtitle(
        occasion = occasion,
        modification = modification,
        modifier = Modifier.padding(
          start = 16.dp,
          top = if (hasTarget) 2.dp else 24.dp,
          end = 16.dp,
        ),
      )
      Spacer(modifier = Modifier.height(8.dp))
    }
    // A width of 328dp at this aspect ratio gives a graph height of about 216dp (328 / 1.5185186).
    val graphModifier = Modifier
      .padding(horizontal = 16.dp)
      .padding(vertical = 24.dp)
      .width(328.dp)
      .aspectRatio(1.5185186f)

    OnBoardingResultGraph(
      planFinishDate = planFinishDate,
      unitsWeightRes = units.weightRes,
      targetWeight = targetWeight,
      currentWeight = currentWeight,
      updateLottieProgress = updateLottieProgress,
      modifier = graphModifier,
    )

    if (modification == DateModification.DATE_UNDER_GRAPH) {
      OccasionSubtitle(
        occasion = occasion,
        modification = modification,
        modifier = Modifier.padding(start = 16.dp, top = 2.dp, end = 16.dp),
      )
      Spacer(modifier = Modifier.height(24.dp))
    }
  }
}

@Composable
private fun PlanFinishInfo(targetWeight: Double, units: Units, date: LocalDate?, modifier: Modifier = Modifier) {
  Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
    // The weight is rounded half up, so 72.5 shows as 73, followed by the unit string for the
    // chosen Units.
    val weight = "${targetWeight.roundToInt()} ${stringResource(units.weightRes)}"
    // Without a finish date only the weight is shown; otherwise the weight and the formatted date
    // fill the resource's two arguments.
    val text = if (date == null) weight
    else stringResource(R.string.occasion_result_weight_date, weight, formatFinishDate(date))
    Text(text, Modifier.fillMaxWidth(), style = OnBoardingTheme.typography.h3.bold())
    // Draws a 1dp rule under the text. With the caller's IntrinsicSize.Max width, the column and
    // the rule are as wide as the text.
    Box(Modifier.fillMaxWidth().background(OnBoardingTheme.colors.textMain).height(1.dp))
  }
}

@Composable
private fun Subtitle(modifier: Modifier = Modifier) {
  Text(
    text = stringResource(R.string.occasion_result_first_subtitle),
    style = OnBoardingTheme.typography.body2,
    modifier = modifier,
    textAlign = TextAlign.Center,
  )
}

@Composable
private fun OccasionSubtitle(occasion: Occasion?, modification: DateModification, modifier: Modifier = Modifier) {
  // Occasion.NO renders nothing, though the caller still adds its 8dp spacer when the sentence
  // goes above the graph.
  if (occasion == Occasion.NO) return
  val context = LocalContext.current
  val locale = Locale.getDefault()
  // A null occasion falls back to the generic "other" wording.
  val occasionTextRes = occasion?.eventRes ?: R.string.occasion_result_at_your_other
  val occasionText = stringResource(occasionTextRes).let {
    when {
      // A named event is shown fully uppercased. The fallback uppercases only its last word, and
      // only when the default locale equals exactly German or Germany; other regional German
      // locales are left unchanged.
      occasionTextRes != R.string.occasion_result_at_your_other -> it.uppercase()
      locale == Locale.GERMAN || locale == Locale.GERMANY -> it.uppercaseLastWord()
      else -> it
    }
  }
  val text = annotatedStringResource(R.string.occasion_result_second_subtitle, occasionText)
  // The cache is keyed only on the two strings, so the emoji and the modification are read when
  // those change.
  val finalText = remember(occasionText, text) {
    buildAnnotatedString {
      // A null occasion gets the clinking-glasses emoji.
      val emoji = context.getString(occasion?.emojiRes ?: R.string.emoji_clinking_glasses)
      // The emoji is only appended for the date-with-image and date-under-graph variants
      if (modification == DateModification.DATE_WITH_IMAGE || modification == DateModification.DATE_UNDER_GRAPH) {
        // In the other branch only the plain text is appended, so spans from
        // annotatedStringResource are lost, and the first letter is capitalized with the default
        // locale.
        append(text)
        append(emoji)
      } else append(text.text.capitalize(locale))
    }
  }
  Text(
    text = finalText,
    style = OnBoardingTheme.typography.body2,
    modifier = modifier,
    textAlign = TextAlign.Center,
  )
}

/**
 * DateTimeFormatter.ofPattern without a locale uses the default locale, so month abbreviations
 * follow the device language.
 */
private fun formatFinishDate(date: LocalDate): String {
  val locale = Locale.getDefault()
  return when {
    isAsian(locale) -> formatYearMonthDay(date)
    else -> formatMonthDayYear(date)
  }
}

/**
 * Matching is by exact equality, so only the bare Korean and Japanese locales and their Korea and
 * Japan country forms count; other variants use the month-first pattern.
 */
private fun isAsian(locale: Locale): Boolean {
  return locale == Locale.KOREA ||
    locale == Locale.KOREAN ||
    locale == Locale.JAPAN ||
    locale == Locale.JAPANESE
}

private fun formatMonthDayYear(date: LocalDate): String {
  return date.format(DateTimeFormatter.ofPattern("MMM d, yyyy"))
}

private fun formatYearMonthDay(date: LocalDate): String {
  return date.format(DateTimeFormatter.ofPattern("yyyy MMM d"))
}

@Preview
@Composable
private fun Preview() {
  OnBoardingTheme {
    val occasion = Occasion.VACATION
    val currentWeight = 96.0
    val scroll = rememberScrollState()
    Column(
      modifier = Modifier
        .verticalScroll(scroll)
        .background(OnBoardingTheme.colors.backgroundLight)
        .statusBarsPadding(),
    ) {
      OccasionResultScreen(
        units = Units.METRIC,
        occasion = occasion,
        targetWeight = currentWeight,
        currentWeight = currentWeight,
        planFinishDate = null,
        modification = DateModification.DATE_UNDER_GRAPH,
        updateLottieProgress = {},
      )
    }
  }
}
