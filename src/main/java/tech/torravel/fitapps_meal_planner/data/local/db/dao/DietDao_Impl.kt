package tech.torravel.fitapps_meal_planner.`data`.local.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_database_helper.converter.StringListConverter
import tech.torravel.fitapps_meal_planner.`data`.local.db.entity.diets.DietEntity

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class DietDao_Impl(
  __db: RoomDatabase,
) : DietDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDietEntity: EntityInsertAdapter<DietEntity>

  private val __insertAdapterOfDietEntity_1: EntityInsertAdapter<DietEntity>

  private val __updateAdapterOfDietEntity: EntityDeleteOrUpdateAdapter<DietEntity>

  private val __stringListConverter: StringListConverter = StringListConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfDietEntity = object : EntityInsertAdapter<DietEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `diets` (`id`,`service_name`,`name`,`description`,`cover`,`protein`,`carbs`,`fat`,`updated_at`,`is_active`,`about`,`avoid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DietEntity) {
        __bindDietEntity(statement, entity)
      }
    }
    this.__insertAdapterOfDietEntity_1 = object : EntityInsertAdapter<DietEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `diets` (`id`,`service_name`,`name`,`description`,`cover`,`protein`,`carbs`,`fat`,`updated_at`,`is_active`,`about`,`avoid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DietEntity) {
        __bindDietEntity(statement, entity)
      }
    }
    this.__updateAdapterOfDietEntity = object : EntityDeleteOrUpdateAdapter<DietEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `diets` SET `id` = ?,`service_name` = ?,`name` = ?,`description` = ?,`cover` = ?,`protein` = ?,`carbs` = ?,`fat` = ?,`updated_at` = ?,`is_active` = ?,`about` = ?,`avoid` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DietEntity) {
        __bindDietEntity(statement, entity)
        statement.bindLong(13, entity.id.toLong())
      }
    }
  }

  private fun __bindDietEntity(statement: SQLiteStatement, entity: DietEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.serviceName)
    statement.bindText(3, entity.name)
    statement.bindText(4, entity.description)
    statement.bindText(5, entity.cover)
    statement.bindLong(6, entity.protein.toLong())
    statement.bindLong(7, entity.carbs.toLong())
    statement.bindLong(8, entity.fat.toLong())
    statement.bindText(9, entity.updatedAt)
    statement.bindLong(10, if (entity.isActive) 1L else 0L)
    val _tmp_11 = entity.about
    if (_tmp_11 == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmp_11)
    }
    val _tmp_12: String? = __stringListConverter.toString(entity.avoid)
    if (_tmp_12 == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmp_12)
    }
  }

  public override suspend fun insert(`value`: DietEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDietEntity.insertAndReturnId(_connection, value)
  }

  public override suspend fun insert(values: List<DietEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDietEntity.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun insertOrReplace(`value`: DietEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDietEntity_1.insertAndReturnId(_connection, value)
  }

  public override suspend fun insertOrReplace(values: List<DietEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDietEntity_1.insertAndReturnIdsList(_connection, values)
  }

  public override suspend fun update(`value`: DietEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDietEntity.handle(_connection, value)
  }

  public override suspend fun update(values: List<DietEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDietEntity.handleMultiple(_connection, values)
  }

  public override fun getDiets(): Flow<List<DietEntity>> {
    val _sql: String = "SELECT * FROM diets"
    return createFlow(__db, true, arrayOf("diets")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        __readList(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }
  public override fun getDiet(id: Int): Flow<DietEntity?> {
    val _sql: String = "SELECT * FROM diets WHERE id = ?"
    return createFlow(__db, true, arrayOf("diets")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        __readList(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __readList(_stmt: SQLiteStatement): List<DietEntity> {
    val _result: MutableList<DietEntity> = mutableListOf()
    while (_stmt.step()) {
      _result.add(__entityStatementConverter_DietEntity(_stmt))
    }
    return _result
  }

  private fun __entityStatementConverter_DietEntity(statement: SQLiteStatement): DietEntity {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
    val _tmpId = statement.getLong(_columnIndexOfId).toInt()
    val _columnIndexOfServiceName: Int = getColumnIndexOrThrow(statement, "service_name")
    val _tmpServiceName = statement.getText(_columnIndexOfServiceName)
    val _columnIndexOfName: Int = getColumnIndexOrThrow(statement, "name")
    val _tmpName = statement.getText(_columnIndexOfName)
    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(statement, "description")
    val _tmpDescription = statement.getText(_columnIndexOfDescription)
    val _columnIndexOfCover: Int = getColumnIndexOrThrow(statement, "cover")
    val _tmpCover = statement.getText(_columnIndexOfCover)
    val _columnIndexOfProtein: Int = getColumnIndexOrThrow(statement, "protein")
    val _tmpProtein = statement.getLong(_columnIndexOfProtein).toInt()
    val _columnIndexOfCarbs: Int = getColumnIndexOrThrow(statement, "carbs")
    val _tmpCarbs = statement.getLong(_columnIndexOfCarbs).toInt()
    val _columnIndexOfFat: Int = getColumnIndexOrThrow(statement, "fat")
    val _tmpFat = statement.getLong(_columnIndexOfFat).toInt()
    val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(statement, "updated_at")
    val _tmpUpdatedAt = statement.getText(_columnIndexOfUpdatedAt)
    val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(statement, "is_active")
    val _tmpIsActive = statement.getLong(_columnIndexOfIsActive) != 0L
    val _columnIndexOfAbout: Int = getColumnIndexOrThrow(statement, "about")
    val _tmpAbout = if (statement.isNull(_columnIndexOfAbout)) null else statement.getText(_columnIndexOfAbout)
    val _columnIndexOfAvoid: Int = getColumnIndexOrThrow(statement, "avoid")
    val _tmpAvoid = __stringListConverter.fromString(if (statement.isNull(_columnIndexOfAvoid)) null else statement.getText(_columnIndexOfAvoid))
    return DietEntity(_tmpId, _tmpServiceName, _tmpName, _tmpDescription, _tmpCover, _tmpProtein, _tmpCarbs, _tmpFat, _tmpUpdatedAt, _tmpIsActive, _tmpAbout, _tmpAvoid)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
