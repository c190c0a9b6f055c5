/*
 * Turns a network guide record into the domain Guide, copying each field unchanged, including the
 * download url and internal name.
 */
package com.zenlevan.domain.mapper

import com.zenlevan.data.network.model.GuideApiModel
import com.zenlevan.domain.model.guide.Guide
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class GuideMapper @Inject constructor(
) : Mapper<GuideApiModel, Guide> {

    override fun map(from: GuideApiModel): Guide {
        // productId is filled from the record's Android product field.
        return Guide(
            id = from.id,
            downloadUrl = from.downloadUrl,
            internalName = from.internalName,
            isPurchased = from.isPurchased,
            name = from.name,
            preview = from.preview,
            productId = from.androidProduct
        )
    }

}
