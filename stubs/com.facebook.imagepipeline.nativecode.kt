// Stand-in for a main-thread check (a shortened name that landed in this package).
package com.facebook.imagepipeline.nativecode

import android.os.Looper

object b_2 {
    fun r() = Looper.getMainLooper().isCurrentThread
}
