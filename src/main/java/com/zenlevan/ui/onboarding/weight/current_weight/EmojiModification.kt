/*
 * Two emoji variants for the weight screen, each matched by its string key.
 */
package com.zenlevan.ui.onboarding.weight.current_weight

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class EmojiModification(
    override val key: String,
) : EnumWithKey {
    OLD("old_emoji"), NEW("new_emoji")
}
