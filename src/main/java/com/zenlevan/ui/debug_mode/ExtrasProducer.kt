package com.zenlevan.ui.debug_mode

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [Function0], возвращающая [CreationExtras] из [extrasProducer],
 * а если их нет, то [CreationExtras] активности по умолчанию.
 * */
class ExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * A non-null extrasProducer always wins; activity default extras are used only when it is
     * null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
