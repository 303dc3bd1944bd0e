/*
 * Runs after installation lookups finish. It fails with a ConfigClientException if either the
 * installation ID task or the auth token task failed. Otherwise it fetches config from the backend
 * using the ID, token, fetch time and custom signals. On status 0 it stores the fetched config
 * through the cache's executor before returning the response.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ConfigFetchContinuation implements TaskContinuation {
    public final Date fetchTime;
    public final PendingTask authTokenTask;
    public final RemoteConfigFetcher fetcher;
    public final PendingTask installationIdTask;
    public final HashMap customSignals;

    public ConfigFetchContinuation(RemoteConfigFetcher remoteConfigFetcher, PendingTask idTask, PendingTask tokenTask, Date date, HashMap hashMap) {
        this.fetcher = remoteConfigFetcher;
        this.installationIdTask = idTask;
        this.authTokenTask = tokenTask;
        this.fetchTime = date;
        this.customSignals = hashMap;
    }

    @Override
    public final Object then(PendingTask task) {
        RemoteConfigFetcher remoteConfigFetcher = this.fetcher;
        Date date = this.fetchTime;
        HashMap hashMap = this.customSignals;
        PendingTask idTask = this.installationIdTask;
        // The ID is checked before the token, so when both fail the error names the ID.
        if (!idTask.isSuccessful()) {
            return TaskUtils.forException(new ConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
        }
        PendingTask tokenTask = this.authTokenTask;
        if (!tokenTask.isSuccessful()) {
            return TaskUtils.forException(new ConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
        }
        String installationId = (String) idTask.getResult();
        String token = ((InstallationToken) tokenTask.getResult()).token;
        try {
            FetchResponse response = remoteConfigFetcher.fetchFromBackend(installationId, token, date, hashMap);
            // A nonzero status returns the response as is and skips the cache writes.
            if (response.status != 0) {
                return TaskUtils.forResult(response);
            }
            ConfigCache cache = (ConfigCache) remoteConfigFetcher.storage;
            FetchedConfig config = response.config;
            Executor executor = cache.executor;
            // CacheCallable and then CacheContinuation run on the cache executor;
            // ResultContinuation, built with the response, runs last on the fetcher's executor, so
            // the returned task settles only after both cache steps.
            return TaskUtils.call(new CacheCallable(0, cache, config), executor).continueWithTask(executor, new CacheContinuation(1, cache, config)).continueWithTask((Executor) remoteConfigFetcher.executor, new ResultContinuation(4, response));
        } catch (FetchFailedException e) {
            return TaskUtils.forException(e);
        }
    }
}
