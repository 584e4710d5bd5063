// Stand-in for Kotlin's Unit.
package ab

class n_2 private constructor() {
    companion object {
        @JvmField val a = n_2()
    }
}
