// Stand-in for the app's backends, which can't be had here: the meal planner (diets, target
// calories, daily plans made from the active diet, recipes and cookbook search with its filters,
// favourites, ratings, reports, allergens, the food log and the daily meal settings).
package com.zenlevan.stubs.server

import java.time.LocalDate
import java.util.TreeMap
import kotlin.math.roundToInt

class MealState {
    var dietId: Int? = null
    var dietSince: LocalDate? = null
    var target: Int? = null
    val allergens = mutableListOf<String>()
    val favourites = linkedSetOf<Int>()
    val ratings = mutableMapOf<Int, Int>()
    val reports = mutableListOf<Obj>()
    val log = mutableListOf<Obj>()
    /** (date, meal type) → recipe the user put in the plan instead of the generated one. */
    val chosen = mutableMapOf<Pair<String, String>, Int>()
    /** date → meal types the user eats from that day on. */
    val settings = TreeMap<String, List<String>>()
}

class Meals(private val s: StubServer) : Area {
    private val byUser = mutableMapOf<Int, MealState>()
    private fun st(call: Call): Pair<User, MealState> = s.users.auth(call).let { it to byUser.getOrPut(it.id) { MealState() } }

    private val recipes get() = s.data.objs("recipes")
    private fun recipe(id: Int?): Obj? = recipes.firstOrNull { it.int("id") == id }
    private fun diet(id: Int?): Obj? = s.data.objs("diets").firstOrNull { it.int("id") == id }
    private fun allergensOf(r: Obj) = r.objs("ingredients").flatMap { it.strs("allergens") }.toSet()
    private fun kcal(r: Obj) = r.obj("nutrients")!!.dbl("calories")!!

    /** The app counts energy in calories (kcal × 1000: recipes, goals, filters); data.json holds kcal. */
    private fun appNutrients(r: Obj): Obj = deepCopy(r["nutrients"]).asObj().also { it["calories"] = kcal(r) * 1000 }

    /** The active diet, or the shipped default while the user has chosen none. */
    private fun planDiet(m: MealState): Obj = diet(m.dietId) ?: diet(s.data.int("default_diet"))!!

    private fun recipeJson(call: Call, r: Obj, m: MealState, servings: Double? = null) = obj(
        "id" to r["id"], "name" to r["name"], "service_name" to r["service_name"], "cover" to call.media(r.str("cover")),
        "meal_type" to r["meal_type"], "cooking_level" to r["cooking_level"], "cooking_time" to r["cooking_time"],
        "default_serving_size" to r["default_serving_size"], "nutrients" to appNutrients(r),
        "is_favourite" to (r.int("id") in m.favourites), "updated_at" to r["updated_at"],
        "serving_name" to r["serving_name"], "serving_weight" to r["serving_weight"],
        "serving_count" to (servings ?: r.dbl("default_serving_size")), "recommended_serving_size" to servings?.roundToInt(),
    )

    private fun dietJson(call: Call, d: Obj, m: MealState, detail: Boolean): Obj {
        val out = obj("id" to d["id"], "service_name" to d["service_name"], "name" to d["name"], "description" to d["description"],
            "cover" to call.media(d.str("cover")), "generic_cover" to call.media(d.str("generic_cover")),
            "protein" to d["protein"], "carbs" to d["carbs"], "fat" to d["fat"], "updated_at" to d["updated_at"],
            "is_active" to (d.int("id") == m.dietId))
        if (detail) {
            out["about"] = d["about"]
            out["ingredients_include"] = d.objs("ingredients_include").map { obj("id" to it["id"], "name" to it["name"], "cover" to call.media(it.str("cover"))) }
            out["ingredients_exclude"] = d.objs("ingredients_exclude").map { obj("id" to it["id"], "name" to it["name"], "cover" to call.media(it.str("cover"))) }
            out["vitamins"] = d["vitamins"]
            out["avoid"] = d["avoid"]
        }
        return out
    }

    /** Daily kcal: the user's own goal, else Mifflin-St Jeor × 1.375, 500 less when losing weight. */
    private fun target(u: User, m: MealState): Int? {
        m.target?.let { return it / 1000 }
        val kg = u.fields.dbl("weight") ?: return null
        val cm = u.fields.dbl("height") ?: return null
        val born = u.fields.str("date_of_birth")?.let { parseDateTime(it) } ?: return null
        val age = java.time.Period.between(born.toLocalDate(), LocalDate.now()).years
        val bmr = 10 * kg + 6.25 * cm - 5 * age + if (u.fields.str("gender") == "male") 5 else -161
        val loss = if ((u.fields.dbl("target_weight") ?: kg) < kg) 500 else 0
        return ((bmr * 1.375 - loss) / 10).roundToInt() * 10
    }

    private fun mealsOn(m: MealState, date: String): List<String> =
        m.settings.floorEntry(date)?.value ?: s.data.strs("default_meals")

    /** Filters over "start:end" ranges; an empty end is open. */
    private fun inRanges(value: Double, ranges: List<String>, scale: Double): Boolean = ranges.isEmpty() || ranges.any { range ->
        val lo = range.substringBefore(':').toDoubleOrNull() ?: 0.0
        val hi = range.substringAfter(':', "").toDoubleOrNull()
        value * scale >= lo && (hi == null || value * scale <= hi)
    }

    override fun routes(r: Router) {
        r.get("meal-planner/diets") { call -> val (_, m) = st(call); s.data.objs("diets").map { dietJson(call, it, m, false) } }
        r.get("meal-planner/diets/{id}") { call ->
            val (_, m) = st(call)
            dietJson(call, diet(call.intParam("id")) ?: throw HttpError(404, "no diet ${call.param("id")}"), m, true)
        }
        r.put("meal-planner/diets/{id}") { call ->
            val (_, m) = st(call)
            val d = diet(call.intParam("id")) ?: throw HttpError(404, "no diet ${call.param("id")}")
            val active = call.body.asObj().bool("is_active") ?: throw HttpError(422, "is_active is required")
            if (active) { m.dietId = d.int("id"); m.dietSince = LocalDate.now(); m.chosen.clear() }
            else if (m.dietId == d.int("id")) m.dietId = null
            NoContent
        }
        r.get("meal-planner/target-calories") { call ->
            val (u, m) = st(call)
            target(u, m)?.let { obj("target_calories" to it * 1000) } ?: NoContent
        }
        r.put("meal-planner/target-calories") { call ->
            val (_, m) = st(call)
            m.target = call.body.asObj().needInt("target_calories").takeIf { it in 500_000..5_000_000 }
                ?: throw HttpError(422, "target_calories must be 500000..5000000 (calories)")
            NoContent
        }
        r.get("meal-planner/meals/types") { s.data["meal_types"] }
        r.get("meal-planner/allergens") { call -> s.data.objs("allergens").map { obj("slug" to it["slug"], "name" to it["name"], "preview" to call.media(it.str("preview"))) } }
        r.get("meal-planner/allergens/my") { call -> st(call).second.allergens.toList() }
        r.put("meal-planner/allergens/my") { call ->
            val (_, m) = st(call)
            val slugs = call.body.asList().map { it.toString() }
            val known = s.data.objs("allergens").mapNotNull { it.str("slug") }
            (slugs - known.toSet()).firstOrNull()?.let { throw HttpError(422, "unknown allergen $it") }
            m.allergens.clear(); m.allergens += slugs.distinct()
            NoContent
        }
        r.get("meal-planner/recipes") { call ->
            val (_, m) = st(call)
            val search = call.q("search")?.trim()?.lowercase().orEmpty()
            val planDiet = planDiet(m).str("service_name")
            val excluded = call.qs("allergen").toSet()
            var list = recipes.filter { rc ->
                (search.isEmpty() || rc.str("name")!!.lowercase().contains(search)) &&
                    (call.q("is_favourite") != "true" || rc.int("id") in m.favourites) &&
                    (call.q("plan_only") != "true" || planDiet in rc.strs("diets")) &&
                    (call.qs("meal_type").isEmpty() || rc.str("meal_type") in call.qs("meal_type")) &&
                    (call.qs("cooking_level").isEmpty() || rc.str("cooking_level") in call.qs("cooking_level")) &&
                    inRanges(rc.dbl("cooking_time")!!, call.qs("cooking_time"), 1.0) &&
                    inRanges(kcal(rc), call.qs("calories"), 1000.0) &&
                    allergensOf(rc).none { it in excluded }
            }
            call.q("wave")?.toIntOrNull()?.let { wave -> list = list.sortedBy { (it.int("id")!! * 31 + wave).hashCode() % 97 } }
            val page = call.q("page")?.toIntOrNull()?.takeIf { it >= 1 } ?: 1
            val perPage = call.q("per_page")?.toIntOrNull()?.takeIf { it in 1..100 } ?: 20
            obj("_meta" to obj("page" to page, "per_page" to perPage, "total_items" to list.size,
                "total_pager" to maxOf(1, (list.size + perPage - 1) / perPage)),
                "items" to list.drop((page - 1) * perPage).take(perPage).map { recipeJson(call, it, m) })
        }
        r.put("meal-planner/recipes/favourites") { call ->
            val (_, m) = st(call)
            call.body.asList().forEach { item ->
                val o = item.asObj()
                val id = recipe(o.needInt("recipe_id"))?.int("id") ?: throw HttpError(404, "no recipe ${o["recipe_id"]}")
                if (o.bool("is_favourite") == true) m.favourites += id else m.favourites -= id
            }
            NoContent
        }
        r.get("meal-planner/recipes/{id}") { call ->
            val (_, m) = st(call)
            val rc = recipe(call.intParam("id")) ?: throw HttpError(404, "no recipe ${call.param("id")}")
            recipeJson(call, rc, m).also { out ->
                out.remove("recommended_serving_size")
                out["ingredients"] = rc.objs("ingredients").map { i -> obj("id" to i["id"], "name" to i["name"], "allergens" to i.strs("allergens"),
                    "measure" to i["measure"], "measure_name" to i["measure_name"], "quantity" to i["quantity"],
                    "is_optional" to (i.bool("is_optional") ?: false), "position" to i["position"], "alternatives" to i["alternatives"]) }
                out["steps"] = rc["steps"]
            }
        }
        r.post("meal-planner/recipes/{id}/rate") { call ->
            val (_, m) = st(call)
            val id = recipe(call.intParam("id"))?.int("id") ?: throw HttpError(404, "no recipe ${call.param("id")}")
            m.ratings[id] = call.body.asObj().needInt("value").takeIf { it in 1..5 } ?: throw HttpError(422, "value must be 1..5")
            val all = byUser.values.mapNotNull { it.ratings[id] }
            obj("recipe_id" to id, "value" to m.ratings[id], "average" to all.average(), "count" to all.size)
        }
        r.post("meal-planner/recipes/{id}/report") { call ->
            val (_, m) = st(call)
            val id = recipe(call.intParam("id"))?.int("id") ?: throw HttpError(404, "no recipe ${call.param("id")}")
            val b = call.body.asObj()
            if (b.strs("reasons").isEmpty() && b.str("message").isNullOrBlank()) throw HttpError(422, "a reason or a message is required")
            m.reports += obj("recipe_id" to id, "reasons" to b.strs("reasons"), "message" to b.str("message"), "created_at" to nowUtc().format(apiDateTime))
            obj("message" to "report received")
        }
        r.get("meal-planner/plans/range") { call ->
            val (u, m) = st(call)
            val from = m.dietSince ?: u.createdAt.toLocalDate()
            obj("date_from" to from.toString(), "date_to" to maxOf(from, LocalDate.now()).plusDays(6).toString())
        }
        r.get("meal-planner/plans/{date}") { call ->
            val (u, m) = st(call)
            val date = runCatching { LocalDate.parse(call.param("date")) }.getOrNull() ?: throw HttpError(422, "date must be yyyy-MM-dd")
            val dayKcal = call.q("calories")?.toDoubleOrNull()?.div(1000) ?: target(u, m)?.toDouble() ?: s.data.dbl("default_calories")!!
            val types = mealsOn(m, date.toString())
            val shares = s.data.obj("meal_shares")!!
            val shareSum = types.sumOf { shares.dbl(it) ?: 0.1 }
            val diet = planDiet(m).str("service_name")
            // Per meal type: the recipe of the day first (the user's choice, else one of the fitting recipes by
            // date), then the other fitting recipes, the alternatives the app offers to swap it for.
            types.mapIndexed { i, type ->
                val fits = recipes.filter { it.str("meal_type") == type && diet in it.strs("diets") && allergensOf(it).none { a -> a in m.allergens } }
                val choice = m.chosen[date.toString() to type]?.let(::recipe)
                    ?: fits.ifEmpty { null }?.let { it[((date.toEpochDay() + i) % it.size).toInt()] }
                val meals = listOfNotNull(choice).plus(fits.filter { it.int("id") != choice?.int("id") }).map { rc ->
                    val servings = (dayKcal * (shares.dbl(type) ?: 0.1) / shareSum / kcal(rc) * 2).roundToInt().coerceAtLeast(1) / 2.0
                    recipeJson(call, rc, m, servings)
                }
                obj("meal_type" to type, "meals" to meals)
            }
        }
        r.put("meal-planner/plans") { call ->
            val (_, m) = st(call)
            call.body.asObj().objs("main_meals").forEach { e ->
                val date = e.needStr("date").take(10).also { runCatching { LocalDate.parse(it) }.getOrElse { throw HttpError(422, "date must be yyyy-MM-dd") } }
                val rc = recipe(e.needInt("recipe_id")) ?: throw HttpError(404, "no recipe ${e["recipe_id"]}")
                m.chosen[date to e.needStr("meal_type")] = rc.int("id")!!
            }
            NoContent
        }
        r.post("meal-planner/meals") { call ->
            val (_, m) = st(call)
            call.body.asList().map { it.asObj() }.forEach { e ->
                val id = e.needStr("id")
                if (e.str("type") == "recipe") recipe(e.needInt("food_id")) ?: throw HttpError(404, "no recipe ${e["food_id"]}")
                if ((e.dbl("servings") ?: 0.0) <= 0) throw HttpError(422, "servings must be positive")
                m.log.removeAll { it.str("id") == id }
                m.log += deepCopy(e).asObj().also { if (it["created_at"] == null) it["created_at"] = nowUtc().format(mealDateTime) }
            }
            NoContent
        }
        r.post("meal-planner/meals/delete") { call ->
            val (_, m) = st(call)
            val ids = call.body.asList().map { it.toString() }.toSet()
            m.log.removeAll { it.str("id") in ids }
            NoContent
        }
        r.get("meal-planner/meals/{date}") { call ->
            val (_, m) = st(call)
            m.log.filter { it.str("created_at")?.take(10) == call.param("date").take(10) }
        }
        r.get("meal-planner/meals/settings/{date}") { call -> obj("meals" to mealsOn(st(call).second, call.param("date"))) }
        r.post("meal-planner/meals/settings/{date}") { call ->
            val (_, m) = st(call)
            val meals = call.body.asObj().strs("meals")
            val known = s.data.objs("meal_types").mapNotNull { it.str("slug") }
            if (meals.isEmpty() || meals.any { it !in known }) throw HttpError(422, "meals must be some of $known")
            m.settings[call.param("date")] = meals
            obj("meals" to meals)
        }
    }

    override fun forget(userId: Int) { byUser.remove(userId) }
    override fun export(userId: Int) = byUser[userId]?.let { m ->
        "meal_planner" to obj("diet_id" to m.dietId, "target_calories" to m.target, "allergens" to m.allergens, "favourites" to m.favourites.toList(),
            "ratings" to m.ratings.mapKeys { it.key.toString() }, "reports" to m.reports, "food_log" to m.log,
            "settings" to m.settings, "chosen" to m.chosen.map { (k, v) -> obj("date" to k.first, "meal_type" to k.second, "recipe_id" to v) })
    }
}
