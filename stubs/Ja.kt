// Stand-in for the Flutter engine (a host program): messenger, event channel, sinks, method reply.
package Ja

class f_2 {
    val a = HashMap<String, i_2>()
}

class j(private val messenger: f_2, private val name: String, codec: Sa.p_2) {
    /**
     * This stores the handler itself, whereas Flutter wraps it as a message handler on the
     * messenger.
     */
    fun a(handler: i_2) {
        messenger.a[name] = handler
    }
}

interface i_2 {
    fun onListen(arguments: Any?, sink: g_2)
    fun onCancel(arguments: Any?)
}

interface g_2 {
    fun success(event: Any?)
}

class h_2 : g_2 {
    val a = ArrayList<Any?>()

    override fun success(event: Any?) {
        a.add(event)
    }
}

class q_2 {
    var a: List<Any?>? = null

    fun success(result: Any?) {
        a = listOf(result)
    }

    fun error(code: String, message: String?, details: Any?) {
        a = listOf(code, message, details)
    }
}
