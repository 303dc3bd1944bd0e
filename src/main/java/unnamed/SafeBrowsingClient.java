/*
 * Collects client and per-request data under one lock. The constructor fills a ClientConfig
 * builder with the platform, optional session id, config URL and client signals. recordRequest
 * adds one RequestInfo builder per distinct URL, in first-seen order, copying only allow-listed
 * headers. setSessionId changes the current session id on the same config builder.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class SafeBrowsingClient implements SafeBrowsingInterface {
    public static final List instances = Collections.synchronizedList(new ArrayList<SafeBrowsingClient>());
    public final Context context;
    public final SafeBrowsingConfig config;
    /**
     * Keys are URLs and values are RequestInfoBuilder objects. Insertion order is kept, so the
     * map's order matches the index given to each entry.
     */
    public final LinkedHashMap requestsByUrl;
    public final ArrayList pendingRequests = new ArrayList();
    public final ArrayList completedRequests = new ArrayList();
    public final Object lock = new Object();
    /**
     * Lower-cased header names taken from the config, with cookie always removed. Request header
     * names are lower-cased before being checked against this set.
     */
    public final HashSet allowedHeaders = new HashSet();
    public boolean initialized;
    public boolean hasWarnings = false;
    public boolean hasBlockedResource = false;
    public final ClientConfigBuilder builder;
    
    public SafeBrowsingClient(Context context, VersionInfoParcel versionInfo, SafeBrowsingConfig config, String sessionId) {
        Guards.checkNotNull("SafeBrowsing config is not present.", config);
        // The client keeps the application context when one exists, and otherwise the context it
        // was given.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.requestsByUrl = new LinkedHashMap<String, Object>();
        this.config = config;

        for (String header : (List<String>) config.headers) {
            this.allowedHeaders.add(header.toLowerCase(Locale.ENGLISH));
        }

        // The cookie header is never copied, even if the config lists it.
        this.allowedHeaders.remove("cookie".toLowerCase(Locale.ENGLISH));

        ClientConfigBuilder clientConfigBuilder = ClientConfig.newBuilder();
        // copyOnWrite comes before every change to the builder's instance, so a message already
        // built from it is not changed.
        clientConfigBuilder.copyOnWrite();
        ((ClientConfig) clientConfigBuilder.instance).setPlatform(9);

        if (sessionId != null) {
            clientConfigBuilder.copyOnWrite();
            ((ClientConfig) clientConfigBuilder.instance).setSessionId(sessionId);
            clientConfigBuilder.copyOnWrite();
            ((ClientConfig) clientConfigBuilder.instance).setSessionKey(sessionId);
        }

        GeneratedBuilderBase clientInfoBuilder = ClientInfo.newBuilder();
        String configUrl = this.config.url;
        if (configUrl != null) {
            clientInfoBuilder.copyOnWrite();
            ((ClientInfo) clientInfoBuilder.instance).setUrl(configUrl);
        }

        ClientInfo clientInfo = (ClientInfo) clientInfoBuilder.build();
        clientConfigBuilder.copyOnWrite();
        ((ClientConfig) clientConfigBuilder.instance).setClientInfo(clientInfo);

        ClientSignalsBuilder signalsBuilder = ClientSignals.newBuilder();
        signalsBuilder.setAdvertisingId(AdIdInfo.get(this.context).getId());


        String afmaVersion = versionInfo.afmaVersion;
        if (afmaVersion != null) {
            signalsBuilder.setAfmaVersion(afmaVersion);
        }

        InstallTracker tracker = InstallTracker.INSTANCE;
        long installTime = InstallTracker.get(this.context);
        // Only a positive install time is recorded in the signals.
        if (installTime > 0) {
            signalsBuilder.setInstallTime(installTime);
        }

        ClientSignals clientSignals = (ClientSignals) signalsBuilder.build();
        clientConfigBuilder.copyOnWrite();
        ((ClientConfig) clientConfigBuilder.instance).setSignals(clientSignals);

        this.builder = clientConfigBuilder;
    }


    /**
     * A null id clears the current session id, and otherwise sets it. This runs under the same
     * lock as recordRequest.
     */
    public final void setSessionId(String sessionId) {
        synchronized(this.lock) {
            GeneratedBuilderBase builder = this.builder;

            if (sessionId == null) {
                builder.copyOnWrite();
                ((ClientConfig)builder.instance).clearCurrentSessionId();
            } else {
                builder.copyOnWrite();
                ((ClientConfig)builder.instance).setCurrentSessionId(sessionId);
            }
        }
    }

    public final void recordRequest(String url, Map headers, int resourceType) {
        synchronized(this.lock) {
            // Type 3 sets hasBlockedResource whether or not the URL has been seen before.
            if (resourceType == 3) {
                this.hasBlockedResource = true;
            }

            LinkedHashMap requestsMap = this.requestsByUrl;
            if (!requestsMap.containsKey(url)) {
                RequestInfoBuilder hi = RequestInfo.newBuilder();
                int threatTypeMap = ResourceTypeMapper.toProtoValue(resourceType);
                // A mapped value of 0 leaves the request type unset.
                if (threatTypeMap != 0) {
                    hi.setType(threatTypeMap);
                }

                // The index equals the number of distinct URLs recorded earlier. For example, the
                // third new URL gets index 2.
                hi.setIndex(requestsMap.size());
                hi.setUrl(url);

                RequestSignalsBuilder rh = RequestSignals.newBuilder();
                if (!this.allowedHeaders.isEmpty() && headers != null) {
                    for (Map.Entry entry : (Set<Map.Entry>)headers.entrySet()) {
                        // Null keys and values become empty strings, so a null-keyed header is
                        // copied only if "" is in the allow list.
                        String key = "";
                        String entryKey = (String)entry.getKey();
                        if (entryKey != null) {
                            key = (String)entry.getKey();
                        }

                        String value = "";
                        String entryValue = (String)entry.getValue();
                        if (entryValue != null) {
                            value = (String)entry.getValue();
                        }

                        String lowerKey = key.toLowerCase(Locale.ENGLISH);
                        if (this.allowedHeaders.contains(lowerKey)) {
                            SignalEntryBuilder ph = SignalEntry.newBuilder();
                            // The stored entry keeps the key's original case; only the allow-list
                            // check ignores case.
                            ph.setKey(ByteSequence.copyFromUtf8(key));
                            ph.setValue(ByteSequence.copyFromUtf8(value));

                            SignalEntry protoEntry = (SignalEntry) ph.build();
                            rh.addSignal(protoEntry);
                        }
                    }
                }

                RequestSignals requestSignals = (RequestSignals) rh.build();
                hi.setSignals(requestSignals);

                requestsMap.put(url, hi);
            } else if (resourceType == 3) {
                // For a URL already recorded, only a repeat with type 3 changes anything: its type
                // becomes 4. Headers of repeat requests are ignored.
                RequestInfoBuilder existingBuilder = (RequestInfoBuilder) requestsMap.get(url);
                existingBuilder.setType(4);
            }

        }
    }
}
