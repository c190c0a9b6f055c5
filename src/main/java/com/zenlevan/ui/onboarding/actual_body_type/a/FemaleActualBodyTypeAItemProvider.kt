/*
 * Supplies five fixed female body-type choices, from REGULAR to OBESE. Each choice pairs an
 * ActualBodyType value with a label string and a female drawable, and getItems returns them in the
 * order they are declared.
 */
package com.zenlevan.ui.onboarding.actual_body_type.a

import com.zenlevan.onboarding.models.ActualBodyType
import com.zenlevan.ui.onboarding.actual_body_type.ActualBodyTypeModel
import common.R
import javax.inject.Inject
import tech.torravel.fitapps_core_android.ui.base.providers.BaseItemProvider

class FemaleActualBodyTypeAItemProvider @Inject constructor() : BaseItemProvider<ActualBodyTypeModel>() {
    /**
     * The list is built once per provider instance, and getItems returns this same list on every
     * call. EXTRA, OVERWEIGHT and OBESE share their label strings with the male provider, so only
     * the enum value and the image differ between the two.
     */
    private val items = listOf(
        ActualBodyTypeModel(
            ActualBodyType.REGULAR,
            R.string.actual_body_type_regular,
            imgRes = R.drawable.regular_female
        ),
        ActualBodyTypeModel(
            ActualBodyType.FLABBY,
            R.string.actual_body_type_flabby,
            imgRes = R.drawable.flabby_female
        ),
        ActualBodyTypeModel(
            ActualBodyType.EXTRA,
            R.string.actual_body_type_extra,
            imgRes = R.drawable.extra_female
        ),
        ActualBodyTypeModel(
            ActualBodyType.OVERWEIGHT,
            R.string.actual_body_type_overweight,
            imgRes = R.drawable.overweight_female
        ),
        ActualBodyTypeModel(
            ActualBodyType.OBESE,
            R.string.actual_body_type_obese,
            imgRes = R.drawable.obese_female
        ),
    )

    override fun getItems(): List<ActualBodyTypeModel> = items
}
