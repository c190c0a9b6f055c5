/*
 * Supplies the fixed, ordered set of target body type options for female users on variant A.
 * TargetBodyTypeAProviderFactory holds it as its female provider, and the fragment reads the list
 * to draw the options and to match the stored choice.
 */
package com.zenlevan.ui.onboarding.target_body_type.a

import com.zenlevan.onboarding.models.TargetBodyType
import com.zenlevan.ui.onboarding.target_body_type.TargetBodyTypeModel

import common.R

import javax.inject.Inject

import tech.torravel.fitapps_core_android.ui.base.providers.BaseItemProvider

class FemaleTargetBodyTypeAItemProvider @Inject constructor() :
    BaseItemProvider<TargetBodyTypeModel>() {
    /**
     * Built once per instance. The list order is the order given to the UI. Each entry's key comes
     * from its enum's apiKey, so the enum, not the text or image, is what gets stored.
     */
    private val items: List<TargetBodyTypeModel> = listOf(
        TargetBodyTypeModel(
            TargetBodyType.REGULAR,
            R.string.actual_body_type_regular,
            R.drawable.regular_female
        ),
        TargetBodyTypeModel(
            TargetBodyType.FIT,
            R.string.target_body_type_fit,
            R.drawable.fit_female
        ),
        TargetBodyTypeModel(
            TargetBodyType.FLAT_STOMACH,
            R.string.target_body_type_flat_stomach,
            R.drawable.flat_stomach_female
        ),
        TargetBodyTypeModel(
            TargetBodyType.ATHLETIC,
            R.string.target_body_type_athletic,
            R.drawable.athletic_female
        ),
        TargetBodyTypeModel(
            TargetBodyType.CURVY,
            R.string.target_body_type_curvy,
            R.drawable.curvy_female
        ),
    )

    override fun getItems(): List<TargetBodyTypeModel> = items
}
