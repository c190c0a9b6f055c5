/*
 * Lists three get-started variants, each carrying the string key that the EnumWithKey interface
 * exposes.
 */
package com.zenlevan.ui.onboarding.start.test

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class GetStartedModification(override val key: String) : EnumWithKey {
    CONTROL("default"),
    VERSION_1("v1"),
    VERSION_2("v2"),
}
