// Stand-in for a lifecycle event.
package W3

class a_2
