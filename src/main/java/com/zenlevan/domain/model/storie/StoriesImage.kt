/*
 * Domain model of a stories image whose file Uri can be reassigned after creation.
 */
package com.zenlevan.domain.model.storie

import android.net.Uri

data class StoriesImage(
    val id: Int,
    val imageUrl: String,
    var filePath: Uri
)
