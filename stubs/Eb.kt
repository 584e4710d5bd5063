// Stand-in for kotlinx.coroutines' internal error.
package Eb

class y_2 : RuntimeException {
    constructor() : super()
    constructor(cause: Throwable) : super(cause)
}
