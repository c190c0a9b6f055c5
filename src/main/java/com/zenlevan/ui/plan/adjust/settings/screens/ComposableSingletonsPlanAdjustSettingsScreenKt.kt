/*
 * Holds one fixed composable lambda that renders PlanAdjustSettingScreenContent. It passes a
 * remembered workout type and weekday lists, a WorkoutSchedule built from them, and fixed flags,
 * target areas and equipment groups. Arguments are passed by name, so their order here does not
 * matter. Every callback is an empty lambda, so taps and selections leave every shown value as it
 * was.
 */
package com.zenlevan.ui.plan.adjust.settings.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.zenlevan.ui.plan.adjust.settings.TargetAreas
import com.zenlevan.ui.plan.adjust.settings.WorkoutAlertType
import com.zenlevan.workout.domain.BodyPartGroup
import com.zenlevan.workout.domain.EquipmentGroup
import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.domain.WorkoutType
import java.time.DayOfWeek

internal object `ComposableSingletons$PlanAdjustSettingsScreenKt` {
  /**
   * workoutRepeatCount is 0 and feeds both repeatCount and itemCount of the schedule, while
   * defaultRepeat is passed as 1. The schedule is not remembered, so each recomposition builds a
   * new WorkoutSchedule. Its dayOfWeek is a fresh mutable copy of the available days, so changes
   * to it never reach the remembered list. The "$0" strings stay literal, because a digit cannot
   * start a Kotlin template name. trainerGoalActivity and activityLevelTitle receive groups with
   * identical field values.
   */
  internal val `lambda$202805162`: @Composable () -> Unit =
      {
          val workoutRepeatCount = 0
          val availableWorkoutDayOfWeeks = remember {
              // Tuesday and Friday, shared by workoutType.availableDays and defaultDayOfWeekList,
              // and copied into the schedule's day list.
              listOf(
                  DayOfWeek.TUESDAY,
                  DayOfWeek.FRIDAY
              )
          }
          val listDayOfWeeks = remember {
              // Seven days starting with Sunday, passed as allDayOfWeekList.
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
              // Copy of WorkoutType.STUB with levels set to 3, while unnamed fields keep their
              // STUB values. This one instance is passed both as workoutType and inside the
              // schedule, which uses level 1.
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
          PlanAdjustSettingScreenContent(
              workoutType = workoutType,
              workoutSchedule = WorkoutSchedule(
                  workoutType = workoutType,
                  level = 1,
                  dayOfWeek = availableWorkoutDayOfWeeks.toMutableList(),
                  repeatCount = workoutRepeatCount,
                  itemCount = workoutRepeatCount,
                  durationValues = listOf(0, 1),
                  isSelected = true
              ),
              onFavoriteButtonClicked = {

              },
              workoutAlertType = WorkoutAlertType.AtLeastAlert(2),
              workoutCompleteSoundEnable = true,
              autoGenerateEnable = true,
              canSelectDayOfWeek = true,
              onWorkoutScheduleSelected = {
              },
              allDayOfWeekList = listDayOfWeeks,
              defaultDayOfWeekList = availableWorkoutDayOfWeeks,
              onDayOfWeekSelected = {

              },
              defaultRepeat = 1,
              onRepeatCountSelected = { count ->
              },
              targetAreas = TargetAreas(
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
              exerciseOptions = true,
              trainerGoalActivityOptions = false,
              durationValues = listOf(0, 2),
              onCompletionSoundCheckboxChanged = {

              },
              onBodyPartGroupClicked = {
              },
              equipmentList = List(2) { index ->
                  EquipmentGroup(
                      id = index,
                      slug = index.toString(),
                      title = "Equipment Group $index",
                      subTitle = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                      showOnProfile = "",
                      iconList = emptyList()
                  )
              },
              trainerGoalActivity = EquipmentGroup(
                  id = 0,
                  slug = "$0",
                  title = "Equipment Group $0",
                  subTitle = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                  showOnProfile = "",
                  iconList = emptyList()
              ),
              activityLevelTitle = EquipmentGroup(
                  id = 0,
                  slug = "$0",
                  title = "Equipment Group $0",
                  subTitle = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                  showOnProfile = "",
                  iconList = emptyList()
              ),
              equipmentGroupSelectable = true,
              onTrainerGoalActivityRelatedSelected = {
              },
              onActivityLevelSelected = { id ->
              }
          )
      }
}
