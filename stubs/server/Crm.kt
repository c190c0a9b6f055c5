// Stand-in for the app's backends, which can't be had here: Reteno (CRM contacts, events and
// in-app interaction status) and the NPS feedback service, storing what they receive in memory.
package com.zenlevan.stubs.server

/**
 * Keeps Reteno and feedback data in memory: the contact, event and interaction routes demand Basic
 * authorization. A posted contact merges into the stored entry that has its id or shares a channel
 * value, and otherwise gets a new id. A feedback rating outside 0..10 gives 422.
 */
class Crm(private val s: StubServer) : Area {
    val contacts = linkedMapOf<Long, Obj>()
    val events = mutableListOf<Obj>()
    val interactions = linkedMapOf<String, Obj>()
    val feedback = mutableListOf<Obj>()
    private var nextContact = 1000L
    private var nextFeedback = 1

    private fun reteno(call: Call) {
        if (call.header("Authorization")?.startsWith("Basic ") != true) throw HttpError(401, "Basic authorization is required")
    }

    override fun routes(r: Router) {
        r.post("contact") { call ->
            reteno(call)
            val c = call.body.asObj()
            val values = c.objs("channels").mapNotNull { it.str("value") }.toSet()
            val id = c.long("id")?.takeIf { it in contacts }
                ?: contacts.entries.firstOrNull { (_, old) -> old.objs("channels").any { it.str("value") in values } }?.key
                ?: nextContact++
            val stored = contacts.getOrPut(id) { obj("id" to id) }
            deepMerge(stored, c.filterKeys { it != "id" })
            obj("id" to id)
        }
        r.post("event") { call ->
            reteno(call)
            val e = call.body.asObj()
            e.needStr("eventTypeKey"); e.needStr("keyValue")
            events += deepCopy(e).asObj().also { it["received_at"] = nowUtc().format(apiDateTime) }
            obj("result" to "ok")
        }
        r.put("interactions/{interaction_id}/status") { call ->
            reteno(call)
            val b = call.body.asObj()
            interactions[call.param("interaction_id")] = obj("status" to b.needStr("status"), "time" to b.needStr("time"), "token" to b["token"])
            obj("result" to "ok")
        }
        // Read by tests only: what Reteno has received.
        r.get("test-only/reteno") { obj("contacts" to contacts.values.toList(), "events" to events.toList(), "interactions" to interactions) }
        r.post("user/feedback") { call ->
            val u = s.users.auth(call)
            val saved = call.body.asList().map { it.asObj() }.map { f ->
                f.needStr("app_name"); f.needStr("type")
                if (f.needInt("rating") !in 0..10) throw HttpError(422, "rating must be 0..10")
                deepCopy(f).asObj().also { it["id"] = nextFeedback++; it["user_id"] = u.id; it["created_at"] = nowUtc().format(apiDateTime) }
            }
            feedback += saved
            Reply(201, saved)
        }
    }

    override fun forget(userId: Int) { feedback.removeAll { it.int("user_id") == userId } }
    override fun export(userId: Int) = "feedback" to feedback.filter { it.int("user_id") == userId }
}
