// Stand-in for Kotlin's continuation.
package eb

interface c_2<T>
