/*
 * Converts one decoded NPS survey entry into a list of domain categories, each with its nested
 * subcategories, copying ids and text field by field.
 */
package com.zenlevan.domain.feedback.nps.mapper

import com.zenlevan.domain.feedback.nps.models.NpsSurveyApiModel
import com.zenlevan.domain.feedback.nps.models.SurveyCategory
import tech.torravel.fitapps_arch.mapper.Mapper
import javax.inject.Inject

class NpsSurveyMapper @Inject constructor() : Mapper<NpsSurveyApiModel, List<SurveyCategory>> {

    /**
     * An entry with no categories yields an empty list, which GetNpsSurveyInteractor turns into
     * null; order of categories and subcategories is kept.
     */
    override fun map(from: NpsSurveyApiModel): List<SurveyCategory> {
        return from.categories.map { category ->
            SurveyCategory(
                id = category.categoryId,
                title = category.categoryName,
                description = category.categoryDescription,
                subcategories = category.subcategories.map { sub ->
                    SurveyCategory.SubCategory(
                        id = sub.subcategoryId,
                        title = sub.subcategoryName,
                    )
                },
            )
        }
    }
}
