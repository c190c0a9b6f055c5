/*
 * Serializable settings for an unlock screen: the video, payment and back-button values required
 * by UnlockScreenConfig, plus a product title, a target-weight flag, an optional reject limit, and
 * keyed evidence and email choices. Nested enums expose string keys through EnumWithKey, and the
 * email choice also bundles its Android title and image resources.
 */
package com.zenlevan.domain.model.testania.screen_config

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import common.R as CommonR
import kotlinx.serialization.Serializable
import tech.torravel.fitapps_core.enums.EnumWithKey

@Serializable
data class UnlockC28Config(
    override val videoLink: String,
    override val videoLinkMale: String,
    override val paymentModification: PaymentModification?,
    override val backButton: BackButtonState,
    val productTitle: ProductTitle,
    val showTargetWeight: Boolean,
    val maxRejects: Int?,
    val evidenceModification: EvidenceModification,
    val emailModification: EmailModification,
) : UnlockScreenConfig {

    companion object {
        /**
         * A fixed reject count of 3, readable through the companion without an instance.
         */
        const val DEFAULT_REJECTS: Int = 3
    }

    /**
     * Keys differ from the constant names, so SINGLE_GUIDE maps to one_guide rather than
     * single_guide.
     */
    enum class EvidenceModification(override val key: String) : EnumWithKey {
        SINGLE_GUIDE("one_guide"),
        ALL_GUIDES("all_guides");
    }
    /**
     * Single-guide entries use the v2 title with numbered guide images, while both all-guides
     * entries share the v1 title and differ only in images.
     */
    enum class EmailModification(
        override val key: String,
        @StringRes val titleRes: Int,
        @DrawableRes val imgResMale: Int,
        @DrawableRes val imgResFemale: Int
    ) : EnumWithKey {
        ONE_GUIDE_WITH_PRICE(
            key = "one_guide_with_price",
            titleRes = CommonR.string.email_a_guide_title_v2,
            imgResMale = CommonR.drawable.img_guide_man_1_2,
            imgResFemale = CommonR.drawable.img_guide_woman_2_2
        ),
        ALL_WITH_PRICE("all_with_price", CommonR.string.email_a_guide_title_v1, CommonR.drawable.img_guids_man, CommonR.drawable.img_guids_woman),
        ALL_NO_PRICE("all_no_price", CommonR.string.email_a_guide_title_v1, CommonR.drawable.img_guids_man_2, CommonR.drawable.img_guids_woman_2),
        /**
         * Pairs man 2 with woman 1 images, the reverse numbering of ONE_GUIDE_WITH_PRICE.
         */
        ONE_GUIDE_NO_PRICE(
            key = "one_guide_no_price",
            titleRes = CommonR.string.email_a_guide_title_v2,
            imgResMale = CommonR.drawable.img_guide_man_2_2,
            imgResFemale = CommonR.drawable.img_guide_woman_1_2
        ),
    }
}
