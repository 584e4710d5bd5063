// Stand-in for React Native's surface lookup: no view here is in a React surface.
package Sb

import android.view.View

object l_2 {
    fun o(view: View) = -1
}
