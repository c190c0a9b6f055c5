/*
 * Title variants for UnlockC33Config, each paired with a string key.
 */
package com.zenlevan.domain.model.testania.screen_config

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class UnlockC33Title(
    override val key: String,
) : EnumWithKey {
    /**
     * Each key is the constant name in lowercase, so TITLE_3 uses "title_3".
     */
    TITLE_1("title_1"),
    TITLE_2("title_2"),
    TITLE_3("title_3"),
    TITLE_4("title_4"),
    TITLE_5("title_5"),
    TITLE_6("title_6"),
    TITLE_7("title_7"),
    TITLE_8("title_8"),
}
