// Stand-in for Fresco's pool.
package b5

interface e_2<T> {
    fun get(size: Int): T
    fun b(value: T)
}
