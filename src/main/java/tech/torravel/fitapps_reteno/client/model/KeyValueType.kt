/*
 * Chooses a key value: the push token, email, or a custom string.
 */
package tech.torravel.fitapps_reteno.client.model

sealed class KeyValueType {
    object PushToken : KeyValueType()
    object Email : KeyValueType()
    data class Custom(val keyValue: String) : KeyValueType()
}
