/*
 * Types a custom field by an integer id each implementation supplies.
 */
package tech.torravel.fitapps_reteno.client.model

interface CustomFieldType {
    val id: Int
}
