/*
 * Defines the Room database that holds diets, cached recipes, planned meals, saved recipes and
 * meal types, and exposes one DAO per table. The two type converters let Room store nutrient
 * objects and string lists as text columns. Callers get the database only through getInstance,
 * which builds it on first use and returns the same object afterwards. Upgrades run the listed
 * migrations, and any version step without a migration path drops and recreates the tables, losing
 * their data.
 */
package tech.torravel.fitapps_meal_planner.data.local.db

import android.annotation.SuppressLint
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import tech.torravel.fitapps_database_helper.converter.StringListConverter
import tech.torravel.fitapps_meal_planner.data.local.db.dao.DietDao
import tech.torravel.fitapps_meal_planner.data.local.db.dao.MealTypeDao
import tech.torravel.fitapps_meal_planner.data.local.db.dao.RecipeDao
import tech.torravel.fitapps_meal_planner.data.local.db.dao.SavedRecipeDao
import tech.torravel.fitapps_meal_planner.data.local.db.dao.UserPlannedMealsDao
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.DietEntity
import tech.torravel.fitapps_meal_planner.data.local.db.entity.diets.MealTypeEntity
import tech.torravel.fitapps_meal_planner.data.local.db.entity.plan.UserPlannedMealsEntity
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.RecipeEntity
import tech.torravel.fitapps_meal_planner.data.local.db.entity.recipes.SavedRecipeEntity

@Database(
    entities = [
        DietEntity::class,
        RecipeEntity::class,
        UserPlannedMealsEntity::class,
        SavedRecipeEntity::class,
        MealTypeEntity::class,
    ],
    version = MealPlannerDatabase.DATABASE_VERSION,
    exportSchema = false,
)
@TypeConverters(NutrientsConverter::class, StringListConverter::class)
internal abstract class MealPlannerDatabase : RoomDatabase() {

    internal abstract fun dietDao(): DietDao
    internal abstract fun recipeDao(): RecipeDao
    internal abstract fun userPlannedMealsDao(): UserPlannedMealsDao
    internal abstract fun savedRecipeDao(): SavedRecipeDao
    internal abstract fun mealTypeDao(): MealTypeDao

    internal companion object {
        const val DATABASE_VERSION = 6
        private const val DATABASE_NAME = "meal_planner_lib.db"

        /**
         * The builder receives only the application context, which lives as long as the process,
         * so keeping it in a static field does not hold on to an activity.
         */
        @SuppressLint("StaticFieldLeak")
        private lateinit var instance: MealPlannerDatabase

        fun getInstance(context: Context): MealPlannerDatabase {
            // The lock makes two threads calling this at once build only one database; the check
            // inside the lock returns the instance a thread that won the race already built.
            synchronized(this) {
                if (::instance.isInitialized) return instance
                // Once built, later calls ignore their context argument and return this same
                // instance.
                instance = Room
                    .databaseBuilder(
                        context = context.applicationContext,
                        klass = MealPlannerDatabase::class.java,
                        name = DATABASE_NAME,
                    )
                    .addMigrations(*migrations.toTypedArray())
                    .fallbackToDestructiveMigration()
                    .build()
                return instance
            }
        }
    }
}
