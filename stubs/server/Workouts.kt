// Stand-in for the app's backends, which can't be had here: the workout catalogue (types, body
// parts, equipment, exercises, workouts, audio), the user's workouts for the schedule, workout
// completion and history, the streak, and statistics computed from completions and weights.
package com.zenlevan.stubs.server

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import kotlin.math.abs
import kotlin.math.roundToInt

class Workouts(private val s: StubServer) : Area {
    /** Completed workouts per user, oldest first. */
    private val done = mutableMapOf<Int, MutableList<Obj>>()
    private val streaks = mutableMapOf<Int, java.util.TreeMap<LocalDate, Boolean>>()
    private var nextDoneId = 1

    private fun exercise(id: Int?): Obj? = s.data.objs("exercises").firstOrNull { it.int("id") == id }
    private fun workout(id: Int?): Obj? = s.data.objs("workouts").firstOrNull { it.int("id") == id }

    /** Seconds one set of the exercise takes: time, or repetitions × pace, plus its intro. */
    private fun seconds(e: Obj): Double {
        val a = e.obj("activity_data")!!
        val pace = e.dbl("pace") ?: exercise(e.int("exercise_id"))?.dbl("pace") ?: 1.0
        val work = if (a.str("type") == "repetition") a.dbl("value")!! * pace else a.dbl("value")!!
        return work + (e.dbl("intro_duration") ?: 0.0)
    }

    private fun blockSeconds(b: Obj) = b.int("loop_count")!! * b.objs("exercises").sumOf(::seconds)
    private fun duration(w: Obj) = w.objs("blocks").sumOf(::blockSeconds)

    /** kcal = METs × 3.5 × kg / 200 per minute, over every set of every block. */
    private fun calories(w: Obj, kg: Double) = w.objs("blocks").sumOf { b ->
        b.int("loop_count")!! * b.objs("exercises").sumOf { e -> (exercise(e.int("exercise_id"))?.dbl("mets") ?: 1.0) * 3.5 * kg / 200 * seconds(e) / 60 }
    }

    private fun kg(call: Call): Double =
        runCatching { s.users.auth(call).fields.dbl("weight") }.getOrNull() ?: 70.0

    private fun workoutJson(w: Obj, kg: Double, idKey: String) = obj(
        idKey to w["id"], "workout_type_id" to w["workout_type_id"],
        "duration" to duration(w).roundToInt(), "calories" to (calories(w, kg) * 10).roundToInt() / 10.0,
        "equipment_group" to w["equipment_group"],
        "equipment" to w.objs("blocks").flatMap { b -> b.objs("exercises").flatMap { exercise(it.int("exercise_id"))?.ints("equipment") ?: emptyList() } }.distinct(),
        "body_part_group" to w["body_part_group"], "body_part" to w["body_part"], "target_body_part_group" to w["target_body_part_group"],
    )

    private fun typeJson(call: Call, t: Obj, gender: String) = linkedMapOf<String, Any?>().also { out ->
        t.forEach { (k, v) -> out[k] = if (v is String) call.media(v.replace("{gender}", gender)) else v }
    }

    private fun exerciseJson(call: Call, e: Obj) = obj(
        "exercise_id" to e["id"], "name" to e["name"], "activity_type" to e["activity_type"],
        "preview" to call.media(e.str("preview")), "media_url" to call.media(e.str("media")),
        "pace" to e["pace"], "mets" to e["mets"],
        "info" to obj("body_parts" to e["body_parts"], "equipment" to e["equipment"], "instruction" to e["instruction"], "tips" to e["tips"]),
        "audio" to e.obj("audio")?.let { a ->
            obj("name" to obj("url" to call.media(a.str("name"))), "instruction" to obj("url" to call.media(a.str("instruction"))),
                "tips" to a.strs("tips").map { obj("url" to call.media(it)) })
        },
    )

    /** Workouts of the entry's type, closest to its equipment, body parts and level first (the welcome workouts are no plan's). */
    fun workoutsFor(entry: Map<String, Any?>): List<Obj> {
        val ofType = s.data.objs("workouts").filter { it.int("workout_type_id") == entry.int("workout_type_id") && it["welcome"] != true }
        val group = entry.int("equipment_group")
        val withEquipment = ofType.filter { group == null || it.int("equipment_group") == group }.ifEmpty { ofType }
        val parts = entry.ints("body_part_groups").toSet()
        return withEquipment.sortedWith(compareBy(
            { w -> if (parts.isEmpty() || w.objs("body_part_group").any { it.int("id") in parts }) 0 else 1 },
            { w -> abs((w.int("level") ?: 1) - (entry.int("level") ?: 1)) },
            { w -> w.int("id") },
        ))
    }

    private fun doneJson(d: Obj) = obj("calories" to d["calories"], "date" to d["date"], "emoji" to d["emoji"], "id" to d["id"],
        "total_duration" to d["total_duration"], "workout_type_id" to d["workout_type_id"])

    private fun page(list: List<Obj>, page: Int, perPage: Int): Obj {
        val last = maxOf(1, (list.size + perPage - 1) / perPage)
        return obj("meta" to obj("current_page" to page, "per_page" to perPage, "total" to list.size, "last_page" to last),
            "workouts" to list.drop((page - 1) * perPage).take(perPage).map(::doneJson))
    }

    /** The user's zone from the app's "timezone-string" header; UTC without one. */
    private fun zone(call: Call): ZoneId = runCatching { ZoneId.of(call.header("timezone-string")) }.getOrDefault(ZoneOffset.UTC)

    private fun localDate(utc: String, zone: ZoneId): LocalDate? =
        parseDateTime(utc)?.atOffset(ZoneOffset.UTC)?.atZoneSameInstant(zone)?.toLocalDate()

    override fun routes(r: Router) {
        r.get("workout/types/all") { call ->
            val gender = call.q("gender") ?: "female"
            s.data.objs("workout_types").map { typeJson(call, it, gender) }
        }
        r.get("body-parts") { call -> obj("body_parts" to s.data.objs("body_parts").map { typeJson(call, it, "female") }) }
        r.get("body-part-groups") { call ->
            val gender = call.q("gender") ?: "female"
            obj("body_part_groups" to s.data.objs("body_part_groups").map { typeJson(call, it, gender) })
        }
        r.get("equipment") { call -> obj("equipment" to s.data.objs("equipment").map { typeJson(call, it, "female") }) }
        r.get("equipment-groups") { call -> obj("equipment_groups" to s.data.objs("equipment_groups").map { typeJson(call, it, "female") }) }
        r.get("exercises/{exercise_id}") { call ->
            exerciseJson(call, exercise(call.intParam("exercise_id")) ?: throw HttpError(404, "no exercise ${call.param("exercise_id")}"))
        }
        r.get("workout/{workout_id}") { call ->
            val w = workout(call.intParam("workout_id")) ?: throw HttpError(404, "no workout ${call.param("workout_id")}")
            obj("blocks" to w.objs("blocks").map { b ->
                obj("block_id" to b["block_id"], "block_type" to b["block_type"], "loop_count" to b["loop_count"], "duration" to blockSeconds(b),
                    "exercises" to b.objs("exercises").map { e ->
                        val ex = exercise(e.int("exercise_id")) ?: throw HttpError(500, "workout names unknown exercise ${e["exercise_id"]}")
                        obj("exercise_id" to ex["id"], "name" to ex["name"], "activity_type" to ex["activity_type"],
                            "preview" to call.media(ex.str("preview")), "intro_duration" to (e.dbl("intro_duration") ?: 0.0),
                            "pace" to ex["pace"], "activity_data" to e["activity_data"])
                    })
            })
        }
        r.get("workout-info/{workout_id}") { call ->
            workoutJson(workout(call.intParam("workout_id")) ?: throw HttpError(404, "no workout ${call.param("workout_id")}"), kg(call), "id")
        }
        r.get("audio-tracks/{lang}") { call ->
            val all = s.data.objs("audio_tracks")
            val lang = call.param("lang").takeIf { l -> all.any { it.str("language") == l } } ?: "en"
            obj("data" to all.filter { it.str("language") == lang }.map { t ->
                obj("id" to t["id"], "workout_type_ids" to t["workout_type_ids"], "language" to t["language"], "audio_type" to t["audio_type"],
                    "audio_value" to t["audio_value"], "audio_text" to t["audio_text"], "audio_url" to call.media(t.str("audio")),
                    "updated_at" to t["updated_at"])
            })
        }
        r.get("user/workouts") { call ->
            val u = s.users.auth(call)
            val kg = u.fields.dbl("weight") ?: 70.0
            s.plans.schedule(u.id).distinctBy { it.int("workout_type_id") }.map { entry ->
                obj("workout_type_id" to entry["workout_type_id"], "workouts" to workoutsFor(entry).map { workoutJson(it, kg, "workout_id") })
            }
        }
        r.get("user/workouts/offset") { call ->
            val u = s.users.auth(call)
            val counts = done[u.id].orEmpty().groupingBy { it.int("workout_type_id")!! }.eachCount()
            s.plans.schedule(u.id).distinctBy { it.int("workout_type_id") }.map { entry ->
                val type = entry.int("workout_type_id")!!
                // The app keeps "offset" as the id of the type's current workout (its user workouts' key).
                val list = workoutsFor(entry)
                obj("offset" to if (list.isEmpty()) 0 else list[(counts[type] ?: 0) % list.size]["id"], "workout_type_id" to type)
            }
        }
        r.post("user/workout/complete") { call ->
            val u = s.users.auth(call)
            val b = call.body.asObj()
            val w = workout(b.needInt("workout_id")) ?: throw HttpError(404, "no workout ${b["workout_id"]}")
            val planned = duration(w)
            val fact = b.dbl("fact_duration")?.takeIf { it > 0 } ?: planned
            val kcal = calories(w, u.fields.dbl("weight") ?: 70.0) * fact / planned
            val date = b.str("complete_date")?.let { parseDateTime(it) ?: throw HttpError(422, "complete_date is not a date") } ?: nowUtc()
            val entry = obj("id" to nextDoneId++, "workout_id" to w["id"], "workout_type_id" to w["workout_type_id"],
                "is_planed" to (b.bool("is_planed") ?: false), "emoji" to b.str("emoji").orEmpty(),
                "total_duration" to fact.roundToInt(), "calories" to (kcal * 10).roundToInt() / 10.0, "date" to date.format(apiDateTime))
            done.getOrPut(u.id) { mutableListOf() } += entry
            obj("result" to obj("meta" to obj("current_page" to 1, "per_page" to 1, "total" to 1, "last_page" to 1), "workouts" to listOf(doneJson(entry))))
        }
        r.get("user/workouts/history") { call ->
            val u = s.users.auth(call)
            val page = call.q("page")?.toIntOrNull()?.takeIf { it >= 1 } ?: 1
            val perPage = call.q("per_page")?.toIntOrNull()?.takeIf { it in 1..100 } ?: 20
            obj("result" to page(done[u.id].orEmpty().sortedByDescending { it.str("date") }, page, perPage))
        }
        r.get("user/achievement-streak") { call -> streak(s.users.auth(call)) }
        r.patch("user/achievement-streak") { call ->
            val u = s.users.auth(call)
            val b = call.body.asObj()
            val date = parseDateTime(b.needStr("completed_date"))?.toLocalDate() ?: throw HttpError(422, "completed_date is not a date")
            val days = streaks.getOrPut(u.id) { java.util.TreeMap() }
            days[date] = (b.bool("complete_required") ?: false) || days[date] == true
            streak(u)
        }

        // ---- statistics ----
        r.get("user/statistics/insight") { call ->
            if (done[s.users.auth(call).id].isNullOrEmpty()) emptyList<Any>() else listOf(obj("type" to "workouts"))
        }
        r.get("user/statistics/workouts") { call ->
            val u = s.users.auth(call)
            val zone = zone(call)
            val today = LocalDate.now(zone)
            val byDay = done[u.id].orEmpty().groupBy { localDate(it.str("date")!!, zone) }
            fun minutes(d: LocalDate) = (byDay[d].orEmpty().sumOf { it.int("total_duration") ?: 0 } / 60.0).roundToInt()
            // Newest first, as the app reads the list (it reverses it for the chart).
            val week = (0..6).map { today.minusDays(it.toLong()) }
            val total = week.sumOf(::minutes)
            val previous = (13 downTo 7).sumOf { minutes(today.minusDays(it.toLong())) }
            obj("daily_average" to (total / 7.0).roundToInt(), "weekly_diff" to if (previous == 0) null else (total - previous) * 100 / previous,
                "week_durations" to week.map { d ->
                    val list = byDay[d].orEmpty()
                    obj("date" to d.toString(), "duration" to minutes(d), "workouts_count" to list.size,
                        "workout_type_internal_names" to list.mapNotNull { e -> s.plans.type(e.int("workout_type_id"))?.str("internal_name") }.distinct())
                })
        }
        r.get("user/weight") { call ->
            val u = s.users.auth(call)
            val from = call.q("from")?.let { parseDateTime(it) } ?: throw HttpError(422, "from is required")
            val to = call.q("to")?.let { t -> parseDateTime(t)?.let { if (t.trim().length == 10) it.plusDays(1).minusSeconds(1) else it } }
                ?: LocalDateTime.MAX
            u.weights.filter { !it.first.isBefore(from) && !it.first.isAfter(to) }
                .map { obj("weight" to it.second, "created_at" to it.first.toLocalDate().toString()) }
        }
    }

    private fun streak(u: User): Obj {
        val days = streaks[u.id] ?: java.util.TreeMap()
        val complete = days.filterValues { it }.keys
        var start: LocalDate? = null
        var d = LocalDate.now(ZoneOffset.UTC).let { if (it in complete) it else it.minusDays(1) }
        while (d in complete) { start = d; d = d.minusDays(1) }
        return obj("total_count" to complete.size,
            "last_goal_changed" to s.plans.of(u).goalChangedAt.format(apiDateTime),
            "streak_start_date" to start?.toString(),
            "history" to days.map { (date, ok) -> obj("date" to date.toString(), "is_complete" to ok) })
    }

    override fun forget(userId: Int) { done.remove(userId); streaks.remove(userId) }
    override fun export(userId: Int) = "workouts" to obj("completed" to done[userId].orEmpty(),
        "streak" to streaks[userId]?.map { (d, ok) -> obj("date" to d.toString(), "is_complete" to ok) }.orEmpty())
}
