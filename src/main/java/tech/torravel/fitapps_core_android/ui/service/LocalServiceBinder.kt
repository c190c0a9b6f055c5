package tech.torravel.fitapps_core_android.ui.service

import android.app.Service
import android.os.Binder

/**
 * Local binder to bind a concrete [Service].
 * Can be used for services which are not registered remotely.
 */
public class LocalServiceBinder<out T : Service>(public val service: T) : Binder()
