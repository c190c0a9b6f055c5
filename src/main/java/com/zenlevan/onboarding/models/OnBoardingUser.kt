/*
 * Holds the onboarding answers as a serializable user profile, with each field null until
 * answered. It derives plan values from those answers: target weight in kg, the percentage gap to
 * that target, age and a projected finish date. toAnalyticsUser maps the profile to the analytics
 * model. Units default from the current locale when an instance is built.
 */
package com.zenlevan.onboarding.models

import com.zenlevan.core.models.FitnessLevel
import com.zenlevan.core.models.Gender
import com.zenlevan.core.models.Units
import com.zenlevan.core.models.user.BaseUser
import com.zenlevan.core.models.user.UserUtils
import java.time.LocalDate
import java.time.Period
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.serialization.Serializable
import tech.torravel.fitapps_analytics.model.AnalyticsUser
import tech.torravel.fitapps_core.serialization.LocalDateSerializer

/**
 * A missing gender maps to FEMALE, and a missing age or BMI becomes 0, so every analytics field
 * gets a value.
 */
fun OnBoardingUser.toAnalyticsUser(): AnalyticsUser = AnalyticsUser(
    gender = when (this.gender) {
        Gender.MALE -> AnalyticsUser.Gender.MALE
        Gender.FEMALE -> AnalyticsUser.Gender.FEMALE
        Gender.OTHER -> AnalyticsUser.Gender.OTHER
        null -> AnalyticsUser.Gender.FEMALE
    },
    age = this.ageOrNull ?: 0,
    bmi = this.bmi?.toFloat() ?: 0f,
)

@Serializable
data class OnBoardingUser(
    @Serializable(LocalDateSerializer::class) override val birthday: LocalDate? = null,
    override val weight: Double? = null,
    override val height: Double? = null,
    override val units: Units = UserUtils.getByCurrentLocale(),
    val problemZones: List<ProblemZone>? = null,
    val problemZonesD: List<ObProblemZoneD>? = null,
    val fitnessLevel: FitnessLevel? = null,
    val goal: UserGoal? = null,
    val waterGoal: Int? = null,
    val gender: Gender? = null,
    val water: Water? = null,
    val meals: Meals? = null,
    val sleep: Sleep? = null,
    val happyWeightYears: HappyWeightYears? = null,
    val targetWeight: Double? = null,
    val firstTrackedWeight: Double? = null,
    val planGoal: PlanGoal? = null,
    val email: String? = null,
    val name: String? = null,
    val actualBodyType: ActualBodyType? = null,
    val targetBodyType: TargetBodyType? = null,
    val trainingFrequency: TrainingFrequency? = null,
    val trainingDuration: TrainingDuration? = null,
    val motivation: List<Motivation>? = null,
    val interests: List<UserInterests>? = null,
    val tags: List<Tags>? = null,
    val diet: List<UserDiet>? = null,
    val stepGoal: Int? = null,
    val badHabits: List<BadHabits>? = null,
    val unfortunatelyEvents: List<UnfortunatelyEvent>? = null,
    val fitnessLevelAnswers: Map<String, UserObAnswer>? = null,
    val occasion: Occasion? = null,
    @Serializable(LocalDateSerializer::class) val occasionDate: LocalDate? = null,
    val selectedScoring: Map<String, Int>? = null,
    val attitude: Attitude? = null,
    val additionalSales: AdditionalSales? = null,
    val consentMarketing: Boolean? = null,
) : BaseUser {

    // targetWeight is stored in the user's units; this converts it to metric, or gives null when
    // no target is set.
    val targetWeightKg: Double?
        get() = targetWeight?.let { UserUtils.convertWeight(it, units, Units.METRIC) }

    // Percent of current weight to lose, with both weights in kg: 80 current and 72 target give
    // (80 - 72) / 80 * 100 = 10.0. A gain target gives a negative value, and a missing weight
    // gives null.
    val weightsPercentageDiff: Double?
        get() {
            val currentWeight = weightKg ?: return null
            val targetWeight = targetWeightKg ?: return null
            return (currentWeight - targetWeight) / currentWeight * 100
        }

    // Whole years from birthdayOrDefault to today; a result of 0 is turned into null.
    val ageOrNull: Int?
        get() = Period.between(birthdayOrDefault, LocalDate.now()).years.takeIf { it != 0 }

    // Falls back to calculateDefaultTargetWeight when no target was entered.
    val targetWeightOrDefault
        get() = targetWeight ?: calculateDefaultTargetWeight()

    // Null when target and current weight are equal. Otherwise the gap is converted to kg, divided
    // by a weekly rate picked from BMI and rounded to whole weeks from today. For example, BMI 27
    // picks 1.5, so a 9 kg gap gives 6 weeks. A missing BMI counts as 0 and picks 1.0.
    val planFinishDate: LocalDate?
        get() {
            val planGoal = targetWeightOrDefault
            val userWeight = weightOrDefault

            if (planGoal == userWeight) {
                return null
            }

            val bmi = bmi ?: 0.0

            // Expected weekly weight change in kg, depending on the BMI range
            val coefficient: Double = when {
                bmi < 25 -> 1.0
                bmi >= 25 && bmi < 30 -> 1.5
                bmi >= 30 && bmi < 35 -> 1.7
                else -> 2.0
            }
            // abs makes losing and gaining the same amount take equally long.
            val weight = UserUtils.convertWeight(
                abs(planGoal - userWeight),
                units,
                Units.METRIC
            )

            val weeks = (weight / coefficient).roundToInt()

            return LocalDate.now().plusWeeks(weeks.toLong())
        }

    companion object {
        /**
         * This is a getter, so each read builds a new user with gender FEMALE and every other
         * field at its default.
         */
        val DEFAULT_USER: OnBoardingUser
            get() = OnBoardingUser(
                gender = Gender.FEMALE,
            )
    }
}
