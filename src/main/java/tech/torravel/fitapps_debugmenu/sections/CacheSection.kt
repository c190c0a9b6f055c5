/*
 * Shows one debug-menu row per folder, giving its size on disk and a Clear button. An "All" row
 * for the app's cache directory comes first, then the named folders passed to the constructor.
 * Each row is a CacheInfo view that sums file lengths recursively. Clearing a row deletes its
 * folder, then refreshes every CacheInfo in the same parent, since one folder's total can include
 * another's.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import java.io.File
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_core.extention.round
import tech.torravel.fitapps_core_android.extention.getAttributeData
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder
import tech.torravel.fitapps_debugmenu.sections.base.elements.SectionElement
import tech.torravel.fitapps_debugmenu.sections.base.elements.toSectionElementId

class CacheSection(
    private vararg val directories: Pair<String, File>,
) : Section(
    sectionKey = KEY,
    title = "Cache",
) {
    override suspend fun SectionBuilder.setUp(context: Context) {
        val cacheDir = context.cacheDir
        addCacheInfo(this, "All", cacheDir)
        directories.forEach { pair ->
            addCacheInfo(this, pair.first, pair.second)
        }
    }

    /**
     * The element only provides a view; invokeAction always throws IllegalStateException.
     */
    private fun addCacheInfo(builder: SectionBuilder, text: String, file: File) {
        builder.addCustom(
            element = object : SectionElement {
                override val description: String = text
                override val id: String = text.toSectionElementId()

                override fun invokeAction(vararg args: String) {
                    error("element $id can't perform an action")
                }

                // element is declared before it is assigned so the click lambda can reach its own
                // view; the lambda runs only on a click, after the assignment has finished.
                override fun createView(context: Context, scope: CoroutineScope): View {
                    var element: CacheInfo? = null
                    element = CacheInfo(
                        context = context,
                        title = text,
                        file = file,
                        onClickListener = {
                            // Refresh every cache entry in the same container
                            (element!!.parent as ViewGroup).let { parent ->
                                for (i in 0 until parent.childCount) {
                                    parent.getChildAt(i).let {
                                        if (it is CacheInfo) {
                                            it.updateText()
                                        }
                                    }
                                }
                            }
                        }
                    )
                    return element
                }
            }
        )
    }

    class CacheInfo(
        context: Context,
        private val title: String,
        private val file: File,
        private val onClickListener: () -> Unit,
    ) : LinearLayout(context) {
        /**
         * title and file are already set here, but tvTitle is not, so code that uses tvTitle
         * belongs in the later init block.
         */
        init {
            setVerticalGravity(Gravity.CENTER_VERTICAL)
        }

        val tvTitle = TextView(context).apply {
            context.getAttributeData(android.R.attr.textColorPrimary)?.let {
                setTextColor(it)
            }
        }

        /**
         * This block runs after tvTitle is initialized, which updateText needs. The title takes
         * the remaining width (weight 1) and the button keeps its natural size.
         */
        init {
            updateText()
            addView(tvTitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
            })
            addView(
                Button(context).apply {
                    text = "Clear"
                    setOnClickListener {
                        // deleteRecursively removes the folder itself too, so the next size walk
                        // finds a missing path and shows zero.
                        file.deleteRecursively()
                        onClickListener.invoke()
                    }
                },
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            )
        }

        fun updateText() {
            tvTitle.text = "$title: ${getFolderSizeLabel(file)}"
        }

        /**
         * Divides bytes by 1000, then by 1024 again at 1024 or more. For example, 2,048,000 bytes
         * gives 2048.0 and takes the Mb branch as 2.0, while 500,000 bytes stays in Kb as 500.0.
         */
        private fun getFolderSizeLabel(file: File): String {
            val size = getFolderSize(file).toDouble() / 1000
            return if (size >= 1024) {
                "${(size / 1024).round(1)} Mb"
            } else {
                "${size.round(1)} Kb"
            }
        }

        /**
         * An unreadable directory makes listFiles return null and adds 0; a path that does not
         * exist also counts as 0.
         */
        private fun getFolderSize(file: File): Long {
            var size: Long = 0
            if (file.isDirectory) {
                file.listFiles()?.forEach {
                    size += getFolderSize(it)
                }
            } else {
                size = file.length()
            }
            return size
        }
    }

    companion object {
        private const val KEY = "cache"
    }
}
