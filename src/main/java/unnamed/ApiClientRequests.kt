package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters

/**
 * The requests of ApiClient that no job makes: documents, text, expiry checks and device
 * registration. They stay out of the build (see the README).
 */
class ApiClientRequests {
    /**
     * Any failure is reported and turned into null, so callers cannot tell a network error from a
     * parse error.
     */
    suspend fun fetch(path: String): RemoteDocument? {
        return try {
            fetchJson(client, RemoteDocument.responseType) { url(path) }
        } catch (error: Throwable) {
            reportError(error)
            null
        }
    }

    @Throws(HttpException::class)
    suspend fun fetchText(path: String, key: String, value: Int): String {
        val request: HttpRequestBuilder.() -> Unit = {
            url(path)
            parameter(key, value)
        }
        val response = runRequest { client.request(request) }
        val text = response.bodyBytes().decodeToString()
        // A blank body counts as an error even with a success status; the exception carries an
        // empty body because there is nothing to attach.
        if (text.isBlank()) {
            val url = response.request.url.toString()
            val code = response.status.value
            val contentType = response.headers["Content-Type"] ?: "unknown"
            throw HttpException(code, url, contentType, ByteArray(0))
        }
        return text
    }

    suspend fun isExpired(locationUrl: String, timestamp: Long): Boolean {
        val request: HttpRequestBuilder.() -> Unit = {
            url(locationUrl)
            attachTimestamp(timestamp)
        }
        val response = runRequest { client.request(request) }
        return try {
            // Only 200 means expired. Any other status is thrown, then reported here and returned
            // as false. Failures inside runRequest are outside this try and propagate.
            if (response.status == HttpStatusCode.OK) {
                true
            } else {
                val url = response.request.url.toString()
                val code = response.status.value
                val contentType = response.headers["Content-Type"] ?: "unknown"
                throw HttpException(code, url, contentType, response.bodyBytes())
            }
        } catch (error: Throwable) {
            reportError(error)
            false
        }
    }

    companion object {
        suspend fun execute(block: HttpRequestBuilder.() -> Unit): RemoteIndex =
            fetchJson(client, RemoteIndex.responseType, block)

        suspend fun registerDevice(
            deviceId: String,
            firebase: String?,
            apple: String?,
            dev: Boolean,
        ) {
            // Absent tokens are left out rather than sent empty, and "dev" is sent only when true.
            val parameters = Parameters.build {
                append("device_id", deviceId)
                if (firebase != null) {
                    append("firebase", firebase)
                }
                if (apple != null) {
                    append("apple", apple)
                }
                if (dev) {
                    append("dev", "true")
                }
            }
            runRequest { client.submitForm(formParameters = parameters) }
        }
    }
}
