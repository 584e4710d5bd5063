// Stand-in for Kotlin's coroutine intrinsics.
package fb

enum class a_2 { COROUTINE_SUSPENDED }
