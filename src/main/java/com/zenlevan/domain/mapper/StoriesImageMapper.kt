/*
 * Converts a stored stories image entity into the domain model, turning its stored file path into
 * a file Uri.
 */
package com.zenlevan.domain.mapper

import android.net.Uri
import com.zenlevan.data.local.db.persistence.entity.StoriesImageEntity
import com.zenlevan.domain.model.storie.StoriesImage
import java.io.File
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class StoriesImageMapper @Inject constructor() : Mapper<StoriesImageEntity, StoriesImage> {
    override fun map(from: StoriesImageEntity): StoriesImage {
        return StoriesImage(
            id = from.id,
            imageUrl = from.imageUrl,
            filePath = Uri.fromFile(File(from.filePath.orEmpty()))
        )
    }
}
