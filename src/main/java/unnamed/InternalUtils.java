/*
 * Collects mostly independent static helpers: Android theme and attribute lookup, motion-easing
 * parsing, fixed-point and unsigned ByteBuffer readers, lenient string formatting and byte
 * escaping, checks for polymorphic serializers and class discriminators, and one large rendering
 * routine driven by a $composer object and bitmasks of change flags. Shared state is limited to
 * two things: the static transitionAlphaSupported flag, which the two transition-alpha methods
 * read and clear, and the reflective rebase() lookup cached in fields of ck8. Several helpers
 * build on one another: resolveMotionEasing uses startsWithCall and parseControlPoint,
 * lenientFormat uses lenientToString, buildRepeatPattern uses buildRepeatUnit, and
 * createTypefaceFromBytes rethrows through sneakyThrow.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class InternalUtils implements Transformable {
    /**
     * Static, so it is shared by every instance. Once either transition-alpha method sees a
     * NoSuchMethodError, it is set to false and all later calls use plain alpha.
     */
    public static boolean transitionAlphaSupported = true;
    public static Field cachedField;
    public static boolean cachedFieldFetched;
    public static final int FLAG_NONE = 0;
    public static final int FLAG_DEFAULT = 0;

    /**
     * Sizes the set so that expectedSize elements fit without a rehash at the default 0.75 load
     * factor. Example: 12 gives 12 / 0.75 + 1 = 17, and 2 gives 3. From 2^30 upward the capacity
     * is capped at Integer.MAX_VALUE, because the float division would overflow int.
     */
    public static <E> HashSet<E> newHashSetWithExpectedSize(int expectedSize) {
        int capacity;
        if (expectedSize < 3) {
            sx2.j(expectedSize, "expectedSize");
            capacity = expectedSize + 1;
        } else {
            capacity = expectedSize < 1073741824 ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
        }
        return new HashSet<>(capacity);
    }

    public abstract long getByteCount();

    /**
     * From API 29 the work is handed to bq.h. Below that, the hidden Resources.Theme.rebase() is
     * found by reflection and called.
     */
    public static void rebaseTheme(Resources.Theme theme) {
        if (Build.VERSION.SDK_INT >= 29) {
            bq.h(theme);
        } else {
            // The lock on ck8.C makes the reflective lookup happen once across threads. ck8.E is
            // set even when the lookup fails, so a missing method is never searched for again.
            synchronized (ck8.C) {
                if (!ck8.E) {
                    try {
                        ck8.D = Resources.Theme.class.getDeclaredMethod("rebase");
                        ck8.D.setAccessible(true);
                    } catch (NoSuchMethodException e) {
                        Log.i("ResourcesCompat", "Failed to retrieve rebase() method", e);
                    }
                    ck8.E = true;
                }
                Method rebaseMethod = ck8.D;
                if (rebaseMethod != null) {
                    try {
                        rebaseMethod.invoke(theme);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        Log.i("ResourcesCompat", "Failed to invoke rebase() method via reflection", e);
                        // Clearing the cached method after a failed call makes every later call
                        // skip reflection entirely.
                        ck8.D = null;
                    }
                }
            }
        }
    }

    /**
     * Clears the list first, so afterwards it holds exactly the elements of toReplace, in their
     * iteration order.
     */
    public static final void replaceAll(rn4 list, ArrayList toReplace) {
        list.clear();
        list.addAll(toReplace);
    }

    /**
     * Returns the attribute's data only when the theme value exists and has type TYPE_INT_DEC. A
     * missing attribute, or one of any other type such as a dimension or a hex int, yields
     * fallbackIntValue.
     */
    public static int resolveIntAttr(Context context, int attrResId, int fallbackIntValue) {
        TypedValue value = py1.P(context.getTheme(), attrResId);
        if (value == null) {
            return fallbackIntValue;
        }
        if (value.type == TypedValue.TYPE_INT_DEC) {
            fallbackIntValue = value.data;
        }
        return fallbackIntValue;
    }

    /**
     * Three forms are accepted. A string "cubic-bezier(x1,y1,x2,y2)" becomes a four-point
     * PathInterpolator, a string "path(...)" becomes a path-based one, and any other string value
     * is loaded as an interpolator resource through its resourceId. A value that cannot be
     * resolved returns the fallback. A resolved value that is not a string is reported through
     * j3.h and null is returned.
     */
    public static TimeInterpolator resolveMotionEasing(
            Context context, int attrResId, TimeInterpolator fallbackInterpolator) {
        TypedValue easingValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attrResId, easingValue, true)) {
            return fallbackInterpolator;
        }
        if (easingValue.type == TypedValue.TYPE_STRING) {
            String easingString = String.valueOf(easingValue.string);
            if (startsWithCall(easingString, "cubic-bezier")
                    || startsWithCall(easingString, "path")) {
                if (startsWithCall(easingString, "cubic-bezier")) {
                    // 13 is the length of "cubic-bezier(" and the final character dropped is ")".
                    // Example: "cubic-bezier(0.4,0,0.2,1)" splits into ["0.4","0","0.2","1"].
                    String[] cubicBezierValues =
                            easingString.substring(13, easingString.length() - 1).split(",");
                    if (cubicBezierValues.length == 4) {
                        float x1 = parseControlPoint(cubicBezierValues, 0);
                        float y1 = parseControlPoint(cubicBezierValues, 1);
                        float x2 = parseControlPoint(cubicBezierValues, 2);
                        float y2 = parseControlPoint(cubicBezierValues, 3);
                        return new PathInterpolator(x1, y1, x2, y2);
                    } else {
                        // Any count other than four is reported through hh1.b with the actual
                        // count, and null is returned.
                        hh1.b(cubicBezierValues.length,
                                "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ");
                        return null;
                    }
                } else if (startsWithCall(easingString, "path")) {
                    // 5 is the length of "path(". The inner text goes to ky1.F, which produces the
                    // tk3 nodes drawn into path.
                    String pathString = easingString.substring(5, easingString.length() - 1);
                    Path path = new Path();
                    tk3[] pathNodes = ky1.F(pathString);
                    try {
                        // A RuntimeException while the nodes are drawn into the Path is reported
                        // with the offending string, and null is returned instead of an
                        // interpolator.
                        tk3.b(pathNodes, path);
                    } catch (RuntimeException e) {
                        ur2.q("Error in parsing ".concat(pathString), e);
                        return null;
                    }
                    return new PathInterpolator(path);
                } else {
                    j3.h("Invalid motion easing type: ".concat(easingString));
                    return null;
                }
            } else {
                return AnimationUtils.loadInterpolator(context, easingValue.resourceId);
            }
        }
        j3.h("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        return null;
    }

    /**
     * Parses one comma-separated piece. Values outside the closed range [0, 1] throw
     * IllegalArgumentException, and an unparsable piece throws NumberFormatException from
     * Float.parseFloat. Both escape resolveMotionEasing.
     */
    public static float parseControlPoint(String[] cubicBezierValues, int index) {
        float value = Float.parseFloat(cubicBezierValues[index]);
        if (value < 0 || value > 1) {
            throw new IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: "
                            + value);
        }
        return value;
    }

    /**
     * Changes only the three LAYOUT_* bits of the decor view's current flags. When hidden is true
     * they are cleared, and when it is false they are set; every other flag keeps its value.
     */
    public static void setSystemUiHidden(Window window, boolean hidden) {
        View decorView = window.getDecorView();
        int uiOptions = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(
                (hidden
                        ? (uiOptions
                                & ~(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN))
                        : (uiOptions
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)));
    }

    /**
     * A null argument fails the instanceof test, so it is reported through p75.h instead of
     * reaching outline.setPath.
     */
    public static void setOutlinePath(Outline outline, PathHolder outlinePathData) {
        if (outlinePathData instanceof PathHolder) {
            outline.setPath(outlinePathData.a);
        } else {
            p75.h("Unable to obtain android.graphics.Path");
        }
    }

    public static final void renderTransitionContent(
            x23 modifier,
            hn2 transition,
            xx1 horizontalAlignment,
            yh3 verticalAlignment,
            d21 rtl,
            boolean reduceMotion,
            ge injector,
            tr interactiveModeConfig,
            rr screenDensity,
            nt1 renderer,
            bv1 $composer,
            int $changed,
            int $changed1) {
        $composer.X(708740370);
        int $dirty;
        // Each parameter owns a three-bit slot in $changed, starting at bit 1, and bit 0 is kept
        // separate. When the caller left a slot zero, it is filled from the $composer call on that
        // argument: 4 when the call returns true, 2 otherwise. Slots the caller already filled are
        // copied as they are.
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 48) == 0) {
            $dirty |= $composer.f(transition) ? 32 : 16;
        }

        if (($changed & 384) == 0) {
            // Bit 512 in the caller's slot chooses which of the two $composer calls, f or h, tests
            // horizontalAlignment.
            $dirty |= (($changed & 512) == 0 ? $composer.f(horizontalAlignment) : $composer.h(horizontalAlignment))
                    ? 256
                    : 128;
        }

        if (($changed & 3072) == 0) {
            $dirty |= $composer.f(verticalAlignment) ? 2048 : 1024;
        }

        if (($changed & 0x6000) == 0) {
            // These slots are filled by testing the constants false and true, not a parameter.
            // Later masks look them up at 0x6000 and 0x30000.
            $dirty |= $composer.g(false) ? 16384 : 8192;
        }

        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.g(true) ? 131072 : 65536;
        }

        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.f(rtl) ? 1048576 : 524288;
        }

        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.g(reduceMotion) ? 8388608 : 4194304;
        }

        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.f(injector) ? 67108864 : 33554432;
        }

        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.f(interactiveModeConfig) ? 536870912 : 268435456;
        }

        int $dirty1;
        // $dirty1 keeps the same three-bit slot layout for the parameters that no longer fit in
        // the first int: screenDensity in bits 1-3 and renderer in bits 4-6.
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer.f(screenDensity) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }

        if (($changed1 & 48) == 0) {
            $dirty1 |= $composer.h(renderer) ? 32 : 16;
        }

        // 0x12492493 picks bit 0 plus the lowest bit of each of the ten slots, and 306783378 is
        // that mask without bit 0. The condition is false only when every slot reads 2 with bit 0
        // clear and the two $dirty1 slots do the same. That result, together with bit 0 of $dirty,
        // goes to $composer.O, and a true answer runs the body; otherwise only $composer.R() is
        // called.
        if ($composer.O($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x13) != 18)) {
            $composer.T();
            if (($changed & 1) != 0 && !$composer.y()) {
                $composer.R();
            }
            $composer.q();

            // Shifting by 3 moves transition's slot (bits 4-6) into the first slot position, so
            // the tests below can share one form.
            int dirtyShifted = $dirty >> 3;
            int transitionBits = dirtyShifted & 0xe;
            int stateChangedBits = transitionBits | $dirty1 & 0x70;
            o63 localContext = sx2.G(renderer, $composer);
            // (slot ^ 6) > 4 holds for slot 0 or when bit 3 is set, and only then is
            // $composer.f(transition) consulted. A slot of 4 triggers a rebuild directly, while a
            // slot of 2 never does. Example: for slot 2, 2 ^ 6 = 4, which is not > 4, and 2 & 6 =
            // 2, which is not 4.
            boolean stateInvalid = (stateChangedBits & 0xe ^ 6) > 4 && $composer.f(transition)
                    || (stateChangedBits & 6) == 4;
            Object it = $composer.L();
            kz1 empty = dm0.a;
            // A new p61 chain is built and passed to $composer.g0 only when transition or renderer
            // is judged changed, or when L() returned the dm0.a sentinel. Otherwise the object
            // from L() is reused.
            if (stateInvalid || it == empty) {
                iz3 policy = iz3.B;
                wh factory = new wh(localContext, 2);
                ef0 defaultPolicy = on4.a;
                p61 contextState = new p61(factory, policy);
                aa derived = new aa(14, contextState, transition);
                p61 derivedState = new p61(derived, policy);
                it = new rm2(derivedState, up4.class, "value", "getValue()Ljava/lang/Object;", 0);
                $composer.g0(it);
            }

            jw3 displayState = (jw3) it;
            // Combines transition's slot with the slot of the constant-false flag, moved from bits
            // 13-15 down to bits 4-6.
            int animationChangedBits = transitionBits | $dirty >> 9 & 0x70;
            boolean animationInvalid =
                    ((animationChangedBits & 0xe ^ 6) > 4 && $composer.f(transition) || (animationChangedBits & 6) == 4)
                    | ((animationChangedBits & 0x70 ^ 0x30) > 32 && $composer.g(false) || (animationChangedBits & 0x30) == 32);
            Object animationIt = $composer.L();
            if (animationInvalid || animationIt == empty) {
                animationIt = new op2(transition);
                $composer.g0(animationIt);
            }

            op2 animationState = (op2) animationIt;
            Object scopeIt = $composer.L();
            // Created only when L() returns the sentinel, since it depends on no argument.
            if (scopeIt == empty) {
                scopeIt = pb2.w($composer);
                $composer.g0(scopeIt);
            }

            ju0 coroutineScope = (ju0) scopeIt;
            hx1 localDensity = (hx1) $composer.j(ym0.g);
            kf7 placement = !((Boolean) $composer.j(ym0.w)).booleanValue() ? mq4.a : null;
            // Keeps slots 2 to 6 of $dirty in place, moves screenDensity's slot from $dirty1 bits
            // 1-3 up to bits 19-21, and moves interactiveModeConfig's slot from bits 28-30 down to
            // bits 22-24. Each slot is then tested with the same xor rule used above.
            int sessionChangedBits = $dirty & 0x7fff0 | $dirty1 << 18 & 0x380000 | $dirty >> 6 & 0x1c00000;
            boolean sessionInvalidPart =
                    ((sessionChangedBits & 0x70 ^ 0x30) > 32 && $composer.f(transition) || (sessionChangedBits & 0x30) == 32)
                    | ((sessionChangedBits & 0x380 ^ 0x180) > 256 && $composer.f(horizontalAlignment) || (sessionChangedBits & 0x180) == 256)
                    | ((sessionChangedBits & 0x1c00 ^ 0xc00) > 2048 && $composer.f(verticalAlignment) || (sessionChangedBits & 0xc00) == 2048)
                    | ((0xe000 & sessionChangedBits ^ 0x6000) > 16384 && $composer.g(false) || (sessionChangedBits & 0x6000) == 16384);
            boolean sessionInvalid =
                    ((0x70000 & sessionChangedBits ^ 0x30000) > 131072 && $composer.g(true) || (sessionChangedBits & 0x30000) == 131072)
                    | sessionInvalidPart
                    | ((sessionChangedBits & 0x380000 ^ 0x180000) > 1048576 && $composer.f(screenDensity) || (sessionChangedBits & 0x180000) == 1048576)
                    | ((sessionChangedBits & 0x1c00000 ^ 0xc00000) > 8388608 && $composer.f(interactiveModeConfig) || (sessionChangedBits & 0xc00000) == 8388608)
                    | $composer.f(localDensity);
            Object sessionIt = $composer.L();
            if (sessionInvalid || sessionIt == empty) {
                // A rebuild sees the current displayState and coroutineScope, as well as the
                // arguments.
                sessionIt = new wm2(transition, verticalAlignment, displayState, horizontalAlignment, interactiveModeConfig, screenDensity, coroutineScope, localDensity, placement);
                $composer.g0(sessionIt);
            }

            bo2 sessionState = (bo2) sessionIt;
            vg3 containerDirection = vg3.Vertical;
            x23 scrollModifier;
            // Only when reduceMotion is true does the chain get an extra modifier from gx0.s and a
            // remembered lm2. Otherwise u23.a is used. Each branch wraps its work in a W call with
            // its own key, followed by p(false).
            if (reduceMotion) {
                $composer.W(27281635);
                // Uses the same slot test as stateInvalid, applied to transition's shifted slot
                // alone.
                boolean scrollInvalid = (transitionBits ^ 6) > 4 && $composer.f(transition)
                        || (dirtyShifted & 6) == 4;
                Object scrollIt = $composer.L();
                if (scrollInvalid || scrollIt == empty) {
                    scrollIt = new lm2(transition);
                    $composer.g0(scrollIt);
                }

                scrollModifier = gx0.s((lm2) scrollIt, transition.n, false, containerDirection);
                $composer.p(false);
            } else {
                $composer.W(27577840);
                $composer.p(false);
                scrollModifier = u23.a;
            }

            ix0.e(
                    displayState,
                    z50.J(
                            yy0.H(
                                    modifier.e(transition.k).e(transition.l),
                                    displayState,
                                    animationState,
                                    containerDirection,
                                    reduceMotion,
                                    false
                            ).e(scrollModifier).e((x23) transition.m.i),
                            transition, containerDirection, injector, reduceMotion, false, rtl, transition.f
                    ),
                    transition.o, sessionState, $composer, 0);
        } else {
            $composer.R();
        }

        // When $composer.r() returns a scope, a tm2 holding every argument and both original
        // $changed masks is stored in its d field.
        b14 scope = $composer.r();
        if (scope != null) {
            scope.d = new tm2(modifier, transition, horizontalAlignment, verticalAlignment, rtl, reduceMotion, injector, interactiveModeConfig, screenDensity, renderer, $changed, $changed1);
        }
    }

    /**
     * Fills each "%s" in order with the next argument. Arguments left over after the last
     * placeholder are appended in square brackets, and placeholders left over after the last
     * argument stay as literal text. Example: "a %s b" with (1, 2) gives "a 1 b [2]".
     */
    public static String lenientFormat(String template, Object... args) {
        // Reserves 16 characters per argument above the template length, which avoids most
        // regrowth for short values.
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(lenientToString(args[i++]));
            // Moving past the two characters of "%s" means the next search starts after this
            // placeholder.
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        if (i < args.length) {
            builder.append(" [");
            builder.append(lenientToString(args[i++]));
            while (i < args.length) {
                builder.append(", ");
                builder.append(lenientToString(args[i++]));
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Never throws on a failing toString(): the failure is logged at WARNING through
     * java.util.logging, and ProtoInternal.l assembles a placeholder from the class name, the
     * identity hash in hex, and the exception class name.
     */
    public static String lenientToString(Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        } catch (Exception e) {
            String objectToString =
                    o.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(o));
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for ".concat(objectToString),
                            e);
            return ProtoInternal.l("<", objectToString, " threw ", e.getClass().getName(), ">");
        }
    }

    public static String nullToEmpty(String path) {
        return path != null ? path : "";
    }

    /**
     * Requires both the name followed by "(" at the start and ")" at the end. Example: "path(M0
     * 0)" matches "path", but "path" alone does not.
     */
    public static boolean startsWithCall(String function, String call) {
        return function.startsWith(call.concat("(")) && function.endsWith(")");
    }

    /**
     * Null min defaults to 1, null max means unbounded, and null count means 0; prefix adds one to
     * min and to a given max to make room for the "-" unit. When min already reaches min(max,
     * count), a single unit covering min..max is returned. Otherwise, starting from a unit of
     * exactly min repetitions, each pass up to the limit wraps the previous result in a new oj3.
     * That oj3 holds a unit of exactly i repetitions and the previous result preceded by a
     * one-space lo3.
     */
    public static final oj3 buildRepeatPattern(
            Integer min, Integer max, Integer count, iw3 range, String delimiter, boolean prefix) {
        // Example: min = 1, max = 3, count = 3, no prefix gives limit 3. The loop builds layers
        // for 2 and 3, and because count equals max, the layered result is returned as is.
        int minNotNull = (min != null ? min.intValue() : 1) + (prefix ? 1 : 0);
        int maxNotNull = max != null ? max.intValue() + (prefix ? 1 : 0) : Integer.MAX_VALUE;
        int countNotNull = count != null ? count.intValue() : 0;
        int greedyLimit = Math.min(maxNotNull, countNotNull);
        if (minNotNull >= greedyLimit) {
            return buildRepeatUnit(prefix, range, delimiter, minNotNull, maxNotNull);
        }
        int i = minNotNull;
        oj3 reluctantQuantifier = buildRepeatUnit(prefix, range, delimiter, i, i);
        while (i < greedyLimit) {
            oj3[] alternatives = new oj3[2];
            i++;
            alternatives[0] = buildRepeatUnit(prefix, range, delimiter, i, i);
            alternatives[1] = m12.g(rw5.F(new oj3[]{new oj3(rw5.E(new lo3(" ")), ne1.u), reluctantQuantifier}));
            reluctantQuantifier = new oj3(ne1.u, rw5.F(alternatives));
        }
        // When count is larger than max, the extra count - max positions come from an lo3 built by
        // ns4.h0 from that difference and a space, placed ahead of the layered result.
        if (countNotNull > maxNotNull) {
            oj3[] padded = new oj3[2];
            lo3 leadingWhitespace = new lo3(ns4.h0(countNotNull - maxNotNull, " "));
            padded[0] = new oj3(rw5.E(leadingWhitespace), ne1.u);
            padded[1] = reluctantQuantifier;
            return m12.g(rw5.F(padded));
        }
        if (countNotNull == maxNotNull) {
            return reluctantQuantifier;
        }
        // When count is below max, the range count+1..max is added as a further unit next to the
        // layered result.
        return new oj3(ne1.u, rw5.F(new oj3[]{buildRepeatUnit(prefix, range, delimiter, countNotNull + 1, maxNotNull), reluctantQuantifier}));
    }

    /**
     * upperBound must be at least 1, or at least 2 with prefix; otherwise j3.p is called and null
     * returned. With prefix, a "-" lo3 comes first, and both bounds are lowered by one before
     * reaching ic5, which undoes the +1 that buildRepeatPattern adds.
     */
    public static final oj3 buildRepeatUnit(boolean prefix, iw3 range, String delimiter, int lowerBound, int upperBound) {
        if (upperBound < (prefix ? 1 : 0) + 1) {
            j3.p("Check failed.");
            return null;
        }
        gs2 unit = rw5.t();
        if (prefix) {
            unit.add(new lo3("-"));
        }
        ic5 rangePart = new ic5(Integer.valueOf(lowerBound - (prefix ? 1 : 0)), Integer.valueOf(upperBound - (prefix ? 1 : 0)), range, delimiter, prefix);
        unit.add(new fc3(rw5.E(rangePart)));
        return new oj3(rw5.l(unit), ne1.u);
    }

    /**
     * length is the space available from offset, not the array size. The encoded bytes are copied
     * into output and the next free offset is returned. Example: "é" encodes to 2 bytes, so offset
     * 5 returns 7. A string whose encoding is longer than length throws before anything is
     * written.
     */
    public static final int encodeUtf8Into(
        String string,
        byte[] output,
        int offset,
        int length) {
        byte[] utf8Bytes = string.getBytes(StandardCharsets.UTF_8);
        int utf8Length = utf8Bytes.length;
        if (utf8Length > length) {
            throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
        }
        System.arraycopy(utf8Bytes, 0, output, offset, utf8Length);
        return offset + utf8Length;
    }

    /**
     * Reads four bytes big-endian as a signed 16.16 fixed-point value and advances the buffer by
     * four. Example: 00 01 80 00 is 98304, and 98304 / 65536 = 1.5. Fewer than four remaining
     * bytes throw BufferUnderflowException.
     */
    public static double readFixed16Dot16(ByteBuffer bb) {
        byte[] b4 = new byte[4];
        bb.get(b4);

        int integer = (b4[0] << 24 & 0xFF000000) | (b4[1] << 16 & 0x00FF0000) | (b4[2] << 8 & 0x0000FF00) | (b4[3] & 0x000000FF);

        return integer / 65536.0d;
    }

    /**
     * Same read as readFixed16Dot16, but divided by 2^30, so the value has 30 fraction bits.
     * Example: 40 00 00 00 is 2^30, which gives 1.0.
     */
    public static double readFixed32Scaled(ByteBuffer bb) {
        byte[] b4 = new byte[4];
        bb.get(b4);

        int integer = (b4[0] << 24 & 0xFF000000) | (b4[1] << 16 & 0x00FF0000) | (b4[2] << 8 & 0x0000FF00) | (b4[3] & 0x000000FF);

        return integer / 1073741824.0d;
    }

    /**
     * getInt follows the buffer's byte order. A negative result has 2 * MAX_VALUE + 2 = 2^32
     * added, which restores the unsigned value. Example: -1 becomes 4294967295.
     */
    public static long readUnsignedInt(ByteBuffer src) {
        long rc = src.getInt();
        return rc < 0 ? rc + (long) Integer.MAX_VALUE + (long) Integer.MAX_VALUE + 2 : rc;
    }

    /**
     * Reads the high half first, then the low half. A high half of 2^31 or more becomes negative
     * after the shift and throws. Example: halves 1 and 2 give 4294967298.
     */
    public static long readUnsignedLong(ByteBuffer bb) {
        long highHalf = readUnsignedInt(bb) << 32;
        if (highHalf < 0) {
            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        }
        return readUnsignedInt(bb) + highHalf;
    }

    public static final ByteArrayWrapper finishWrite(
        wz5 writer,
        byte[] data) {
        // Only a zero result from writer.x() lets data be wrapped. A positive or negative result
        // goes to j3.p with its own message, and null is returned.
        if (writer.x() > 0) {
            j3.p("Did not write as much data as expected.");
            return null;
        } else if (writer.x() < 0) {
            j3.p("Wrote more data than expected.");
            return null;
        }
        return new ByteArrayWrapper(data);
    }

    public static sn3 createPhotoPickerConfig() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33 || sdkInt >= 30 && b4.b() >= 2) {
            MediaStore.getPickImagesMaxLimit();
        }
        DefaultResource mediaType = DefaultResource.v;
        if (sdkInt >= 33 || sdkInt >= 30 && b4.b() >= 2) {
            MediaStore.getPickImagesMaxLimit();
        }
        // The config returned has a set to b8.a and b set to DefaultResource.v.
        sn3 config = new sn3();
        config.a = a8.a;
        if (sdkInt >= 33 || sdkInt >= 30 && b4.b() >= 2) {
            MediaStore.getPickImagesMaxLimit();
        }
        config.a = b8.a;
        config.b = mediaType;
        return config;
    }

    public static final void logComposeError(String message, Throwable exception) {
        Log.e("ComposeInternal", message, exception);
    }

    /**
     * Two nulls are equal. Otherwise a's equals decides, so the check may not be symmetric when
     * the classes' equals methods disagree.
     */
    public static boolean equalsNullable(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Tries View.setTransitionAlpha first. After the first NoSuchMethodError, this call and every
     * later one, on any instance, go straight to setAlpha.
     */
    public void setTransitionAlpha(View view, float alpha) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }

    /**
     * Mirrors setTransitionAlpha and shares the same static flag, so a failure in either method
     * switches both to plain alpha.
     */
    public float getTransitionAlpha(View view) {
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    /**
     * Follows the Set equality contract: same size and containment in one direction. Any non-Set
     * argument is unequal, and a set whose containsAll throws NullPointerException or
     * ClassCastException is treated as unequal rather than letting the exception escape.
     */
    public static boolean setEquals(d82 thisSet, Object object) {
        if (object == thisSet) {
            return true;
        }
        if (object instanceof Set) {
            Set that = (Set) object;
            try {
                return thisSet.size() == that.size() && thisSet.containsAll(that);
            } catch (NullPointerException | ClassCastException ignored) {
                return false;
            }
        }
        return false;
    }

    /**
     * Printable ASCII 0x20-0x7e is copied as it is, apart from the backslash and the two quote
     * characters. The listed control bytes get C-style escapes, and any other byte becomes a
     * backslash plus three octal digits of its unsigned value. Example: 0x80 (byte -128) gives
     * "\200", and 0x01 gives "\001".
     */
    public static String escapeBytes(y70 input) {
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.d(i);
            switch (b) {
                // Java does not recognize \a or \v, apparently.
                case 0x07: builder.append("\\a" ); break;
                case '\b': builder.append("\\b" ); break;
                case '\f': builder.append("\\f" ); break;
                case '\n': builder.append("\\n" ); break;
                case '\r': builder.append("\\r" ); break;
                case '\t': builder.append("\\t" ); break;
                case 0x0b: builder.append("\\v" ); break;
                case '\\': builder.append("\\\\"); break;
                case '\'': builder.append("\\\'"); break;
                case '"' : builder.append("\\\""); break;
                default:
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        // The masks keep only the low eight bits of the sign-extended byte, so a
                        // negative byte still yields digits 0-3, 0-7 and 0-7.
                        builder.append((char) ('0' + ((b >>> 6) & 03)));
                        builder.append((char) ('0' + ((b >>> 3) & 07)));
                        builder.append((char) ('0' + ((b     ) & 07)));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    public static final String joinAsBlock(Collection items) {
        // An empty collection gives " }". Otherwise the items, joined by vg0.k0 with ",\n" and
        // newline prefix and suffix, go through hs4.W, and "}," is appended.
        return !items.isEmpty() ? hs4.W(vg0.k0(items, ",\n", "\n", "\n", null, 56)).concat("},") : " }";
    }

    public static final p21 createHolder(int size) {
        return new p21(size);
    }

    /**
     * A missing key and a value of another type both fall through to j3.h with the key in the
     * message, and null is returned.
     */
    public static final Bundle getRequiredBundle(String key, Bundle bundle) {
        Bundle it = bundle.getBundle(key);
        if (it != null) {
            return it;
        } else {
            j3.h(ProtoInternal.k("No valid saved state was found for the key '", key, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
            return null;
        }
    }

    public static final DelegatingHolder getDescriptor(of2 json) {
        return json.c;
    }

    /**
     * Uses Arrays.hashCode, which folds with 31 from a start of 1 and counts null as 0. Example:
     * hashAll("a") = 31 + 97 = 128, and no arguments give 1.
     */
    public static int hashAll(Object... objects) {
        return Arrays.hashCode(objects);
    }

    /**
     * Sums element hashes, counting null as 0. The sum is order-independent, as Set.hashCode
     * requires, and wraps on int overflow. Example: {1, 2} gives 3.
     */
    public static int hashSet(Set set) {
        int accumulator = 0;
        for (Object element : set) {
            int elementHash = element != null ? element.hashCode() : 0;
            accumulator += elementHash;
        }
        return accumulator;
    }

    /**
     * Flag bit 8 means one byte of length is used by a padding-length field, so it is subtracted
     * first. Example: length 10, flag 8 and payload 3 give 9 - 3 = 6. A payload larger than what
     * remains goes to hh1.f with both numbers, and 0 is returned.
     */
    public static int paddingLength(int length, int flags, int payloadLength) {
        int lengthWithoutPadding = length;
        if ((flags & 8) != 0) {
            lengthWithoutPadding--;
        }
        if (payloadLength <= lengthWithoutPadding) {
            return lengthWithoutPadding - payloadLength;
        } else {
            hh1.f(
                    ProtoInternal.h(payloadLength, lengthWithoutPadding, "PROTOCOL_ERROR padding ", " > remaining length "));
            return 0;
        }
    }

    /**
     * The lower bound is always 0, so only values in [0, max] pass through unchanged.
     */
    public static float clampFloat(float value, float max) {
        if (value < 0) {
            return 0;
        } else if (value > max) {
            return max;
        }
        return value;
    }

    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * The first tf2 annotation on the descriptor wins. With none present, the default comes from
     * json.a.f.
     */
    public static final String findDiscriminator(of2 json, zf4 serialDescriptor) {
        for (Annotation annotation : (List<Annotation>) serialDescriptor.getAnnotations()) {
            if (annotation instanceof tf2) {
                return ((tf2) annotation).discriminator();
            }
        }
        return (String) json.a.f;
    }

    public static final Typeface createTypefaceFromBytes(byte[] data) {
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                // flip() sets the limit to the written length and the position back to 0, so the
                // font builder reads the bytes from the start.
                ByteBuffer buffer = ByteBuffer.allocateDirect(data.length).put(data);
                ((Buffer) buffer).flip();
                Font font = z85.e(buffer).build();
                FontFamily fontFamily = ox1.v(font).build();
                Typeface typeface = z85.c(fontFamily).build();
                return typeface;
            } else {
                // Below API 29 the bytes go through a temporary .ttf file, because
                // Typeface.createFromFile takes a file.
                File file = File.createTempFile("font", ".ttf");
                FileOutputStream stream = new FileOutputStream(file);
                try {
                    stream.write(data);
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        ParcelFieldReader.closeWithSuppressed(stream, throwable);
                    }
                }

                stream.close();
                Typeface typeface = Typeface.createFromFile(file);
                return typeface;
            }
        } catch (Throwable thrown) {
            // Any failure, including the checked IOException from createTempFile, is rethrown as
            // it is, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Beyond exact equality, value also matches when it is other wrapped in one outer pair of
     * parentheses. The outer "(" must be the first character and must close only at the last one.
     * The inner text goes through gs4.N0 and is compared with other by ud2.h. Example: "(a)(b)" is
     * rejected, because the balance reaches 0 at index 2, and "(()" is rejected as unbalanced.
     */
    public static final boolean matchesParenthesized(String value, String other) {
        if (value.equals(other)) {
            return true;
        } else if (value.length() == 0) {
            return false;
        }

        int balance = 0;
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (i == 0 && c != '(') {
                // Should start with '('
                return false;
            }
            if (c == '(') {
                balance++;
            } else if (c == ')'
                    && --balance == 0
                    && i != value.length() - 1) {
                // Outer parenthesis closes before the end
                return false;
            }
        }

        if (balance != 0) {
            // Unbalanced parentheses.
            return false;
        }
        return ud2.h(
                gs4.N0(value.substring(1, value.length() - 1)).toString(), other);
    }

    /**
     * A null source.c returns the defaults unchanged. Otherwise both arrays go to zt5.j with
     * vd0.c.
     */
    public static final String[] getOrDefaultStrings(pp0 source, String[] defaultStrings) {
        String[] strings = source.c;
        if (strings != null) {
            return zt5.j(strings, defaultStrings, vd0.c);
        }
        return defaultStrings;
    }

    /**
     * Enum, primitive and polymorphic serializers each go to j3.p with their own message; any
     * other serializer passes silently.
     */
    public static final void checkPolymorphicSerializer(z50 serializer) {
        if (serializer instanceof eg4) {
            j3.p(
                "Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead"
            );
        } else if (serializer instanceof qu3) {
            j3.p(
                "Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead"
            );
        } else if (serializer instanceof kr3) {
            j3.p("Actual serializer for polymorphic cannot be polymorphic itself");
        }
    }

    /**
     * jj0.B is called before the name check. When a property name of the derived descriptor equals
     * the discriminator, bg2 is thrown. The message names the ALL_JSON_OBJECTS mode only when that
     * mode is set and base and derived have the same name, and it names the base class otherwise.
     */
    public static final void checkDiscriminatorConflict(of2 classDesc, oh2 base, oh2 derived, String discriminator) {
        zf4 derivedDescriptor = derived.e();
        jj0.B(classDesc, derivedDescriptor);
        if (ge9.O(derivedDescriptor).contains(discriminator)) {
            String baseName = base.e().a();
            String actualSerializerName = derived.e().a();
            String message = ProtoInternal.q(
                    qi3.q("Class '", actualSerializerName, "' cannot be serialized ",
                            (ge0) classDesc.a.g == ge0.ALL_JSON_OBJECTS && ud2.h(baseName, actualSerializerName)
                                    ? "in ALL_JSON_OBJECTS class discriminator mode"
                                    : qi3.m("as base class '", baseName, '\''),
                            " because it has property name that conflicts with JSON class discriminator '"),
                    discriminator, "'.");
            throw new bg2(1, message, "You can either change class discriminator in JsonConfiguration, or rename property with @SerialName annotation.");
        }
    }

    /**
     * Locale.forLanguageTag does not throw on ill-formed input, so an "und" result is the only
     * sign of it. The warning is printed, but the undetermined locale is still returned. Example:
     * "en_US" resolves to "und".
     */
    public static final Locale forLanguageTagStrict(String languageTag) {
        Locale locale = Locale.forLanguageTag(languageTag);
        if (ud2.h(locale.toLanguageTag(), "und")) {
            System.err.println(
                "The language tag "
                            + languageTag
                            + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'."
            );
        }

        return locale;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
