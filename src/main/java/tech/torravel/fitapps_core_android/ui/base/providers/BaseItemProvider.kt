package tech.torravel.fitapps_core_android.ui.base.providers

/**
 * Supplies the list of items a screen offers (e.g. the options of an onboarding question).
 */
abstract class BaseItemProvider<T : Any> {

    abstract fun getItems(): List<T>
}
