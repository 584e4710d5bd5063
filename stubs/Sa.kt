// Stand-in for Flutter's standard message codec.
package Sa

class p_2 private constructor() {
    companion object {
        @JvmField val a = p_2()
    }
}
