/*
 * Two-value flag marking the delete-personal-data dialog as shown or hidden.
 */
package com.zenlevan.ui.settings.profile

enum class DeletePersonalDataDialogState {
    VISIBLE,
    HIDDEN,
}
