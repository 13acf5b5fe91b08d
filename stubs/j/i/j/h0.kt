/*
 * Replacement for the app's obfuscated HTTP client (RxHttp, not served), under the names the code
 * calls: q0 starts a GET request for a url and r1 adds a query parameter.
 */
package j.i.j

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class h0 private constructor(private val url: HttpUrl.Builder) {

    fun r1(key: String, value: Any?): h0 = apply { url.addQueryParameter(key, value?.toString() ?: "") }

    fun build(): HttpUrl = url.build()

    companion object {
        @JvmStatic
        fun q0(url: String) = h0(url.toHttpUrl().newBuilder())
    }
}
