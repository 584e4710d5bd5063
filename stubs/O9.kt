// Stand-in for the Flutter video player's event sink wrapper.
package O9

class s_2(private val sink: Ja.h_2, kind: Int) : Ja.g_2 {
    override fun success(event: Any?) = sink.success(event)
}
