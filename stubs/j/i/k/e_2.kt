/*
 * Replacement for the app's obfuscated HTTP client (RxHttp, not served): an anonymous subclass
 * keeps the answer's generic type at runtime, so the answer can be parsed into it.
 */
package j.i.k

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class e_2<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
