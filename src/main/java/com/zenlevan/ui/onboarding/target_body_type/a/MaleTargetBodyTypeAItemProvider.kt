/*
 * Supplies the fixed, ordered set of target body type options for male users on variant A.
 * TargetBodyTypeAProviderFactory holds it as its male provider, and the fragment reads the list to
 * draw the options and to match the stored choice.
 */
package com.zenlevan.ui.onboarding.target_body_type.a

import com.zenlevan.onboarding.models.TargetBodyType
import com.zenlevan.ui.onboarding.target_body_type.TargetBodyTypeModel

import common.R

import javax.inject.Inject

import tech.torravel.fitapps_core_android.ui.base.providers.BaseItemProvider

class MaleTargetBodyTypeAItemProvider @Inject constructor() :
    BaseItemProvider<TargetBodyTypeModel>() {
    private val items: List<TargetBodyTypeModel> = listOf(
        TargetBodyTypeModel(
            TargetBodyType.CUT,
            R.string.target_body_type_cut,
            R.drawable.cut
        ),
        TargetBodyTypeModel(
            TargetBodyType.SHREDDED,
            R.string.target_body_type_shredded,
            R.drawable.bulk
        ),
        TargetBodyTypeModel(
            TargetBodyType.BULK,
            R.string.target_body_type_bulk,
            R.drawable.extra_bulk
        ),
        TargetBodyTypeModel(
            TargetBodyType.EXTRA_BULK,
            R.string.target_body_type_extra_bulk,
            R.drawable.extra_bulk_a_male
        ),
        TargetBodyTypeModel(
            TargetBodyType.MUSCLE_MAN,
            R.string.target_body_type_muscle_man,
            R.drawable.muscle_man_male
        ),
    )

    /**
     * Returns the same list instance on every call, so each recomposition looks up the same
     * entries. A stored type outside this list, such as a female-only one, matches nothing.
     */
    override fun getItems(): List<TargetBodyTypeModel> = items
}
