/*
 * Static helpers for several separate areas live in this one abstract class: reading and writing
 * Android runtime baseline profile files and their metadata, curve arithmetic on 10-limb field
 * elements for fixed-base scalar multiplication, parsing AC-4 sync frames and substream info,
 * composable functions for a paywall screen, and small platform wrappers. The profile readers
 * check a version, inflate a compressed body and fill DexProfile objects whose methods map holds
 * per-method flag bits 1, 2 and 4. The writers turn the same objects back into bytes for the N, O,
 * O_MR1, P and S layouts. The curve code recodes a scalar into signed radix-16 digits, picks table
 * entries in constant time with select and equalByte, and accumulates them with add and
 * doublePoint. The composables call one another from paywallScreen downwards, and each one
 * registers a restart block holding its own arguments when its group ends.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import org.koin.core.scope.Scope;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

public abstract class ProfileUtil {
    public static Boolean cachedResult;
    public static SharedHolder sharedHolder;
    public static Method reorderBarrierMethod;
    public static Method inorderBarrierMethod;
    public static boolean barrierMethodsResolved;
    public static final float[] lookupTable = new float[91];
    public static final ComposableBlock primaryContent;
    public static final ComposableBlock secondaryContent;
    /**
     * Sort order that collectInRange applies to its result list.
     */
    public static final IndexComparator INDEX_COMPARATOR;
    /**
     * Two four-byte sequences that differ only in their third byte.
     */
    public static final byte[] MAGIC_PROFILE;
    public static final byte[] MAGIC_METADATA;
    public static final Object firstLock;
    public static final Object secondLock;
    public static final Object thirdLock;
    public static final Object fourthLock;
    public static final Object fifthLock;
    /**
     * Fourteen sample counts, indexed by the 4-bit frame rate index in parseAc4SyncframeInfo; at
     * 44100 Hz entry 13 is the one consulted.
     */
    public static final int[] AC4_SAMPLE_COUNTS;
    public static final ConfigFlag SDK_CORE_LOCATION;
    public static final IntTag tagNine;
    public static final IntTag tagTwentyOne;
    public static final IntState initialState;
    public static final CachedPoint CACHED_NEUTRAL;
    public static final ExtendedPoint NEUTRAL;
    public static final byte[] GROUP_ORDER;

    static {
        IndexedLambda lambda = new IndexedLambda(7);
        primaryContent = new ComposableBlock(14732329, false, lambda);
        BlockLambda blockLambda = new BlockLambda(1);
        secondaryContent = new ComposableBlock(1130824011, false, blockLambda);
        INDEX_COMPARATOR = new IndexComparator();
        MAGIC_PROFILE = new byte[]{112, 114, 111, 0};
        MAGIC_METADATA = new byte[]{112, 114, 109, 0};
        firstLock = new Object();
        secondLock = new Object();
        thirdLock = new Object();
        fourthLock = new Object();
        fifthLock = new Object();
        AC4_SAMPLE_COUNTS = new int[]{2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};
        SDK_CORE_LOCATION = new ConfigFlag(4,
                "https://googleads.g.doubleclick.net/mads/static/mad/sdk/native/sdk-core-v40-loader.html",
                "gads:sdk_core_location");
        tagNine = new IntTag(9);
        tagTwentyOne = new IntTag(21);
        initialState = new IntState(0);
        // Cached-form point whose three 10-limb field elements are one, one and zero, in
        // constructor argument order.
        CACHED_NEUTRAL = new CachedPoint(new long[]{1L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L},
                new long[]{1L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L}, new long[]{0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L});
        NEUTRAL = new ExtendedPoint(new ProjectivePoint(new long[]{0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L},
                new long[]{1L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L}, new long[]{1L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L},
                14), new long[]{1L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L});
        GROUP_ORDER = new byte[]{-19, -45, -11, 92, 26, 99, 18, 88, -42, -100, -9, -94, -34, -7, -34, 20, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16};
    }

    /**
     * Hands the source and quality to FieldOps.encode and wraps the returned bytes.
     */
    public static final EncodedBytes encode(ImageSource source, int quality) {
        byte[] bytes = FieldOps.encode(source, quality);
        return new EncodedBytes(bytes);
    }

    /**
     * Class indices are stored as unsigned 16-bit deltas from the previous index, so the running
     * sum restores ascending ids. Deltas 3, 2 and 5 become 3, 5 and 10. Reads exactly 2 * count
     * bytes.
     */
    public static int[] readClasses(ByteArrayInputStream stream, int count) throws IOException {
        int[] classes = new int[count];
        int lastClass = 0;
        for (int k = 0; k < count; k++) {
            lastClass += (int) StreamEncoding.readUInt(stream, 2);
            classes[k] = lastClass;
        }
        return classes;
    }

    /**
     * The branch follows the metadata version. V1 is refused when the target is VERSION_S. For V1
     * and V2 the file holds a dex count (one byte for V1, two for V2), the uncompressed size, the
     * compressed size and then the compressed body. The inflated body is matched against the
     * already parsed profiles array, which the readers update in place and return. Every failure
     * goes through Support.fail, and null is returned after it.
     */
    public static DexProfile[] readMeta(FileInputStream stream, byte[] metadataVersion, byte[] desiredVersion,
            DexProfile[] profiles) throws IOException {
        byte[] metadataV1 = ProfileFormats.METADATA_V1;
        if (Arrays.equals(metadataVersion, metadataV1)) {
            if (!Arrays.equals(ProfileFormats.VERSION_S, desiredVersion)) {
                if (Arrays.equals(metadataVersion, metadataV1)) {
                    int dexFileCount = (int) StreamEncoding.readUInt(stream, 1);
                    long uncompressedSize = StreamEncoding.readUInt(stream, 4);
                    // Java evaluates arguments left to right, so the compressed length is read
                    // here, after the uncompressed size read above, which matches the on-disk
                    // order.
                    byte[] body = StreamEncoding.readCompressed(stream, (int) StreamEncoding.readUInt(stream, 4),
                            (int) uncompressedSize);
                    // read() returns -1 at the end of the stream, so end of stream (or a single
                    // zero byte) passes and any other trailing byte fails the parse.
                    if (stream.read() <= 0) {
                        try (ByteArrayInputStream bodyStream = new ByteArrayInputStream(body)) {
                            return readMetadataV1(bodyStream, dexFileCount, profiles);
                        }
                    }
                    Support.fail("Content found after the end of file");
                    return null;
                }
                Support.fail("Unsupported meta version");
                return null;
            }
            Support.fail("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher");
            return null;
        }
        if (Arrays.equals(metadataVersion, ProfileFormats.METADATA_V2)) {
            int dexFileCount = (int) StreamEncoding.readUInt(stream, 2);
            long uncompressedSize = StreamEncoding.readUInt(stream, 4);
            byte[] body = StreamEncoding.readCompressed(stream, (int) StreamEncoding.readUInt(stream, 4),
                    (int) uncompressedSize);
            if (stream.read() <= 0) {
                try (ByteArrayInputStream bodyStream = new ByteArrayInputStream(body)) {
                    return readMetadataV2(bodyStream, desiredVersion, dexFileCount, profiles);
                }
            }
            Support.fail("Content found after the end of file");
            return null;
        }
        Support.fail("Unsupported meta version");
        return null;
    }

    /**
     * Layout: first a header block that gives, for each dex file, the name length, the class count
     * and the UTF-8 name. Then comes each dex file's delta-encoded class list in the same order.
     * Names must appear in exactly the order of profiles. On success each profile's classSetSize
     * and classes are overwritten, and the same array is returned.
     */
    public static DexProfile[] readMetadataV1(ByteArrayInputStream stream, int dexFileCount, DexProfile[] profiles)
            throws IOException {
        int available = stream.available();
        int index = 0;
        // An empty body yields a new empty array rather than the input profiles, so the caller
        // sees no dex files at all.
        if (available == 0) {
            return new DexProfile[0];
        }
        if (dexFileCount == profiles.length) {
            String[] names = new String[dexFileCount];
            int[] classSetSizes = new int[dexFileCount];
            for (int k = 0; k < dexFileCount; k++) {
                int nameLength = (int) StreamEncoding.readUInt(stream, 2);
                classSetSizes[k] = (int) StreamEncoding.readUInt(stream, 2);
                names[k] = new String(StreamEncoding.readBytes(stream, nameLength), StandardCharsets.UTF_8);
            }
            for (; index < dexFileCount; index++) {
                DexProfile profile = profiles[index];
                if (!profile.dexName.equals(names[index])) {
                    Support.fail("Order of dexfiles in metadata did not match baseline");
                    return null;
                }
                // The assignment inside the argument stores classSetSize and uses the same value
                // as the number of deltas to read.
                profile.classes = readClasses(stream, profile.classSetSize = classSetSizes[index]);
            }
            return profiles;
        }
        Support.fail("Mismatched number of dex files found in metadata");
        return null;
    }

    /**
     * Each record holds a two-byte field that is read and discarded, the profile key, a four-byte
     * type id count and a delta-encoded class list. Records may come in any order, because each is
     * matched to a profile by the dex name taken from its key. Type id counts are always stored.
     * Class lists replace the profile's own only when the target is VERSION_N; for other targets
     * they are still read so the stream stays aligned with the next record.
     */
    public static DexProfile[] readMetadataV2(ByteArrayInputStream stream, byte[] desiredVersion, int dexFileCount,
            DexProfile[] profiles) throws IOException {
        if (stream.available() == 0) {
            return new DexProfile[0];
        }
        if (dexFileCount == profiles.length) {
            for (int k = 0; k < dexFileCount; k++) {
                StreamEncoding.readUInt(stream, 2);
                int keyLength = (int) StreamEncoding.readUInt(stream, 2);
                String profileKey = new String(StreamEncoding.readBytes(stream, keyLength), StandardCharsets.UTF_8);
                long typeIdCount = StreamEncoding.readUInt(stream, 4);
                int classIdCount = (int) StreamEncoding.readUInt(stream, 2);
                DexProfile profile;
                lookup: {
                    if (profiles.length > 0) {
                        // The lookup name is whatever follows the first '!' or, when there is
                        // none, the first ':'. For the key base.apk!classes2.dex the name is
                        // classes2.dex. A separator at position 0 leaves the whole key as the
                        // name.
                        int indexOf = profileKey.indexOf("!");
                        if (indexOf < 0) {
                            indexOf = profileKey.indexOf(":");
                        }
                        String dexName;
                        if (indexOf > 0) {
                            indexOf++;
                            dexName = profileKey.substring(indexOf);
                        } else {
                            dexName = profileKey;
                        }
                        for (int candidate = 0; candidate < profiles.length; candidate++) {
                            if (profiles[candidate].dexName.equals(dexName)) {
                                profile = profiles[candidate];
                                break lookup;
                            }
                        }
                    }
                    // Reached only when no profile has the name or profiles is empty; a match
                    // leaves the block through the labeled break and skips this line.
                    profile = null;
                }
                if (profile == null) {
                    Support.fail("Missing profile key: ".concat(profileKey));
                    return null;
                }
                profile.typeIdCount = typeIdCount;
                int[] classes = readClasses(stream, classIdCount);
                if (Arrays.equals(desiredVersion, ProfileFormats.VERSION_N)) {
                    profile.classSetSize = classIdCount;
                    profile.classes = classes;
                }
            }
            return profiles;
        }
        Support.fail("Mismatched number of dex files found in metadata");
        return null;
    }

    /**
     * Accepts VERSION_P alone. The framing is the same as in readMeta: a one-byte dex count, the
     * uncompressed and compressed sizes, and the compressed body, with only end of stream allowed
     * after it.
     */
    public static DexProfile[] readProfile(FileInputStream stream, byte[] version, String apkName) throws IOException {
        if (Arrays.equals(version, ProfileFormats.VERSION_P)) {
            int dexFileCount = (int) StreamEncoding.readUInt(stream, 1);
            long uncompressedSize = StreamEncoding.readUInt(stream, 4);
            byte[] body = StreamEncoding.readCompressed(stream, (int) StreamEncoding.readUInt(stream, 4),
                    (int) uncompressedSize);
            if (stream.read() <= 0) {
                try (ByteArrayInputStream bodyStream = new ByteArrayInputStream(body)) {
                    return readUncompressedBody(bodyStream, apkName, dexFileCount);
                }
            }
            Support.fail("Content found after the end of file");
            return null;
        }
        Support.fail("Unsupported version");
        return null;
    }

    /**
     * All per-dex headers come first: name length, class count, hot method region size, dex
     * checksum, method id count and name. After them, each dex file has its hot method region, its
     * delta-encoded classes and a method bitmap. Flags end up as 1 for an entry in the hot region,
     * 2 for a bit in the first half of the bitmap and 4 for a bit in the second half, OR-ed
     * together. A method that is in the hot region and in the first half therefore holds 3.
     */
    public static DexProfile[] readUncompressedBody(ByteArrayInputStream stream, String apkName, int dexFileCount)
            throws IOException {
        if (stream.available() == 0) {
            return new DexProfile[0];
        }
        DexProfile[] profiles = new DexProfile[dexFileCount];
        for (int k = 0; k < dexFileCount; k++) {
            int nameLength = (int) StreamEncoding.readUInt(stream, 2);
            int classSetSize = (int) StreamEncoding.readUInt(stream, 2);
            long hotMethodRegionSize = StreamEncoding.readUInt(stream, 4);
            long dexChecksum = StreamEncoding.readUInt(stream, 4);
            long numMethodIds = StreamEncoding.readUInt(stream, 4);
            // The 4-byte header fields are cast to int, so values above Integer.MAX_VALUE turn
            // negative.
            profiles[k] = new DexProfile(apkName,
                    new String(StreamEncoding.readBytes(stream, nameLength), StandardCharsets.UTF_8), dexChecksum,
                    classSetSize, (int) hotMethodRegionSize, (int) numMethodIds, new int[classSetSize], new TreeMap<>());
        }
        for (int k = 0; k < dexFileCount; k++) {
            DexProfile profile = profiles[k];
            int available = stream.available();
            int hotMethodRegionSize = profile.hotMethodRegionSize;
            int numMethodIds = profile.numMethodIds;
            TreeMap methods = profile.methods;
            // The hot region is bounded by bytes, not by entries. Parsing continues until exactly
            // hotMethodRegionSize bytes have been consumed, and overshooting that boundary is
            // caught after the loop.
            int expectedAvailable = available - hotMethodRegionSize;
            int lastMethod = 0;
            while (stream.available() > expectedAvailable) {
                // Method ids are deltas from the previous hot method. Each method found here is
                // stored with flag 1 before any bitmap flags are merged in.
                lastMethod += (int) StreamEncoding.readUInt(stream, 2);
                methods.put(lastMethod, 1);
                for (int inlineCacheCount = (int) StreamEncoding.readUInt(stream, 2); inlineCacheCount > 0;
                        inlineCacheCount--) {
                    // Each inline cache entry begins with a two-byte field that is discarded,
                    // followed by a one-byte count.
                    StreamEncoding.readUInt(stream, 2);
                    int dexPcMapSize = (int) StreamEncoding.readUInt(stream, 1);
                    // 6 and 7 mark megamorphic and missing-types inline caches, which carry no entries
                    if (dexPcMapSize != 6 && dexPcMapSize != 7) {
                        for (; dexPcMapSize > 0; dexPcMapSize--) {
                            // Each group is one discarded byte, a one-byte class count and that
                            // many two-byte class entries, all skipped; only the method ids are
                            // kept.
                            StreamEncoding.readUInt(stream, 1);
                            for (int classCount = (int) StreamEncoding.readUInt(stream, 1); classCount > 0;
                                    classCount--) {
                                StreamEncoding.readUInt(stream, 2);
                            }
                        }
                    }
                }
            }
            if (stream.available() != expectedAvailable) {
                Support.fail("Read too much data during profile line parse");
                return null;
            }
            profile.classes = readClasses(stream, profile.classSetSize);
            // The bitmap has two bits per method id, rounded up to whole bytes: for 5 ids, (10 +
            // 7) & ~7 is 16 bits, so 2 bytes. BitSet.valueOf reads bit k from byte k / 8 at
            // position k % 8, the same layout that writeLineData produces.
            BitSet set = BitSet.valueOf(StreamEncoding.readBytes(stream, (numMethodIds * 2 + 7 & ~7) / 8));
            for (int method = 0; method < numMethodIds; method++) {
                int flags;
                if (set.get(method)) {
                    flags = 2;
                } else {
                    flags = 0;
                }
                if (set.get(method + numMethodIds)) {
                    flags |= 4;
                }
                if (flags != 0) {
                    Integer integer = (Integer) methods.get(method);
                    // A method that appears only in the bitmap starts from 0, so it gets no hot
                    // flag.
                    if (integer == null) {
                        integer = 0;
                    }
                    methods.put(method, flags | integer.intValue());
                }
            }
        }
        return profiles;
    }

    /**
     * Finds the nearest ancestor modifier node of kind 0x400 that is a BeyondBoundsNode, walking
     * up through parent layout nodes and expanding delegating nodes on the way. Null is returned,
     * and block is never run, when that ancestor carries a modifier equal to source's or when
     * source has no modifier. Otherwise this node handles the request. It widens a laid-out
     * interval one item at a time in the requested direction and calls block after each step. It
     * stops when block returns non-null, when there is no more content or when the limit is
     * reached.
     */
    public static final Object searchBeyondBounds(BeyondBoundsNode source, int direction, UnaryFunction block) {
        if (!source.node.isAttached) {
            // The problem is only reported, and the walk still starts from the node's parent.
            DebugChecks.report("visitAncestors called on an unattached node");
        }
        ModifierNode current = source.node.parent;
        LayoutNode layout = NodeUtil.requireLayoutNode(source);
        int extended;
        int layoutDirection;
        Object result;
        ModifierNode found;
        search: while (true) {
            extended = 0;
            layoutDirection = 1;
            result = null;
            if (layout == null) {
                found = null;
                break;
            }
            // The head's aggregate child kind set shows whether any node in this layout's chain
            // has kind 0x400, so chains without one are passed over without walking them.
            if ((((ModifierNode) layout.nodes.head).aggregateChildKindSet & 0x400) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x400) != 0) {
                        found = current;
                        NodeVector stack = null;
                        // Depth-first over delegates. A delegating node with exactly one matching
                        // delegate is replaced by it in place. With two or more matches, they are
                        // pushed onto a vector created with 16 slots and popped one at a time.
                        while (found != null) {
                            if (found instanceof BeyondBoundsNode) {
                                break search;
                            }
                            if ((found.kindSet & 0x400) != 0 && found instanceof DelegateNode) {
                                ModifierNode delegate = ((DelegateNode) found).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++count == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // With a single match, found already holds that delegate, so the
                                // loop examines it next without using the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            found = NodeUtil.popOrNull(stack);
                        }
                    }
                }
            }
            // Moving to the parent layout restarts the scan from the tail of that layout's node
            // chain.
            layout = layout.parentLayout();
            if (layout != null) {
                NodeChain chain = layout.nodes;
                if (chain != null) {
                    current = (TailNode) chain.tail;
                    continue;
                }
            }
            current = null;
        }
        BeyondBoundsNode ancestor = (BeyondBoundsNode) found;
        if (ancestor == null || !UiHelpers.areEqual(ancestor.beyondBoundsModifier(), source.beyondBoundsModifier())) {
            BeyondBoundsModifier modifier = source.beyondBoundsModifier();
            if (modifier != null) {
                // Direction mapping: 3, 4, 5 and 6 pass through unchanged. 1 becomes 2, and 2
                // becomes 1, which is the default set at the top of the search loop. Any other
                // value fails.
                int mapped = 5;
                if (direction != 5) {
                    mapped = 6;
                    if (direction != 6) {
                        mapped = 3;
                        if (direction != 3) {
                            mapped = 4;
                            if (direction != 4) {
                                if (direction == 1) {
                                    layoutDirection = 2;
                                } else if (direction != 2) {
                                    Support.fail("Unsupported direction for beyond bounds layout");
                                    return null;
                                }
                            } else {
                                layoutDirection = mapped;
                            }
                        } else {
                            layoutDirection = mapped;
                        }
                    } else {
                        layoutDirection = mapped;
                    }
                } else {
                    layoutDirection = mapped;
                }
                // Extending happens only when there are items, some are visible and the modifier
                // is attached; otherwise block runs once with the empty scope.
                if (modifier.state.itemCount() > 0 && modifier.state.hasVisibleItems() && modifier.isAttached) {
                    boolean forward = modifier.isForward(layoutDirection);
                    BeyondBoundsState state = modifier.state;
                    int startIndex;
                    if (forward) {
                        // The starting interval is the single last placed item when moving
                        // forward, or the first placed item when moving backward.
                        startIndex = state.lastPlacedIndex();
                    } else {
                        startIndex = state.firstPlacedIndex();
                    }
                    ObjectRef intervalRef = new ObjectRef();
                    BeyondBoundsInfo info = modifier.info;
                    Interval interval = new Interval(startIndex, startIndex);
                    ((NodeVector) info.intervals).add(interval);
                    intervalRef.element = interval;
                    // At most two viewports of items are added, capped by the item count. With 3
                    // items per viewport and 4 items, the limit is min(6, 4) = 4.
                    int limit = modifier.state.itemsPerViewport() * 2;
                    int itemCount = modifier.state.itemCount();
                    if (limit > itemCount) {
                        limit = itemCount;
                    }
                    // The update clause of the for loop calls block after each body. So every step
                    // first widens the interval by one and forces a remeasure, then lets block see
                    // the new layout. The loop ends as soon as block returns non-null.
                    for (; result == null && modifier.hasMoreContent((Interval) intervalRef.element, layoutDirection)
                            && extended < limit;
                            result = block.invoke(new BoundsScope(modifier, intervalRef, layoutDirection))) {
                        Interval previous = (Interval) intervalRef.element;
                        int start = previous.start;
                        int end = previous.end;
                        if (modifier.isForward(layoutDirection)) {
                            end++;
                        } else {
                            start--;
                        }
                        BeyondBoundsInfo addInfo = modifier.info;
                        Interval next = new Interval(start, end);
                        ((NodeVector) addInfo.intervals).add(next);
                        BeyondBoundsInfo removeInfo = modifier.info;
                        Interval old = (Interval) intervalRef.element;
                        ((NodeVector) removeInfo.intervals).remove(old);
                        intervalRef.element = next;
                        extended++;
                        NodeUtil.requireLayoutNode(modifier).forceRemeasure();
                    }
                    // Removing the last interval and remeasuring once more lays the list out again
                    // without the extension before block's result is returned.
                    BeyondBoundsInfo finalInfo = modifier.info;
                    Interval last = (Interval) intervalRef.element;
                    ((NodeVector) finalInfo.intervals).remove(last);
                    NodeUtil.requireLayoutNode(modifier).forceRemeasure();
                    return result;
                }
                return block.invoke(BeyondBoundsModifier.EMPTY_SCOPE);
            }
        }
        return null;
    }

    /**
     * Below API level 34 the call does nothing.
     */
    public static void setAccessibilityDataSensitive(AccessibilityEvent event, boolean sensitive) {
        if (Build.VERSION.SDK_INT >= 34) {
            AccessibilityApi34.setAccessibilityDataSensitive(event, sensitive);
        }
    }

    /**
     * Always throws, with the index added to the message through StringUtil.withPrefix.
     */
    public static final void throwUnknownField(int index) {
        throw new FieldIndexException(StringUtil.withPrefix(index, "An unknown field for index "));
    }

    /**
     * NaN and both infinities get fixed text. Other values are rounded to one decimal place, since
     * decimals is 1: the value is scaled by 10, truncated, and raised by one when the dropped part
     * is at least 0.5. For 2.46, 24.6 truncates to 24 with 0.6 left over, giving 2.5. For -2.46
     * the leftover is -0.6, so the result is -2.4.
     */
    public static final String formatFloat(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            if (value < 0.0F) {
                return "-Infinity";
            }
            return "Infinity";
        }
        int decimals = Math.max(1, 0);
        float factor = (float) Math.pow(10.0, decimals);
        float scaled = value * factor;
        int truncated = (int) scaled;
        float rounded = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / factor;
        if (decimals > 0) {
            return String.valueOf(rounded);
        }
        return String.valueOf((int) rounded);
    }

    /**
     * Writes the part that follows the header for the given profile version, and returns false
     * only when the version is none of S, P, O, O_MR1 or N. S writes a section table and then the
     * section bodies. P and O_MR1 write a dex count, the uncompressed and compressed sizes and the
     * compressed body from createCompressibleBody. O and N write their records uncompressed. Any
     * throwable, checked or not, leaves through rethrow without being wrapped.
     */
    public static boolean writeProfileBody(ByteArrayOutputStream stream, byte[] version, DexProfile[] profiles) {
        try {
            byte[] versionN = ProfileFormats.VERSION_N;
            byte[] versionO = ProfileFormats.VERSION_O;
            byte[] versionS = ProfileFormats.VERSION_S;
            boolean equals = Arrays.equals(version, versionS);
            int index = 0;
            if (equals) {
                // The S layout builds its three sections in memory first (dex files, classes,
                // methods), because the table written in front of them needs each section's offset
                // and length.
                ArrayList sections = new ArrayList<>(3);
                ArrayList sectionContents = new ArrayList<>(3);
                Section dexFilesSection;
                try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
                    StreamEncoding.writeUInt16(out, profiles.length);
                    // expectedSize tracks the bytes written. It starts at 2 for the count, then
                    // adds 14 per dex (three 4-byte fields and the 2-byte key length) plus the key
                    // bytes. A mismatch throws IllegalStateException.
                    int expectedSize = 2;
                    for (int dexIndex = 0; dexIndex < profiles.length; dexIndex++) {
                        DexProfile profile = profiles[dexIndex];
                        StreamEncoding.writeUInt(out, profile.dexChecksum, 4);
                        StreamEncoding.writeUInt(out, profile.typeIdCount, 4);
                        StreamEncoding.writeUInt(out, profile.numMethodIds, 4);
                        String key = profileKey(versionS, profile.apkName, profile.dexName);
                        expectedSize += 14;
                        Charset charset = StandardCharsets.UTF_8;
                        int length = key.getBytes(charset).length;
                        StreamEncoding.writeUInt16(out, length);
                        expectedSize += length;
                        out.write(key.getBytes(charset));
                    }
                    byte[] contents = out.toByteArray();
                    if (expectedSize != contents.length) {
                        String message = "Expected size " + expectedSize + ", does not match actual size "
                                + contents.length;
                        throw new IllegalStateException(message);
                    }
                    dexFilesSection = new Section(1, false, contents);
                }
                sections.add(dexFilesSection);
                ByteArrayOutputStream classesOut = new ByteArrayOutputStream();
                int dexIndex = 0;
                int expectedSize = 0;
                Section classesSection;
                try {
                    while (dexIndex < profiles.length) {
                        DexProfile profile = profiles[dexIndex];
                        // Each class record is the dex index, the class count and the
                        // delta-encoded ids. The expected 4 + 2 * classSetSize bytes match the
                        // output only when classes.length equals classSetSize.
                        StreamEncoding.writeUInt16(classesOut, dexIndex);
                        expectedSize += 4;
                        StreamEncoding.writeUInt16(classesOut, profile.classSetSize);
                        expectedSize += profile.classSetSize * 2;
                        int[] classes = profile.classes;
                        int length = classes.length;
                        int lastClass = 0;
                        while (index < length) {
                            int classId = classes[index];
                            StreamEncoding.writeUInt16(classesOut, classId - lastClass);
                            index++;
                            lastClass = classId;
                        }
                        dexIndex++;
                        // index is shared across dex files, so it must return to 0 before the next
                        // profile's classes.
                        index = 0;
                    }
                    byte[] contents = classesOut.toByteArray();
                    if (expectedSize != contents.length) {
                        String message = "Expected size " + expectedSize + ", does not match actual size "
                                + contents.length;
                        throw new IllegalStateException(message);
                    }
                    classesSection = new Section(3, true, contents);
                } catch (Throwable e) {
                    try {
                        classesOut.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                    throw e;
                }
                classesOut.close();
                sections.add(classesSection);
                Section methodsSection;
                try (ByteArrayOutputStream methodsOut = new ByteArrayOutputStream()) {
                    int methodsExpectedSize = 0;
                    for (int methodDexIndex = 0; methodDexIndex < profiles.length; methodDexIndex++) {
                        DexProfile profile = profiles[methodDexIndex];
                        Iterator iterator = profile.methods.entrySet().iterator();
                        // methodFlags is the OR of every method's flags in this dex and decides
                        // which bitmap slots exist; for values 1, 3 and 5 it is 7.
                        int methodFlags = 0;
                        while (iterator.hasNext()) {
                            methodFlags |= ((Integer) ((Map.Entry) iterator.next()).getValue()).intValue();
                        }
                        byte[] bitmap;
                        try (ByteArrayOutputStream bitmapOut = new ByteArrayOutputStream()) {
                            writeMethodBitmap(bitmapOut, methodFlags, profile);
                            bitmap = bitmapOut.toByteArray();
                        }
                        byte[] hotMethods;
                        try (ByteArrayOutputStream hotOut = new ByteArrayOutputStream()) {
                            writeHotMethods(hotOut, profile);
                            hotMethods = hotOut.toByteArray();
                        }
                        StreamEncoding.writeUInt16(methodsOut, methodDexIndex);
                        // followingDataSize counts the 2-byte flags field plus the bitmap and hot
                        // method bytes. It is written as a 4-byte length after the 2-byte dex
                        // index, which is where the 6 fixed bytes per dex come from.
                        int followingDataSize = bitmap.length + 2 + hotMethods.length;
                        methodsExpectedSize += 6;
                        StreamEncoding.writeUInt(methodsOut, followingDataSize, 4);
                        StreamEncoding.writeUInt16(methodsOut, methodFlags);
                        methodsOut.write(bitmap);
                        methodsOut.write(hotMethods);
                        methodsExpectedSize += followingDataSize;
                    }
                    byte[] contents = methodsOut.toByteArray();
                    if (methodsExpectedSize != contents.length) {
                        String message = "Expected size " + methodsExpectedSize + ", does not match actual size "
                                + contents.length;
                        throw new IllegalStateException(message);
                    }
                    methodsSection = new Section(4, true, contents);
                }
                sections.add(methodsSection);
                // Offsets are counted from a point 12 bytes before the first table entry, 4 of
                // which hold the section count. Each entry adds four 4-byte fields (type, offset,
                // size, uncompressed size), so with three sections the first body sits at offset
                // 60.
                long offset = 12L + sections.size() * 16;
                StreamEncoding.writeUInt(stream, sections.size(), 4);
                for (int sectionIndex = 0; sectionIndex < sections.size(); sectionIndex++) {
                    Section section = (Section) sections.get(sectionIndex);
                    int type = section.type;
                    byte[] data = section.data;
                    long sectionType;
                    // The stored type is the section's type minus one, so the sections built here,
                    // with types 1, 3 and 4, are recorded as 0, 2 and 3.
                    if (type != 1) {
                        if (type != 2) {
                            if (type != 3) {
                                if (type != 4) {
                                    if (type != 5) {
                                        throw null;
                                    }
                                    sectionType = 4L;
                                } else {
                                    sectionType = 3L;
                                }
                            } else {
                                sectionType = 2L;
                            }
                        } else {
                            sectionType = 1L;
                        }
                    } else {
                        sectionType = 0L;
                    }
                    StreamEncoding.writeUInt(stream, sectionType, 4);
                    StreamEncoding.writeUInt(stream, offset, 4);
                    int length;
                    // A compressed section records its compressed length as the size and its
                    // original length as the uncompressed size; an uncompressed one records 0
                    // there. The running offset advances by the bytes actually stored.
                    if (section.compressed) {
                        long uncompressedLength = data.length;
                        byte[] compressed = StreamEncoding.compress(data);
                        sectionContents.add(compressed);
                        StreamEncoding.writeUInt(stream, compressed.length, 4);
                        StreamEncoding.writeUInt(stream, uncompressedLength, 4);
                        length = compressed.length;
                    } else {
                        sectionContents.add(data);
                        StreamEncoding.writeUInt(stream, data.length, 4);
                        StreamEncoding.writeUInt(stream, 0L, 4);
                        length = data.length;
                    }
                    offset += (long) length;
                }
                // Bodies are written after the whole table and in table order, so each recorded
                // offset points at its own body.
                for (int contentIndex = 0; contentIndex < sectionContents.size(); contentIndex++) {
                    stream.write((byte[]) sectionContents.get(contentIndex));
                }
            } else {
                byte[] versionP = ProfileFormats.VERSION_P;
                if (Arrays.equals(version, versionP)) {
                    byte[] body = createCompressibleBody(profiles, versionP);
                    StreamEncoding.writeUInt(stream, profiles.length, 1);
                    StreamEncoding.writeUInt(stream, body.length, 4);
                    byte[] compressed = StreamEncoding.compress(body);
                    StreamEncoding.writeUInt(stream, compressed.length, 4);
                    stream.write(compressed);
                    return true;
                }
                if (Arrays.equals(version, versionO)) {
                    StreamEncoding.writeUInt(stream, profiles.length, 1);
                    for (DexProfile profile : profiles) {
                        // O records hold each method as a 2-byte id plus a 2-byte zero, so the hot
                        // region is 4 bytes per method. Every method in the map is written,
                        // whatever its flags, and method and class ids are absolute values, not
                        // deltas.
                        int hotMethodRegionSize = profile.methods.size() * 4;
                        String key = profileKey(versionO, profile.apkName, profile.dexName);
                        Charset charset = StandardCharsets.UTF_8;
                        StreamEncoding.writeUInt16(stream, key.getBytes(charset).length);
                        StreamEncoding.writeUInt16(stream, profile.classes.length);
                        StreamEncoding.writeUInt(stream, hotMethodRegionSize, 4);
                        StreamEncoding.writeUInt(stream, profile.dexChecksum, 4);
                        stream.write(key.getBytes(charset));
                        for (Integer method : (Set<Integer>) profile.methods.keySet()) {
                            StreamEncoding.writeUInt16(stream, method);
                            StreamEncoding.writeUInt16(stream, 0);
                        }
                        int[] classes = profile.classes;
                        for (int classId : classes) {
                            StreamEncoding.writeUInt16(stream, classId);
                        }
                    }
                } else {
                    byte[] versionOMr1 = ProfileFormats.VERSION_O_MR1;
                    if (Arrays.equals(version, versionOMr1)) {
                        byte[] body = createCompressibleBody(profiles, versionOMr1);
                        StreamEncoding.writeUInt(stream, profiles.length, 1);
                        StreamEncoding.writeUInt(stream, body.length, 4);
                        byte[] compressed = StreamEncoding.compress(body);
                        StreamEncoding.writeUInt(stream, compressed.length, 4);
                        stream.write(compressed);
                        return true;
                    }
                    if (!Arrays.equals(version, versionN)) {
                        return false;
                    }
                    // N uses a 2-byte dex count. After the key it lists every method id and every
                    // class id as plain 2-byte values.
                    StreamEncoding.writeUInt16(stream, profiles.length);
                    for (DexProfile profile : profiles) {
                        String apkName = profile.apkName;
                        TreeMap methods = profile.methods;
                        String key = profileKey(versionN, apkName, profile.dexName);
                        Charset charset = StandardCharsets.UTF_8;
                        StreamEncoding.writeUInt16(stream, key.getBytes(charset).length);
                        StreamEncoding.writeUInt16(stream, methods.size());
                        StreamEncoding.writeUInt16(stream, profile.classes.length);
                        StreamEncoding.writeUInt(stream, profile.dexChecksum, 4);
                        stream.write(key.getBytes(charset));
                        for (Integer method : (Set<Integer>) methods.keySet()) {
                            StreamEncoding.writeUInt16(stream, method);
                        }
                        int[] classes = profile.classes;
                        for (int classId : classes) {
                            StreamEncoding.writeUInt16(stream, classId);
                        }
                    }
                }
            }
            return true;
        } catch (Throwable undeclared) {
            // rethrow never returns. Its declared return type only lets this line use throw, so
            // the throwable is thrown unchanged from inside rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Walks the cause chain while it consists of CancellationExceptions and returns the first
     * cause that is not one. A CancellationException caused by an IOException gives the
     * IOException. A cancellation that is its own cause, or a chain ending in null, gives back the
     * original error.
     */
    public static final Throwable unwrapCancellation(Throwable error) {
        Throwable current;
        Throwable cancellation;
        for (current = error; current instanceof CancellationException; current = cancellation.getCause()) {
            cancellation = (CancellationException) current;
            if (current.equals(cancellation.getCause())) {
                return error;
            }
        }
        if (current != null) {
            return current;
        }
        return error;
    }

    /**
     * When items is empty, the shared EmptyItems.INSTANCE is returned and initial is left out.
     * Otherwise the result starts as a copy of initial, gains each item whose index lies in the
     * inclusive range start..end, and is sorted with INDEX_COMPARATOR. For start 2, end 4 and item
     * indexes 1, 3, 4 and 6, the items with 3 and 4 are added.
     */
    public static final List collectInRange(int start, int end, ArrayList items, List initial) {
        if (items.isEmpty()) {
            return EmptyItems.INSTANCE;
        }
        ArrayList result = new ArrayList<>(initial);
        int size = items.size();
        for (int k = 0; k < size; k++) {
            IndexedItem item = (IndexedItem) items.get(k);
            int index = item.getIndex();
            if (start <= index && index <= end) {
                result.add(item);
            }
        }
        CollectionUtil.sortWith(result, INDEX_COMPARATOR);
        return result;
    }

    /**
     * Writes one dex file's data in the order readUncompressedBody reads it: hot methods,
     * delta-encoded classes, then the two-half method bitmap. With 10 method ids the bitmap is 3
     * bytes, and method 3 with flag 4 sets bit 13, which is byte 1, bit 5.
     */
    public static void writeLineData(ByteArrayOutputStream stream, DexProfile profile) throws IOException {
        writeHotMethods(stream, profile);
        int numMethodIds = profile.numMethodIds;
        int[] classes = profile.classes;
        int lastClass = 0;
        for (int classId : classes) {
            StreamEncoding.writeUInt16(stream, classId - lastClass);
            lastClass = classId;
        }
        byte[] bitmap = new byte[(numMethodIds * 2 + 7 & ~7) / 8];
        for (Map.Entry entry : (Set<Map.Entry>) profile.methods.entrySet()) {
            int method = (Integer) entry.getKey();
            int flags = (Integer) entry.getValue();
            if ((flags & 2) != 0) {
                bitmap[method / 8] |= 1 << method % 8;
            }
            if ((flags & 4) != 0) {
                int bit = method + numMethodIds;
                int byteIndex = bit / 8;
                byte current = bitmap[byteIndex];
                bitmap[byteIndex] = (byte) (1 << bit % 8 | current);
            }
        }
        stream.write(bitmap);
    }

    /**
     * Fields go out in the order readUncompressedBody expects, with the key in place of the dex
     * name. Their widths of 2, 2, 4, 4 and 4 bytes plus the key give the 16 + key length that
     * createCompressibleBody reserves.
     */
    public static void writeLineHeader(ByteArrayOutputStream stream, DexProfile profile, String key)
            throws IOException {
        Charset charset = StandardCharsets.UTF_8;
        StreamEncoding.writeUInt16(stream, key.getBytes(charset).length);
        StreamEncoding.writeUInt16(stream, profile.classSetSize);
        StreamEncoding.writeUInt(stream, profile.hotMethodRegionSize, 4);
        StreamEncoding.writeUInt(stream, profile.dexChecksum, 4);
        StreamEncoding.writeUInt(stream, profile.numMethodIds, 4);
        stream.write(key.getBytes(charset));
    }

    /**
     * The bitmap has one slot of numMethodIds bits for each of flags 2 and 4 that is present in
     * flags; flag 1 never gets a slot. Slots follow flag order. With flags 6 and 10 method ids the
     * bitmap is 20 bits rounded to 3 bytes, and method 3 with flag 4 sets bit 13. With flags 5,
     * flag 2 has no slot, so the same method sets bit 3 in a 2-byte bitmap.
     */
    public static void writeMethodBitmap(ByteArrayOutputStream stream, int flags, DexProfile profile)
            throws IOException {
        int numMethodIds = profile.numMethodIds;
        byte[] bitmap = new byte[(Integer.bitCount(flags & ~1) * numMethodIds + 7 & ~7) / 8];
        for (Map.Entry entry : (Set<Map.Entry>) profile.methods.entrySet()) {
            int method = (Integer) entry.getKey();
            int methodFlags = (Integer) entry.getValue();
            int slot = 0;
            for (int flag = 1; flag <= 4; flag <<= 1) {
                if (flag != 1 && (flag & flags) != 0) {
                    // A bit is set only when the method has that flag, but the slot counter
                    // advances for every flag in the aggregate, whether or not this method has it.
                    if ((flag & methodFlags) == flag) {
                        int bit = slot * numMethodIds + method;
                        int byteIndex = bit / 8;
                        byte current = bitmap[byteIndex];
                        bitmap[byteIndex] = (byte) (1 << bit % 8 | current);
                    }
                    slot++;
                }
            }
        }
        stream.write(bitmap);
    }

    /**
     * Only methods with flag 1 are written, each as a delta from the previous hot method followed
     * by a 2-byte zero, which makes 4 bytes per hot method. TreeMap iterates in ascending key
     * order, so deltas are never negative; ids 5 and 9 become 5 and 4.
     */
    public static void writeHotMethods(ByteArrayOutputStream stream, DexProfile profile) throws IOException {
        int lastMethod = 0;
        for (Map.Entry entry : (Set<Map.Entry>) profile.methods.entrySet()) {
            int method = (Integer) entry.getKey();
            if ((((Integer) entry.getValue()).intValue() & 1) == 0) {
                continue;
            }
            StreamEncoding.writeUInt16(stream, method - lastMethod);
            StreamEncoding.writeUInt16(stream, 0);
            lastMethod = method;
        }
    }

    /**
     * Multiplies the fixed point tabulated in CurveConstants.BASE_TABLE by a 32-byte little-endian
     * scalar. The scalar becomes 64 signed radix-16 digits. Odd-position digits are summed first,
     * and four doublings multiply that sum by 16. The even-position digits are then added, each
     * digit choosing an entry from row position / 2 through select. The result is checked against
     * the curve equation before its encoding is returned.
     */
    public static byte[] scalarMultWithBase(byte[] scalar) {
        byte[] digits = new byte[64];
        int evenIndex = 0;
        int k = 0;
        int oddIndex;
        while (true) {
            oddIndex = 1;
            if (k >= 32) {
                break;
            }
            int low = scalar[k] & 0xf;
            int position = k + k;
            digits[position] = (byte) low;
            digits[position + 1] = (byte) ((scalar[k] & 0xff) >> 4);
            k++;
        }
        // Recode the nibbles into signed digits in [-8, 8)
        int carry = 0;
        for (int position = 0; position < 63; position++) {
            byte digit = (byte) (digits[position] + carry);
            digits[position] = digit;
            // A nibble of 9 gives carry (9 + 8) >> 4 = 1 and digit 9 - 16 = -7. A nibble of 7
            // gives carry 0 and stays 7.
            carry = digit + 8 >> 4;
            digits[position] = (byte) (digit - (carry << 4));
        }
        // The top digit only takes the final carry and is not recentered.
        digits[63] += carry;
        ExtendedPoint result = new ExtendedPoint(0);
        ExtendedPoint temp = new ExtendedPoint(1);
        for (; oddIndex < 64; oddIndex += 2) {
            CachedPoint selected = new CachedPoint();
            select(selected, oddIndex / 2, digits[oddIndex]);
            // add starts writing into result while it still reads the input point, so result is
            // first copied into the separate temp object; passing one object for both would
            // corrupt the sum.
            ExtendedPoint.fromPartial(temp, result);
            add(result, temp, selected);
        }
        ProjectivePoint doubled = new ProjectivePoint();
        // Each step converts the accumulator to projective form and doubles it. Four doublings
        // multiply by 16, which moves the odd-digit sum up one radix-16 place.
        ProjectivePoint.fromExtended(doubled, result);
        doublePoint(doubled, result);
        ProjectivePoint.fromExtended(doubled, result);
        doublePoint(doubled, result);
        ProjectivePoint.fromExtended(doubled, result);
        doublePoint(doubled, result);
        ProjectivePoint.fromExtended(doubled, result);
        doublePoint(doubled, result);
        for (; evenIndex < 64; evenIndex += 2) {
            CachedPoint selected = new CachedPoint();
            select(selected, evenIndex / 2, digits[evenIndex]);
            ExtendedPoint.fromPartial(temp, result);
            add(result, temp, selected);
        }
        ProjectivePoint point = new ProjectivePoint(result);
        long[] x = (long[]) point.xCoord;
        long[] xSquared = new long[10];
        FieldOps.square(xSquared, x);
        long[] y = (long[]) point.yCoord;
        long[] ySquared = new long[10];
        FieldOps.square(ySquared, y);
        long[] z = (long[]) point.zCoord;
        long[] zSquared = new long[10];
        FieldOps.square(zSquared, z);
        long[] zFourth = new long[10];
        FieldOps.square(zFourth, zSquared);
        // Check that the result lies on the curve
        long[] lhs = new long[10];
        // Projective curve check: (Y^2 - X^2) * Z^2 must equal Z^4 + d * X^2 * Y^2. Both sides are
        // compared as canonical byte strings with MessageDigest.isEqual.
        FieldOps.subtract(lhs, ySquared, xSquared);
        FieldOps.multiply(lhs, lhs, zSquared);
        long[] rhs = new long[10];
        FieldOps.multiply(rhs, xSquared, ySquared);
        FieldOps.multiply(rhs, rhs, CurveConstants.D);
        FieldOps.sum(rhs, rhs, zFourth);
        FieldOps.reduce(rhs, rhs);
        if (MessageDigest.isEqual(FieldOps.toBytes(lhs), FieldOps.toBytes(rhs))) {
            return point.toBytes();
        }
        Support.fail("arithmetic error in scalar multiplication");
        return null;
    }

    /**
     * Reads the start of a sync frame and returns the sample rate, the total frame size in bytes
     * and the samples per frame. A 16-bit frame size of 65535 escapes to a 24-bit size, which also
     * makes the header 7 bytes instead of 4; this is the form getAc4SampleHeader writes. When the
     * sync word is 44097, two more bytes are counted in the total.
     */
    public static SyncFrameInfo parseAc4SyncframeInfo(BitReader reader) {
        int syncWord = reader.readBits(16);
        int frameSize = reader.readBits(16);
        int headerSize;
        if (frameSize == 65535) {
            frameSize = reader.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        if (syncWord == 44097) {
            totalSize += 2;
        }
        // A 2-bit value of 3 is followed by 2-bit extensions, each one followed by a continue bit;
        // the values themselves are discarded.
        if (reader.readBits(2) == 3) {
            do {
                reader.readBits(2);
            } while (reader.readBit());
        }
        int sequenceCounter = reader.readBits(10);
        if (reader.readBit() && reader.readBits(3) > 0) {
            reader.skipBits(2);
        }
        int sampleRate;
        // A clear bit selects 44100 Hz and a set bit selects 48000 Hz.
        if (true != reader.readBit()) {
            sampleRate = 44100;
        } else {
            sampleRate = 48000;
        }
        int frameRateIndex = reader.readBits(4);
        int[] sampleCounts = AC4_SAMPLE_COUNTS;
        int sampleCount;
        resolve: {
            // At 44100 Hz only frame rate index 13 is valid. At 48000 Hz, indices 0 to 13 read the
            // table. Any other combination yields 0 samples.
            if (sampleRate == 44100 && frameRateIndex == 13) {
                sampleCount = sampleCounts[13];
            } else if (sampleRate == 48000 && frameRateIndex < 14) {
                sampleCount = sampleCounts[frameRateIndex];
                // Indices 3, 8 and 11 gain one sample on some frames, chosen by the sequence
                // counter modulo 5. Remainders 1 and 3 add one for indices 3 and 8, remainder 2
                // for 8 and 11, remainder 4 for 3, 8 and 11, and remainder 0 for none. For index 3
                // and counter 6 the remainder is 1, so 1601 becomes 1602.
                int remainder = sequenceCounter % 5;
                if (remainder != 1) {
                    if (remainder == 2) {
                        if (frameRateIndex != 8 && frameRateIndex != 11) {
                            break resolve;
                        }
                        sampleCount++;
                        break resolve;
                    }
                    if (remainder != 3) {
                        if (remainder != 4 || frameRateIndex != 3 && frameRateIndex != 8 && frameRateIndex != 11) {
                            break resolve;
                        }
                        sampleCount++;
                        break resolve;
                    }
                }
                if (frameRateIndex == 3 || frameRateIndex == 8) {
                    sampleCount++;
                }
            } else {
                sampleCount = 0;
            }
        }
        return new SyncFrameInfo(sampleRate, totalSize, sampleCount);
    }

    /**
     * Hashes the first 32 bytes of privateKey with SHA-512 and clamps the lower half of the
     * 64-byte digest. The low three bits of byte 0 are cleared, so 0x37 becomes 0x30. Byte 31
     * loses bit 7 and gains bit 6, so 0x85 becomes 0x45. The upper 32 bytes are returned
     * unchanged.
     */
    public static byte[] getHashedScalar(byte[] privateKey) {
        MessageDigest digest = (MessageDigest) EngineFactories.MESSAGE_DIGEST.policy.getInstance("SHA-512");
        digest.update(privateKey, 0, 32);
        byte[] hash = digest.digest();
        hash[0] &= 0xf8;
        int last = hash[31] & 0x7f;
        hash[31] = (byte) last;
        hash[31] = (byte) (last | 0x40);
        return hash;
    }

    /**
     * Writes a 7-byte header into the reset buffer: a fixed 2-byte sync word, 0xFFFF as the frame
     * size escape, then size as a 24-bit big-endian value, which parseAc4SyncframeInfo reads back
     * as a 7-byte header. A size of 70000 (0x011170) gives 0x01, 0x11 and 0x70. Bits of size above
     * the lowest 24 are dropped.
     */
    public static void getAc4SampleHeader(int size, PacketBuffer buffer) {
        buffer.reset(7);
        byte[] data = buffer.data;
        data[0] = -84;
        data[1] = 64;
        data[2] = -1;
        data[3] = -1;
        data[4] = (byte) (size >> 16 & 0xff);
        data[5] = (byte) (size >> 8 & 0xff);
        data[6] = (byte) (size & 0xff);
    }

    /**
     * Reads one substream's info. The 5-bit level is recorded in presentation only while
     * presentationLevel is still -1, only when the level is at most 15 and only when the optional
     * 3-bit content type is 0 or 1. Levels 7 to 10 carry one extra bit, and an optional language
     * tag is skipped.
     */
    public static void parseSubstreamInfo(BitReader reader, PresentationInfo presentation)
            throws MalformedDataException {
        int level = reader.readBits(5);
        reader.skipBits(2);
        if (reader.readBit()) {
            reader.skipBits(5);
        }
        if (level >= 7 && level <= 10) {
            reader.skipBit();
        }
        if (reader.readBit()) {
            int contentType = reader.readBits(3);
            if (presentation.presentationLevel == -1 && level >= 0 && level <= 15
                    && (contentType == 0 || contentType == 1)) {
                presentation.presentationLevel = level;
            }
            if (reader.readBit()) {
                skipLanguageTag(reader);
            }
        }
    }

    /**
     * Walks a substream count read from 8 bits. In groups that are not channel coded, a substream
     * may carry a 6-bit channel count stored minus one, so 5 means 6 channels, and the last
     * substream carrying one decides presentation.channelCount. Channel-coded substreams skip 24
     * bits instead.
     */
    public static void parseSubstreamGroup(BitReader reader, PresentationInfo presentation)
            throws MalformedDataException {
        reader.skipBits(2);
        boolean channelCoded = reader.readBit();
        int substreamCount = reader.readBits(8);
        for (int k = 0; k < substreamCount; k++) {
            reader.skipBits(2);
            if (reader.readBit()) {
                reader.skipBits(5);
            }
            if (channelCoded) {
                reader.skipBits(24);
            } else {
                if (reader.readBit()) {
                    if (!reader.readBit()) {
                        reader.skipBits(4);
                    }
                    presentation.channelCount = reader.readBits(6) + 1;
                }
                reader.skipBits(4);
            }
        }
        if (reader.readBit()) {
            reader.skipBits(3);
            if (reader.readBit()) {
                skipLanguageTag(reader);
            }
        }
    }

    /**
     * Copies the 10 limbs into an 11-slot array to give reduceCoefficients an extra slot, reduces,
     * and checks the 32 canonical bytes. An element whose limbs are nonzero but whose value is
     * zero in the field therefore gives false.
     */
    public static boolean isNonZero(long[] element) {
        long[] reduced = new long[11];
        System.arraycopy(element, 0, reduced, 0, 10);
        FieldOps.reduceCoefficients(reduced);
        byte[] bytes = FieldOps.toBytes(reduced);
        for (int k = 0; k < 32; k++) {
            if (bytes[k] != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Full-width row with centered content: a 16-unit notice icon tinted with the muted theme
     * color, a 6-unit gap, and the secure-notice string in 14 sp semi-bold muted text. shouldRun
     * decides between running the body and skipping the group.
     */
    public static final void paymentNoticeRow(int changed, UiComposer composer) {
        composer.startGroup(956772475);
        if (composer.shouldRun(changed & 1, changed != 0)) {
            FillModifier fillWidth = Sizes.FILL_MAX_WIDTH;
            RowPolicy policy = RowLayouts.measurePolicy(UiHelpers.ARRANGEMENT_CENTER, Alignments.CENTER_VERTICALLY,
                    composer, 54);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = NodeUtil.materialize(composer, fillWidth);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            // A layout node is created only while the composer is inserting. On recomposition the
            // existing node is reused and the setters below update it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            Updaters.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyValue = keyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyValue);
            Updaters.apply(composer, NodeSetters.SET_KEY);
            Updaters.set(NodeSetters.SET_MODIFIER, composer, materialized);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier iconModifier = Sizes.size(empty, 16.0F);
            IconPainter painter = Painters.vectorPainter((VectorImage) AppIcons.noticeIcon.getValue(), composer);
            ProvidableLocal colorsLocal = AppColors.LOCAL;
            long tint = AppThemeAccess.theme(composer).muted;
            Icons.icon(painter, iconModifier, new ColorValue(tint), null, composer, 440, 16);
            Layouts.spacer(composer, Sizes.width(6.0F));
            Texts.text(StringResources.string((StringRes) Strings.secureNotice.getValue(), composer, 0), empty,
                    new TextStyling(AppThemeAccess.theme(composer).muted, ComposeHelpers.sp(14), Weight.SEMI_BOLD, 0L, 0,
                            0L, 16777208),
                    1, 0, 2, composer, 199728, 16);
            // Closes the node opened by startNode before the group ends.
            composer.end(true);
        } else {
            composer.skipGroup();
        }
        // endGroup returns a restart scope when one is needed, and its block re-invokes this
        // function with the same changed value.
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.block = new IndexedLambda(changed, 15);
        }
    }

    public static void skipLanguageTag(BitReader reader) throws MalformedDataException {
        int byteCount = reader.readBits(6);
        if (byteCount < 2 || byteCount > 42) {
            throw MalformedDataException.create(String.format(
                    "Invalid language tag bytes number: %d. Must be between 2 and 42.", Integer.valueOf(byteCount)));
        }
        reader.skipBits(byteCount * 8);
    }

    /**
     * viewModel is a defaulted parameter, so bit 2 is forced into the dirty flags. On a fresh run,
     * or when the stored defaults are invalid, viewModel is replaced by a FeatureViewModel
     * resolved from the current ViewModelStore and Koin scope. Without a ViewModelStoreOwner the
     * function fails before drawing. The content lambda is remembered under a fixed key and drawn
     * inside a surface.
     */
    public static void featureScreen(FeatureViewModel viewModel, UiComposer composer, int changed) {
        composer.startGroup(-214310371);
        int dirty = changed | 2;
        if (composer.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            composer.startDefaults();
            // With the restart bit set and the stored defaults still valid, the defaults group is
            // skipped and the passed viewModel is kept.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipGroup();
            } else {
                StoreOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    Support.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ExtrasBundle extras = ComposeHelpers.defaultExtras(owner);
                Scope koinScope = KoinLocals.currentScope(composer);
                viewModel = (FeatureViewModel) ViewModelResolver.resolve(KotlinClasses.of(FeatureViewModel.class),
                        owner.getStore(), null, extras, koinScope, null);
            }
            composer.endDefaults();
            Layouts.surface(null, 0L, PaywallParts.DEFAULT_COLOR,
                    Lambdas.remember(-984078005, new FeatureContent(viewModel, 0), composer), composer, 3456, 3);
        } else {
            composer.skipGroup();
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.block = new FeatureScreenRestart(viewModel, changed, 1);
        }
    }

    /**
     * Adds a cached-form point to an extended point and leaves result in the intermediate form
     * that ExtendedPoint.fromPartial and ProjectivePoint.fromExtended convert back. result must be
     * a different object from point, because result's arrays are overwritten while point's
     * coordinates are still being read.
     */
    public static void add(ExtendedPoint result, ExtendedPoint point, CachedPoint cached) {
        ProjectivePoint pointXyz = point.xyz;
        ProjectivePoint resultXyz = result.xyz;
        long[] t0 = new long[10];
        long[] rx = (long[]) resultXyz.xCoord;
        long[] py = (long[]) pointXyz.yCoord;
        long[] px = (long[]) pointXyz.xCoord;
        FieldOps.sum(rx, py, px);
        long[] ry = (long[]) resultXyz.yCoord;
        FieldOps.subtract(ry, py, px);
        // A = (Y - X) * yMinusX goes into ry, and B = (Y + X) * yPlusX into rz on the next steps.
        FieldOps.multiply(ry, ry, cached.yMinusX);
        long[] yPlusX = cached.yPlusX;
        long[] rz = (long[]) resultXyz.zCoord;
        FieldOps.multiply(rz, rx, yPlusX);
        long[] rt = result.t;
        FieldOps.multiply(rt, point.t, cached.t2d);
        // rx receives point's Z combined through the cached point's multiplyByZ, then is doubled
        // into t0 as D2.
        cached.multiplyByZ(rx, (long[]) pointXyz.zCoord);
        FieldOps.sum(t0, rx, rx);
        // Final combination with A in ry, B in rz, C = T * t2d in rt and D2 in t0: X' = B - A, Y'
        // = B + A, Z' = D2 + C, T' = D2 - C.
        FieldOps.subtract(rx, rz, ry);
        FieldOps.sum(ry, rz, ry);
        FieldOps.sum(rz, t0, rt);
        FieldOps.subtract(rt, t0, rt);
    }

    /**
     * Row 28 units tall with padding from Layouts.padding and the theme's horizontal padding. It
     * holds a 28-unit close icon button calling onClose, a weighted spacer, and a clickable
     * semi-bold restore label calling onRestore. Bits 4/2 and 32/16 record whether each callback
     * instance changed, and the skip test passes only when both read as unchanged.
     */
    public static final void topBar(Action onClose, Action onRestore, UiComposer composer, int changed) {
        composer.startGroup(-1741433605);
        int dirty = changed | (composer.changedInstance(onClose) ? 4 : 2)
                | (composer.changedInstance(onRestore) ? 32 : 16);
        if (composer.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier barModifier = Sizes.height(Layouts.padding(empty, 0.0F, 16.0F, 0.0F, 0.0F, 13), 28.0F);
            ProvidableLocal valuesLocal = ThemeLocals.LOCAL_VALUES;
            UiModifier padded = Layouts.paddingSymmetric(barModifier,
                    ThemeValues.current(composer).horizontalPadding, 0.0F, 2);
            VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
            RowPolicy policy = RowLayouts.measurePolicy(UiHelpers.ARRANGEMENT_START, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = NodeUtil.materialize(composer, padded);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            Updaters.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyValue = keyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyValue);
            Updaters.apply(composer, NodeSetters.SET_KEY);
            Updaters.set(NodeSetters.SET_MODIFIER, composer, materialized);
            UiModifier iconModifier = Sizes.size(empty, 28.0F);
            IconPainter painter = CloseIcons.closePainter(composer);
            ProvidableLocal colorsLocal = AppColors.LOCAL;
            long tint = AppThemeAccess.theme(composer).onBackground;
            // dirty << 3 & 0x70 moves onClose's bits from the first parameter slot (0x6) to the
            // second (0x30), which is onClose's position in this call.
            Icons.iconButton(iconModifier, onClose, false, painter, new ColorValue(tint), 24.0F, null, composer,
                    dirty << 3 & 0x70 | 0x187006, 132);
            Layouts.spacer(composer, new WeightModifier(1.0F, true));
            UiModifier restoreModifier = Texts.clickable(empty, false, null, onRestore, 15);
            String restoreLabel = StringResources.string((StringRes) Strings.restore.getValue(), composer, 0);
            long textColor = AppThemeAccess.theme(composer).onBackground;
            Weight weight = Weight.SEMI_BOLD;
            Texts.textWithColor(restoreLabel, restoreModifier, textColor, ComposeHelpers.sp(14), weight, 3, 0, 0, 0,
                    composer, 27648, 448);
            composer.end(true);
        } else {
            composer.skipGroup();
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.block = new PaywallLambda(changed, 11, onClose, onRestore);
        }
    }

    /**
     * Same steps as add, but yPlusX and yMinusX trade places and the last two sums swap roles (Z'
     * = D2 - C, T' = D2 + C). This adds the negation of the cached point.
     */
    public static void subtract(ExtendedPoint result, ExtendedPoint point, CachedPoint cached) {
        ProjectivePoint pointXyz = point.xyz;
        ProjectivePoint resultXyz = result.xyz;
        long[] t0 = new long[10];
        long[] rx = (long[]) resultXyz.xCoord;
        long[] py = (long[]) pointXyz.yCoord;
        long[] px = (long[]) pointXyz.xCoord;
        FieldOps.sum(rx, py, px);
        long[] ry = (long[]) resultXyz.yCoord;
        FieldOps.subtract(ry, py, px);
        FieldOps.multiply(ry, ry, cached.yPlusX);
        long[] yMinusX = cached.yMinusX;
        long[] rz = (long[]) resultXyz.zCoord;
        FieldOps.multiply(rz, rx, yMinusX);
        long[] rt = result.t;
        FieldOps.multiply(rt, point.t, cached.t2d);
        cached.multiplyByZ(rx, (long[]) pointXyz.zCoord);
        FieldOps.sum(t0, rx, rx);
        FieldOps.subtract(rx, rz, ry);
        FieldOps.sum(ry, rz, ry);
        FieldOps.subtract(rz, t0, rt);
        FieldOps.sum(rt, t0, rt);
    }

    /**
     * Column holding the whole paywall: a launched effect, the top bar, the plan header, the
     * feature list, a weighted spacer, the plan area chosen by load state, and the terms text. The
     * callbacks passed down are method references to navigator.pop and
     * viewModel.tryRestorePurchases. They are kept in remembered slots and rebuilt only when their
     * receiver changes, so children receive stable instances.
     */
    public static final void paywallContent(UiModifier modifier, PaywallViewModel viewModel, AppNavigator navigator,
            UiComposer composer, int changed) {
        composer.startGroup(-1047667454);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16)
                | (composer.changed(navigator) ? 256 : 128);
        if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            HostActivity activity = (HostActivity) composer.consume(ActivityLocals.LOCAL);
            boolean invalid = composer.changedInstance(viewModel) | composer.changed(activity);
            int navigatorFlags = dirty & 0x380;
            // The effect block is rebuilt when viewModel or the hosting activity changes, or when
            // navigator is flagged as changed (256 within mask 0x380).
            boolean effectInvalid = invalid | navigatorFlags == 256;
            Object effect = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (effectInvalid || effect == empty) {
                EffectBlock block = new EffectBlock(viewModel, activity, navigator, null, 17);
                composer.updateRememberedValue(block);
                effect = block;
            }
            Effects.launched((SuspendBlock) effect, composer, UnitValue.INSTANCE);
            ColumnPolicy policy = ColumnLayouts.measurePolicy(UiHelpers.ARRANGEMENT_TOP,
                    Alignments.CENTER_HORIZONTALLY, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = NodeUtil.materialize(composer, modifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            Updaters.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyValue = keyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyValue);
            Updaters.apply(composer, NodeSetters.SET_KEY);
            Updaters.set(NodeSetters.SET_MODIFIER, composer, materialized);
            StateValue header = StateCollectors.collect(viewModel.headerState, composer);
            int navigatorChanged = navigatorFlags != 256 ? 0 : 1;
            Object popReference = composer.rememberedValue();
            if (navigatorChanged != 0 || popReference == empty) {
                MethodReference reference = new MethodReference(0, navigator, AppNavigator.class, "pop", "pop()V", 0,
                        0, 7);
                composer.updateRememberedValue(reference);
                popReference = reference;
            }
            Action onClose = (Action) (FunctionBase) popReference;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object restoreReference = composer.rememberedValue();
            if (viewModelChanged || restoreReference == empty) {
                MethodReference reference = new MethodReference(0, viewModel, PaywallViewModel.class,
                        "tryRestorePurchases", "tryRestorePurchases()V", 0, 0, 8);
                composer.updateRememberedValue(reference);
                restoreReference = reference;
            }
            topBar(onClose, (Action) (FunctionBase) restoreReference, composer, 0);
            PaywallParts.planHeader((HeaderState) header.getValue(), Sizes.FILL_MAX_WIDTH, composer, 48);
            Layouts.spacer(composer, Sizes.height(EmptyModifier.INSTANCE, 18.0F));
            ProfileFormats.featuresSection(0, composer);
            Layouts.spacer(composer, new WeightModifier(1.0F, true));
            StateValue plans = StateCollectors.collect(viewModel.plansState, composer);
            // Each branch opens a replace group with its own key. Switching between loading,
            // loaded and any other state therefore replaces the previous branch's content instead
            // of reusing its slots.
            if ((LoadState) plans.getValue() instanceof LoadingPlans) {
                composer.startReplaceGroup(-1715027039);
                PlanWidgets.loadingIndicator(0, composer);
                composer.end(false);
            } else if ((LoadState) plans.getValue() instanceof LoadedPlans) {
                composer.startReplaceGroup(-1714933605);
                LoadState value = (LoadState) plans.getValue();
                // dirty >> 3 & 0xe moves viewModel's bits from 0x30 into planSection's first
                // parameter slot at 0x6.
                planSection(viewModel, (LoadedPlans) value, composer, dirty >> 3 & 0xe);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1714796182);
                composer.end(false);
            }
            // dirty >> 6 & 0xe moves navigator's bits from 0x180 into termsText's first parameter
            // slot.
            termsText(navigator, composer, dirty >> 6 & 0xe);
            composer.end(true);
        } else {
            composer.skipGroup();
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.block = new ContentRestart(modifier, viewModel, navigator, changed, 5);
        }
    }

    public static void doublePoint(ProjectivePoint point, ExtendedPoint result) {
        ProjectivePoint resultXyz = result.xyz;
        long[] rx = (long[]) resultXyz.xCoord;
        long[] px = (long[]) point.xCoord;
        long[] t0 = new long[10];
        FieldOps.square(rx, px);
        long[] rz = (long[]) resultXyz.zCoord;
        long[] py = (long[]) point.yCoord;
        FieldOps.square(rz, py);
        long[] rt = result.t;
        FieldOps.square(rt, (long[]) point.zCoord);
        FieldOps.sum(rt, rt, rt);
        long[] ry = (long[]) resultXyz.yCoord;
        FieldOps.sum(ry, px, py);
        FieldOps.square(t0, ry);
        FieldOps.sum(ry, rz, rx);
        FieldOps.subtract(rz, rz, rx);
        FieldOps.subtract(rx, t0, ry);
        FieldOps.subtract(rt, rt, rz);
    }

    /**
     * Entry composable. Without a navigator it closes its group, registers a restart and returns
     * before resolving anything. Without a ViewModelStoreOwner it fails. Otherwise it resolves a
     * PaywallViewModel from the ViewModelStore and Koin scope, then provides a fresh AppColors to
     * a remembered content lambda holding that view model and navigator.
     */
    public static final void paywallScreen(int changed, UiComposer composer) {
        composer.startGroup(-820317788);
        if (composer.shouldRun(changed & 1, changed != 0)) {
            AppNavigator navigator = NavLocals.currentNavigator(composer);
            if (navigator == null) {
                RestartScope scope = composer.endGroup();
                if (scope != null) {
                    scope.block = new IndexedLambda(changed, 16);
                    return;
                }
                return;
            }
            StoreOwner owner = ViewModelOwners.current(composer);
            if (owner == null) {
                Support.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ExtrasBundle extras = ComposeHelpers.defaultExtras(owner);
            Scope koinScope = KoinLocals.currentScope(composer);
            PaywallViewModel viewModel = (PaywallViewModel) ViewModelResolver.resolve(
                    KotlinClasses.of(PaywallViewModel.class), owner.getStore(), null, extras, koinScope, null);
            LocalProviders.provide(AppColors.LOCAL.provides(new AppColors()),
                    Lambdas.remember(-854206876, new PaywallLambda(0, viewModel, navigator), composer), composer, 56);
        } else {
            composer.skipGroup();
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.block = new IndexedLambda(changed, 17);
        }
    }

    // Returns 1 when both low bytes are equal, 0 otherwise, without branching
    public static int equalByte(int first, int second) {
        // Equal bytes give same = 0xFF, which folds to 0xF0, then 0xC0, and 0xC0 & 0x180 = 0x80
        // shifts to 1. For 1 and 2, same = 0xFC folds to 0xC0 and then to 0, giving 0. Any zero
        // bit in same ends up clearing bit 7.
        int same = ~(first ^ second) & 0xff;
        int folded = same & same << 4;
        int foldedTwice = folded & folded << 2;
        return (foldedTwice & foldedTwice + foldedTwice) >> 7;
    }

    /**
     * Plan picker column with a period selector, an optional free-trial switch, the payment
     * notice, the subscribe button and a price note for the offer matching the selected period.
     * BillingService is fetched from the Koin scope into a remembered slot and fetched again when
     * the scope changes. PurchaseLauncher is built on every run around the current Context. Each
     * parameter's changed bits come from changed when the caller set them, and are computed here
     * only when that slot is 0.
     */
    public static final void planSection(PaywallViewModel viewModel, LoadedPlans plans, UiComposer composer,
            int changed) {
        composer.startGroup(2035454871);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyPlans = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(plans) ? 32 : 16) : dirty;
        if (composer.shouldRun(dirtyPlans & 1, (dirtyPlans & 0x13) != 18)) {
            StateValue selectedPeriod = StateCollectors.collect(viewModel.selectedPeriod, composer);
            StateValue freeTrial = StateCollectors.collect(viewModel.freeTrialEnabled, composer);
            Scope koinScope = KoinLocals.currentScope(composer);
            boolean invalid = composer.changed(null) | composer.changed(koinScope);
            Object cached = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (invalid || cached == empty) {
                cached = koinScope.get(KotlinClasses.of(BillingService.class), null, null);
                composer.updateRememberedValue(cached);
            }
            BillingService billing = (BillingService) cached;
            PurchaseLauncher launcher = new PurchaseLauncher((Context) composer.consume(AndroidLocals.CONTEXT),
                    billing);
            FillModifier fillWidth = Sizes.FILL_MAX_WIDTH;
            ProvidableLocal valuesLocal = ThemeLocals.LOCAL_VALUES;
            UiModifier padded = Layouts.paddingSymmetric(fillWidth, ThemeValues.current(composer).horizontalPadding,
                    0.0F, 2);
            ColumnPolicy policy = ColumnLayouts.measurePolicy(new SpacedArrangement(12.0F, new Support(1)),
                    Alignments.CENTER_HORIZONTALLY, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = NodeUtil.materialize(composer, padded);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            Updaters.set(NodeSetters.SET_LOCALS, composer, locals);
            Integer keyValue = keyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyValue);
            Updaters.apply(composer, NodeSetters.SET_KEY);
            Updaters.set(NodeSetters.SET_MODIFIER, composer, materialized);
            PeriodUnit period = (PeriodUnit) selectedPeriod.getValue();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object periodReference = composer.rememberedValue();
            if (viewModelChanged || periodReference == empty) {
                FunctionReference reference = new FunctionReference(1, viewModel, PaywallViewModel.class,
                        "updateSelectedPeriod", "updateSelectedPeriod(Lapp/example/platform/PeriodUnit;)V", 0, 0, 7);
                composer.updateRememberedValue(reference);
                periodReference = reference;
            }
            PlanWidgets.periodSelector(plans, period, (UnaryFunction) (FunctionBase) periodReference, composer,
                    dirtyPlans >> 3 & 0xe);
            boolean hasTrial = plans.hasFreeTrial;
            Layouts.spacer(composer, Sizes.height(EmptyModifier.INSTANCE, 8.0F));
            if (hasTrial) {
                composer.startReplaceGroup(551454977);
                boolean trialEnabled = (Boolean) freeTrial.getValue();
                boolean trialChanged = composer.changedInstance(viewModel);
                Object trialReference = composer.rememberedValue();
                if (trialChanged || trialReference == empty) {
                    FunctionReference reference = new FunctionReference(1, viewModel, PaywallViewModel.class,
                            "updateFreeTrial", "updateFreeTrial(Z)V", 0, 0, 8);
                    composer.updateRememberedValue(reference);
                    trialReference = reference;
                }
                freeTrialSwitch(trialEnabled, (UnaryFunction) (FunctionBase) trialReference, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(551597205);
                composer.end(false);
            }
            paymentNoticeRow(0, composer);
            StateValue loading = StateCollectors.collectWithInitial(viewModel.loading, Boolean.FALSE, composer, 48);
            // The subscribe button's trial label needs both a plan set with a free trial and the
            // switch turned on. The price notes get the raw switch value and check the offer's
            // trialInfo themselves.
            boolean trialSelected = hasTrial && (Boolean) freeTrial.getValue();
            boolean isLoading = (Boolean) loading.getValue();
            boolean purchaseInvalid = composer.changedInstance(viewModel) | composer.changedInstance(launcher);
            Object purchase = composer.rememberedValue();
            if (purchaseInvalid || purchase == empty) {
                // The purchase action captures viewModel and launcher and is rebuilt when either
                // instance changes.
                purchase = new PairLambda(18, viewModel, launcher);
                composer.updateRememberedValue(purchase);
            }
            subscribeButton(trialSelected, isLoading, (Action) purchase, composer, 0);
            PeriodUnit currentPeriod = (PeriodUnit) selectedPeriod.getValue();
            ProductOffer offer;
            // The offer follows the selected period: MonthlyPeriod picks monthlyOffer,
            // YearlyPeriod picks yearlyOffer, and any other period type goes to
            // Failures.unsupported.
            if (currentPeriod instanceof MonthlyPeriod) {
                offer = plans.monthlyOffer;
            } else {
                if (!(currentPeriod instanceof YearlyPeriod)) {
                    Failures.unsupported("Unsupported period unit: ", currentPeriod);
                    return;
                }
                offer = plans.yearlyOffer;
            }
            // The note layout depends on the chosen offer's own period; the yearly note also shows
            // plans.monthlyEquivalent.
            if (offer.period instanceof YearlyPeriod) {
                composer.startReplaceGroup(552134745);
                yearlyPriceNote(offer, (String) plans.monthlyEquivalent.getValue(), (Boolean) freeTrial.getValue(),
                        composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(552356395);
                priceNote(offer, (Boolean) freeTrial.getValue(), composer, 0);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipGroup();
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.block = new PlanSectionRestart(changed, 5, viewModel, plans);
        }
    }

    /**
     * Constant-time table lookup. All eight entries of the row are visited, and copyConditional
     * keeps only the one whose 1-based index equals the digit's absolute value, so the work done
     * is the same for every digit. A zero digit copies nothing and leaves result as it was
     * constructed. For a negative digit the chosen entry is negated by exchanging yPlusX with
     * yMinusX and negating t2d, again through masked copies.
     */
    public static void select(CachedPoint result, int position, byte digit) {
        CachedPoint[][] table = CurveConstants.BASE_TABLE;
        CachedPoint[] row = table[position];
        int k = 0;
        CachedPoint first = row[0];
        // negative is 1 exactly when the byte's sign bit is set. For digit -3, negativeDigit is -3
        // and absolute is -3 - (-6) = 3.
        int negative = (digit & 0xff) >> 7;
        int negativeDigit = -negative & digit;
        int absolute = digit - (negativeDigit + negativeDigit);
        result.copyConditional(first, equalByte(absolute, 1));
        result.copyConditional(table[position][1], equalByte(absolute, 2));
        result.copyConditional(table[position][2], equalByte(absolute, 3));
        result.copyConditional(table[position][3], equalByte(absolute, 4));
        result.copyConditional(table[position][4], equalByte(absolute, 5));
        result.copyConditional(table[position][5], equalByte(absolute, 6));
        result.copyConditional(table[position][6], equalByte(absolute, 7));
        result.copyConditional(table[position][7], equalByte(absolute, 8));
        long[] t2d = result.t2d;
        long[] yPlusX = result.yPlusX;
        long[] yMinusX = result.yMinusX;
        long[] swappedPlus = Arrays.copyOf(yMinusX, 10);
        long[] swappedMinus = Arrays.copyOf(yPlusX, 10);
        long[] negatedT2d = Arrays.copyOf(t2d, 10);
        for (; k < negatedT2d.length; k++) {
            negatedT2d[k] = -negatedT2d[k];
        }
        ConstantTime.copyConditional(yPlusX, swappedPlus, negative);
        ConstantTime.copyConditional(yMinusX, swappedMinus, negative);
        ConstantTime.copyConditional(t2d, negatedT2d, negative);
    }

    /**
     * Full-width button, 56 units tall, clipped to an 18-unit rounded shape over the accent
     * background. Its label is the start-trial string when trialSelected is true and the subscribe
     * string otherwise, in the theme's button text style at 20 sp. loading and onClick are passed
     * on to actionButton.
     */
    public static final void subscribeButton(boolean trialSelected, boolean loading, Action onClick,
            UiComposer composer, int changed) {
        composer.startGroup(-183150886);
        int dirty = (composer.changedBoolean(trialSelected) ? 4 : 2) | changed
                | (composer.changedBoolean(loading) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            String label;
            if (trialSelected) {
                composer.startReplaceGroup(-1639453974);
                label = StringResources.string((StringRes) Strings.startTrial.getValue(), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1639386673);
                label = StringResources.string((StringRes) Strings.subscribe.getValue(), composer, 0);
                composer.end(false);
            }
            UiModifier clipped = UiHelpers.clip(Sizes.FILL_MAX_WIDTH, Shapes.rounded(18.0F));
            ProvidableLocal colorsLocal = AppColors.LOCAL;
            UiModifier background = Sizes.height(
                    Updaters.background(clipped, AppThemeAccess.theme(composer).accent, ShapeDefaults.RECTANGLE),
                    56.0F);
            ProvidableLocal valuesLocal = ThemeLocals.LOCAL_VALUES;
            // dirty >> 6 & 0xe moves onClick's bits into the first parameter slot, and dirty << 12
            // & 0x70000 moves loading's bits (0x30) up to 0x30000.
            FieldOps.actionButton(onClick, label, background, false, loading,
                    TextStyling.copy(ThemeValues.current(composer).buttonTextStyle, 0L, ComposeHelpers.sp(20), null,
                            null, 0L, 0, 0L, null, 16777213),
                    composer, dirty >> 6 & 0xe | dirty << 12 & 0x70000, 84);
        } else {
            composer.skipGroup();
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.block = new ButtonRestart(trialSelected, loading, onClick, changed);
        }
    }

    // Converts the scalar to signed sliding-window digits
    public static byte[] slide(byte[] scalar) {
        // Starts with one digit per scalar bit, least significant first. For each nonzero digit it
        // then absorbs up to six following digits: digit + next * 2^shift if that stays at most
        // 15, otherwise digit - next * 2^shift with a carry pushed upward, if that stays at least
        // -15. Nonzero results are odd and lie in [-15, 15], and the weighted sum still equals the
        // scalar. For a low byte of 0x1F, bits 0 to 3 build 15. Adding bit 4 would make 31, so
        // digit 0 becomes -1 and the carry lands on bit 5: -1 + 32 = 31.
        byte[] digits = new byte[256];
        for (int k = 0; k < 256; k++) {
            digits[k] = (byte) (1 & (scalar[k >> 3] & 0xff) >> (k & 7));
        }
        for (int k = 0; k < 256; k++) {
            if (digits[k] != 0) {
                for (int shift = 1; shift <= 6; shift++) {
                    int next = k + shift;
                    if (next >= 256) {
                        break;
                    }
                    byte nextDigit = digits[next];
                    if (nextDigit != 0) {
                        byte current = digits[k];
                        int shifted = nextDigit << shift;
                        int added = current + shifted;
                        if (added > 15) {
                            int subtracted = current - shifted;
                            if (subtracted >= -15) {
                                digits[k] = (byte) subtracted;
                                // The carry clears set digits upward until the first zero digit,
                                // which becomes 1, the same as adding 1 at position next.
                                for (; next < 256; next++) {
                                    if (digits[next] == 0) {
                                        digits[next] = 1;
                                        break;
                                    }
                                    digits[next] = 0;
                                }
                                continue;
                            }
                            // When neither the sum nor the difference fits, absorbing stops for
                            // this position.
                            break;
                        }
                        digits[k] = (byte) added;
                        digits[next] = 0;
                    }
                }
            }
        }
        return digits;
    }

    /**
     * Builds the terms paragraph with inline links. Each match of LinkPatterns.LINK shows its
     * first group as the visible text and carries its second group as the URL, underlined in the
     * onBackground color. Clicks go to onLinkClick, a remembered LinkClickLambda holding the
     * navigator. Text outside the matches is copied unchanged.
     */
    public static final void termsText(AppNavigator navigator, UiComposer composer, int changed) {
        composer.startGroup(-1419560545);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller left this parameter's bits at 0 they are computed here, and bit 8
            // selects changedInstance over changed.
            dirty = (((changed & 8) == 0 ? composer.changed(navigator) : composer.changedInstance(navigator)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            StringRes terms = (StringRes) Strings.terms.getValue();
            ProvidableLocal colorsLocal = AppColors.LOCAL;
            long linkColor = AppThemeAccess.theme(composer).onBackground;
            int navigatorChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(navigator))
                    ? 0 : 1;
            Object onLink = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (navigatorChanged != 0 || onLink == empty) {
                onLink = new LinkClickLambda(navigator, 1);
                composer.updateRememberedValue(onLink);
            }
            UnaryFunction onLinkClick = (UnaryFunction) onLink;
            Object[] formatArgs = new Object[0];
            RegexPattern linkPattern = LinkPatterns.LINK;
            String text = StringResources.formattedString(terms, Arrays.copyOf(formatArgs, 0), composer);
            composer.startReplaceGroup(1551268453);
            AnnotatedBuilder builder = new AnnotatedBuilder();
            RegexPattern pattern = LinkPatterns.LINK;
            if (text.length() < 0) {
                throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + text.length());
            }
            PairLambda firstMatch = new PairLambda(19, pattern, text);
            MatchFunctions nextMatch = MatchFunctions.NEXT;
            GeneratorSequence matches = new GeneratorSequence(firstMatch, nextMatch, 1);
            composer.startReplaceGroup(1551271722);
            SequenceIterator iterator = new SequenceIterator(matches);
            int position = 0;
            while (iterator.hasNext()) {
                RegexMatch match = (RegexMatch) iterator.next();
                // Example: a match spanning 10 to 24 appends text from position up to 10
                // unchanged, then group 1 under the link annotation, and position moves to 25.
                builder.append(text.substring(position, match.range().first));
                String url = (String) ((GroupList) match.groupValues()).get(2);
                LinkStyles styles = new LinkStyles(new SpanStyling(linkColor, 0L, null, null, null, null, null, 0L,
                        null, null, null, 0L, Decorations.UNDERLINE, null, 61438), null, null, null);
                boolean listenerChanged = composer.changed(onLinkClick);
                // The listener takes one remembered slot per match, so the number of slots used
                // follows the number of links in the text.
                Object listener = composer.rememberedValue();
                if (listenerChanged || listener == empty) {
                    listener = new LinkListener(onLinkClick);
                    composer.updateRememberedValue(listener);
                }
                LinkListener linkListener = (LinkListener) listener;
                UrlAnnotation annotation = new UrlAnnotation(url, styles, linkListener);
                // The annotation opens at the builder's current length and is closed by pop in the
                // finally block, so it covers exactly group 1 even if append throws.
                RangeEntry entry = new RangeEntry(annotation, builder.text.length(), 0, 12);
                ArrayList annotations = builder.annotations;
                annotations.add(entry);
                builder.annotationStack.add(entry);
                int entryIndex = annotations.size() - 1;
                try {
                    builder.append((String) ((GroupList) match.groupValues()).get(1));
                } finally {
                    builder.pop(entryIndex);
                }
                position = match.range().last + 1;
            }
            composer.end(false);
            builder.append(text.substring(position));
            AnnotatedText annotated = builder.toAnnotatedText();
            composer.end(false);
            UiModifier textModifier = Layouts.paddingAll(EmptyModifier.INSTANCE, 16.0F).then(Sizes.FILL_MAX_WIDTH);
            ProvidableLocal styleLocal = AppColors.LOCAL;
            Texts.annotatedText(annotated, textModifier, AppThemeAccess.theme(composer).captionStyle, 0, 0, 0,
                    composer, 48, 56);
        } else {
            composer.skipGroup();
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.block = new TermsRestart(navigator, changed, 2);
        }
    }

    /**
     * Little-endian 24-bit read: bytes 0x01, 0x02, 0x03 give 0x030201. The first byte is
     * sign-extended to long but masked with 0xFF before use, so the result is never negative.
     */
    public static long load3(int offset, byte[] input) {
        long first = input[offset];
        int second = input[offset + 1] & 0xff;
        return (long) (input[offset + 2] & 0xff) << 16 | (first & 0xffL | (long) second << 8);
    }

    /**
     * The trial wording is used only when trialEnabled is true and the offer has trialInfo. Either
     * string is formatted with the offer's price and drawn through noteText.
     */
    public static final void priceNote(ProductOffer offer, boolean trialEnabled, UiComposer composer, int changed) {
        composer.startGroup(705462283);
        int dirty = (composer.changed(offer) ? 4 : 2) | changed | (composer.changedBoolean(trialEnabled) ? 32 : 16);
        if (composer.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
            noteText(StringResources.formattedString(trialEnabled && offer.trialInfo != null
                    ? (StringRes) Strings.trialPriceNote.getValue() : (StringRes) Strings.priceNote.getValue(),
                    new Object[]{offer.formattedPrice}, composer), composer, 0);
        } else {
            composer.skipGroup();
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.block = new BooleanRestart(offer, trialEnabled, changed);
        }
    }

    /**
     * Adds the fourth byte as bits 24 to 31, giving an unsigned 32-bit value in a long: 0x01,
     * 0x02, 0x03, 0x80 give 0x80030201.
     */
    public static long load4(int offset, byte[] input) {
        long lower = load3(offset, input);
        return (long) (input[offset + 3] & 0xff) << 24 | lower;
    }

    /**
     * Wraps the text in an AnnotatedText with no ranges, since the range list stays empty. It is
     * drawn full width with symmetric padding of 0 and 4 units, in 14 sp normal weight and the
     * onBackground color.
     */
    public static final void noteText(String text, UiComposer composer, int changed) {
        composer.startGroup(1992582714);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        int index = 0;
        if (composer.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            UiModifier modifier = Layouts.paddingSymmetric(Sizes.FILL_MAX_WIDTH, 0.0F, 4.0F, 1);
            StringBuilder builder = new StringBuilder(16);
            new ArrayList<>();
            ArrayList ranges = new ArrayList<>();
            new ArrayList<>();
            builder.append(text);
            String built = builder.toString();
            int size = ranges.size();
            ArrayList resolved = new ArrayList<>(size);
            int count = ranges.size();
            for (; index < count; index++) {
                resolved.add(((RangeEntry) ranges.get(index)).toRange(builder.length()));
            }
            AnnotatedText annotated = new AnnotatedText(built, resolved);
            Object defaultStyle = TextStyling.DEFAULT;
            ProvidableLocal colorsLocal = AppColors.LOCAL;
            long color = AppThemeAccess.theme(composer).onBackground;
            long fontSize = ComposeHelpers.sp(14);
            Weight weight = Weight.NORMAL;
            Texts.annotatedText(annotated, modifier, new TextStyling(color, fontSize, weight, 0L, 3, 0L, 16744440), 0,
                    0, 0, composer, 48, 56);
        } else {
            composer.skipGroup();
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.block = new TextRestart(changed, 2, text);
        }
    }

    /**
     * Same as priceNote, but both strings take two arguments, the offer's price and monthlyPrice.
     * The changed bits for the three parameters sit at 4/2, 32/16 and 256/128.
     */
    public static final void yearlyPriceNote(ProductOffer offer, String monthlyPrice, boolean trialEnabled,
            UiComposer composer, int changed) {
        composer.startGroup(363171753);
        int dirty = (composer.changed(offer) ? 4 : 2) | changed | (composer.changed(monthlyPrice) ? 32 : 16)
                | (composer.changedBoolean(trialEnabled) ? 256 : 128);
        if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            noteText(StringResources.formattedString(trialEnabled && offer.trialInfo != null
                    ? (StringRes) Strings.yearlyTrialPriceNote.getValue()
                    : (StringRes) Strings.yearlyPriceNote.getValue(),
                    new Object[]{offer.formattedPrice, monthlyPrice}, composer), composer, 0);
        } else {
            composer.skipGroup();
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.block = new PriceNoteRestart(offer, monthlyPrice, trialEnabled, changed);
        }
    }

    /**
     * Full-width 46-unit labeled switch in the accent color with a semi-bold 16 sp label. enabled
     * is the checked state, and onChange receives the toggles.
     */
    public static final void freeTrialSwitch(boolean enabled, UnaryFunction onChange, UiComposer composer,
            int changed) {
        composer.startGroup(-1603432307);
        int dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed | (composer.changedInstance(onChange) ? 32 : 16);
        if (composer.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
            UiModifier modifier = Sizes.height(Sizes.FILL_MAX_WIDTH, 46.0F);
            String label = StringResources.string((StringRes) Strings.freeTrialLabel.getValue(), composer, 0);
            Object defaultStyle = TextStyling.DEFAULT;
            ProvidableLocal colorsLocal = AppColors.LOCAL;
            long color = AppThemeAccess.theme(composer).onBackground;
            long fontSize = ComposeHelpers.sp(16);
            Weight weight = Weight.SEMI_BOLD;
            TextStyling style = new TextStyling(color, fontSize, weight, 0L, 0, 0L, 16777208);
            ProvidableLocal valuesLocal = ThemeLocals.LOCAL_VALUES;
            Padding padding = Layouts.insets(2, ThemeValues.current(composer).horizontalPadding);
            long accent = AppThemeAccess.theme(composer).accent;
            int shifted = dirty << 6;
            // shifted moves enabled's bits from 0x6 to 0x180 and onChange's from 0x30 to 0xC00,
            // the slots of labeledSwitch's third and fourth arguments.
            Toggles.labeledSwitch(modifier, label, enabled, onChange, false, style, 0L, null, padding, accent,
                    composer, shifted & 0x380 | 6 | shifted & 0x1c00, 208);
        } else {
            composer.skipGroup();
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            scope.block = new BooleanRestart(enabled, onChange, changed, 0);
        }
    }

    /**
     * Maps the ordinal that TextSupport.ordinalOf derives from value onto the path verbs in
     * declaration order from Move to Done; ordinals outside 0 to 6 go to Unreachable.fail.
     */
    public static final PathVerb toPathVerb(int value) {
        switch (TextSupport.ordinalOf(value)) {
            case 0:
                return PathVerb.Move;
            case 1:
                return PathVerb.Line;
            case 2:
                return PathVerb.Quadratic;
            case 3:
                return PathVerb.Conic;
            case 4:
                return PathVerb.Cubic;
            case 5:
                return PathVerb.Close;
            case 6:
                return PathVerb.Done;
            default:
                Unreachable.fail();
                return null;
        }
    }

    /**
     * Bridges a DeferredJob to a FutureAdapter. The completer and the future refer to each other,
     * and the completion handler registered on deferred gets the completer so it can settle the
     * future. The tag is the class while registering and a descriptive string afterwards. If
     * registration throws, the exception is set on the future, which is still returned.
     */
    public static FutureAdapter asListenableFuture(DeferredJob deferred) {
        Completer completer = new Completer();
        completer.cancellationFuture = new SettableResult();
        FutureAdapter future = new FutureAdapter(completer);
        completer.future = future;
        completer.tag = ListenableFutures.class;
        try {
            deferred.invokeOnCompletion(new CompletionLambda(2, completer, deferred));
            completer.tag = "Deferred.asListenableFuture";
            return future;
        } catch (Exception e) {
            future.delegate.setException(e);
            return future;
        }
    }

    public static final void clearClipboard(ClipboardManager manager) {
        manager.clearPrimaryClip();
    }

    /**
     * Linear scan; an empty array gives false.
     */
    public static boolean contains(int[] values, int value) {
        for (int k = 0; k < values.length; k++) {
            if (values[k] == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null array counts as empty and gives false; otherwise true at the first element that
     * Compare.areEqual matches.
     */
    public static boolean containsMatch(Object[] values, Element element) {
        int length = values != null ? values.length : 0;
        int k = 0;
        while (k < length) {
            if (!Compare.areEqual(values[k], element)) {
                k++;
                continue;
            }
            if (k >= 0) {
                return true;
            }
            break;
        }
        return false;
    }

    /**
     * Builds the uncompressed body for P or O_MR1 in a stream sized in advance, then checks the
     * written length against the same estimate. Per dex the estimate is 16 header bytes plus the
     * key, 2 bytes per class, hotMethodRegionSize, and the bitmap. One dex with a 20-byte key, 3
     * classes, 8 hot-region bytes and 10 method ids expects 36 + 6 + 8 + 3 = 53 bytes. The check
     * throws IllegalStateException unless classes.length equals classSetSize and
     * hotMethodRegionSize equals 4 bytes per flag-1 method.
     */
    public static byte[] createCompressibleBody(DexProfile[] profiles, byte[] version) throws IOException {
        int index = 0;
        int requiredCapacity = 0;
        for (DexProfile profile : profiles) {
            int lineHeaderSize = profileKey(version, profile.apkName, profile.dexName)
                    .getBytes(StandardCharsets.UTF_8).length + 16;
            int lineSize = profile.classSetSize * 2 + lineHeaderSize + profile.hotMethodRegionSize;
            requiredCapacity += (profile.numMethodIds * 2 + 7 & ~7) / 8 + lineSize;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(requiredCapacity);
        // O_MR1 writes each dex's header followed by its data; other versions write every header
        // first, then every dex's data.
        if (Arrays.equals(version, ProfileFormats.VERSION_O_MR1)) {
            int length = profiles.length;
            for (; index < length; index++) {
                DexProfile profile = profiles[index];
                writeLineHeader(stream, profile, profileKey(version, profile.apkName, profile.dexName));
                writeLineData(stream, profile);
            }
        } else {
            for (DexProfile profile : profiles) {
                writeLineHeader(stream, profile, profileKey(version, profile.apkName, profile.dexName));
            }
            int length = profiles.length;
            for (; index < length; index++) {
                writeLineData(stream, profiles[index]);
            }
        }
        if (stream.size() != requiredCapacity) {
            String message = "The bytes saved do not match expectation. actual=" + stream.size() + " expected="
                    + requiredCapacity;
            throw new IllegalStateException(message);
        }
        return stream.toByteArray();
    }

    /**
     * From API 29 the public Canvas calls are used. Below that, the barrier methods are looked up
     * by reflection once. barrierMethodsResolved is set even when the lookup failed, so a method
     * that was not found stays null and every later call does nothing. On API 28 the lookup itself
     * goes through a reflective call to Class.getDeclaredMethod.
     */
    public static void enableZ(Canvas canvas, boolean enable) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            if (enable) {
                canvas.enableZ();
                return;
            }
            canvas.disableZ();
            return;
        }
        if (!barrierMethodsResolved) {
            try {
                if (sdk == 28) {
                    Method declaredMethod = Class.class
                            .getDeclaredMethod("getDeclaredMethod", String.class, new Class[0].getClass());
                    reorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, "insertReorderBarrier",
                            new Class[0]);
                    inorderBarrierMethod = (Method) declaredMethod.invoke(Canvas.class, "insertInorderBarrier",
                            new Class[0]);
                } else {
                    // A null parameter-type array asks getDeclaredMethod for the overload without
                    // parameters.
                    reorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", null);
                    inorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", null);
                }
                AccessibleObject reorder = reorderBarrierMethod;
                if (reorder != null) {
                    reorder.setAccessible(true);
                }
                AccessibleObject inorder = inorderBarrierMethod;
                if (inorder != null) {
                    inorder.setAccessible(true);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {}
            barrierMethodsResolved = true;
        }
        try {
            if (enable) {
                Method reorder = reorderBarrierMethod;
                if (reorder != null) {
                    // A null argument array invokes the method with no arguments; errors from the
                    // call are caught and ignored below.
                    reorder.invoke(canvas, null);
                }
            }
            if (!enable) {
                Method inorder = inorderBarrierMethod;
                if (inorder != null) {
                    inorder.invoke(canvas, null);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException e) {}
    }

    /**
     * Builds the key naming a dex file inside the profile; N and O join names with ':' and other
     * versions with '!'. With an empty apkName, or a dexName that already holds either separator,
     * dexName is returned with the other separator replaced. Otherwise classes.dex maps to apkName
     * alone, a name ending in .apk is returned unchanged, and any other name follows apkName and
     * the separator. For P, base.apk and classes2.dex give base.apk!classes2.dex.
     */
    public static String profileKey(byte[] version, String apkName, String dexName) {
        byte[] versionO = ProfileFormats.VERSION_O;
        byte[] versionN = ProfileFormats.VERSION_N;
        boolean equals = Arrays.equals(version, versionN);
        String defaultSeparator = "!";
        String separator;
        if (equals || Arrays.equals(version, versionO)) {
            separator = ":";
        } else {
            separator = "!";
        }
        if (apkName.length() <= 0) {
            if ("!".equals(separator)) {
                return dexName.replace(":", "!");
            }
            if (":".equals(separator)) {
                return dexName.replace("!", ":");
            }
        } else {
            if (dexName.equals("classes.dex")) {
                return apkName;
            }
            if (!dexName.contains("!") && !dexName.contains(":")) {
                if (!dexName.endsWith(".apk")) {
                    return TextSupport.appendAndBuild(new StringBuilder().append(apkName),
                            Arrays.equals(version, versionN) || Arrays.equals(version, versionO) ? ":"
                                    : defaultSeparator,
                            dexName);
                }
            } else {
                if ("!".equals(separator)) {
                    return dexName.replace(":", "!");
                }
                if (":".equals(separator)) {
                    return dexName.replace("!", ":");
                }
            }
        }
        return dexName;
    }

    /**
     * Returns null below API 31 or when the display reports no corner there. Positions 0 to 3 are
     * kept as they are, and any other value goes to Support.failArgument.
     */
    public static CornerInfo getRoundedCorner(Display display, int corner) {
        if (Build.VERSION.SDK_INT >= 31) {
            RoundedCorner roundedCorner = display.getRoundedCorner(corner);
            if (roundedCorner != null) {
                int position = roundedCorner.getPosition();
                int mappedPosition;
                if (position != 0) {
                    mappedPosition = 1;
                    if (position != 1) {
                        mappedPosition = 2;
                        if (position != 2) {
                            mappedPosition = 3;
                            if (position != 3) {
                                Support.failArgument(StringUtil.withPrefix(position, "Invalid position: "));
                                return null;
                            }
                        }
                    }
                } else {
                    mappedPosition = 0;
                }
                int radius = roundedCorner.getRadius();
                Point center = roundedCorner.getCenter();
                return new CornerInfo(mappedPosition, radius, center);
            }
        }
        return null;
    }

    public static boolean isActiveNetworkMetered(ConnectivityManager manager) {
        return manager.isActiveNetworkMetered();
    }

    /**
     * True for any nonzero input type, since 0 is the null input type.
     */
    public static boolean hasInputType(EditText text) {
        return text.getInputType() != 0;
    }

    public static final void navigateToTarget(AppNavigator navigator) {
        navigator.navigate(TargetRoute.INSTANCE);
    }

    public static final EncodedBytes encodeDefault(ImageSource source) {
        byte[] bytes = FieldOps.encodeDefault(source, -1);
        return new EncodedBytes(bytes);
    }

    /**
     * Subclasses decide which float property of a Drawable this pair writes and reads.
     */
    public abstract void setDrawableValue(Drawable drawable, float value);

    public abstract float getDrawableValue(Drawable drawable);

    /**
     * Unchecked generic cast: T is inferred as an unchecked type at the call site, so any
     * Throwable, checked ones included, is thrown unchanged without being declared. The method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
