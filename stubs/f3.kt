// Stand-in for Lottie's trim path content.
package f3

class u_2(val a: Boolean, val d: Value, val e: Value, val f: Value) {
    class Value(private val value: Float) {
        fun k() = value
    }
}
