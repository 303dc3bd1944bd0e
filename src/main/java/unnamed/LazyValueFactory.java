/*
 * Supplies one of many unrelated values through a single Provider, picked by the selector given at
 * construction; get builds or fetches that value on every call. Selectors cover drawable resource
 * references, a filesystem chosen by which classes are present, reflected SQLite transaction
 * methods, date enum serializers, fresh empty collections, placeholder images and Koin scope
 * lookups. Selectors 8, 24 and 25 throw IllegalStateException instead of returning, and any
 * selector outside 0 to 28 yields an IntPair of zeros.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class LazyValueFactory implements Provider {
    public final int selector;

    public LazyValueFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object get() {
        UnitValue unit = UnitValue.INSTANCE;
        Object result;
        switch (selector) {
            case 0:
                return new DrawableRef("drawable:xmark_solid_full", ResourceList.singletonSet(new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/drawable/xmark_solid_full.xml", -1L, -1L)));
            case 1:
                return new DrawableRef("drawable:check_solid_full", ResourceList.singletonSet(new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/drawable/check_solid_full.xml", -1L, -1L)));
            case 2:
                return UiHelpers.createDefaultState();
            case 3:
                try {
                    // Loading java.nio.file.Files by name checks whether NIO exists at runtime; a
                    // ClassNotFoundException selects the legacy filesystem implementation instead.
                    Class.forName("java.nio.file.Files");
                    result = new NioFileSystemImpl();
                } catch (ClassNotFoundException e) {
                    result = new LegacyFileSystemImpl();
                }
                return result;
            case 4:
                try {
                    // Looks up getThreadSession as declared on SQLiteDatabase and opens it with
                    // setAccessible; any Throwable, such as a missing method, makes the result
                    // null instead of propagating.
                    Method m = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    m.setAccessible(true);
                    result = m;
                } catch (Throwable e) {
                    result = null;
                }
                return result;
            case 5:
                try {
                    // Reads the cached getThreadSession Method and searches its return type, the
                    // session class, for beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal). A null method or any Throwable yields null.
                    result = (Method) SQLiteReflection.threadSessionMethod.getValue();
                    Class<?> returnType;
                    if (result != null) {
                        returnType = ((Method) result).getReturnType();
                    } else {
                        returnType = null;
                    }

                    if (returnType != null) {
                        Class<?>[] parameterTypes = new Class[4];
                        Class[] type = new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class};
                        System.arraycopy(type, 0, parameterTypes, 0, type.length);
                        result = returnType.getDeclaredMethod("beginTransaction", parameterTypes);
                    } else {
                        result = null;
                    }
                } catch (Throwable e) {
                    result = null;
                }
                return result;
            case 6:
                // Selectors 6 and 7 build serializers for the ktor WeekDay and Month enums, each
                // keyed by its fully qualified name.
                return EnumSerializers.create("io.ktor.util.date.WeekDay", WeekDayEnum.values());
            case 7:
                return EnumSerializers.create("io.ktor.util.date.Month", MonthEnum.values());
            case 8:
                // This selector never returns a value: calling get always throws, with a message
                // saying no provider was supplied.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 9:
                return new EmptyState();
            case 10:
                // Selectors 10 to 12 return a new mutable collection on each call, so callers
                // never share one instance.
                return new ArrayList();
            case 11:
                return new ArrayList();
            case 12:
                return new LinkedHashMap();
            case 13:
                return FlowFactory.create(1, 1, 0, 28);
            case 14:
                result = (new VectorBuilder("emptyImageVector", 1.0F, 1.0F, 1.0F, 1.0F, 0L, 0, false, 224)).build();
                return result;
            case 15:
                result = new ImagePainter((BitmapImage) PainterResources.dummyImage.getValue());
                return result;
            case 16:
                result = (VectorImage) PainterResources.dummyImageVector.getValue();
                return result;
            case 17:
                result = ContextDefault.INSTANCE;
                return result;
            case 18:
                result = EmptyDefault.INSTANCE;
                return result;
            case 19:
                // Selector 19 returns null on purpose, and selectors 22 and 23 both return the
                // shared UnitValue.INSTANCE.
                result = null;
                return result;
            case 20:
                result = Boolean.TRUE;
                return result;
            case 21:
                result = new DpBox(48.0F);
                return result;
            case 22:
                result = unit;
                return result;
            case 23:
                result = unit;
                return result;
            case 24:
                throw new IllegalStateException("should not be used in favor of LocalKoinScopeContext");
            case 25:
                throw new IllegalStateException("should not be used in favor of getKoin()");
            case 26:
                // If KoinGlobals.koin is null, Errors.fail reports that Koin has not started; null
                // is returned only if that call comes back.
                KoinContainer koin = KoinGlobals.koin;
                if (koin != null) {
                    // The holder wraps the root scope together with a new factory using selector
                    // 28, which reads the same root scope again from KoinGlobals.
                    result = new KoinScopeHolder(koin.registry.rootScope, new LazyValueFactory(28));
                    return result;
                } else {
                    Errors.fail("KoinApplication has not been started");
                    result = null;
                    return result;
                }
            case 27:
                koin = KoinGlobals.koin;
                if (koin != null) {
                    result = new KoinScopeHolder(koin, new DescriptorProvider(13));
                    return result;
                } else {
                    Errors.fail("KoinApplication has not been started");
                    result = null;
                    return result;
                }
            case 28:
                koin = KoinGlobals.koin;
                if (koin != null) {
                    result = koin.registry.rootScope;
                    return result;
                } else {
                    Errors.fail("KoinApplication has not been started");
                    result = null;
                    return result;
                }
            default:
                // Any selector without its own case falls back to an IntPair of zeros rather than
                // failing.
                return new IntPair(0, 0);
        }
    }

    /**
     * The tag is ignored, so this behaves the same as the single-argument constructor.
     */
    public LazyValueFactory(FactoryTag tag, int selector) {
        this.selector = selector;
    }
}
