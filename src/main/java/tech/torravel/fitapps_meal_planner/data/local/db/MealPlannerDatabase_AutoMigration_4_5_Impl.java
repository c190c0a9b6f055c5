/*
 * Upgrades the schema from version 4 to 5 by adding a required serving_size to recipes; existing
 * rows receive 1, since NOT NULL needs a default.
 */
package tech.torravel.fitapps_meal_planner.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class MealPlannerDatabase_AutoMigration_4_5_Impl extends Migration {
  public MealPlannerDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `recipes` ADD COLUMN `serving_size` REAL NOT NULL DEFAULT 1");
  }
}
