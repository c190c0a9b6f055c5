/*
 * Keeps a local table of story background images and their downloaded files. loadStories seeds the
 * table with six remote JPEG URLs for the chosen gender when it is empty. isNeedToDownloadImages
 * tells callers whether to run downloadImage per row, which saves each image via
 * StoriesFileManager and stores its path in the row. If any stored file is missing, every row is
 * removed so the table can be seeded again.
 */
package com.zenlevan.data.repository

import com.zenlevan.data.local.db.persistence.PersistenceDatabase
import com.zenlevan.data.local.db.persistence.entity.StoriesImageEntity
import com.zenlevan.workout.util.StoriesFileManager
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class StoriesRepository @Inject constructor(
  private val database: PersistenceDatabase,
  private val fileManager: StoriesFileManager
) {

  /**
   * Numbers run 1 to 6, e.g. IMAGES_BASE_PATH + "fc_workout_share_male_bg_1.jpg".
   */
  private val maleImages = List(6) { "$IMAGES_BASE_PATH$MALE_PREFIX${it + 1}${FILE_SUFFIX}" }
  private val femaleImages =
    List(6) { "$IMAGES_BASE_PATH$FEMALE_PREFIX${it + 1}$FILE_SUFFIX" }

  suspend fun loadStories(forMale: Boolean): List<StoriesImageEntity> {

    // Seeding happens only on an empty table, so a later call with the other forMale value returns
    // the existing rows unchanged.
    if (database.storiesImageDao().getCount() == 0) {

      val urls = if (forMale) maleImages else femaleImages

      val entities = urls.map { StoriesImageEntity(imageUrl = it) }

      database.storiesImageDao().insertOrUpdate(entities)
    }

    return getImagesFromDb()
  }

  // Download is needed when nothing is stored, something is not downloaded yet,
  // or a downloaded file has gone missing.
  suspend fun isNeedToDownloadImages(): Boolean {
    // Short-circuits, so isFilesNotExist runs only when rows exist and none count as not
    // downloaded; it may then delete all rows.
    return database.storiesImageDao().getCount() == 0 ||
      database.storiesImageDao().getNotDownloadedCount() != 0 ||
      isFilesNotExist()
  }

  private suspend fun isFilesNotExist(): Boolean {
    val images = database.storiesImageDao().getImages()

    val isNotExist = images.any { !fileManager.isFileExists(it.filePath) }

    if (isNotExist) {
      database.storiesImageDao().removeAll()
    }

    return isNotExist
  }

  suspend fun downloadImage(imageEntityId: Int, imageUrl: String) {
    withContext(Dispatchers.IO) {
      val entity = database.storiesImageDao().getImage(imageEntityId) ?: return@withContext

      // An existing file means this row is already done, so repeat calls skip the network.
      if (fileManager.isFileExists(entity.filePath)) return@withContext

      // The path comes from the imageUrl argument, not from the entity's own URL.
      val newPath = fileManager.generateFilePath(imageUrl)
      downloadFile(imageUrl, newPath)

      // Reached only if downloadFile did not throw, so the row never points at a failed download.
      database.storiesImageDao().update(
        entity.copy(filePath = newPath)
      )
    }
  }

  suspend fun getImages(): List<StoriesImageEntity> = getImagesFromDb()

  suspend fun clear() {
    // Files are deleted before rows.
    fileManager.clearDirectory()
    database.storiesImageDao().removeAll()
  }

  private suspend fun getImagesFromDb() = database.storiesImageDao().getImages()

  private fun downloadFile(url: String, filePath: String) {
    val file = File(filePath)

    try {
      file.parentFile?.mkdirs()
      FirebasePerfUrlConnection.openStream(URL(url)).use { input ->
        FileOutputStream(file).use { output ->
          input!!.copyTo(output)
        }
      }
    } catch (e: Exception) {
      // Removes any partly written file before rethrowing, so a broken image is not left at that
      // path.
      file.delete()
      throw e
    }
  }

  companion object {

    private const val IMAGES_BASE_PATH =
      "https://media.example/share/backgrounds/"

    private const val MALE_PREFIX = "fc_workout_share_male_bg_"
    private const val FEMALE_PREFIX = "fc_workout_share_female_bg_"
    private const val FILE_SUFFIX = ".jpg"
  }
}
