/*
 * Runs each request on a cached thread pool and returns its id at once. The worker sends the
 * request, parses the body with Gson into the type the callback declares, and posts the result or
 * a BaseNetResponse error to the main thread. The callback hears the same id that sendRequest
 * returned.
 */
package com.didi.sdk.foundation.net

import android.os.Handler
import android.os.Looper
import com.didi.sdk.foundation.net.core.NetRequestType
import com.google.gson.Gson
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong

/** Sends requests off the main thread and hands the JSON answer, parsed, to the callback on the main thread. */
class NetRequestManager private constructor() {
    private val executor = Executors.newCachedThreadPool()
    private val ids = AtomicLong()
    private val main = Handler(Looper.getMainLooper())

    /** Returns the request id that the callback is told. */
    fun sendRequest(param: NetParam, callback: NetRequestCallback<*>?): String {
        // Ids count up from "1" across all requests of the process.
        val id = ids.incrementAndGet().toString()
        executor.execute {
            val body = try {
                send(param)
            } catch (e: Exception) {
                // Any failure of send, such as a timeout or a status outside 2xx, becomes errno -1
                // with the exception's text; a null callback hears nothing.
                val error = BaseNetResponse().apply { errno = -1; errmsg = e.toString() }
                main.post { callback?.onReceiveError(id, error) }
                return@execute
            }
            if (callback == null) return@execute
            val response: Any? = try {
                // Malformed JSON, or a shape that does not fit the type, lands in the catch below,
                // also as errno -1.
                Gson().fromJson<Any?>(body, responseType(callback))
            } catch (e: Exception) {
                val error = BaseNetResponse().apply { errno = -1; errmsg = e.toString() }
                main.post { callback.onReceiveError(id, error) }
                return@execute
            }
            @Suppress("UNCHECKED_CAST")
            main.post { (callback as NetRequestCallback<Any?>).onReceiveResponse(id, response) }
        }
        return id
    }

    private fun send(param: NetParam): String {
        // Null values become empty strings: {a=1, b=null} encodes as "a=1&b=".
        val query = encode(param.params.mapValues { it.value?.toString() ?: "" })
        val get = param.method == NetRequestType.GET
        val url = param.url.trimEnd('/') + param.path + if (get && query.isNotEmpty()) "?$query" else ""
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            if (!get) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                // A POST puts params and form items in one body, for example "a=1&x=y"; a GET
                // never sends form items.
                val form = listOf(if (get) "" else query, encode(param.formItems)).filter { it.isNotEmpty() }
                connection.outputStream.use { it.write(form.joinToString("&").toByteArray()) }
            }
            if (connection.responseCode !in 200..299) throw java.io.IOException("HTTP ${connection.responseCode}")
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Encodes keys and values as UTF-8 form data, so a space becomes "+"; an empty map gives an
     * empty string.
     */
    private fun encode(map: Map<String, String>) =
        map.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }

    /** The type argument that the callback's class gives NetRequestCallback. */
    private fun responseType(callback: Any): Type {
        // Checks the interfaces each class declares directly, walking up the superclasses; an
        // object : NetRequestCallback<Foo> yields Foo.
        var cls: Class<*>? = callback.javaClass
        while (cls != null) {
            for (type in cls.genericInterfaces) {
                if (type is ParameterizedType && type.rawType == NetRequestCallback::class.java) {
                    return type.actualTypeArguments[0]
                }
            }
            cls = cls.superclass
        }
        // A callback whose class names no type argument gets its answer parsed as a plain
        // BaseNetResponse.
        return BaseNetResponse::class.java
    }

    companion object {
        private val instance = NetRequestManager()

        @JvmStatic
        fun getInstance() = instance

        /** The base URL of a host; a host without a scheme is reached over https. */
        @JvmStatic
        fun buildUrl(host: String): String = if (host.contains("://")) host else "https://$host"
    }
}
