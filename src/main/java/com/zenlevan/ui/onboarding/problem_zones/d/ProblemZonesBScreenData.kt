/*
 * Builds the picture data for problem-zones screen d: one base body image plus a list of zone
 * overlays, chosen by gender, body type and colour style. rememberProblemZonesB picks the male or
 * female branch and the matching base image, then gets the overlay list from
 * provideMaleProblemZones or provideFemaleProblemZones. Both builders return one entry per single
 * body zone, followed by a final entry that groups every single zone under the WHOLE_BODY key.
 * Every overlay comes from the same two-level choice: isNormalBody picks normal or overweight
 * artwork, then isGradient true picks the unsuffixed drawable and false the one named pink
 * (female) or blue (male).
 */
package com.zenlevan.ui.onboarding.problem_zones.d

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zenlevan.onboarding.models.ObProblemZoneD
import com.zenlevan.onboarding.models.ProblemZoneD
import common.R

/**
 * mainImageRes is the base figure drawable. zones holds the overlay entries in the order the
 * builders list them.
 */
data class ProblemZonesBScreenData(
    @DrawableRes
    val mainImageRes: Int,
    val zones: List<ObProblemZoneD>
)

/**
 * Returns the same ProblemZonesBScreenData across recompositions until one of the three flags
 * changes. All eight flag combinations give a different mix of base image and overlays.
 */
@Composable
fun rememberProblemZonesB(isMale: Boolean, isNormalBody: Boolean, isGradient: Boolean): ProblemZonesBScreenData {
    /**
     * remember is keyed on all three flags, so changing any one of them rebuilds the data.
     * Dropping a key would keep showing the old artwork after that flag changes.
     */
    return remember(isMale, isNormalBody, isGradient) {
        // Gender is decided first and the base image then depends only on isNormalBody. isGradient
        // affects only the overlays, never mainImageRes.
        if (isMale) {
            ProblemZonesBScreenData(
                mainImageRes = if (isNormalBody) {
                    R.drawable.img_problem_zones_man_normal
                } else {
                    R.drawable.img_problem_zones_man_overweight
                },
                zones = provideMaleProblemZones(
                    isNormalBody = isNormalBody,
                    isGradient = isGradient
                )
            )
        } else {
            // The female branch has the same shape as the male one, with the woman base images and
            // the ten-zone female overlay list.
            ProblemZonesBScreenData(
                mainImageRes = if (isNormalBody) {
                    R.drawable.img_problem_zones_woman_main
                } else {
                    R.drawable.img_problem_zones_woman_overweight
                },
                zones = provideFemaleProblemZones(
                    isNormalBody = isNormalBody,
                    isGradient = isGradient
                )
            )
        }
    }
}

/**
 * Builds the eleven female overlay entries: ten single-zone entries, then one whole-body entry.
 * Each single entry sets only zones and imgOverlay, so its key and titleRes come from
 * ObProblemZoneD's defaults. Example: isNormalBody = true and isGradient = false select
 * img_problem_zones_woman_face_normal_pink for the face entry.
 */
@Suppress("LongMethod")
private fun provideFemaleProblemZones(isNormalBody: Boolean, isGradient: Boolean): List<ObProblemZoneD> {
    // This entry order is the order stored in ProblemZonesBScreenData.zones.
    return listOf(
        ObProblemZoneD(
            zones = listOf(ProblemZoneD.FACE),
            imgOverlay = if (isNormalBody) {
                // The outer branch picks body type and the inner branch picks colour style. Every
                // entry below repeats this four-way pattern, so adding a zone means supplying four
                // drawables.
                if (isGradient) {
                    R.drawable.img_problem_zones_woman_face_normal
                } else {
                    R.drawable.img_problem_zones_woman_face_normal_pink
                }
            } else {
                // The overweight branch uses the overweight artwork for the same zone, which
                // matches the overweight base image chosen in rememberProblemZonesB.
                if (isGradient) {
                    R.drawable.img_problem_zones_woman_face_overweight
                } else {
                    R.drawable.img_problem_zones_woman_face_overweight_pink
                }
            }
        ),
        ObProblemZoneD(
            zones = listOf(ProblemZoneD.NECK),
            imgOverlay = if (isNormalBody) {
                if (isGradient) {
                    R.drawable.img_problem_zones_woman_neck_normal
                } else {
                    R.drawable.img_problem_zones_woman_neck_normal_pink
                }
            } else {
                if (isGradient) {
                    R.drawable.img_problem_zones_woman_neck_overweight
                } else {
                    R.drawable.img_problem_zones_woman_neck_overweight_pink
                }
            }
        ),
        ObProblemZoneD(
            zones = listOf(ProblemZoneD.BREASTS),
            imgOverlay = if (isNormalBody) {
                if (isGradient) {
                    R.drawable.img_problem_zones_woman_breast_normal
                } else {
                    R.drawable.img_problem_zones_woman_breast_normal_pink
                }
            } else {
                if (isGradient) {
                    R.drawable.img_problem_zones_woman_breast_overweight
                } else {
                    R.drawable.img_problem_zones_woman_breast_overweight_pink
                }
            }
        ),
        ObProblemZoneD(
            zones = listOf(ProblemZoneD.ARMS),
            imgOverlay = if (isNormalBody) {
                if (isGradient) {
                    R.drawable.img_problem_zones_woman_arms_normal
                } else {
                    R.drawable.img_problem_zones_woman_arms_normal_pink
                }
            } else {
                if (isGradient) {
                    R.drawable.img_problem_zones_woman_arms_overweight
                } else {
                    R.drawable.img_problem_zones_woman_arms_overweight_pink
                }
            }
        ),
        ObProblemZoneD(
            zones = listOf(ProblemZoneD.BELLY),
            imgOverlay = if (isNormalBody) {
                // BELLY is also an entry in the male builder. Its drawables there follow the same
                // normal/overweight and suffix pattern, with the man prefix and blue in place of
                // pink.
                if (isGradient) {
                    R.drawable.img_problem_zones_woman_belly_normal
                } else {
                    R.drawable.img_problem_zones_woman_belly_normal_pink
                }
            } else {
                if (isGradient) {
                    R.drawable.img_problem_zones_woman_belly_overweight
                } else {
                    R.drawable.img_problem_zones_woman_belly_overweight_pink
                }
            }
        ),
        ObProblemZoneD(
            zones = listOf(ProblemZoneD.BACK),
            imgOverlay = if (isNormalBody) {
                if (isGradient) {
                    R.drawable.img_problem_zones_woman_back_normal
                } else {
                    R.drawable.img_problem_zones_woman_back_normal_pink
                }
            } else {
                if (isGradient) {
                    R.drawable.img_problem_zones_woman_back_overweight
                } else {
                    R.drawable.img_problem_zones_woman_back_overweight_pink
                }
            }
        ),
        ObProblemZoneD(
            zones = listOf(ProblemZoneD.BUTTOCKS),
            imgOverlay = if (isNormalBody) {
                if (isGradient) {
                    R.drawable.img_problem_zones_woman_buttocks_normal
                } else {
                    R.drawable.img_problem_zones_woman_buttocks_normal_pink
                }
            } else {
                if (isGradient) {
                    R.drawable.img_problem_zones_woman_buttocks_overweight
                } else {
                    R.drawable.img_problem_zones_woman_buttocks_overweight_pink
                }
            }
        ),
        ObProblemZoneD(
            zones = listOf(ProblemZoneD.LEGS),
            imgOverlay = if (isNormalBody) {
                // LEGS and KNEES are separate zones, each with its own overlay, and both also
                // belong to the whole-body group.
                if (isGradient) {
                    R.drawable.img_problem_zones_woman_legs_normal
                } else {
                    R.drawable.img_problem_zones_woman_legs_normal_pink
                }
            } else {
                if (isGradient) {
                    R.drawable.img_problem_zones_woman_legs_overweight
                } else {
                    R.drawable.img_problem_zones_woman_legs_overweight_pink
                }
            }
        ),
        ObProblemZoneD(
            zones = listOf(ProblemZoneD.KNEES),
            imgOverlay = if (isNormalBody) {
                if (isGradient) {
                    R.drawable.img_problem_zones_woman_knees_normal
                } else {
                    R.drawable.img_problem_zones_woman_knees_normal_pink
                }
            } else {
                if (isGradient) {
                    R.drawable.img_problem_zones_woman_knees_overweight
                } else {
                    R.drawable.img_problem_zones_woman_knees_overweight_pink
                }
            }
        ),
        ObProblemZoneD(
            zones = listOf(ProblemZoneD.LOWER_BACK),
            imgOverlay = if (isNormalBody) {
                // LOWER_BACK is a zone of its own beside BACK, and both are included in the
                // whole-body entry.
                if (isGradient) {
                    R.drawable.img_problem_zones_woman_lower_back_normal
                } else {
                    R.drawable.img_problem_zones_woman_lower_back_normal_pink
                }
            } else {
                if (isGradient) {
                    R.drawable.img_problem_zones_woman_lowe_back_overweight
                } else {
                    R.drawable.img_problem_zones_woman_lower_back_overweight_pink
                }
            }
        ),
        ObProblemZoneD(
            zones = listOf(
                ProblemZoneD.FACE,
                ProblemZoneD.NECK,
                ProblemZoneD.BREASTS,
                ProblemZoneD.ARMS,
                ProblemZoneD.BELLY,
                ProblemZoneD.BACK,
                ProblemZoneD.BUTTOCKS,
                ProblemZoneD.LEGS,
                ProblemZoneD.KNEES,
                ProblemZoneD.LOWER_BACK
            ),
            key = ProblemZoneD.WHOLE_BODY.key,
            imgOverlay = if (isNormalBody) {
                // The whole-body entry's zones list repeats all ten single zones in the same order
                // as the entries above. It carries WHOLE_BODY's key rather than a zone's own key,
                // and it is the only female entry with an explicit titleRes. A single zone added
                // above but not added to that list stays out of the whole-body group.
                if (isGradient) {
                    R.drawable.img_problem_zones_woman_full_body_normal
                } else {
                    R.drawable.img_problem_zones_woman_full_body_normal_pink
                }
            } else {
                if (isGradient) {
                    R.drawable.img_problem_zones_woman_full_body_overweight
                } else {
                    R.drawable.img_problem_zones_woman_full_body_overweight_pink
                }
            },
            titleRes = R.string.problem_zones_whole_body
        )
    )
}

/**
 * Builds the nine male overlay entries: eight single zones, then one whole-body entry. Compared
 * with the female builder there is no FACE, BREASTS or BUTTOCKS, and PECKS is added. When
 * isGradient is false, it picks the drawables named blue.
 */
@Suppress("LongMethod")
private fun provideMaleProblemZones(isNormalBody: Boolean, isGradient: Boolean): List<ObProblemZoneD> {
    // Example: isNormalBody = false and isGradient = false give
    // img_problem_zones_man_neck_blue_overweight for the neck entry. rememberProblemZonesB pairs
    // it with img_problem_zones_man_overweight as the base image.
    return listOf(
        ObProblemZoneD(
            zones = listOf(ProblemZoneD.NECK),
            imgOverlay = if (isNormalBody) {
                if (isGradient) {
                    R.drawable.img_problem_zones_man_neck_normal
                } else {
                    R.drawable.img_problem_zones_man_neck_blue_normal
                }
            } else {
                if (isGradient) {
                    R.drawable.img_problem_zones_man_neck_overweight
                } else {
                    R.drawable.img_problem_zones_man_neck_blue_overweight
                }
            }
        ),
        ObProblemZoneD(
            zones = listOf(ProblemZoneD.PECKS),
            imgOverlay = if (isNormalBody) {
                if (isGradient) {
                    R.drawable.img_problem_zones_man_pecs_normal
                } else {
                    R.drawable.img_problem_zones_man_pecks_blue_normal
                }
            } else {
                if (isGradient) {
                    R.drawable.img_problem_zones_man_pecs_overweight
                } else {
                    R.drawable.img_problem_zones_man_pecks_blue_overweight
                }
            }
        ),
        ObProblemZoneD(
            zones = listOf(ProblemZoneD.ARMS),
            imgOverlay = if (isNormalBody) {
                if (isGradient) {
                    R.drawable.img_problem_zones_man_arms_normal
                } else {
                    R.drawable.img_problem_zones_man_arms_blue_normal
                }
            } else {
                if (isGradient) {
                    R.drawable.img_problem_zones_man_arms_overweight
                } else {
                    R.drawable.img_problem_zones_man_arms_blue_overweight
                }
            }
        ),
        ObProblemZoneD(
            zones = listOf(ProblemZoneD.BELLY),
            imgOverlay = if (isNormalBody) {
                // The male belly entry uses ProblemZoneD.BELLY, the same value as the female
                // builder. The screen c male provider instead uses ProblemZone.ABS, a value of a
                // different enum.
                if (isGradient) {
                    R.drawable.img_problem_zones_man_belly_normal
                } else {
                    R.drawable.img_problem_zones_man_belly_blue_normal
                }
            } else {
                if (isGradient) {
                    R.drawable.img_problem_zones_man_belly_overweight
                } else {
                    R.drawable.img_problem_zones_man_belly_blue_overweight
                }
            }
        ),
        ObProblemZoneD(
            zones = listOf(ProblemZoneD.BACK),
            imgOverlay = if (isNormalBody) {
                if (isGradient) {
                    R.drawable.img_problem_zones_man_back_normal
                } else {
                    R.drawable.img_problem_zones_man_back_blue_normal
                }
            } else {
                if (isGradient) {
                    R.drawable.img_problem_zones_man_back_overweight
                } else {
                    R.drawable.img_problem_zones_man_back_blue_overweight
                }
            }
        ),
        ObProblemZoneD(
            zones = listOf(ProblemZoneD.LEGS),
            imgOverlay = if (isNormalBody) {
                // Like every single male entry, this one passes no key or titleRes and relies on
                // ObProblemZoneD's defaults.
                if (isGradient) {
                    R.drawable.img_problem_zones_man_legs_normal
                } else {
                    R.drawable.img_problem_zones_man_legs_blue_normal
                }
            } else {
                if (isGradient) {
                    R.drawable.img_problem_zones_man_legs_overweight
                } else {
                    R.drawable.img_problem_zones_man_legs_blue_overweight
                }
            }
        ),
        ObProblemZoneD(
            zones = listOf(ProblemZoneD.KNEES),
            imgOverlay = if (isNormalBody) {
                if (isGradient) {
                    R.drawable.img_problem_zones_man_knees_normal
                } else {
                    R.drawable.img_problem_zones_man_knees_blue_normal
                }
            } else {
                if (isGradient) {
                    R.drawable.img_problem_zones_man_knees_overweight
                } else {
                    R.drawable.img_problem_zones_man_knees_blue_overweight
                }
            }
        ),
        ObProblemZoneD(
            zones = listOf(ProblemZoneD.LOWER_BACK),
            imgOverlay = if (isNormalBody) {
                // LOWER_BACK stays separate from BACK here too. Both are the last two single zones
                // folded into the whole-body group below.
                if (isGradient) {
                    R.drawable.img_problem_zones_man_lower_back_normal
                } else {
                    R.drawable.img_problem_zones_man_lower_back_blue_normal
                }
            } else {
                if (isGradient) {
                    R.drawable.img_problem_zones_man_lower_back_overweight
                } else {
                    R.drawable.img_problem_zones_man_lower_back_blue_overweight
                }
            }
        ),
        ObProblemZoneD(
            zones = listOf(
                ProblemZoneD.NECK,
                ProblemZoneD.PECKS,
                ProblemZoneD.ARMS,
                ProblemZoneD.BELLY,
                ProblemZoneD.BACK,
                ProblemZoneD.LEGS,
                ProblemZoneD.KNEES,
                ProblemZoneD.LOWER_BACK
            ),
            key = ProblemZoneD.WHOLE_BODY.key,
            imgOverlay = if (isNormalBody) {
                // The whole-body entry's zones list repeats the eight male single zones in the
                // order above. It takes WHOLE_BODY's key and the problem_zones_whole_body title,
                // the same string the female builder uses. Its artwork follows the same four-way
                // choice, with blue for isGradient false.
                if (isGradient) {
                    R.drawable.img_problem_zones_man_full_body_normal
                } else {
                    R.drawable.img_problem_zones_man_full_body_blue_normal
                }
            } else {
                if (isGradient) {
                    R.drawable.img_problem_zones_man_full_body_overweight
                } else {
                    R.drawable.img_problem_zones_man_full_body_blue_overweight
                }
            },
            titleRes = R.string.problem_zones_whole_body
        )
    )
}
