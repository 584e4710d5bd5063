// Stand-in for a text view helper.
package X0

import android.widget.TextView

class g_2(val a: TextView)
