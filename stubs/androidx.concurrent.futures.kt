// Stand-in for androidx.concurrent's completer and resolver.
package androidx.concurrent.futures

interface l_2<T> {
    fun i(completer: k<T>): Any
}

class k<T>(val a: w8.q_2)
