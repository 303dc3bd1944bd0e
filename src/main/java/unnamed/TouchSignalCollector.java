/*
 * Provides signals by submitting tasks built from this collector to the executor and returning
 * their futures; the three prepare methods differ only in the task and arguments passed.
 * recordInputEvent feeds motion events to whichever handler is current at call time. fetchConfig
 * chains load, error recovery and transform steps into one config future, each step running on
 * DirectExecutor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class TouchSignalCollector implements SignalProvider {
    public final TouchHandlerProvider touchHandlerProvider;
    public final ConfigSource configSource;
    public final TimeSource timeSource;
    public final SignalLogger logger;
    public final ExecutorService executor;

    /**
     * Returned by getCachedValue; it starts as an empty string.
     */
    public final AtomicReference<String> cachedValue = new AtomicReference<>("");

    public TouchSignalCollector(TouchHandlerProvider touchHandlerProvider, ConfigSource configSource,
                                TimeSource timeSource, SignalLogger logger, ExecutorService executor) {
        this.touchHandlerProvider = touchHandlerProvider;
        this.configSource = configSource;
        this.timeSource = timeSource;
        this.logger = logger;
        this.executor = executor;
    }

    @Override
    public SignalFuture prepareSignals(Context context) {
        return FutureUtils.submit(new ContextSignalTask(10, this, context), executor);
    }

    @Override
    public SignalFuture prepareSignalsWithView(Context context, View view, Activity activity) {
        return FutureUtils.submit(new ViewSignalTask(this, context, view, activity, 2), executor);
    }

    @Override
    public void recordInputEvent(InputEvent event) {
        TouchHandler handler = touchHandlerProvider.current();
        SignalLogger signalLogger = logger;

        // The handler check comes first, so with no handler, code 15004 is logged even for an
        // event that is not a MotionEvent.
        if (handler == null) {
            signalLogger.logEvent(15004);
            return;
        }

        // Other input events are dropped without logging.
        if (!(event instanceof MotionEvent)) {
            return;
        }

        // A TouchException from the handler is logged under code 15005 with the exception and is
        // not rethrown.
        try {
            handler.onTouch((MotionEvent) event);
        } catch (TouchException e) {
            signalLogger.logError(15005, e);
        }
    }

    @Override
    public SignalFuture prepareSignalsForInput(Context context, String input, View view) {
        return FutureUtils.submit(new ViewSignalTask(this, context, input, view, 3), executor);
    }

    @Override
    public String getCachedValue() {
        return cachedValue.get();
    }

    @Override
    public int getSignalVersion() {
        return 3;
    }

    @Override
    public ConfigFuture fetchConfig() {
        ConfigFuture configFuture = ConfigFuture.from(configSource.load());

        Class<Throwable> errorType = Throwable.class;
        ConfigFunctions fallback = ConfigFunctions.CATCH_ALL;
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;

        // Read inside out: the loaded future, then any Throwable mapped by CATCH_ALL, ConfigStep
        // 0, the async ConfigLoader, ConfigStep 1 and finally FINAL_TRANSFORM. The catching step
        // wraps only the loaded future and sits before every ConfigStep.
        return FutureUtils.transform(FutureUtils.transform(FutureUtils.transformAsync(FutureUtils.transform(
                FutureUtils.catching(configFuture, errorType, fallback, directExecutor),
                new ConfigStep(this, 0), directExecutor),
                new ConfigLoader(6, this), directExecutor),
                new ConfigStep(this, 1), directExecutor),
                ConfigFunctions.FINAL_TRANSFORM, directExecutor);
    }
}
