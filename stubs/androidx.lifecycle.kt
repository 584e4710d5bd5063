// Stand-in for an androidx.lifecycle helper.
package androidx.lifecycle

class E_2
