/*
 * Holds one recommended activity; only preview and mediaUrl accept null.
 */
package com.zenlevan.ui.plan.plan_setup.recommended

data class RecommendedActivityModel (
    val itemId : Int,
    val itemName: String,
    val preview : String?,
    val mediaUrl : String?,
    val itemDescription : String
)
