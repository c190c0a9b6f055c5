package tech.torravel.fitapps_selector.widgets

import androidx.constraintlayout.helper.widget.Flow

/**
 * Any widget, which contains androidx.constraintlayout.helper.widget.Flow
 */
interface Flowable {
    /**
     * The helper that positions this widget's children. Children are added to its references as
     * they are added to the widget.
     */
    val flow: Flow
}
