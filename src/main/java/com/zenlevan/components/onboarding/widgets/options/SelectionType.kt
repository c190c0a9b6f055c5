/*
 * Lists the two selection modes an onboarding option can be given.
 */
package com.zenlevan.components.onboarding.widgets.options

enum class SelectionType { NONE, CHECKBOX }
