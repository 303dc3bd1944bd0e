/*
 * Runs one of twenty-nine small deferred actions picked by kind, and each action casts target to
 * the type it needs. The actions resolve or create values, close resources, build messages and
 * descriptors, send an HTTP/2 ping, format a monthly price, tear down a Koin scope and classify
 * ages. Every action runs inside one try block, so any throwable leaves through sneakyThrow as it
 * is. A target whose type does not match its kind fails with ClassCastException.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.icu.text.NumberFormat;
import android.icu.util.Currency;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewParent;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class TaskDispatcher implements Provider {
    public final int kind;
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            // This is the starting value for case 8's offset when no coordinates exist. Case 22
            // compares a size against the same constant.
            long offset = 9205357640488583168L;
            Object result = null;
            switch (kind) {
                case 0:
                    return ((LazySource) this.target).resolve();
                case 1:
                    ((HostActivity) this.target).reportFullyDrawn();
                    return VoidResult.INSTANCE;
                case 2:
                    return ((Dispatcher) this.target).open(":memory:");
                case 3:
                    return ((DeferredFactory) this.target).create();
                case 4:
                    ((ClosableHandle) this.target).close();
                    return VoidResult.INSTANCE;
                case 5:
                    // Returns the target itself; the cast only checks that it is a List.
                    return (List) this.target;
                case 6:
                    Http2Session session = (Http2Session) this.target;
                    session.getClass();
                    try {
                        // Sends a ping frame with ack false and payload values 2 and 0. A write
                        // failure does not propagate; it fails the whole connection with
                        // PROTOCOL_ERROR as both codes.
                        session.frameWriter.ping(false, 2, 0);
                    } catch (IOException e) {
                        session.failConnection(Http2ErrorCode.PROTOCOL_ERROR, Http2ErrorCode.PROTOCOL_ERROR, e);
                    }
                    return VoidResult.INSTANCE;
                case 7:
                    EncodedSource source = (EncodedSource) this.target;
                    return ParcelFieldReader.decodeBody(source.data, source.offset);
                case 8:
                    NodeCoordinates coordinates = (NodeCoordinates) ((PositionTracker) this.target).coordinates.getValue();
                    if (coordinates != null) {
                        // Maps 0L through the node's coordinates to the root; otherwise the
                        // starting constant is kept.
                        offset = coordinates.toRoot(0L);
                    }
                    return new OffsetBox(offset);
                case 9:
                    SegmentList segmentList = (SegmentList) this.target;
                    // The parts are joined with ';', each rendered by ItemFormatter(27).
                    return CollectionUtils.joinToString(segmentList.parts, ";", null, null, new ItemFormatter(27), 30);
                case 10:
                    TaggedName taggedName = (TaggedName) this.target;
                    TagList tags = taggedName.tags;
                    String name = taggedName.name;
                    // With tags, the result is the name followed by the tags joined with '-'
                    // inside brackets. For example, name x with formatted tags a and b gives
                    // x[a-b]. With no tags, the result is just the name.
                    if (!((BaseCollection) tags).isEmpty()) {
                        result = name + "[" + CollectionUtils.joinToString(tags, "-", null, null, new ItemFormatter(28), 30) + "]";
                    } else {
                        result = name;
                    }
                    return result;
                case 11:
                    InputReader reader = (InputReader) this.target;
                    return "Unexpected end of input: yet to parse ".concat(reader.remaining());
                case 12:
                    TextCursor cursor = (TextCursor) this.target;
                    return ProtoInternal.appendClosing(new StringBuilder("Unexpected end of input: yet to parse '"), cursor.text, '\'');
                case 13:
                    PolymorphicSerializerImpl serializer = (PolymorphicSerializerImpl) this.target;
                    return new ContextualDescriptor(Utils.buildDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKinds.OPEN, new Descriptor[0], new IndexedLambda(20, serializer)), serializer.baseClass);
                case 14:
                    return StringParsers.parse((String) this.target);
                case 15:
                    LoadingViewModel viewModel = (LoadingViewModel) this.target;
                    // The loading flag is set before the coroutine is launched, so it is already
                    // true when the retry work starts.
                    viewModel.loading.setValue(Boolean.TRUE);
                    Coroutines.launch(NodeSerializer.scopeOf(viewModel), null, null, new RetryContinuation(viewModel, null, 1), 3);
                    return VoidResult.INSTANCE;
                case 16:
                    PriceInfo price = ((SubscriptionOffer) this.target).pricing;
                    // priceMicros / 12 is integer division in micros, and dividing by 1e6 then
                    // gives currency units. For example, 120000000 micros yields 10.0, which
                    // formats as $10.00 in a US locale and is trimmed to $10. Only the literal
                    // ".00" is removed, so locales with a comma decimal keep their zero fraction.
                    long monthlyMicros = price.priceMicros / 12;
                    String currencyCode = price.currencyCode;
                    // A null currency code throws NullPointerException here, before
                    // Currency.getInstance runs.
                    currencyCode.getClass();
                    Currency currency = Currency.getInstance(currencyCode);
                    NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(Locale.getDefault());
                    currencyInstance.setCurrency(currency);
                    String format = currencyInstance.format(monthlyMicros / 1000000.0d);
                    format.getClass();
                    return StringOps.replace(format, ".00", "");
                case 17:
                    IoUtils.closeQuietly((ResourceHandle) this.target);
                    return VoidResult.INSTANCE;
                case 18:
                    IoUtils.closeQuietly((Closeable) ((StreamHolder) this.target).stream);
                    return VoidResult.INSTANCE;
                case 19:
                    ServiceBridge bridge = ((SavedStateOwner) this.target).bridge;
                    if (bridge != null) {
                        // An empty bundle is handed to the bridge to fill. A bundle left empty, or
                        // a missing bridge, yields null instead.
                        Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
                        bridge.saveState(bundle);
                        if (!bundle.isEmpty()) {
                            result = bundle;
                        }
                    }
                    return result;
                case 20:
                    org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) this.target;
                    scope.e.a.getClass();
                    LogLevel level = LogLevel.DEBUG;
                    LogLevel.NONE.compareTo(level);
                    Iterator iterator = scope.h.iterator();
                    // Teardown stops with the exception from ProtoInternal.unexpectedElement if
                    // the iterator has any element; otherwise the steps below reset the scope in
                    // order.
                    if (iterator.hasNext()) {
                        throw ProtoInternal.unexpectedElement(iterator);
                    }
                    scope.h.clear();
                    scope.j = true;
                    scope.g = null;
                    ThreadLocal threadLocal = scope.i;
                    if (threadLocal != null) {
                        // The thread-local queue is emptied before the reference to the
                        // ThreadLocal is dropped below.
                        ArrayQueue queue = (ArrayQueue) threadLocal.get();
                        if (queue != null) {
                            queue.clear();
                        }
                    }
                    scope.i = null;
                    scope.e.c.a(scope);
                    return VoidResult.INSTANCE;
                case 21:
                    return (ViewParent) this.target;
                case 22:
                    ShaderCache cache = (ShaderCache) this.target;
                    // The factory is called only when the size is neither the constant above nor
                    // empty; otherwise null is returned.
                    if (((PackedSize) cache.size.getValue()).packed != 9205357640488583168L && !PackedSize.isEmpty(((PackedSize) cache.size.getValue()).packed)) {
                        result = cache.factory.create(((PackedSize) cache.size.getValue()).packed);
                    }
                    return result;
                case 23:
                    PendingIntent actionIntent = ((RemoteAction) this.target).getActionIntent();
                    // On API 34 and newer, the intent is sent with ActivityOptions from
                    // OptionsCompat.configure, and a cancellation is only logged. On older
                    // versions, a CanceledException escapes through sneakyThrow.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            actionIntent.send(OptionsCompat.configure(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
                        }
                    } else {
                        actionIntent.send();
                    }
                    return VoidResult.INSTANCE;
                case 24:
                    return new SizeValue(((SizeSource) this.target).currentSize());
                case 25:
                    SelectionModel model = (SelectionModel) this.target;
                    ItemConfig config = model.config;
                    SelectionState state = (SelectionState) model.state.getValue();
                    // A missing state or a missing selection passes null to Converters.resolve.
                    if (state != null) {
                        SelectionItem selection = state.selection;
                        if (selection != null) {
                            result = selection.value;
                        }
                    }
                    return Converters.resolve(config, result);
                case 26:
                    ((ValueSetter) this.target).set(Boolean.FALSE);
                    return VoidResult.INSTANCE;
                case 27:
                    PlatformInfo platformInfo = (PlatformInfo) this.target;
                    // An upper value equal to the bound counts as TEEN. For example, upper 13 with
                    // bound 13 is TEEN, and 12 is CHILD.
                    return platformInfo.upper >= platformInfo.childAgeUpperBound ? AgeGroup.TEEN : AgeGroup.CHILD;
                default:
                    AgeInfo ageInfo = (AgeInfo) this.target;
                    // The same rule applies to age: an age equal to teenThreshold is TEEN.
                    return ageInfo.age >= ageInfo.teenThreshold ? AgeGroup.TEEN : AgeGroup.CHILD;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from PendingIntent.send) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
