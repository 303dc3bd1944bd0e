/*
 * Mutable set of HTTP client settings whose constructor fills every default: dispatcher,
 * connection pool, timeouts, protocol and connection-spec lists, socket factory, authenticators
 * and certificate pinning. All fields are public, so callers change settings by assigning them
 * after construction; the two interceptor lists are final and start empty, so they are filled in
 * place.
 */
package unnamed;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpClientBuilder {
    public CallDispatcher dispatcher;
    public ProxySelector proxySelector;
    public ProxyConfig proxy;
    public List protocols;
    public List connectionSpecs;
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    public MultiTypeWrapper eventListenerFactory;
    public boolean retryOnConnectionFailure;
    public AuthHandler dns;
    public DelegatingHolder cache;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public CertificateCleaner certificateChainCleaner;
    public X509TrustManager trustManager;
    public CertificatePinning certificatePinner;
    public CredentialProvider authenticator;
    public AuthHandler proxyAuthenticator;
    public PoolSettings connectionPool;
    public boolean followSslRedirects;
    public boolean followRedirects;
    public boolean followProtocolRedirects;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public int pingInterval;
    public RoutePolicy routeSelectionPolicy;
    public CookieStore cookieJar;
    public long minMessageSizeToCompress;

    public HttpClientBuilder () {
        connectionPool = new PoolSettings(5);
        interceptors = new ArrayList<Object>();
        networkInterceptors = new ArrayList<Object>();

        // prev serves twice. It is 10000 for the three timeouts, then 60000 for pingInterval, so
        // the timeout assignments must stay above the reassignment.
        int prev = 10000;
        // 1024 becomes minMessageSizeToCompress.
        long prev2 = 1024L;

        // The value is unused, but reading a non-constant static field forces HttpDates to be
        // initialized here.
        TimeZone tmp1 = HttpDates.TIME_ZONE;

        dispatcher = new CallDispatcher(10);

        retryOnConnectionFailure = true;

        followSslRedirects = true;
        followRedirects = true;

        connectTimeout = prev;
        readTimeout = prev;
        writeTimeout = prev;

        prev = 60000;

        pingInterval = prev;
        minMessageSizeToCompress = prev2;
        dns = AuthHandler.NONE;
        followProtocolRedirects = true;

        proxy = ProxyConfig.DEFAULT;
        authenticator = CredentialProvider.DEFAULT;

        // Copies whatever dns holds at this point, AuthHandler.NONE. Moving this above the dns
        // assignment would leave proxyAuthenticator null.
        proxyAuthenticator = dns;

        SocketFactory tmp2 = SocketFactory.getDefault();
        // getClass() acts as a null check: a null default factory fails here with a
        // NullPointerException instead of later.
        tmp2.getClass();

        socketFactory = tmp2;
        protocols = NetworkClient.DEFAULT_PROTOCOLS;
        connectionSpecs = NetworkClient.DEFAULT_CONNECTION_SPECS;

        RoutePolicy tmp3 = RoutePolicy.DEFAULT;

        certificatePinner = CertificatePinning.DEFAULT;
        routeSelectionPolicy = tmp3;
    }
}
