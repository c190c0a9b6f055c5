/*
 * The two steps of the screen: email entry, then marketing consent.
 */
package com.zenlevan.ui.settings.set_email

enum class EmailScreenType {
    EMAIL, CONSENT
}
