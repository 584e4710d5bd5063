// Stand-in for CameraX's main-thread task: runs the task, then counts the latch down.
package T

import java.util.concurrent.CountDownLatch

class f_2(kind: Int, private val task: Runnable, private val latch: CountDownLatch) : Runnable {
    override fun run() {
        task.run()
        latch.countDown()
    }
}
