/*
 * Implements many unrelated callback and provider interfaces in one class, with kind selecting the
 * role an instance plays and target holding the object that role works on. Constructors either
 * build target from the kind (a latch, a request queue, a state cell, a set or a provider chain)
 * or take it from an argument and fix the kind themselves. Most methods cast target to the type
 * their role expects, so calling a method meant for another kind throws ClassCastException. Roles
 * include trace-to-record conversion, request queues resumed or cancelled together, a
 * compare-and-set state cell, blocking network response assembly and canvas transforms about a
 * pivot.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import app.elrovan.MainActivity;

import com.google.firebase.perf.metrics.Trace;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

public final class MultiTypeWrapper implements ColorSource, ConnectionCallback, SuccessListener, FailureListener,
        CancelListener, SettingsContinuation, CopyFactory, ValueProvider, RequestBatch, ResultCallback,
        IndexedAnimations, CanvasTransformer {
    /**
     * Created lazily by getInstance with kind 0, which leaves target null.
     */
    public static MultiTypeWrapper instance;
    public static final ConfigParcel defaultOptions = new ConfigParcel(0, false, false, 0, 0);
    // Bradford cone-response matrix
    public static final MultiTypeWrapper bradfordAdaptation = new MultiTypeWrapper(1,
            new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
    /**
     * Used by the kind 2 constructor as the second provider, after PrimaryProvider.INSTANCE.
     */
    public static final FallbackProvider fallbackProvider = new FallbackProvider(6);
    public static final FallbackEncoder fallbackEncoder = new FallbackEncoder(13);
    // Selects which role this instance plays and how target is read
    public final int kind;
    /**
     * Its runtime type depends on kind; for a kind the int constructor does not build and no other
     * constructor sets, it stays null.
     */
    public Object target;

    public MultiTypeWrapper(int kind) {
        this.kind = kind;
        // Only kinds 2, 3, 6, 8, 10, 17 and 20 build a target here; any other kind leaves target
        // null.
        switch (kind) {
            case 2: {
                int flags = ProviderDefaults.flags;
                // The primary provider is placed first and the shared fallback second.
                ComponentProvider[] providers = {PrimaryProvider.INSTANCE, fallbackProvider};
                CompositeProvider composite = new CompositeProvider(providers);
                this.target = composite;
                return;
            }
            case 3: {
                int flags = EncoderDefaults.flags;
                // The primary encoder is placed first and the shared fallback encoder second.
                ValueEncoder[] encoders = {PrimaryEncoder.INSTANCE, fallbackEncoder};
                EncoderChain chain = new EncoderChain(20, encoders);
                Charset charset = EncodingDefaults.CHARSET;
                this.target = chain;
                return;
            }
            case 6: {
                // The queue starts with sixteen empty slots; cancelRequests and finishAll later
                // read its size and items.
                PendingRequest[] requests = new PendingRequest[16];
                this.target = new RequestQueue(requests);
                return;
            }
            case 8:
                // A count of one, so a single countDown from release, onSuccess or onFailure opens
                // it.
                this.target = new CountDownLatch(1);
                return;
            case 10:
                // Starts as UNINITIALIZED, which updateState replaces with the first state it
                // receives.
                this.target = StateCells.create(InitialStates.UNINITIALIZED);
                return;
            case 17:
                // API level 28 and later get PieCompatImpl, earlier levels get LegacyCompatImpl.
                this.target = Build.VERSION.SDK_INT >= 28 ? new PieCompatImpl(26) : new LegacyCompatImpl(18);
                return;
            case 20:
                this.target = new LinkedHashSet<>();
                return;
            default:
                return;
        }
    }

    public MultiTypeWrapper(RemoteServiceClient client) {
        this.kind = 5;
        // Kind 5 backs handleEvent; a null client throws NullPointerException here rather than
        // when an event arrives.
        this.target = Objects.requireNonNull(client);
    }

    public MultiTypeWrapper(DataRowHeader9 header) {
        this.kind = 18;
        this.target = (RowData) header.content;
    }

    public MultiTypeWrapper(SourceHandle source, HandleOptions options) {
        this.kind = 27;
        this.target = source;
    }

    public MultiTypeWrapper(TaskHolder first, TaskHolder second) {
        this.kind = 28;
        // Only second is kept as target for onSuccess; first is checked for null and then dropped.
        this.target = second;
        Objects.requireNonNull(first);
    }

    /**
     * General form for kinds whose target is supplied, such as kind 25 used by toProto for each
     * subtrace.
     */
    public MultiTypeWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiTypeWrapper(long[] values) {
        this.kind = 22;
        // A null array gives an empty GrowableLongArray; otherwise a copy of the values is
        // inserted at the new array's current size.
        if (values != null) {
            long[] copy = Arrays.copyOf(values, values.length);
            GrowableLongArray array = new GrowableLongArray(copy.length);
            // start is the insertion point, the fresh array's size; a negative value is reported
            // as out of bounds below.
            int start = array.size;
            if (start >= 0) {
                if (copy.length != 0) {
                    int required = copy.length + start;
                    long[] content = array.content;
                    if (content.length < required) {
                        // Grows to the larger of the required length and one and a half times the
                        // current capacity; capacity 4 needing 6 grows to 6, capacity 10 needing
                        // 11 grows to 15.
                        array.content = Arrays.copyOf(content, Math.max(required, (content.length * 3) / 2));
                    }
                    long[] grown = array.content;
                    int end = array.size;
                    // When the insertion point is before the current end, the elements from start
                    // to end are copied so they begin after the space for the new values;
                    // inserting at the end moves nothing.
                    if (start != end) {
                        ArrayCopies.copyInto(grown, grown, copy.length + start, start, end);
                    }
                    ArrayCopies.copyInto(copy, grown, start, 0, copy.length);
                    array.size += copy.length;
                }
                this.target = array;
                return;
            }
            // The throw after this call is reached only if the reporting call returns.
            IndexErrors.throwOutOfBounds("");
            throw null;
        }
        this.target = new GrowableLongArray();
    }

    public MultiTypeWrapper(UrlRequest urlRequest, RequestContext context) {
        this.kind = 19;
        // Only the context is kept; executeRequest reads both the request and the call state from
        // it.
        this.target = context;
    }

    public MultiTypeWrapper(ValueVector vector, float first, float second) {
        this.kind = 26;
        // Builds one ChannelAnimation per vector entry, each given the same two floats, so get(i)
        // returns the animation for entry i.
        int count = vector.size();
        ChannelAnimation[] animations = new ChannelAnimation[count];
        for (int i = 0; i < count; i++) {
            animations[i] = new ChannelAnimation(first, second, vector.get(i));
        }
        this.target = animations;
    }

    /**
     * Synchronized so concurrent first calls create a single instance.
     */
    public static synchronized MultiTypeWrapper getInstance() {
        if (instance == null) {
            instance = new MultiTypeWrapper(0);
        }
        return instance;
    }

    @Override
    public final long getDuration() {
        // Falls back in order: the node's own color, then the local selection highlight, then the
        // local content color.
        ColorNode node = (ColorNode) target;
        long color = node.colorProducer.currentColor();
        // 16L means no color was set
        if (color != 16L) {
            return color;
        }
        SelectionColors selectionColors = (SelectionColors) LocalValues.current(node, SelectionColorKeys.LOCAL);
        if (selectionColors != null) {
            long highlight = selectionColors.highlight;
            // The highlight uses the same 16L unset marker, so an unset highlight falls through to
            // the content color.
            if (highlight != 16L) {
                return highlight;
            }
        }
        return ((ContentColor) LocalValues.current(node, ContentColorKeys.LOCAL)).value;
    }

    @Override
    public final void release() {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Converts the Trace in target into a TraceRecord with its name, start time, duration,
     * counters, nested subtraces, attributes and sessions.
     */
    public final TraceRecord toProto() {
        TraceRecordBuilder builder = TraceRecord.newBuilder();
        builder.setName(((Trace) target).x);
        builder.setStartTimeMicros(((Trace) target).E.startMicros);
        Trace trace = (Trace) target;
        builder.setDurationMicros(trace.E.microsUntil(trace.F));
        for (TraceCounter counter : (Collection<TraceCounter>) ((Trace) target).y.values()) {
            // Each counter contributes its name and the count it holds at this moment.
            builder.putCounter(counter.name, counter.count.get());
        }
        List list = ((Trace) target).B;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Subtraces are converted recursively through a kind 25 wrapper, so nesting of any
                // depth is copied.
                builder.addSubtrace(new MultiTypeWrapper(25, (Trace) it.next()).toProto());
            }
        }
        Map<String, String> attributes = ((Trace) target).getAttributes();
        // copyOnWrite comes before builder.instance is touched directly, so the attributes go into
        // the builder's own message.
        builder.copyOnWrite();
        TraceRecord.mutableAttributes((TraceRecord) builder.instance).putAll(attributes);
        Trace trace2 = (Trace) target;
        // The session list is copied under its own lock, skipping null entries, so the sorting
        // below works on a snapshot.
        synchronized (trace2.A) {
            ArrayList arrayList = new ArrayList();
            for (TraceSession session : (List<TraceSession>) trace2.A) {
                if (session != null) {
                    arrayList.add(session);
                }
            }
            // list is reused here to hold the session snapshot instead of the subtrace list.
            list = Collections.unmodifiableList(arrayList);
        }
        SessionRecord[] sessions = TraceSession.toSortedRecords(list);
        // Sessions are added only when the sorted conversion returns an array.
        if (sessions != null) {
            List asList = Arrays.asList(sessions);
            builder.copyOnWrite();
            TraceRecord.addAllSessions((TraceRecord) builder.instance, asList);
        }
        return (TraceRecord) builder.build();
    }

    /**
     * Copies every continuation out of the queue first and cancels them afterwards, so the loop
     * does not depend on the queue while cancellation runs.
     */
    public final void cancelRequests(CancellationException cancellationException) {
        RequestQueue queue = (RequestQueue) target;
        int count = queue.size;
        RequestContinuation[] continuations = new RequestContinuation[count];
        for (int i = 0; i < count; i++) {
            continuations[i] = ((PendingRequest) queue.items[i]).continuation;
        }
        int index = 0;
        while (index < count) {
            RequestContinuation continuation = continuations[index];
            index++;
            continuation.cancel(cancellationException);
        }
        // Once every continuation has been cancelled the queue is expected to be empty; entries
        // left over fail a state check.
        if (queue.size != 0) {
            StateChecks.fail("uncancelled requests present");
        }
    }

    /**
     * Resumes each queued continuation with the unit value in index order, then empties the queue.
     */
    public final void finishAll() {
        RequestQueue queue = (RequestQueue) this.target;
        IndexRange range = Ranges.until(0, queue.size);
        int index = range.first;
        int last = range.last;
        // The check skips the loop when the range is empty, and the loop breaks right after
        // handling index last, so each index from first to last is visited once.
        if (index <= last) {
            while (true) {
                ((PendingRequest) queue.items[index]).continuation.resume(UnitValue.INSTANCE);
                if (index != last) {
                    index++;
                } else {
                    break;
                }
            }
        }
        // Clearing only after the loop keeps the indices valid while continuations resume.
        queue.clear();
    }

    /**
     * Reads the current value of the state cell built for kind 10.
     */
    public final DataState getState() {
        return (DataState) ((StateCell) target).getValue();
    }

    @Override
    public final void handleEvent(ConnectionOutcome outcome) {
        boolean succeeded = outcome.statusCode == 0;
        RemoteServiceClient client = (RemoteServiceClient) target;
        if (succeeded) {
            client.getRemoteService(null, client.requestedScopes());
            return;
        }
        ConnectionFailureListener listener = client.failureListener;
        if (listener != null) {
            listener.onConnectionFailed(outcome);
        }
    }

    @Override
    public final void onIntentSenderResult(Object obj) {
        ActivityResultRecord result = (ActivityResultRecord) obj;
        FragmentRegistry registry = (FragmentRegistry) target;
        LaunchedFragment launched = (LaunchedFragment) registry.pendingLaunches.pollFirst();
        if (launched == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String who = launched.who;
        int requestCode = launched.requestCode;
        FragmentEntry fragment = registry.fragmentStore.findByWho(who);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, result.resultCode, result.data);
        } else {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
        }
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 12: {
                ProvidedContext value = (ProvidedContext) ((ValueHolder) target).value;
                ObjectChecks.checkNotNull(value);
                return value;
            }
            case 13: {
                ProvidedContext context = (ProvidedContext) ((ContextModule) target).context;
                // getClass forces a NullPointerException on a null context before create runs.
                context.getClass();
                ContextFactory factory = ContextFactory.INSTANCE;
                return ContextFactory.create(context);
            }
            default: {
                StoreConfig config = (StoreConfig) ((ConfigProvider) target).get();
                return new StoreWrapper(config);
            }
        }
    }

    @Override
    public final PendingTask applySettings(Object obj) {
        AppSettings settings = (AppSettings) obj;
        SettingsCallback callback = (SettingsCallback) target;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return TaskResults.forResult(null);
        }
        CrashReportController controller = (CrashReportController) callback.controller;
        // The controller is prepared, cached reports are handed to the sender on the worker
        // executor, and only then is unsentReportsResult completed.
        CrashReportController.prepare(controller);
        controller.reportSender.sendReports(null, (ReportExecutor) controller.workerHolder.executor);
        controller.unsentReportsResult.complete(null);
        return TaskResults.forResult(null);
    }

    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 8:
                ((CountDownLatch) target).countDown();
                return;
            default:
                ((SyncCoordinator) ((TaskHolder) target).owner).handler.onTaskDone();
                return;
        }
    }

    /**
     * Blocks until both the response info and the body futures complete, builds the response from
     * them, and rebuilds any redirect hops as a chain of prior responses.
     */
    public final NetResponse executeRequest() {
        try {
            RequestContext context = (RequestContext) target;
            NetRequest request = (NetRequest) context.request;
            CronetCallState callState = (CronetCallState) context.callState;
            request.getClass();
            ResponseDefault responseDefault = ResponseDefaults.DEFAULT;
            // Waits for the result without giving up on interrupts, then restores the interrupt flag
            Object info;
            boolean interrupted = false;
            try {
                while (true) {
                    try {
                        info = callState.responseInfo.get();
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
            } catch (ExecutionException e) {
                // A failed future surfaces as an IOException wrapping the ExecutionException.
                throw new IOException(e);
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            UrlResponseInfo urlResponseInfo = (UrlResponseInfo) info;
            urlResponseInfo.getClass();
            ResultFuture bodyFuture = callState.responseBody;
            ResponseDefault bodyDefault = ResponseDefaults.DEFAULT;
            Object body;
            // The body is awaited with the same keep-waiting-on-interrupt loop, using its own
            // flag.
            boolean bodyInterrupted = false;
            try {
                while (true) {
                    try {
                        body = bodyFuture.get();
                        break;
                    } catch (InterruptedException e) {
                        bodyInterrupted = true;
                    }
                }
            } catch (ExecutionException e) {
                throw new IOException(e);
            } finally {
                if (bodyInterrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            NetResponseBuilder builder = ResponseConverter.toResponseBuilder(request, urlResponseInfo, (NetResponseBody) body);
            List redirects = CollectionUtils.toList(callState.redirectResponses);
            List<String> urlChain = urlResponseInfo.getUrlChain();
            // With redirects, the URL chain holds every hop plus the final URL, so its size must
            // be one more than the redirect count; two redirects need three URLs.
            if (!redirects.isEmpty()) {
                if (urlChain.size() != redirects.size() + 1) {
                    Failures.illegalState("The number of redirects should be consistent across URLs and headers!");
                    // This return is reached only if the failure call returns.
                    return null;
                }
                int size = redirects.size();
                NetResponse prior = null;
                // Each redirect response is built for its hop's URL without a body and linked to
                // the one before it, so after the loop prior is the latest redirect, which leads
                // back to the first.
                for (int i = 0; i < size; i++) {
                    NetRequestBuilder redirectRequest = request.newBuilder();
                    redirectRequest.setUrl(urlChain.get(i));
                    NetResponseBuilder redirectBuilder = ResponseConverter.toResponseBuilder(new NetRequest(redirectRequest), (UrlResponseInfo) redirects.get(i), null);
                    redirectBuilder.priorResponse = prior;
                    prior = redirectBuilder.build();
                }
                NetRequestBuilder finalRequest = request.newBuilder();
                // The final response's request is rebuilt with the last URL in the chain, and the
                // redirect chain becomes its prior response.
                finalRequest.setUrl((String) ListUtils.last(urlChain));
                builder.request = new NetRequest(finalRequest);
                builder.priorResponse = prior;
            }
            return builder.build();
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Width loses left plus right and height loses top plus bottom, then the origin moves to
     * (left, top). Size is packed as two float bit patterns in one long, width in the high 32 bits
     * and height in the low 32; a 100 by 50 size with insets 10, 5, 10, 5 becomes 80 by 40.
     */
    public final void setBounds(float left, float top, float right, float bottom) {
        DrawState state = (DrawState) target;
        CanvasOps canvas = state.transform();
        float width = Float.intBitsToFloat((int) (state.getSize() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (state.getSize() & 4294967295L)) - (bottom + top);
        long heightBits = Float.floatToRawIntBits(height) & 4294967295L;
        long size = ((long) Float.floatToRawIntBits(width) << 32) | heightBits;
        // A negative width or height fails the argument check before the size is stored; NaN fails
        // too, because any comparison with it is false.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int) (4294967295L & size)) >= 0.0f)) {
            ArgumentChecks.fail("Width and height must be greater than or equal to zero");
        }
        state.setSize(size);
        canvas.translate(left, top);
    }

    /**
     * Scales about the pivot by moving the origin to it, scaling, then moving back; the pivot
     * packs x as float bits in the high 32 bits and y in the low 32.
     */
    public final void scaleAbout(float amount, long pivot) {
        CanvasOps canvas = ((DrawState) target).transform();
        canvas.translate(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 4294967295L)));
        canvas.scale(amount);
        canvas.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    /**
     * Uses the same translate, transform and translate back pattern as scaleAbout, passing both
     * floats to rotate.
     */
    public final void rotateAbout(float first, float second, long pivot) {
        CanvasOps canvas = ((DrawState) target).transform();
        canvas.translate(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 4294967295L)));
        canvas.rotate(first, second);
        canvas.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    public final void translate(float dx, float dy) {
        ((DrawState) target).transform().translate(dx, dy);
    }

    @Override
    public final Object createCopy() {
        ComponentSet set = (ComponentSet) target;
        return new EventRouter((ComponentSet) set.parent);
    }

    /**
     * Launches the URI through the built dispatcher's intent restricted to packageName, using
     * target as the activity; any throwable is reported and turned into false.
     */
    public final boolean launchUriInPackage(Uri uri, String packageName) {
        try {
            TabIntentBuilder builder = new TabIntentBuilder();
            builder.enableDefaults();
            Dispatcher dispatcher = builder.build();
            ((Intent) dispatcher.intent).setPackage(packageName);
            dispatcher.launchUrl((MainActivity) target, uri);
            return true;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            return false;
        }
    }

    @Override
    public final VectorizedEasing get(int index) {
        return ((ChannelAnimation[]) target)[index];
    }

    public final void updateState(DataState newState) {
        // A null newState throws NullPointerException before the cell is touched.
        newState.getClass();
        StateCell cell = (StateCell) target;
        Object current;
        DataState next;
        // Each pass reads the cell and picks next; continue jumps to the while test with next
        // equal to current, so that compare-and-set keeps the value and normally ends the loop,
        // while a failed set means another thread changed the cell and the pass repeats. A loaded
        // version 3 meeting a new version 3 is kept, while a new version 4 replaces it.
        do {
            current = cell.getValue();
            next = (DataState) current;
            // A pending state or an equal-or-newer loaded state is kept as it is
            if (!(next instanceof FailedReadState) && !ObjectChecks.areEqual(next, InitialStates.UNINITIALIZED)) {
                if (!(next instanceof LoadedState)) {
                    if (next instanceof PendingState) {
                        continue;
                    }
                    if (next instanceof ClosedState) {
                        Failures.bug("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                        return;
                    }
                    UnreachableCode.fail();
                    return;
                }
                if (newState.version <= ((LoadedState) next).version) {
                    continue;
                }
            }
            next = newState;
        } while (!cell.compareAndSet(current, next));
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 1:
                return "Bradford";
            default:
                return super.toString();
        }
    }

    /**
     * Throws any throwable as unchecked by casting it to an inferred type parameter whose cast is
     * erased, so checked exceptions pass without a throws clause; it never returns, and the
     * declared return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
