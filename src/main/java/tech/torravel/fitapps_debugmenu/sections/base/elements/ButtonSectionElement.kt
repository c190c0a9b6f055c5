/*
 * Creates a platform Button for a debug-menu entry, and each click calls onClick. invokeAction
 * calls the same onClick and ignores its arguments. When buttonUpdateFlow is given, createView
 * launches a coroutine in the caller's scope that applies each emitted function to this button.
 */
package tech.torravel.fitapps_debugmenu.sections.base.elements

import android.content.Context
import android.view.View
import android.widget.Button

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class ButtonSectionElement(
    private val text: String,
    private val onClick: () -> Unit,
    override val id: String = text.toSectionElementId(),
    override val description: String = text,
    private val buttonUpdateFlow: Flow<(Button) -> Unit>? = null,
) : SectionElement {

    override fun createView(
        context: Context,
        scope: CoroutineScope,
    ): View {
        val button = Button(context).apply {
            text = this@ButtonSectionElement.text
            setOnClickListener { onClick() }
        }
        if (buttonUpdateFlow != null) {
            scope.launch {
                buttonUpdateFlow.collect { updateView ->
                    currentCoroutineContext().ensureActive()
                    updateView.invoke(button)
                }
            }
        }
        return button
    }

    override fun invokeAction(vararg args: String) = onClick()

}
