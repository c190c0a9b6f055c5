/*
 * Builds the report request body from a RecipeReport, passing reasons through unchanged.
 */
package com.zenlevan.data.network.mapper

import com.zenlevan.data.network.request.SendRecipeReportRequest
import com.zenlevan.domain.model.meal_planer.RecipeReport
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class SendRecipeReportMapper @Inject constructor() : Mapper<RecipeReport, SendRecipeReportRequest> {

    override fun map(from: RecipeReport): SendRecipeReportRequest {
        // A null message becomes an empty string, so the body always has a message.
        return SendRecipeReportRequest(
            reasons = from.reasons,
            message = from.message ?: ""
        )
    }
}
