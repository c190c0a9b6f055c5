// Stand-in for the app's backends, which can't be had here: users and their tokens (sign-up,
// sign-in, profile, export, password reset/change, deletion), subscription features and the
// extra purchases (guides, courses). Billing answers unpaid: only test code sets a user's
// features and products.
package com.zenlevan.stubs.server

import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDateTime

class User(val id: Int, val createdAt: LocalDateTime) {
    /** Profile fields under their API names (date_of_birth, weight, email, …). */
    val fields: Obj = linkedMapOf()
    val tokens = linkedSetOf<String>()
    var passwordHash: String? = null
    val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
    val features = linkedSetOf<String>()
    /** Store products this user really owns (set by tests only; billing answers unpaid). */
    val products = linkedSetOf<String>()
    val guides = linkedSetOf<String>()
    val courses = linkedSetOf<Int>()
    /** Weight entries (UTC time, kg) from sign-up and profile changes. */
    val weights = mutableListOf<Pair<LocalDateTime, Double>>()
    val email: String? get() = fields.str("email")
}

class Users(private val s: StubServer) : Area {
    val byId = linkedMapOf<Int, User>()
    private val byToken = mutableMapOf<String, User>()
    private val unsubscribeCodes = mutableMapOf<String, Int>()
    private var nextId = 1
    private val random = SecureRandom()

    fun byEmail(email: String): User? = byId.values.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }

    /** The caller's user from the "token" header: 401 without one, 403 for a token nobody holds. */
    fun auth(call: Call): User {
        val token = call.header("token")?.takeIf { it.isNotBlank() } ?: throw HttpError(401, "token is missing")
        return byToken[token] ?: throw HttpError(403, "token is not valid")
    }

    private fun newToken(u: User): String {
        val token = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        u.tokens += token
        byToken[token] = u
        return token
    }

    private fun hash(u: User, password: String): String =
        MessageDigest.getInstance("SHA-256").apply { update(u.salt) }.digest(password.toByteArray())
            .joinToString("") { "%02x".format(it) }

    private fun setPassword(u: User, password: String) {
        if (password.length < 6) throw HttpError(422, "password must have at least 6 characters")
        u.passwordHash = hash(u, password)
    }

    fun features(u: User) = obj("features" to u.features.toList())

    /** The user as UserApiModel. */
    fun json(u: User): Obj = obj(
        "user_id" to u.id,
        "date_of_birth" to u.fields["date_of_birth"],
        "gender" to u.fields["gender"],
        "units" to u.fields["units"],
        "weight" to u.fields["weight"],
        "height" to u.fields["height"],
        "fitness_level" to u.fields["fitness_level"],
        "email" to u.fields["email"],
        "name" to u.fields["name"],
        "water_goal" to (u.fields.int("water_goal") ?: waterGoal(u)),
        "platform" to u.fields["platform"],
        "payment_platform" to (if (u.features.isEmpty()) null else 2),
        "user_has_password_set" to (u.passwordHash != null),
        "has_extra_purchases" to (u.guides.isNotEmpty() || u.courses.isNotEmpty()),
        "is_plan_setup" to s.plans.isSetUp(u.id),
        "created_at" to u.createdAt.format(apiDateTime),
    )

    /** 30 ml per kg of body weight, rounded to 250 ml; 2 l when the weight is unknown. */
    private fun waterGoal(u: User): Int = u.fields.dbl("weight")?.let { ((it * 30 / 250).toInt().coerceAtLeast(4)) * 250 } ?: 2000

    /** Applies profile fields; email must be free, password is stored hashed, weight is logged. */
    private fun apply(u: User, body: Map<String, Any?>) {
        for ((k, v) in body) when (k) {
            "password" -> setPassword(u, v?.toString() ?: throw HttpError(422, "password is required"))
            "email" -> {
                val email = v?.toString()?.trim() ?: throw HttpError(422, "email is required")
                if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw HttpError(422, "email is not valid")
                byEmail(email)?.takeIf { it !== u }?.let { throw HttpError(409, "email is taken") }
                u.fields["email"] = email
            }
            "date_of_birth" -> u.fields[k] = v?.toString()?.let { if (it.length == 10) "$it 00:00:00" else it }
            "weight" -> {
                val w = (v as? Number)?.toDouble() ?: throw HttpError(422, "weight must be a number")
                if (w <= 0) throw HttpError(422, "weight must be positive")
                u.fields[k] = w
                u.weights += nowUtc() to w
            }
            "user_id", "created_at", "user_has_password_set", "is_plan_setup" -> {}
            else -> u.fields[k] = v
        }
    }

    override fun routes(r: Router) {
        r.post("sign-up") { call ->
            val body = (call.body ?: obj()).asObj()
            val u = User(nextId++, nowUtc())
            u.fields["platform"] = call.header("platform")?.toIntOrNull() ?: 2
            u.fields["units"] = "metric"
            apply(u, body)
            byId[u.id] = u
            s.plans.of(u)
            Reply(200, json(u), headers = mapOf("token" to newToken(u)))
        }
        r.post("sign-in") { call ->
            val b = call.body.asObj()
            val u = byEmail(b.needStr("email")) ?: throw HttpError(404, "email is not registered")
            val hashOk = u.passwordHash != null && u.passwordHash == hash(u, b.str("password").orEmpty())
            if (!hashOk) throw HttpError(401, "wrong email or password")
            b.long("reteno_contact_id")?.let { u.fields["reteno_contact_id"] = it }
            b.str("appsflyer_id")?.let { u.fields["appsflyer_id"] = it }
            Reply(200, json(u), headers = mapOf("token" to newToken(u)))
        }
        r.post("user/restore-password") { call ->
            val email = call.body.asObj().needStr("email")
            val u = byEmail(email) ?: throw HttpError(404, "email is not registered")
            val code = (100000 + random.nextInt(900000)).toString()
            s.outbox += obj("to" to u.email, "subject" to "password_reset", "user_id" to u.id, "code" to code)
            obj("message" to "reset mail sent")
        }
        r.post("user/change-password") { call ->
            val u = auth(call)
            val b = call.body.asObj()
            if (u.passwordHash != null && u.passwordHash != hash(u, b.str("old_password").orEmpty())) {
                throw HttpError(401, "old password is wrong")
            }
            setPassword(u, b.needStr("new_password"))
            obj("message" to "password changed")
        }
        r.get("user") { call ->
            val u = auth(call)
            call.header("appsflyer-id")?.let { u.fields["appsflyer_id"] = it }
            json(u)
        }
        r.patch("user") { call ->
            val u = auth(call)
            apply(u, call.body.asObj())
            json(u)
        }
        r.delete("user") { call ->
            val u = auth(call)
            u.tokens.forEach { byToken.remove(it) }
            byId.remove(u.id)
            s.forget(u.id)
            obj("message" to "user deleted")
        }
        // Called by tests only: the server ends every session (as when tokens expire); the users stay.
        r.post("test-only/end-sessions") {
            byId.values.forEach { it.tokens.clear() }
            byToken.clear()
            obj("message" to "sessions ended")
        }
        r.get("user/export") { call ->
            val u = auth(call)
            val to = call.q("email")?.takeIf { it.contains('@') } ?: throw HttpError(422, "email is required")
            val export = s.export(u.id)
            s.outbox += obj("to" to to, "subject" to "personal_data", "user_id" to u.id, "data" to export)
            export
        }
        r.get("user/web-analytics") { call ->
            val u = auth(call)
            obj("w2a_branch" to u.fields["w2a_branch"], "w2a_test_name" to u.fields["w2a_test_name"],
                "w2a_gender" to u.fields["w2a_gender"], "w2a_ab_test_name" to u.fields["w2a_ab_test_name"])
        }

        // ---- subscriptions (subs manager) ----
        r.get("subscriptions/v1/user/features") { call -> features(auth(call)) }
        r.post("subscriptions/v1/android/subscribe") { call ->
            auth(call)
            verifyPurchases(call)
        }
        r.post("subscriptions/v1/user/restore/android") { call -> verifyPurchases(call) }
        r.post("subscriptions/v1/user/restore-features/android") { call -> auth(call); verifyPurchases(call) }
        r.post("subscriptions/v1/user/restore-approved/android") { call -> auth(call); verifyPurchases(call) }
        r.post("subscriptions/v1/android/check-products") { call ->
            val ids = strings(call.body)
            if (ids.isEmpty()) throw HttpError(400, "Bad Request: no products")
            val unknown = ids - s.data.strs("products").toSet()
            if (unknown.isNotEmpty()) throw HttpError(422, "unknown products", unknown)
            obj("products" to ids)
        }

        // ---- extra purchases ----
        r.get("user/extra_purchases") { call -> obj("data" to guides(call, auth(call))) }
        r.patch("user/extra_purchases") { call ->
            val u = auth(call)
            val names = strings(call.body)
            if (names.isEmpty()) throw HttpError(400, "Bad Request: no guides")
            for (name in names) {
                val guide = s.data.objs("guides").firstOrNull { it.str("internal_name") == name }
                    ?: throw HttpError(400, "Bad Request: unknown guide $name")
                // Bought on its own or in one of the guides paywall's products that sell it.
                if ((guide.strs("paywall_products") + guide.str("android_product")).none { it in u.products })
                    throw HttpError(400, "Bad Request: purchase of $name is not verified")
            }
            u.guides += names
            obj("data" to guides(call, u))
        }
        r.get("user/courses") { call -> obj("data" to courses(call, auth(call))) }
        r.patch("user/courses") { call ->
            val u = auth(call)
            val ids = call.body.asObj().ints("data")
            if (ids.isEmpty()) throw HttpError(400, "Bad Request: no courses")
            for (id in ids) {
                val course = s.data.objs("courses").firstOrNull { it.int("id") == id } ?: throw HttpError(400, "Bad Request: unknown course $id")
                if (course.str("android_product") !in u.products) throw HttpError(400, "Bad Request: purchase of course $id is not verified")
            }
            u.courses += ids
            obj("data" to courses(call, u))
        }
        r.get("web-unsubscribe") { call ->
            val u = auth(call)
            val code = unsubscribeCodes.entries.firstOrNull { it.value == u.id }?.key
                ?: ByteArray(12).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }.also { unsubscribeCodes[it] = u.id }
            obj("data" to obj("url" to call.baseUrl + "unsubscribe/" + code))
        }
        r.get("unsubscribe/{code}") { call -> unsubscribePage(call, confirm = false) }
        r.post("unsubscribe/{code}") { call -> unsubscribePage(call, confirm = true) }
    }

    /** No purchase can be checked with the store here, so none is accepted and nothing is granted. */
    private fun verifyPurchases(call: Call): Any {
        val purchases = call.body.asObj().objs("purchases")
        if (purchases.isEmpty()) throw HttpError(404, "no purchases to verify")
        throw HttpError(422, "purchase could not be verified with the store")
    }

    /** Every string found in the body's arrays (the list field's name does not matter). */
    private fun strings(body: Any?): List<String> = when (body) {
        is List<*> -> body.flatMap { if (it is String) listOf(it) else strings(it) }
        is Map<*, *> -> body.values.flatMap { strings(it as? List<*> ?: (it as? Map<*, *>)) }
        else -> emptyList()
    }

    private fun guides(call: Call, u: User) = s.data.objs("guides").map { g ->
        val bought = g.str("internal_name") in u.guides
        obj("id" to g["id"], "download_url" to if (bought) call.media(g.str("file")) else null,
            "internal_name" to g["internal_name"], "is_purchased" to bought, "name" to g["name"],
            "preview" to call.media(g.str("preview")), "android_product" to g["android_product"])
    }

    private fun courses(call: Call, u: User) = s.data.objs("courses").map { c ->
        val bought = c.int("id") in u.courses
        obj("id" to c["id"], "is_purchased" to bought, "name" to c["name"],
            "access_url" to if (bought) call.media(c.str("file")) else null,
            "preview" to call.media(c.str("preview")), "android_product" to c["android_product"])
    }

    private fun unsubscribePage(call: Call, confirm: Boolean): Reply {
        val u = unsubscribeCodes[call.param("code")]?.let { byId[it] } ?: throw HttpError(404, "link is not valid")
        if (confirm) u.features.clear()
        val html = if (u.features.isEmpty()) "<p>No active subscription.</p>"
        else "<p>Active: ${u.features.joinToString()}</p><form method=\"post\"><button>Cancel subscription</button></form>"
        return Reply(bytes = "<html><body><h1>Subscription</h1>$html</body></html>".toByteArray(), contentType = "text/html; charset=utf-8")
    }

    override fun export(userId: Int): Pair<String, Any?>? = byId[userId]?.let { u ->
        "user" to (u.fields + obj("user_id" to u.id, "features" to u.features.toList(), "guides" to u.guides.toList(),
            "courses" to u.courses.toList(), "weights" to u.weights.map { obj("created_at" to it.first.format(apiDateTime), "weight" to it.second) }))
    }
}
