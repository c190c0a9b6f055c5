/*
 * Pages of the prepare flow, each bound to a string key through EnumWithKey.
 */
package com.zenlevan.workout.ui.prepare.model

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class PrepareFlowPages(override val key: String) : EnumWithKey {
    /**
     * Placeholder page with an empty key, used as the initial current page.
     */
    Empty(""),
    Welcome("prepare_users_welcome"),
    Equipment("prepare_users_equipment"),
    Space("prepare_users_space"),
    Motivation("prepare_users_motivation")
}
