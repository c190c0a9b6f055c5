/*
 * Maps each onboarding step to a string key, exposed through EnumWithKey, and to two @IdRes
 * resource ids, actionId and screenId. In most entries the key is the lowercased constant name and
 * both ids derive from it. Several entries break that pattern in their key or ids, so each one
 * must be read as written. The last three entries carry only a key.
 */
package com.zenlevan.util.testania

import androidx.annotation.IdRes
import com.zenlevan.R
import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * actionId and screenId are generated R.id values that can change between builds, so key is the
 * value to store or compare. Declaration order fixes ordinal and values() order, so inserting or
 * moving an entry changes both.
 */
enum class OnBoardingScreen(
    override val key: String,
    @IdRes val actionId: Int,
    @IdRes val screenId: Int,
) : EnumWithKey {

    /**
     * Plain pattern: key guides, screenId guides, and actionId is action_global_ followed by the
     * screen id's name.
     */
    GUIDES(
        key = "guides",
        actionId = R.id.action_global_guides,
        screenId = R.id.guides
    ),
    FEEDBACK(
        key = "feedback",
        actionId = R.id.action_global_feedback,
        screenId = R.id.feedback
    ),
    TRAINING_DURATION(
        key = "training_duration",
        actionId = R.id.action_global_training_duration,
        screenId = R.id.training_duration
    ),
    TRAINING_FREQUENCY(
        key = "training_frequency",
        actionId = R.id.action_global_training_frequency,
        screenId = R.id.training_frequency
    ),
    /**
     * This step is separate from PROBLEM_ZONES_D further down. The two differ in key and in both
     * ids.
     */
    PROBLEM_ZONES_C(
        key = "problem_zones_c",
        actionId = R.id.action_global_problem_zones_c,
        screenId = R.id.problem_zones_c
    ),
    MOTIVATION(
        key = "motivation",
        actionId = R.id.action_global_motivation,
        screenId = R.id.motivation
    ),
    /**
     * The key keeps the _a suffix but both ids drop it (fitness_level). The B question entries, by
     * contrast, keep their suffix in their ids.
     */
    FITNESS_LEVEL_A(
        key = "fitness_level_a",
        actionId = R.id.action_global_fitness_level,
        screenId = R.id.fitness_level
    ),
    /**
     * The B variant is split into question entries Q1, Q5 and Q6, and each has its own key and
     * pair of ids.
     */
    FITNESS_LEVEL_B_Q1(
        key = "fitness_level_b_q1",
        actionId = R.id.action_global_fitness_level_b_q1,
        screenId = R.id.fitness_level_b_q1
    ),
    FITNESS_LEVEL_B_Q5(
        key = "fitness_level_b_q5",
        actionId = R.id.action_global_fitness_level_b_q5,
        screenId = R.id.fitness_level_b_q5
    ),
    FITNESS_LEVEL_B_Q6(
        key = "fitness_level_b_q6",
        actionId = R.id.action_global_fitness_level_b_q6,
        screenId = R.id.fitness_level_b_q6
    ),
    /**
     * The key is set_goals_a while both ids use goals_a, so anything that matches on the key must
     * use set_goals_a.
     */
    GOALS_A(
        key = "set_goals_a",
        actionId = R.id.action_global_goals_a,
        screenId = R.id.goals_a
    ),
    /**
     * This actionId, like those of TARGET_BODY_TYPE_A, ATTITUDE and PROBLEM_ZONES_D, has no global
     * part in its name. Use the name exactly as written.
     */
    ACTUAL_BODY_TYPE_A(
        key = "actual_body_type_a",
        actionId = R.id.action_actual_body_type_a,
        screenId = R.id.actual_body_type_a
    ),
    TARGET_BODY_TYPE_A(
        key = "target_body_type_a",
        actionId = R.id.action_target_body_type_a,
        screenId = R.id.target_body_type_a
    ),
    /**
     * HEIGHT_B through AGE_B keep the _b suffix in the key and in both ids.
     */
    HEIGHT_B(
        key = "height_b",
        actionId = R.id.action_global_height_b,
        screenId = R.id.height_b
    ),
    WEIGHT_B(
        key = "weight_b",
        actionId = R.id.action_global_weight_b,
        screenId = R.id.weight_b
    ),
    TARGET_WEIGHT_B(
        key = "target_weight_b",
        actionId = R.id.action_global_target_weight_b,
        screenId = R.id.target_weight_b
    ),
    AGE_B(
        key = "age_b",
        actionId = R.id.action_global_age_b,
        screenId = R.id.age_b
    ),
    /**
     * The keys use unlock_c_28 to unlock_c_33 while the ids use ob_unlock_v28 to v33. The trailing
     * number is the only thing that tells the six unlock entries apart.
     */
    UNLOCK_C_28(
        key = "unlock_c_28",
        actionId = R.id.action_global_ob_unlock_v28,
        screenId = R.id.ob_unlock_v28
    ),
    UNLOCK_C_29(
        key = "unlock_c_29",
        actionId = R.id.action_global_ob_unlock_v29,
        screenId = R.id.ob_unlock_v29
    ),
    UNLOCK_C_30(
        key = "unlock_c_30",
        actionId = R.id.action_global_ob_unlock_v30,
        screenId = R.id.ob_unlock_v30
    ),
    UNLOCK_C_31(
        key = "unlock_c_31",
        actionId = R.id.action_global_ob_unlock_v31,
        screenId = R.id.ob_unlock_v31
    ),
    UNLOCK_C_32(
        key = "unlock_c_32",
        actionId = R.id.action_global_ob_unlock_v32,
        screenId = R.id.ob_unlock_v32
    ),
    UNLOCK_C_33(
        key = "unlock_c_33",
        actionId = R.id.action_global_ob_unlock_v33,
        screenId = R.id.ob_unlock_v33
    ),
    /**
     * Like the unlock entries, ACCOUNT_EXIST_A, OCCASION and DIET_A, this entry has ids with an
     * ob_ prefix that its key lacks.
     */
    UPGRADE_OFFER(
        key = "upgrade_offer",
        actionId = R.id.action_global_ob_upgrade_offer,
        screenId = R.id.ob_upgrade_offer
    ),
    CREATING_B(
        key = "creating_b",
        actionId = R.id.action_global_creating_b,
        screenId = R.id.creating_b
    ),
    CREATING_C(
        key = "creating_c",
        actionId = R.id.action_global_creating_c,
        screenId = R.id.creating_c
    ),
    GOAL_PLAN(
        key = "goal_plan",
        actionId = R.id.action_global_goal_plan,
        screenId = R.id.goal_plan
    ),
    /**
     * This is a different step from OCCASION below. Its ids carry no ob_ prefix, while OCCASION's
     * ids use ob_occasion.
     */
    OCCASION_RESULT(
        key = "occasion_result",
        actionId = R.id.action_global_occasion_result,
        screenId = R.id.occasion_result
    ),
    /**
     * The key plan_f pairs with ids named plan_ready_f. PLAN_G follows the same shape with g.
     */
    PLAN_F(
        key = "plan_f",
        actionId = R.id.action_global_plan_ready_f,
        screenId = R.id.plan_ready_f
    ),
    PLAN_G(
        key = "plan_g",
        actionId = R.id.action_global_plan_ready_g,
        screenId = R.id.plan_ready_g
    ),
    GENDER(
        key = "gender",
        actionId = R.id.action_global_gender,
        screenId = R.id.gender
    ),
    WATER(
        key = "water",
        actionId = R.id.action_global_water,
        screenId = R.id.water
    ),
    MEALS(
        key = "meals",
        actionId = R.id.action_global_meals,
        screenId = R.id.meals
    ),
    SLEEP(
        key = "sleep",
        actionId = R.id.action_global_sleep,
        screenId = R.id.sleep
    ),
    HAPPY_WEIGHT(
        key = "happy_weight",
        actionId = R.id.action_global_happy_weight,
        screenId = R.id.happy_weight
    ),
    STEP_GOAL(
        key = "step_goal",
        actionId = R.id.action_global_step_goal,
        screenId = R.id.step_goal
    ),
    BAD_HABITS(
        key = "bad_habits",
        actionId = R.id.action_global_bad_habits,
        screenId = R.id.bad_habits
    ),
    UNFORTUNATELY(
        key = "unfortunately",
        actionId = R.id.action_global_unfortunately,
        screenId = R.id.unfortunately
    ),
    FORTUNATELY(
        key = "fortunately",
        actionId = R.id.action_global_fortunately,
        screenId = R.id.fortunately
    ),
    INTERESTS_A(
        key = "interests_a",
        actionId = R.id.action_global_interests_a,
        screenId = R.id.interests_a
    ),
    TAGS(
        key = "tags",
        actionId = R.id.action_global_tags,
        screenId = R.id.tags
    ),
    RESTRICTIVE_DIET(
        key = "restrictive_diet",
        actionId = R.id.action_global_restrictive_diet,
        screenId = R.id.restrictive_diet
    ),
    ACCOUNT_EXIST_A(
        key = "account_exist_a",
        actionId = R.id.action_global_ob_account_exist_a,
        screenId = R.id.ob_account_exist_a
    ),
    OCCASION(
        key = "occasion",
        actionId = R.id.action_global_ob_occasion,
        screenId = R.id.ob_occasion
    ),
    /**
     * The key keeps _a, but both ids, ob_diet and its action, drop it.
     */
    DIET_A(
        key = "diet_a",
        actionId = R.id.action_global_ob_diet,
        screenId = R.id.ob_diet
    ),
    /**
     * In the BEHAVE_ entries the key and id names line up, except in BEHAVE_OLD_HABITS_A.
     */
    BEHAVE_INTRO_A(
        key = "behave_intro_a",
        actionId = R.id.action_global_behave_intro_a,
        screenId = R.id.behave_intro_a
    ),
    BEHAVE_INTRO_B(
        key = "behave_intro_b",
        actionId = R.id.action_global_behave_intro_b,
        screenId = R.id.behave_intro_b
    ),
    BEHAVE_CHOICE_A(
        key = "behave_choice_a",
        actionId = R.id.action_global_behave_choice_a,
        screenId = R.id.behave_choice_a
    ),
    BEHAVE_EATING_A(
        key = "behave_eating_a",
        actionId = R.id.action_global_behave_eating_a,
        screenId = R.id.behave_eating_a
    ),
    BEHAVE_MULTITASKING_A(
        key = "behave_multitasking_a",
        actionId = R.id.action_global_behave_multitasking_a,
        screenId = R.id.behave_multitasking_a
    ),
    BEHAVE_ROUTINES_A(
        key = "behave_routines_a",
        actionId = R.id.action_global_behave_routines_a,
        screenId = R.id.behave_routines_a
    ),
    /**
     * The key is behave_oldhabits_a, with no underscore between old and habits, while both ids use
     * old_habits. Match on the key exactly as written.
     */
    BEHAVE_OLD_HABITS_A(
        key = "behave_oldhabits_a",
        actionId = R.id.action_global_behave_old_habits_a,
        screenId = R.id.behave_old_habits_a
    ),
    BEHAVE_IMPULSE_A(
        key = "behave_impulse_a",
        actionId = R.id.action_global_behave_impulse_a,
        screenId = R.id.behave_impulse_a
    ),
    BEHAVE_RESULT_A(
        key = "behave_result_a",
        actionId = R.id.action_global_behave_result_a,
        screenId = R.id.behave_result_a
    ),
    BEHAVE_RESULT_B(
        key = "behave_result_b",
        actionId = R.id.action_global_behave_result_b,
        screenId = R.id.behave_result_b
    ),
    DISCOUNT(
        key = "discount",
        actionId = R.id.action_global_discount,
        screenId = R.id.discount
    ),
    ATTITUDE(
        key = "attitude",
        actionId = R.id.action_attitude,
        screenId = R.id.attitude
    ),
    /**
     * Like ACTUAL_BODY_TYPE_A and ATTITUDE, its actionId is action_problem_zones_d, with no global
     * part.
     */
    PROBLEM_ZONES_D(
        key = "problem_zones_d",
        actionId = R.id.action_problem_zones_d,
        screenId = R.id.problem_zones_d
    ),
    /**
     * This is the last entry with real ids. Every entry after it has 0 for both.
     */
    POLICY_CONSENT(
        key = "policy_consent",
        actionId = R.id.action_global_policy_consent,
        screenId = R.id.policy_consent
    ),

    /**
     * These three carry only a key. Both ids are 0, the null resource id that no generated R.id
     * takes, so reading actionId or screenId from them gives no usable id.
     */
    EMAIL_A_CONSENT("email_a_consent", 0, 0),
    EMAIL_A_GUIDE_EVIDENCE("email_a_guide_evidence", 0, 0),
    /**
     * The key is email_a_guide, not a lowercased form of the constant name, so it must be matched
     * exactly as written.
     */
    EMAIL_A_SAVE_EMAIL("email_a_guide", 0, 0)

}
