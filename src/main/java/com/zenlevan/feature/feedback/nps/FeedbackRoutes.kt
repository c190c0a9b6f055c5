/*
 * Groups the feedback flow's navigation routes under one serializable holder, each a simple route
 * identified by its own fixed string.
 */
package com.zenlevan.feature.feedback.nps

import kotlinx.serialization.Serializable
import tech.torravel.fitapps_compose_core.navigation.NavRoute

@Serializable
object FeedbackRoutes {

    object Nps : NavRoute.Simple("nps")

    object TellUsMore : NavRoute.Simple("tell_us_more")
    object ThankYou : NavRoute.Simple("thank_you")

    object SurveyCategories : NavRoute.Simple("survey_categories")


    object SurveySubcategories : NavRoute.Simple("survey_sub_categories")

}
