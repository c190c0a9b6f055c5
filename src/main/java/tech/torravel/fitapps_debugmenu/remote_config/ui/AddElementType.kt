/*
 * Three element kinds, each paired with the label a menu item shows.
 */
package tech.torravel.fitapps_debugmenu.remote_config.ui

enum class AddElementType(val readableName: String) {
    PRIMITIVE(readableName = "simple"),
    ARRAY(readableName = "array"),
    OBJECT(readableName = "object")
}
