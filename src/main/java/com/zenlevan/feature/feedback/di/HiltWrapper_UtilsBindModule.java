/*
 * Includes UtilsBindModule, so installing this otherwise empty module brings in all of
 * UtilsBindModule's bindings.
 */
package com.zenlevan.feature.feedback.di;

import dagger.Module;

@Module(
    includes = UtilsBindModule.class
)
public final class HiltWrapper_UtilsBindModule {
}
