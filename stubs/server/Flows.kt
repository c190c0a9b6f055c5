// Stand-in for the app's backends, which can't be had here: Testania, which hands out the
// onboarding flow (its steps named by the app's OnBoardingScreen keys) and the data of single
// screens that the internal flows load, all from data.json.
package com.zenlevan.stubs.server

class Flows(private val s: StubServer) : Area {
    private val testania get() = s.data.obj("testania")!!

    private fun checkClient(call: Call) {
        if (call.header("x-api-key").isNullOrBlank() || call.header("project").isNullOrBlank()) {
            throw HttpError(401, "x-api-key and project headers are required")
        }
    }

    /** The screen in the requested version; without one, its highest version. */
    private fun screen(id: String, version: Int?): Obj? = testania.objs("screens").filter { it.str("identifier") == id }
        .let { all -> if (version != null) all.firstOrNull { (it.int("version") ?: 0) == version } else all.maxByOrNull { it.int("version") ?: 0 } }

    /** A screen without products or config leaves those keys out (the app reads a present screen_config as an object). */
    private fun json(sc: Obj) = obj("identifier" to sc["identifier"], "version" to (sc.int("version") ?: 0),
        "is_payment" to (sc.bool("is_payment") ?: false), "is_skippable" to (sc.bool("is_skippable") ?: false),
        "products" to sc["products"], "screen_config" to sc["screen_config"]).filterValues { it != null }

    override fun routes(r: Router) {
        r.get("get-flow") { call ->
            checkClient(call)
            obj("flow_name" to testania["flow_name"], "data" to testania.strs("flow").map { id ->
                json(screen(id, null) ?: throw HttpError(500, "flow names unknown screen $id"))
            })
        }
        r.get("screen") { call ->
            checkClient(call)
            val id = call.q("id") ?: throw HttpError(422, "id is required")
            val version = call.q("version")?.let { it.toIntOrNull() ?: throw HttpError(422, "version must be a number") }
            json(screen(id, version) ?: throw HttpError(404, "no screen $id" + (version?.let { " version $it" } ?: "")))
        }
    }
}
