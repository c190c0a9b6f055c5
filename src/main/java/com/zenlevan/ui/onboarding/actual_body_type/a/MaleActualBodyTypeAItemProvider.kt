/*
 * Supplies five fixed male body-type choices, from SKINNY_MAN to OBESE_MAN. Each choice pairs an
 * enum value with a label string and a drawable, and getItems returns them in the order they are
 * declared.
 */
package com.zenlevan.ui.onboarding.actual_body_type.a

import com.zenlevan.onboarding.models.ActualBodyType
import com.zenlevan.ui.onboarding.actual_body_type.ActualBodyTypeModel
import common.R
import javax.inject.Inject
import tech.torravel.fitapps_core_android.ui.base.providers.BaseItemProvider

class MaleActualBodyTypeAItemProvider @Inject constructor() :
    BaseItemProvider<ActualBodyTypeModel>() {
    /**
     * The list is built once per instance and returned unchanged by getItems. It starts with a
     * skinny option that the female list lacks, and its regular entry uses its own
     * actual_body_type_regular_man label.
     */
    private val items = listOf(
        ActualBodyTypeModel(
            ActualBodyType.SKINNY_MAN,
            R.string.actual_body_type_skinny,
            imgRes = R.drawable.skinny
        ),
        ActualBodyTypeModel(
            ActualBodyType.REGULAR_MAN,
            R.string.actual_body_type_regular_man,
            imgRes = R.drawable.regular
        ),
        ActualBodyTypeModel(
            ActualBodyType.EXTRA_MAN,
            R.string.actual_body_type_extra,
            imgRes = R.drawable.extra
        ),
        ActualBodyTypeModel(
            ActualBodyType.OVERWEIGHT_MAN,
            R.string.actual_body_type_overweight,
            imgRes = R.drawable.overweight_man
        ),
        ActualBodyTypeModel(
            ActualBodyType.OBESE_MAN,
            R.string.actual_body_type_obese,
            imgRes = R.drawable.obese_man
        ),
    )

    override fun getItems(): List<ActualBodyTypeModel> = items
}
