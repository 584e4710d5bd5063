// Stand-in for CameraX's unbind-all task (a shortened name that landed in this package).
package com.facebook.react.uimanager

class j0_2(private val provider: b7.b_2, kind: Int) : Runnable {
    override fun run() = provider.h.clear()
}
