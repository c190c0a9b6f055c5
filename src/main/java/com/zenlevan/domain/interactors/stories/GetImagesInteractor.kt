/*
 * Returns the stories images that already have a local file: it reads the repository's image
 * records, drops any with a null filePath and hands the remaining list to StoriesImageMapper in
 * one call.
 */
package com.zenlevan.domain.interactors.stories

import com.zenlevan.data.repository.StoriesRepository
import com.zenlevan.domain.mapper.StoriesImageMapper
import com.zenlevan.domain.model.storie.StoriesImage
import javax.inject.Inject

class GetImagesInteractor @Inject constructor(
    private val mediaRepository: StoriesRepository,
    private val storiesImageMapper: StoriesImageMapper,
) {
    suspend operator fun invoke(): List<StoriesImage> {
        // An empty repository result still goes through the mapper, so the returned list comes
        // from whatever it maps an empty list to.
        return mediaRepository.getImages().filter {
            // Only images that already have a local file are mapped
            it.filePath != null
        }.let { uploadedImages ->
            storiesImageMapper.map(uploadedImages)
        }
    }
}
