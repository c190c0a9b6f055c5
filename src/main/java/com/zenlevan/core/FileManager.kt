/*
 * Manages a named folder under the app cache directory for subclasses: it writes byte arrays to
 * files, checks for and deletes them, and makes random file names. The folder is created only when
 * directory is first read.
 */
package com.zenlevan.core

import android.content.Context
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

abstract class FileManager(context: Context, directoryName: String) {
    private val rootDirectory = context.cacheDir

    /**
     * Created with mkdirs on first read; later reads reuse the same File.
     */
    val directory: File by lazy {
        File("${rootDirectory}${File.separator}$directoryName").also {
            createDirectory(it.absolutePath)
        }
    }

    private fun createDirectory(path: String): File {
        return File(path).apply {
            mkdirs()
        }
    }

    /**
     * A null path returns false without touching the file system.
     */
    fun isFileExists(path: String?): Boolean {
        return File(path ?: return false).exists()
    }

    private fun createFile(path: String): File {
        val file = File(path)
        if (!file.exists()) {
            file.parentFile?.apply {
                if (!exists()) {
                    mkdirs()
                }
            }
            file.createNewFile()
        }
        return file
    }

    fun writeToFile(filePath: String, array: ByteArray) {
        // The stream opens without append, so existing content is replaced.
        val outputStream = FileOutputStream(createFile(filePath))
        outputStream.use {
            it.write(array)
            it.flush()
        }
    }

    fun clearDirectory() {
        removeFileOrDirectory(directory)
    }

    /**
     * Recurses into each child; a null listFiles result skips that directory.
     */
    fun removeFileOrDirectory(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory) {
            fileOrDirectory
                .listFiles()
                ?.forEach { removeFileOrDirectory(it) }
        } else {
            fileOrDirectory.delete()
        }
    }

    private fun getFileExtension(url: String): String {
        return MimeTypeMap.getFileExtensionFromUrl(url)
    }

    /**
     * Example: a URL ending in photo.png gives a random UUID plus .png; without an extension,
     * fallbackExtension is used.
     */
    fun getFileNameByUrl(url: String, fallbackExtension: String = ""): String {
        return getFileExtension(url)
            .ifEmpty { fallbackExtension }
            .let { "${UUID.randomUUID()}.$it" }
    }
}
