// Stand-in for the app's backends, which can't be had here: training goals, plan settings and the
// workout schedule (a default one from the profile at sign-up, then the one generated from the plan
// set-up), kept per user in memory.
package com.zenlevan.stubs.server

import java.time.LocalDateTime

class PlanState(val id: Int, val settings: Obj) {
    val schedule = mutableListOf<Obj>()
    var setUp = false
    /** Types the user added on top of the plan; they keep their own days. */
    val extraTypes = mutableSetOf<Int>()
    var goalChangedAt: LocalDateTime = nowUtc()
}

class Plans(private val s: StubServer) : Area {
    private val byUser = mutableMapOf<Int, PlanState>()
    private var nextId = 1

    fun isSetUp(userId: Int) = byUser[userId]?.setUp == true
    fun schedule(userId: Int): List<Obj> = byUser[userId]?.schedule ?: emptyList()

    private val levels = listOf("beginner", "intermediate", "advanced")

    /**
     * The user's plan, made with defaults from the profile at sign-up: the settings, and a schedule of the workout types
     * of the training goal that takes the profile's goal (its "profile_goals"), each on its default days at the
     * profile's level, none required (no plan is set up). Plan set-up and schedule changes replace it.
     */
    fun of(u: User): PlanState = byUser.getOrPut(u.id) {
        PlanState(nextId++, obj(
            "id" to null, "milestone" to 0, "progress" to 0,
            "step_tracker" to obj("daily_goal" to (u.fields.int("step_goal") ?: 10000), "is_on" to true, "reminder_on" to false),
            "training" to obj("body_parts" to mutableListOf<Any?>(), "days" to mutableListOf<Any?>(), "equipment" to mutableListOf<Any?>(),
                "is_on" to true, "level" to (u.fields.str("fitness_level") ?: "beginner"), "reminder_time" to "18:00:00",
                "reminder_on" to false, "smart_reminder_on" to false),
            "water_tracker" to obj("is_on" to true),
            "weight_tracker" to obj("is_on" to true, "target" to u.fields.dbl("target_weight"), "reminder_on" to false),
            "fasting" to obj("is_on" to false, "reminder_on" to false, "hours" to 16, "start" to "20:00:00"),
            "goal_id" to null,
        )).also { plan ->
            plan.settings["id"] = plan.id
            val goals = s.data.objs("training_goals")
            val goal = goals.firstOrNull { u.fields.str("goal") in it.strs("profile_goals") } ?: goals.first()
            val required = goal.obj("workout_types")!!.ints("required")
            val level = (levels.indexOf(u.fields.str("fitness_level")) + 1).coerceAtLeast(1)
            (required + goal.obj("workout_types")!!.ints("recommended")).forEach { t ->
                plan.schedule += obj("days" to type(t)!!.ints("default_days"), "level" to level, "position" to plan.schedule.size,
                    "workout_type_id" to t, "equipment_group" to null, "body_part_groups" to emptyList<Int>(), "is_required" to false)
            }
        }
    }

    private fun owned(call: Call, name: String): PlanState {
        val plan = of(s.users.auth(call))
        if (call.intParam(name) != plan.id) throw HttpError(404, "no plan settings ${call.param(name)}")
        return plan
    }

    private fun days(list: List<Int>): List<Int> {
        if (list.any { it !in 0..6 }) throw HttpError(422, "days must be 0..6")
        return list.distinct().sorted()
    }

    fun goal(id: Int?): Obj? = s.data.objs("training_goals").firstOrNull { it.int("id") == id }
    fun type(id: Int?): Obj? = s.data.objs("workout_types").firstOrNull { it.int("id") == id }

    /** Shares the training days out among the types round-robin, so each day has one planned type. */
    private fun share(days: List<Int>, types: List<Int>): Map<Int, List<Int>> =
        types.associateWith { t -> days.filterIndexed { i, _ -> types[i % types.size] == t } }

    private fun goalJson(call: Call, g: Obj, gender: String) = obj(
        "id" to g["id"], "internal_name" to g["internal_name"], "name" to g["name"], "description" to g["description"],
        "preview" to call.media(g.str("preview")?.replace("{gender}", gender)),
        "required_tasks" to g["required_tasks"], "workout_types" to g["workout_types"],
    )

    override fun routes(r: Router) {
        r.get("training-goals") { call ->
            val gender = call.q("gender") ?: "female"
            obj("data" to s.data.objs("training_goals").map { goalJson(call, it, gender) })
        }
        r.get("training-goals/{id}") { call ->
            val g = goal(call.intParam("id")) ?: throw HttpError(404, "no training goal ${call.param("id")}")
            goalJson(call, g, call.q("gender") ?: "female")
        }
        r.get("user/plan-settings") { call -> of(s.users.auth(call)).settings }
        r.post("user/plan-settings") { call ->
            val plan = of(s.users.auth(call))
            val b = call.body.asObj()
            b.obj("step_tracker")?.int("daily_goal")?.let {
                if (it <= 0) throw HttpError(422, "daily_goal must be positive")
                plan.settings.obj("step_tracker")!!["daily_goal"] = it
            }
            b.obj("weight_tracker")?.dbl("target")?.let { plan.settings.obj("weight_tracker")!!["target"] = it }
            b.obj("training")?.str("level")?.let { plan.settings.obj("training")!!["level"] = it }
            plan.settings
        }
        r.patch("user/plan-settings/progress/{plan_settings_id}") { call ->
            val plan = owned(call, "plan_settings_id")
            val progress = call.body.asObj().needInt("progress")
            if (progress < 0) throw HttpError(422, "progress must not be negative")
            plan.settings["progress"] = progress
            plan.settings["milestone"] = progress / 7
            plan.settings
        }
        r.patch("user/plan-settings/{plan_id}") { call ->
            val plan = owned(call, "plan_id")
            val b = call.body.asObj()
            val newDays = b.obj("training")?.takeIf { "days" in it }?.let { days(it.ints("days")) }
            deepMerge(plan.settings, b)
            if (newDays != null) {
                plan.settings.obj("training")!!["days"] = newDays
                val shared = plan.schedule.filter { it.int("workout_type_id") !in plan.extraTypes }
                val byType = share(newDays, shared.map { it.int("workout_type_id")!! })
                shared.forEach { it["days"] = byType[it.int("workout_type_id")] ?: emptyList<Int>() }
            }
            plan.settings
        }
        r.post("user/plan/generate") { call ->
            val u = s.users.auth(call)
            val plan = of(u)
            val b = call.body.asObj()
            val goal = goal(b.needInt("training_goal_id")) ?: throw HttpError(422, "unknown training goal")
            val level = b.needInt("fitness_level").takeIf { it in 1..3 } ?: throw HttpError(422, "fitness_level must be 1..3")
            val trainingDays = days(b.ints("training_days")).ifEmpty { throw HttpError(422, "training_days are required") }
            val equipmentGroup = b.int("equipment_group")?.also { id ->
                s.data.objs("equipment_groups").firstOrNull { it.int("id") == id } ?: throw HttpError(422, "unknown equipment group $id")
            }
            val bodyPartGroups = b.ints("body_part_groups").onEach { id ->
                s.data.objs("body_part_groups").firstOrNull { it.int("id") == id } ?: throw HttpError(422, "unknown body part group $id")
            }
            val planned = (b.ints("required_workout_types") + b.ints("recommended_workout_types")).distinct()
                .ifEmpty { goal.obj("workout_types")!!.ints("required") + goal.obj("workout_types")!!.ints("recommended") }
            val extras = b.objs("extra_workout_types")
            (planned + extras.mapNotNull { it.int("workout_type_id") }).forEach { type(it) ?: throw HttpError(422, "unknown workout type $it") }

            val required = if (b.ints("required_workout_types").isEmpty() && b.ints("recommended_workout_types").isEmpty())
                goal.obj("workout_types")!!.ints("required").toSet() else b.ints("required_workout_types").toSet()
            val byType = share(trainingDays, planned)
            plan.schedule.clear()
            plan.extraTypes.clear()
            plan.extraTypes += extras.mapNotNull { it.int("workout_type_id") } - planned.toSet()
            planned.forEach { t ->
                plan.schedule += obj("days" to byType[t], "level" to level, "position" to plan.schedule.size, "workout_type_id" to t,
                    "equipment_group" to equipmentGroup, "body_part_groups" to bodyPartGroups, "is_required" to (t in required))
            }
            extras.forEach { e ->
                plan.schedule += obj("days" to days(e.ints("days")), "level" to level, "position" to plan.schedule.size,
                    "workout_type_id" to e.int("workout_type_id"), "equipment_group" to equipmentGroup,
                    "body_part_groups" to bodyPartGroups, "is_required" to false)
            }
            val equipmentIds = s.data.objs("equipment_groups").firstOrNull { it.int("id") == equipmentGroup }?.ints("equipment") ?: emptyList()
            val bodyPartIds = s.data.objs("body_part_groups").filter { it.int("id") in bodyPartGroups }.flatMap { it.ints("body_parts") }
            val training = plan.settings.obj("training")!!
            training["days"] = trainingDays
            training["level"] = levels[level - 1]
            training["equipment"] = s.data.objs("equipment").filter { it.int("id") in equipmentIds }.map { it["internal_name"] }
            training["body_parts"] = s.data.objs("body_parts").filter { it.int("id") in bodyPartIds }.map { it["internal_name"] }
            if (plan.settings["goal_id"] != goal["id"]) plan.goalChangedAt = nowUtc()
            plan.settings["goal_id"] = goal["id"]
            plan.setUp = true
            obj("data" to plan.schedule)
        }
        r.get("user/schedule") { call -> obj("data" to of(s.users.auth(call)).schedule) }
        r.put("user/schedule") { call ->
            val plan = of(s.users.auth(call))
            val entries = call.body.asObj().objs("data")
            entries.forEach { e ->
                type(e.int("workout_type_id")) ?: throw HttpError(422, "unknown workout type ${e["workout_type_id"]}")
                e["days"] = days(e.ints("days"))
                if ((e.int("level") ?: 0) < 1) throw HttpError(422, "level must be at least 1")
            }
            plan.schedule.clear()
            plan.schedule += entries.map { deepCopy(it).asObj() }
            NoContent
        }
    }

    override fun forget(userId: Int) { byUser.remove(userId) }
    override fun export(userId: Int) = byUser[userId]?.let { "plan" to obj("settings" to it.settings, "schedule" to it.schedule) }
}
