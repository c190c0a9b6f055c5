/*
 * Declares the destinations of the fasting flow as route objects, each built on NavRoute.Simple or
 * NavRoute.WithArgs with its route string. Each route that takes arguments has three parts: a
 * navigate helper that passes key-value pairs to navigateTo, a declaration of those keys as
 * IntType arguments, and NavBackStackEntry extension properties that read the same keys back on
 * the receiving screen. The key constants are private, so the helper, the declaration and the
 * getters inside one object must be kept in step by hand.
 */
package com.zenlevan.fasting.ui.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.zenlevan.fasting.ui.body_status.BodyStatusTransferData
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import tech.torravel.fitapps_compose_core.navigation.NavRoute

object FastingRoutes {

    object FastingPlans : NavRoute.Simple("fasting_plans")

    object FastingMain : NavRoute.Simple("fasting_main")

    /**
     * The plan id and fasting hours from BodyStatusTransferData are sent as two separate
     * arguments, not as one object.
     */
    object BodyStatuses : NavRoute.WithArgs("body_statuses") {
        fun navigate(
            navController: NavController,
            data: BodyStatusTransferData,
            builder: (NavOptionsBuilder.() -> Unit) = {},
        ) = super.navigateTo(
            navController = navController,
            args = arrayOf(
                ARG_FASTING_HOURS to data.fastingHours,
                ARG_FASTING_PLAN_ID to data.planId
            ),
            builder = builder
        )

        /**
         * Must list exactly the keys that navigate passes and that the getters below read.
         */
        override fun createArgsDeclaration(): List<NamedNavArgument> {
            return listOf(
                navArgument(ARG_FASTING_HOURS) { type = NavType.IntType },
                navArgument(ARG_FASTING_PLAN_ID) { type = NavType.IntType }
            )
        }

        /**
         * As member extensions, these getters can only be used where BodyStatuses is in scope as a
         * receiver, for example inside with(BodyStatuses). A null arguments bundle gives 0 through
         * the elvis. Bundle.getInt also returns 0 for an absent key, so a real 0 cannot be told
         * apart from a missing value.
         */
        val NavBackStackEntry.fastingHours: Int
            get() = this.arguments?.getInt(ARG_FASTING_HOURS) ?: 0

        val NavBackStackEntry.fastingPlanId: Int
            get() = this.arguments?.getInt(ARG_FASTING_PLAN_ID) ?: 0

        /**
         * These keys are private to this object, so EatingWindow declares its own constant with
         * the same plan id string.
         */
        private const val ARG_FASTING_HOURS: String = "arg_fasting_hours"
        private const val ARG_FASTING_PLAN_ID: String = "arg_fasting_plan_id"
    }

    object EatingWindow : NavRoute.WithArgs("eating_window") {
        // The plan id is handed over JSON-encoded
        fun navigate(
            navController: NavController,
            fastingPlanId: Int,
            builder: (NavOptionsBuilder.() -> Unit) = {},
        ) = super.navigateTo(
            navController,
            ARG_FASTING_PLAN_ID to Json.encodeToString(fastingPlanId),
            builder = builder
        )

        override fun createArgsDeclaration(): List<NamedNavArgument> {
            return listOf(
                navArgument(ARG_FASTING_PLAN_ID) { type = NavType.IntType }
            )
        }

        val NavBackStackEntry.fastingPlanId: Int
            get() = this.arguments?.getInt(ARG_FASTING_PLAN_ID) ?: 0

        private const val ARG_FASTING_PLAN_ID: String = "arg_fasting_plan_id"
    }

    /**
     * Carries a single fasting id. If the id is missing, fastingId reads it back as 0.
     */
    object FastingComplete : NavRoute.WithArgs("fasting_complete") {
        fun navigate(
            navController: NavController,
            fastingId: Int,
            builder: (NavOptionsBuilder.() -> Unit) = {},
        ) = super.navigateTo(
            navController = navController,
            args = arrayOf(ARG_FASTING_ID to fastingId),
            builder = builder
        )

        override fun createArgsDeclaration(): List<NamedNavArgument> {
            return listOf(
                navArgument(ARG_FASTING_ID) { type = NavType.IntType }
            )
        }

        val NavBackStackEntry.fastingId: Int
            get() = this.arguments?.getInt(ARG_FASTING_ID) ?: 0

        private const val ARG_FASTING_ID: String = "fasting_id"
    }

    object FastingHistory : NavRoute.Simple("fasting_history")

    object RemindersManager : NavRoute.Simple("reminders_manager")
}
