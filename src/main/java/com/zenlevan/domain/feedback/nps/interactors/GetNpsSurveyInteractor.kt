package com.zenlevan.domain.feedback.nps.interactors

import com.zenlevan.core.serialization.getAppJson
import com.zenlevan.domain.feedback.environment.FeedbackDomainModuleEnvironment
import com.zenlevan.domain.feedback.nps.mapper.NpsSurveyMapper
import com.zenlevan.domain.feedback.nps.models.NpsSurveyApiModel
import com.zenlevan.domain.feedback.nps.models.SurveyCategory
import kotlinx.serialization.json.decodeFromJsonElement
import javax.inject.Inject

/**
 * Reads NPS questionnaire config from the environment,
 * picks entry matching the active locale, and maps to domain models.
 */
class GetNpsSurveyInteractor @Inject constructor(
    private val environment: FeedbackDomainModuleEnvironment,
    private val mapper: NpsSurveyMapper,
) {
    @Suppress("SwallowedException")
    suspend operator fun invoke(): List<SurveyCategory>? {
        val json = environment.getNpsSurveyJson()
        val lang = environment.currentSystemLanguage
        val surveys: List<NpsSurveyApiModel> = try {
            // A null payload becomes an empty list.
            json?.let { getAppJson().decodeFromJsonElement<List<NpsSurveyApiModel>>(it) } ?: emptyList()
        } catch (_: Throwable) {
            // Malformed payload — treat as no surveys for this language.
            emptyList()
        }
        // Exact language match; the first matching entry wins and later duplicates are ignored. No
        // match returns null.
        val entry = surveys.find { it.language == lang } ?: return null
        // An entry without categories also yields null, so callers see null for absent and empty
        // surveys alike.
        return mapper.map(entry).ifEmpty { null }
    }
}
