/*
 * Pairs each methodology topic with a string resource for its display title and the web address of
 * the source behind it. The settings screen reads every entry in declaration order and shows one
 * row per entry. Each row shows the entry's title, and tapping the row opens the entry's address.
 * A new entry therefore needs only its string resource to appear on that screen.
 */
package com.zenlevan.ui.settings.methodology_sources

import androidx.annotation.StringRes

import common.R

/**
 * titleRes is checked by the StringRes annotation to be a string resource ID, and source is passed
 * unchanged to the screen's click handler as the address to open.
 */
enum class MethodologyItems(@StringRes val titleRes: Int, val source: String) {
    /**
     * Declaration order is the row order on screen, because the screen lists entries as they are
     * declared, so reordering entries here reorders the rows.
     */
    CALORIC_RESTRICTION(
        titleRes = R.string.methodology_sources_caloric_restriction,
        source = "https://science.sciencemag.org/content/362/6416/770"
    ),
    EXERCISE(
        titleRes = R.string.methodology_sources_exercise,
        source = "https://www.ncbi.nlm.nih.gov/pmc/articles/PMC6983467/"
    ),
    PREDICTIVE_EQUATIONS(
        titleRes = R.string.methodology_sources_predictive_equations,
        source = "https://www.ncbi.nlm.nih.gov/pmc/articles/PMC6068274/"
    ),
    RESTING_METABOLIC_RATE(
        titleRes = R.string.methodology_sources_resting_metabolic_rate,
        source = "https://pubmed.ncbi.nlm.nih.gov/23631843/"
    ),
    TEE(
        titleRes = R.string.methodology_sources_tee,
        source = "http://www.fao.org/3/y5686e/y5686e.pdf"
    ),
    OVERWEIGHT_OBESITY(
        titleRes = R.string.methodology_sources_overweight_obesity,
        source = "https://www.nhlbi.nih.gov/files/docs/guidelines/prctgd_c.pdf"
    ),
    PHYSICAL_ACTIVITY(
        titleRes = R.string.methodology_sources_physical_activity,
        source = "https://health.gov/sites/default/files/2019-09/Physical_Activity_Guidelines_2nd_edition.pdf"
    ),
    KETO_DIET(
        titleRes = R.string.methodology_sources_keto_diet,
        source = "https://www.mayoclinic.org/is-the-keto-diet-for-you-a-mayo-expert-weighs-in/art-20457595"
    ),
    /**
     * This entry and LOW_FAT_DIET share one document and differ only in the fragment after the
     * hash, so each opens at its own section of that page.
     */
    LOW_CARB_DIET(
        titleRes = R.string.methodology_sources_low_carb_diet,
        source = "https://jissn.biomedcentral.com/articles/10.1186/s12970-017-0174-y#Sec6"
    ),
    LOW_FAT_DIET(
        titleRes = R.string.methodology_sources_low_fat_diet,
        source = "https://jissn.biomedcentral.com/articles/10.1186/s12970-017-0174-y#Sec5"
    ),
    VEGETARIAN_DIET(
        titleRes = R.string.methodology_sources_vegetarian_diet,
        source = "https://www.health.harvard.edu/staying-healthy/becoming-a-vegetarian"
    ),
    VEGAN_DIET(
        titleRes = R.string.methodology_sources_vegan_diet,
        source = "https://www.health.harvard.edu/blog/with-a-little-planning-vegan-diets-can-be-a-healthful-choice-2020020618766"
    ),
    LACTOSE_FREE_DIET(
        titleRes = R.string.methodology_sources_lactose_free_diet,
        source = "https://www.mayoclinic.org/diseases-conditions/lactose-intolerance/symptoms-causes/syc-20374232?p=1"
    ),
    /**
     * As the last constant, this entry is shown as the final row.
     */
    MEDITERRANEAN_DIET(
        titleRes = R.string.methodology_sources_mediterranean_diet,
        source = "https://www.who.int/europe/news/item/07-05-2018-fostering-healthier-and-more-sustainable-diets-learning-from-the-mediterranean-and-new-nordic-experience"
    )
}
