// Stand-in for AppCompat's menu builder and menu presenter callback.
package n

import android.view.Menu

class l_2(menu: Menu, val a: l_2? = null) : Menu by menu {
    fun k(): l_2 = a?.k() ?: this
}

interface w_2 {
    fun a(menu: l_2, allMenusAreClosing: Boolean)
    fun h(subMenu: l_2): Boolean
}
