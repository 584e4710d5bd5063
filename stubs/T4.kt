// Stand-in for a lifecycle event listener.
package T4

interface k {
    fun c(event: W3.a_2)
    fun l(event: W3.a_2)
    fun o(event: W3.a_2)
    fun n()
}
