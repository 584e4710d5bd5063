// Stand-in for a view click listener.
package H0

import android.view.View

interface p_2 {
    fun d(view: View): Boolean
}
