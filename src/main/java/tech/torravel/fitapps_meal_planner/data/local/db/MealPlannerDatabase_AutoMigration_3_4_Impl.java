/*
 * Upgrades the schema from version 3 to 4, adding to recipes a nullable serving_weight and a
 * required serving_name; existing rows get null and an empty string.
 */
package tech.torravel.fitapps_meal_planner.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class MealPlannerDatabase_AutoMigration_3_4_Impl extends Migration {
  public MealPlannerDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `recipes` ADD COLUMN `serving_weight` REAL DEFAULT NULL");
    db.execSQL("ALTER TABLE `recipes` ADD COLUMN `serving_name` TEXT NOT NULL DEFAULT ''");
  }
}
