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

class ApiClient {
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

    suspend fun underlyingSourceUri(id: String, scope: RenderScope, cacheHeaders: CacheHeaders?): LayerResult {
        val response = client.get {
            if (scope == RenderScope.BACKGROUND) {
                url("bg")
            } else if (scope == RenderScope.DRAWING) {
                url("snapshot")
            }
            parameter("id", id)
            headers {
                cacheHeaders?.etag?.let { append("If-None-Match", it) }
                cacheHeaders?.lastModified?.let { append("If-Modified-Since", it) }
            }
        }
        // Validators sent by the server replace the ones used for the request.
        val current = CacheHeaders(response.headers["ETag"], response.headers["Last-Modified"])
            .takeUnless { it.isEmpty() } ?: cacheHeaders
        // 304 and 204 both count as unchanged and keep the current validators. 404 means the layer
        // is missing, and every other status throws.
        val status = response.status
        if (status == HttpStatusCode.OK) {
            return LayerContent(id, scope, current, response.rawBody())
        }
        if (status == HttpStatusCode.NotFound) {
            return LayerMissing(id, scope)
        }
        if (status == HttpStatusCode.NotModified || status == HttpStatusCode.NoContent) {
            return LayerUnchanged(id, scope, current)
        }
        throw ResponseErrors.default.toError(response)
    }

    companion object {
        val client: HttpClient

        init {
            // The config must be an AppConfig or this cast throws, which fails the companion's
            // initialisation. Without a configured cache a new CacheValidator is used.
            val cache = (AppContext.config as AppConfig).cache ?: CacheValidator(true).apply { attach(null) }
            // One client is shared by every ApiClient instance and the companion helpers.
            client = HttpClient(OkHttp) {
                install(JsonSupport) { configureJson() }
                install(TimeoutSupport) { configureTimeouts() }
                install(RetrySupport) { configureRetries() }
                install(RequestDefaults) { configureDefaults() }
                engine { useCache(cache) }
            }
        }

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
