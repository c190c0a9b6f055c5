/*
 * Pairs a custom field type with the string value set for it.
 */
package tech.torravel.fitapps_reteno.client.model

data class Field(
    val fieldType: CustomFieldType,
    val value: String
)
