package unnamed

import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.URL
import java.nio.file.Files

/** Runs stubs/backend/server.py on the port of backend_base_url with answers written to a fresh folder. */
class Backend(answers: Map<String, String>) : AutoCloseable {
    val dir: File = Files.createTempDirectory("backend").toFile()
    private var process: Process

    init {
        (answers + (PROBE to "{}")).forEach { (path, json) -> answer(path, json) }
        // The wait for the port is limited to 60 seconds in all.
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            process = ProcessBuilder("python3", "stubs/backend/server.py", "8765", dir.path)
                .redirectError(File(dir, "requests.log")).start()
            // Probed by a file of this run: another run's server may hold the port.
            while (process.isAlive && runCatching { URL("http://127.0.0.1:8765/$PROBE").readText() }.isFailure) Thread.sleep(50)
            if (process.isAlive || System.currentTimeMillis() > deadline) break
            Thread.sleep(500) // the port is busy: another run's server; wait for it to end
        }
        check(process.isAlive) { "backend did not start" }
    }

    /** Serves [json] for [path] from now on. */
    fun answer(path: String, json: String) = File(dir, "$path.json").apply { parentFile.mkdirs() }.writeText(json)

    /** How many requests the server answered for [path]. */
    fun requests(path: String): Int = File(dir, "requests.log").readLines().count { it.contains(" /$path ") }

    override fun close() {
        // Wait for the server to exit before deleting its folder, so the port is free for the next
        // Backend.
        process.destroy()
        process.waitFor()
        dir.deleteRecursively()
    }

    companion object {
        /**
         * A random path, so a server from another run cannot answer this probe.
         */
        private val PROBE = "probe/" + java.util.UUID.randomUUID()

        /** Runs the main looper until [done] holds (the answers come from a background thread). */
        @JvmStatic
        fun await(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 15_000
            while (!done() && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(10)
            }
            // Checked once more after the deadline, so a condition met at the last moment still
            // passes.
            check(done()) { "no answer in time" }
        }
    }
}
