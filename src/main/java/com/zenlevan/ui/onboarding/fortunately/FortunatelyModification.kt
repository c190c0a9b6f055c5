/*
 * Defines four onboarding variants, one for each pairing of an image state and a subtitle state,
 * and gives each image state a male and a female drawable.
 */
package com.zenlevan.ui.onboarding.fortunately

import common.R

import tech.torravel.fitapps_core.enums.EnumWithKey

/**
 * Each constant's key is the string exposed through EnumWithKey, and no two of the four keys are
 * the same.
 */
internal enum class FortunatelyModification(
    override val key: String,
    val imageState: ImageState,
    val subtitleState: SubtitleState,
) : EnumWithKey {

    NO_IMAGE_GENERAL_SUBTITLE(
        key = "no_image_general_subtitle",
        imageState = ImageState.NO_IMAGES,
        subtitleState = SubtitleState.GENERAL,
    ),

    ADDITIONAL_IMAGE_GENERAL_SUBTITLE(
        key = "additional_image_general_subtitle",
        imageState = ImageState.ADDITIONAL_IMAGES,
        subtitleState = SubtitleState.GENERAL,
    ),

    NO_IMAGE_DYNAMIC_SUBTITLE(
        key = "no_image_dynamic_subtitle",
        imageState = ImageState.NO_IMAGES,
        subtitleState = SubtitleState.DYNAMIC,
    ),

    ADDITIONAL_IMAGE_DYNAMIC_SUBTITLE(
        key = "additional_image_dynamic_subtitle",
        imageState = ImageState.ADDITIONAL_IMAGES,
        subtitleState = SubtitleState.DYNAMIC,
    ),
    /**
     * The semicolon ends the constant list, which Kotlin requires because nested types follow in
     * the body.
     */
    ;

    /**
     * Both fields hold drawable resource ids from common.R.
     */
    enum class ImageState(val imgResMale: Int, val imgResFemale: Int) {

        NO_IMAGES(
            imgResMale = R.drawable.img_fortunately_man_no_images,
            imgResFemale = R.drawable.img_fortunately_woman_no_images,
        ),

        ADDITIONAL_IMAGES(
            imgResMale = R.drawable.img_fortunately_man_additional_images,
            imgResFemale = R.drawable.img_fortunately_woman_additional_images,
        ),
    }

    /**
     * This is only a flag and carries no text or resources of its own.
     */
    enum class SubtitleState {
        GENERAL,
        DYNAMIC,
    }
}
