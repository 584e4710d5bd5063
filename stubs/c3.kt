// Stand-in for a Bolts task.
package c3

class e_2 {
    val a = Any()
    var b = false
    var e: Exception? = null
    val f = ArrayList<Runnable>()

    fun e() {
        f.forEach { it.run() }
        f.clear()
    }
}
