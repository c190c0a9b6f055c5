/*
 * Motivation options for onboarding, each supplying the ObOptionWithIcon key, title string and
 * icon drawable.
 */
package com.zenlevan.onboarding.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenlevan.core.onboarding.ObOptionWithIcon
import common.R

enum class Motivation(
    override val key: String,
    @StringRes override val titleRes: Int,
    @DrawableRes override val imgRes: Int
) : ObOptionWithIcon {
    /**
     * HEALTH_MAN and HEALTH carry the same key, title and icon, so a lookup by "improving_health"
     * matches two constants. They are told apart only by the enum constant itself.
     */
    HEALTH_MAN("improving_health", R.string.motivation_health, R.drawable.ic_health),
    IMMUNE("boosting_immune_system", R.string.motivation_immune, R.drawable.ic_immune),
    LOOKING_BETTER("looking_better", R.string.motivation_looking_better, R.drawable.ic_looking_better),
    STRENGTH("building_strength_endurance", R.string.motivation_strangth, R.drawable.ic_get_firm_and_toned),
    LIBIDO("boosting_libido", R.string.motivation_libido, R.drawable.ic_libido),
    HEALTH("improving_health", R.string.motivation_health, R.drawable.ic_health),
    /**
     * RELIEVE_STRESS reuses the LOOKING_BETTER icon while keeping its own key and title.
     */
    RELIEVE_STRESS("relieve_stress", R.string.motivation_relieve_stress, R.drawable.ic_looking_better),
    GAIN_CONFIDENCE("gain_confidence", R.string.motivation_gain_confidence, R.drawable.ic_champ),
    GET_FIRM_AND_TONED("get_firm_and_toned", R.string.motivation_get_firm_and_toned, R.drawable.ic_waist),
    BOOST_ENERGY("boost_energy", R.string.motivation_boost_energy, R.drawable.ic_energy),
    GAIN_HEALTHY_HABITS("gain_healthy_habits", R.string.motivation_gain_healthy_habits, R.drawable.ic_food);
}
