/*
 * Lists the kinds of event error; each constant carries a string key exposed through EnumWithKey.
 */
package tech.torravel.fitapps_analytics.data.messages.model

import tech.torravel.fitapps_core.enums.EnumWithKey

enum class EventErrorType(override val key: String) : EnumWithKey {
    SUBMIT_ERROR("submitError"),
    EVENT_NAME_LENGTH("eventNameLength"),
    ATTRIBUTES_COUNT("attributesCount"),
    ATTRIBUTE_KEY_LENGTH("attributeKeyLength"),
    ATTRIBUTE_VALUE_LENGTH("attributeValueLength"),
    EVENT_SIZE("eventSize");
}
