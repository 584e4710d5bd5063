// Stand-in for the Flutter video player's queuing event sink.
package Ia

class i_2(kind: Int) {
    var r: Ja.g_2? = null
    private val queue = ArrayList<Any?>()

    fun a(event: Any?) {
        queue.add(event)
        v()
    }

    fun v() {
        val sink = r ?: return
        queue.forEach(sink::success)
        queue.clear()
    }
}
