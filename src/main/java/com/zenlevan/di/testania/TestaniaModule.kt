/*
 * Supplies one app-wide Testania client built with the application context, the injected flow
 * validator, a default flow from TestaniaConfig, and an in-memory screen data cache.
 */
package com.zenlevan.di.testania

import android.content.Context
import com.zenlevan.domain.testania.TestaniaConfig
import com.zenlevan.domain.testania.TestaniaValidator
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import tech.torravel.fitapps_testania.client.Testania
import tech.torravel.fitapps_testania.data.cache.ScreenDataCache
import tech.torravel.fitapps_testania.data.cache.inMemory

@Module
class TestaniaModule {

    @Provides
    @Singleton
    fun provideTestania(
        @ApplicationContext context: Context,
        testaniaValidator: TestaniaValidator
    ): Testania {
        // The default flow is passed as a lambda, so createDefaultFlow runs only when the client
        // invokes it. The in-memory cache keeps screen data only for the life of the process.
        return Testania.create(
            context = context,
            type = Testania.Type.get("prod"),
            project = Testania.Project("my-coach-android"),
            xApiKey = Testania.XApiKey("YOUR_TESTANIA_API_KEY"),
            flowValidator = testaniaValidator,
            defaultFlow = { TestaniaConfig.createDefaultFlow() },
            screenDataCache = ScreenDataCache.inMemory()
        )
    }

}
