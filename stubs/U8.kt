// Stand-in for Gson's reflection helper.
package U8

import java.lang.reflect.Constructor

object c_2 {
    fun b(constructor: Constructor<*>) =
        constructor.declaringClass.simpleName + constructor.parameterTypes.joinToString(", ", "(", ")") { it.simpleName }
}
