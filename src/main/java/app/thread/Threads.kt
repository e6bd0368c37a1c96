/*
 * Creates a Thread that runs block, sets only a positive priority and a non-null name or loader,
 * and starts it unless start is false.
 */
package app.thread

inline fun createThread(
    start: Boolean = true,
    daemon: Boolean = false,
    loader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    crossinline block: () -> Unit
): Thread {
    val t = object : Thread() {
        override fun run() = block()
    }
    if (daemon) t.isDaemon = true
    if (priority > 0) t.priority = priority
    if (name != null) t.name = name
    if (loader != null) t.contextClassLoader = loader
    if (start) t.start()
    return t
}
