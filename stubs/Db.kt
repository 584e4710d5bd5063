// Stand-in for kotlinx.coroutines' null marker.
package Db

class c_2 private constructor() {
    companion object {
        @JvmField val b = c_2()
    }
}
