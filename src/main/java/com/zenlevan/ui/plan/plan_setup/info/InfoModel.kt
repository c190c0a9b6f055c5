package com.zenlevan.ui.plan.plan_setup.info

// Info Model for Info Modal Screen
data class InfoModel(
    val preview: String?,
    val mediaUrl: String?,
    val title: String,
    val description: String?,
    val isRequired : Boolean = false
)
