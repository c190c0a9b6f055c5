/*
 * Holds three fixed composable lambdas for the plan adjust settings content. The first draws a
 * full-width rounded card with a goal activity tip title and text, and runs inside an
 * AnimatedVisibilityScope. The second draws nothing. The third remembers a workout type and
 * weekday lists, then passes them, with fixed flags, target areas and equipment groups, to
 * planAdjustSettingsContent inside a LazyColumn. Each lambda is a val on the object, so one
 * instance is created and reused on every read.
 */
package com.zenlevan.ui.plan.adjust.settings.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.ui.plan.adjust.settings.TargetAreas
import com.zenlevan.ui.plan.adjust.settings.WorkoutAlertType
import com.zenlevan.workout.domain.BodyPartGroup
import com.zenlevan.workout.domain.EquipmentGroup
import com.zenlevan.workout.domain.WorkoutType
import common.R
import java.time.DayOfWeek
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

internal object `ComposableSingletons$PlanAdjustSettingsContentKt` {
  /**
   * Background comes before padding, so the rounded 12dp fill spans the full width and also covers
   * the 16dp side and 12dp vertical insets that hold the text. The receiver scope is not used in
   * the body. Each LocalExtraColors.current read is cast to ExtraColorsImpl, which throws
   * ClassCastException if another type is provided.
   */
  internal val `lambda$723267772`: @Composable AnimatedVisibilityScope.() -> Unit =
      {
          val modifier = Modifier
              .fillMaxWidth().background(
                  (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary,
                  RoundedCornerShape(12.dp)
              )
              .padding(horizontal = 16.dp, vertical =12.dp)
          Column(modifier) {
              // Title in medium-weight body2, using the main text color.
              Text(
                  stringResource(R.string.plan_adjust_settings_goal_activity_tip_title),
                  style = MaterialTheme.typography.body2.medium(),
                  color = (LocalExtraColors.current as ExtraColorsImpl).textMain
              )
              // The tip text is loaded as an annotated string and sits 6dp below the title, in
              // caption style.
              Text(
                  annotatedStringResource(R.string.plan_adjust_settings_goal_activity_tip_text),
                  modifier = Modifier.padding(top = 6.dp),
                  style = MaterialTheme.typography.caption,
                  color = (LocalExtraColors.current as ExtraColorsImpl).textMain
              )
          }
      }

  /**
   * Emits no UI, so invoking it composes nothing.
   */
  internal val `lambda$171464636`: @Composable () -> Unit =
      {
      }

  internal val `lambda$_1619969697`: @Composable () -> Unit =
      {
          val availableWorkoutDayOfWeeks = remember {
              // The same Tuesday and Friday list becomes workoutType.availableDays and is also
              // passed as the available-days argument, so the two always match.
              listOf(
                  DayOfWeek.TUESDAY,
                  DayOfWeek.FRIDAY
              )
          }
          val listDayOfWeeks = remember {
              // All seven days, starting with Sunday, in the order handed to the content.
              listOf(
                  DayOfWeek.SUNDAY,
                  DayOfWeek.MONDAY,
                  DayOfWeek.TUESDAY,
                  DayOfWeek.WEDNESDAY,
                  DayOfWeek.THURSDAY,
                  DayOfWeek.FRIDAY,
                  DayOfWeek.SATURDAY
              )
          }
          val workoutType = remember {
              // Starts from WorkoutType.STUB and overrides only the listed fields. Unnamed fields
              // keep their STUB values, and levels = 3 drives two later arguments.
              WorkoutType.STUB.copy(
                  id = 0,
                  name = "Workout Name",
                  backgroundColor = Color.Red.value.toInt(),
                  imageUrl = "",
                  iconUrl = "",
                  description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nam id vulputate dui, ac ullamcorper nunc. Suspendisse blandit at nisl at sollicitudin. Aliquam laoreet mattis odio, vitae sollicitudin augue consectetur vel. Sed ut augue gravida, pellentesque orci non, rhoncus odio. Fusce egestas hendrerit mi, non pretium purus interdum ac.",
                  levels = 3,
                  availableDays = availableWorkoutDayOfWeeks
              )
          }
          LazyColumn {
              // Arguments are positional, so they must follow the parameter order of
              // planAdjustSettingsContent. Worked value: workoutType.levels > 1 evaluates 3 > 1 to
              // true, and 3 follows it. TargetAreas is rebuilt on each recomposition, with a
              // total-body group of id 0 and three groups of ids 0, 1 and 2. The equipment groups
              // get ids 0 and 1. Callbacks are empty, so clicks change nothing.
              planAdjustSettingsContent(
                  workoutType.name,
                  Color(workoutType.backgroundColor),
                  false,
                  true,
                  {},
                  true,
                  listDayOfWeeks,
                  availableWorkoutDayOfWeeks,
                  {},
                  WorkoutAlertType.AtLeastAlert(2),
                  true,
                  workoutType.levels > 1,
                  workoutType.levels,
                  3,
                  {},
                  TargetAreas(
                      totalBody = BodyPartGroup(
                          id = 0,
                          internalName = "total_body",
                          name = "TotalBody",
                          preview = "",
                          bodyPartIds = emptyList()
                      ),
                      available = List(3) { index ->
                          BodyPartGroup(
                              id = index,
                              internalName = "group $index",
                              name = "BodyPartGroup $index",
                              preview = "",
                              bodyPartIds = emptyList()
                          )
                      }
                  ),
                  true,
                  false,
                  listOf(0, 2),
                  {},
                  { _ -> },
                  true,
                  List(2) { index ->
                      EquipmentGroup(
                          id = index,
                          slug = index.toString(),
                          title = "Equipment Group $index",
                          subTitle = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                          showOnProfile = "",
                          iconList = emptyList()
                      )
                  },
                  1,
                  {},
                  {},
                  workoutType.description
              )
          }
      }
}
