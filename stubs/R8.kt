// Stand-in for Gson's ObjectConstructor.
package R8

interface o_2<T> {
    fun D(): T
}
