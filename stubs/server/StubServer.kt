// Stand-in for the app's backends, which can't be had here: one small replacement server for the
// app's own API, auth, subscriptions, meal planner, Testania, Reteno and NPS, all on one origin.
// It keeps everything in memory and takes its content from data.json beside this file.
package com.zenlevan.stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/** One area of the API: its routes, the per-user data it keeps, and that data for an export. */
interface Area {
    fun routes(r: Router)
    fun forget(userId: Int) {}
    fun export(userId: Int): Pair<String, Any?>? = null
}

class StubServer private constructor(private val http: HttpServer, private val pool: ExecutorService) {
    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** The shipped content (workouts, exercises, recipes, diets, flows …), read-only. */
    val data: Map<String, Any?> = loadData()

    val users = Users(this)
    val plans = Plans(this)
    val workouts = Workouts(this)
    val meals = Meals(this)
    val flows = Flows(this)
    val crm = Crm(this)
    private val areas: List<Area> = listOf(users, plans, workouts, meals, flows, crm)

    /** Mails the real backend would send (password reset, data export); read by tests only. */
    val outbox = mutableListOf<Obj>()

    private val router = Router().also { r ->
        areas.forEach { it.routes(r) }
        r.get("media/{name}") { media(it.param("name")) }
        // A call only tests make: read the outbox.
        r.get("test-only/outbox") { outbox.toList() }
    }

    /** Held while a call is handled; test code holds it too when it changes the stored state. */
    internal val lock = Any()

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
    }

    /** Drops the user from every area (account deletion). */
    fun forget(userId: Int) = areas.forEach { it.forget(userId) }

    /** Everything stored about the user, area by area. */
    fun export(userId: Int): Obj = areas.mapNotNull { it.export(userId) }.toMap(linkedMapOf())

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.rawPath
            val method = ex.requestMethod.uppercase()
            // Each client may sit under its own mount (BuildConfig's api/, auth/, subs/, …): a path
            // that matches nothing as it is gets its first segment dropped when that is a mount.
            val unmounted = path.trim('/').split('/').takeIf { it.size > 1 && it[0] in MOUNTS }?.drop(1)?.joinToString("/")
            val found = router.find(method, path) ?: unmounted?.let { router.find(method, it) }
            val result: Any? = if (found == null) {
                val known = router.knowsPath(path) || unmounted?.let(router::knowsPath) == true
                throw if (known) HttpError(405, "method not allowed") else HttpError(404, "no such endpoint: $path")
            } else {
                val call = Call(ex, found.second, this)
                synchronized(lock) { found.first.handler(call) }
            }
            send(ex, result as? Reply ?: Reply(body = result))
        } catch (e: HttpError) {
            send(ex, Reply(e.code, obj("error" to obj("message" to e.message, "data" to e.data), "message" to e.message)))
        } catch (e: Exception) {
            send(ex, Reply(500, obj("error" to obj("message" to e.toString()), "message" to e.toString())))
        } finally {
            ex.close()
        }
    }

    private fun send(ex: HttpExchange, reply: Reply) {
        reply.headers.forEach { (k, v) -> ex.responseHeaders.set(k, v) }
        if (reply.code == 204) {
            ex.sendResponseHeaders(204, -1)
            return
        }
        val bytes = reply.bytes ?: render(reply.body).toByteArray()
        ex.responseHeaders.set("Content-Type", reply.contentType)
        ex.sendResponseHeaders(reply.code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    // ---- media: small files made on request, so every URL the content names can be fetched; every video is the
    // one-second solid-colour clip video.mp4 beside data.json (made once with ffmpeg) ----

    private val mediaCache = mutableMapOf<String, ByteArray>()

    private fun media(name: String): Reply {
        val ext = name.substringAfterLast('.', "").lowercase()
        val type = when (ext) {
            "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "wav" -> "audio/wav"
            "pdf" -> "application/pdf"; "mp4" -> "video/mp4"; "html" -> "text/html"
            else -> throw HttpError(404, "no such media: $name")
        }
        val bytes = mediaCache.getOrPut(name) {
            when (ext) {
                "png", "jpg", "jpeg" -> image(name, if (ext == "png") "png" else "jpg")
                "wav" -> silentWav()
                "pdf" -> pdf(name.substringBeforeLast('.'))
                "mp4" -> StubServer::class.java.getResourceAsStream("video.mp4")!!.use { it.readBytes() }
                else -> "<html><body><h1>${name.substringBeforeLast('.')}</h1></body></html>".toByteArray()
            }
        }
        return Reply(bytes = bytes, contentType = type)
    }

    private fun image(name: String, format: String): ByteArray {
        val img = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
        val rgb = name.hashCode() and 0xFFFFFF
        for (x in 0 until 16) for (y in 0 until 16) img.setRGB(x, y, if ((x / 4 + y / 4) % 2 == 0) rgb else rgb.inv() and 0xFFFFFF)
        return ByteArrayOutputStream().also { ImageIO.write(img, format, it) }.toByteArray()
    }

    /** 0.2 s of 8 kHz 8-bit mono silence. */
    private fun silentWav(): ByteArray {
        val samples = 1600
        val b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + samples).put("WAVE".toByteArray())
        b.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(8000).putShort(1).putShort(8)
        b.put("data".toByteArray()).putInt(samples)
        repeat(samples) { b.put(128.toByte()) }
        return b.array()
    }

    private fun pdf(title: String): ByteArray {
        val text = title.replace(Regex("[()\\\\]"), " ")
        val stream = "BT /F1 18 Tf 40 780 Td ($text) Tj ET"
        val objs = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${stream.length} >>\nstream\n$stream\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        )
        val sb = StringBuilder("%PDF-1.4\n")
        val offsets = objs.mapIndexed { i, o -> sb.length.also { sb.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = sb.length
        sb.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { sb.append(String.format("%010d 00000 n \n", it)) }
        sb.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return sb.toString().toByteArray(Charsets.ISO_8859_1)
    }

    companion object {
        const val PROPERTY = "zenlevan.server"

        /** The first path segments under which BuildConfig mounts the clients' base URLs. */
        val MOUNTS = setOf("api", "auth", "subs", "testania", "meal-planner", "feedback", "reteno")

        /**
         * Starts the server on loopback ([port] 0 picks a free one) and points the app's setting,
         * system property [PROPERTY], at it.
         */
        fun start(port: Int = 0): StubServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val pool = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
            http.executor = pool
            val server = StubServer(http, pool)
            http.createContext("/") { server.handle(it) }
            http.start()
            System.setProperty(PROPERTY, server.baseUrl)
            return server
        }

        /** data.json from the test class path, else from the source folder. */
        private fun loadData(): Map<String, Any?> {
            val text = StubServer::class.java.getResourceAsStream("data.json")?.use { it.readBytes().toString(Charsets.UTF_8) }
                ?: listOfNotNull(System.getProperty("zenlevan.project"), ".", "..")
                    .map { File(it, "stubs/server/data.json") }.firstOrNull { it.isFile }?.readText()
                ?: error("stubs/server/data.json not found")
            return parseJson(text).asObj()
        }
    }
}

/** Starts the server by hand: first argument the port (default 8089). */
fun main(args: Array<String>) {
    val server = StubServer.start(args.firstOrNull()?.toInt() ?: 8089)
    println("Stub server for the app's backends at ${server.baseUrl} (set -D${StubServer.PROPERTY}=${server.baseUrl})")
    Thread.currentThread().join()
}
