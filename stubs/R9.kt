// Stand-in for react-native-screens' screen.
package R9

import android.content.Context
import android.widget.FrameLayout
import com.facebook.react.uimanager.events.EventDispatcher

class s_2(context: Context) : FrameLayout(context) {
    var reactEventDispatcher: EventDispatcher? = null
}
