// Stand-in for the React Native runtime's event dispatcher (a host program): keeps what it is sent.
package com.facebook.react.uimanager.events

class EventDispatcher {
    val b = ArrayList<Any?>()

    fun a(event: Any?) {
        b.add(event)
    }
}
