/*
 * Upgrades the schema from version 5 to 6 by adding a nullable integer recommended_serving_size to
 * recipes; existing rows hold null until it is written.
 */
package tech.torravel.fitapps_meal_planner.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class MealPlannerDatabase_AutoMigration_5_6_Impl extends Migration {
  public MealPlannerDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `recipes` ADD COLUMN `recommended_serving_size` INTEGER DEFAULT NULL");
  }
}
