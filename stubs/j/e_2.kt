/*
 * Replacement for the app's obfuscated HTTP client (RxHttp, not served), on OkHttp and Gson:
 * f0 pairs a request with the answer's type, and e() runs it off the main thread and returns the
 * parsed answer, or null on any failure.
 */
package j

import com.google.gson.Gson
import j.i.j.h0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.lang.reflect.Type

class e_2<T> private constructor(private val request: h0, private val type: Type) {

    suspend fun e(): T? = withContext(Dispatchers.IO) {
        runCatching {
            client.newCall(Request.Builder().url(request.build()).build()).execute().use { response ->
                if (!response.isSuccessful) null else gson.fromJson<T>(response.body!!.charStream(), type)
            }
        }.getOrNull()
    }

    companion object {
        private val client = OkHttpClient()
        private val gson = Gson()

        @JvmStatic
        fun <T> f0(request: h0, parser: j.i.k.e_2<T>) = e_2<T>(request, parser.type)
    }
}
