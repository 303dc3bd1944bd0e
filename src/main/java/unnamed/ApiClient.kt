/*
 * Fetches one rendered layer as a conditional GET and turns the HTTP status into a cache update.
 * The scope chooses the path, the id is sent as a query parameter, and any stored ETag and
 * Last-Modified values are sent as If-None-Match and If-Modified-Since. A single client built in
 * the companion adds JSON negotiation, a 30-second timeout, two retries on server errors, a base
 * URL, a user agent and the platform's OkHttp cache.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.readRawBytes
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json

class ApiClient {
    suspend fun fetchLayer(id: String, scope: RenderScope, cacheHeaders: CacheHeaders?): CacheUpdate {
        val response = client.get {
            // A scope other than these two sets no path, so the request goes to the base URL
            // alone.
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
        // 200 yields written bytes, 404 cleared with no validators, and 304 or 204 unchanged with
        // the current validators. Any other status throws.
        val status = response.status
        if (status == HttpStatusCode.OK) {
            return CacheUpdateWritten(id, scope, current, response.readRawBytes())
        }
        if (status == HttpStatusCode.NotFound) {
            return CacheUpdateCleared(id, scope, null)
        }
        if (status == HttpStatusCode.NotModified || status == HttpStatusCode.NoContent) {
            return CacheUpdateUnchanged(id, scope, current)
        }
        // Server errors reach this line only after the two retries have failed. In the worker,
        // this exception lands in its catch block and fails the run.
        throw ResponseException(response, response.bodyAsText())
    }

    companion object {
        /**
         * All ApiClient instances share this one client and its connection cache.
         */
        val client: HttpClient

        init {
            // The platform must be set or this throws, which fails the companion's initialisation.
            val cache = (AppContext.getPlatform() as PlatformContext).cache
            client = HttpClient(OkHttp) {
                install(ContentNegotiation) { json() }
                // The limit covers the whole request, from start to the end of the response, at
                // 30,000 ms.
                install(HttpTimeout) { requestTimeoutMillis = 30_000 }
                install(HttpRequestRetry) { retryOnServerErrors(2) }
                // Read for every request, so a changed server setting applies at once.
                install(DefaultRequest) {
                    url((AppContext.getPlatform() as PlatformContext).serverUrl())
                    header(HttpHeaders.UserAgent, AppContext.userAgent())
                }
                engine { config { cache(cache) } }
            }
        }
    }
}
