/*
 * Reads the bundled default fasting plans from the app's assets as JSON, inserts plan entities
 * through the fasting plan DAO and reports whether that table is still empty. Asset reading is a
 * plain synchronous call. Counting and inserting are suspend calls on the same database that the
 * base repository receives.
 */
package tech.torravel.fitapps_fasting.data.repository

import android.content.Context
import com.google.gson.Gson
import java.io.InputStream
import java.io.InputStreamReader
import tech.jalmelio.fitapps_fasting_core.data.local.db.FastingDatabase
import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingPlanEntity
import tech.jalmelio.fitapps_fasting_core.data.repository.BaseFastingRepository
import tech.torravel.fitapps_fasting.data.local.assets.model.FastingPlanPojo
import tech.torravel.fitapps_fasting.data.local.assets.model.FastingPlansContainer

class FastingRepository(
    private val context: Context,
    private val database: FastingDatabase,
) : BaseFastingRepository(database) {

    internal fun getFastingPlansFromAssets(): List<FastingPlanPojo> {
        val inputStream: InputStream = context.assets.open(DEFAULT_FASTING_PLANS_FILENAME)

        // use closes the reader, and with it the asset stream, even when Gson throws on malformed
        // JSON.
        val plansContainer = InputStreamReader(inputStream, Charsets.UTF_8).use { reader ->
            Gson().fromJson(
                reader,
                FastingPlansContainer::class.java,
            )
        }

        return plansContainer.plans
    }

    internal suspend fun saveDefaultFastingPlans(plans: List<FastingPlanEntity>) {
        database.fastingPlanDao().insert(plans)
    }

    // Plans have to be seeded only while the table is still empty
    internal suspend fun isNeedInitFastingPlans(): Boolean {
        return database.fastingPlanDao().countOfPlans() == 0
    }

    companion object {
        private const val DEFAULT_FASTING_PLANS_FILENAME = "default_fasting_plans.json"
    }
}
