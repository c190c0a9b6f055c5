/*
 * Turns a guide's internal name into a File through the path interactor and keeps the first result
 * for the view model's lifetime.
 */
package com.zenlevan.ui.settings.guides.reader

import com.zenlevan.domain.interactors.guides.GetGuideFilePathInteractor
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import tech.torravel.fitapps_arch.BaseViewModel

class PdfGuideViewModel @Inject constructor(
    private val filePath: GetGuideFilePathInteractor,
) : BaseViewModel(Dispatchers.Default) {

    private val fileRef = AtomicReference<File>()

    /**
     * Later calls return the cached file even for a different name; get and set are separate
     * steps, so two racing first calls may each build a File.
     */
    fun asFile(guideInternalName: String): File {
        var file = fileRef.get()
        if (file == null) {
            file = File(filePath(guideInternalName))
            fileRef.set(file)
        }
        return file
    }
}
