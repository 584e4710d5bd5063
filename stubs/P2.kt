// Stand-in for ViewPager2.
package P2

import android.content.Context
import android.widget.FrameLayout

class m_2(context: Context) : FrameLayout(context) {
    var currentItem = 0
    var E0 = true

    fun c(item: Int, smoothScroll: Boolean) {
        // This clamps only at zero, whereas ViewPager2 also caps the item at itemCount - 1.
        currentItem = maxOf(item, 0)
    }
}
