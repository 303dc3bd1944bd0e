/*
 * Builds a value chosen by variant each time create is called. The values range from random ids, a
 * consent form loader and fixed constants to drawable resource descriptors. The constructing
 * branches make a fresh object on every call; the constant branches return shared objects. The
 * host constructor fixes the variant at 8, and any variant that is not listed, negative ones
 * included, falls to the last drawable.
 */
package unnamed;

import java.util.UUID;

public final class ProviderFactory implements Provider {
    /**
     * Chooses the branch in create; it is fixed at construction.
     */
    public final int variant;

    public ProviderFactory(ProviderHost host) {
        // The host argument is not kept, so this instance always returns Unit.INSTANCE from
        // create.
        this.variant = 8;
    }

    public ProviderFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object create() {
        Object providerX;
        // The branch is taken again on every call, so nothing a constructing branch builds is
        // reused across calls.
        switch (variant) {
            case 0:
                // If the draw lies between 0 and 0x7FFF0000 minus one, adding 0x10000 keeps the id
                // between 0x10000 and 0x7FFFFFFF. It therefore stays positive and never overflows
                // an int.
                providerX = IdGenerator.instance.nextInt(0x7FFF0000) + 0x10000;
                return providerX;
            case 1:
                // A fresh random UUID string is made on each call.
                providerX = UUID.randomUUID().toString();
                return providerX;
            case 2:
                AppContext companion = AppContext.INSTANCE;
                // The platform must be an AppConfig, or the cast throws ClassCastException; its
                // context is passed to the loader.
                AppConfig appContext = (AppConfig) AppContext.getPlatform();
                providerX = new ConsentFormLoader(appContext.context);
                return providerX;
            case 3:
                // Variants 3 and 8 both return the shared Unit.INSTANCE.
                return Unit.INSTANCE;
            case 4:
                // The companion read here and in case 5 is unused; both branches return a shared
                // constant.
                Companion providerX2 = ResourceRegistry.companion;
                return EmptyResource.INSTANCE;
            case 5:
                Companion providerX3 = ResourceRegistry.companion;
                return DefaultResource.DEFAULT;
            case 6:
                // Wraps the bytes that ByteUtil.fromInt derives from the fixed int in a new
                // ByteChannel.
                return new ByteChannel(ByteUtil.fromInt(1308617531));
            case 7:
                NullableHolder companion2 = NullProvider.companion;
                // Breaking out of the switch reaches the final return, so case 7 yields null.
                break;
            case 8:
                return Unit.INSTANCE;
            case 9:
                // Each call gets a new ResourceCache, so no two callers share one.
                return new ResourceCache();
            case 10:
                NullableHolder companion3 = TrueProvider.companion;
                // The companion read is unused; the result is the shared Boolean.TRUE.
                return Boolean.TRUE;
            case 11:
                // Logs before throwing, so a caller that reaches this variant gets both the log
                // line and the UnsupportedProvider exception.
                Logger2.error("Unexpected call to default provider");
                throw new UnsupportedProvider();
            case 12:
                // Autoboxed to a Float.
                return 1.0f;
            case 13:
                // Builds a plugin key from this fixed name on every call.
                providerX = PluginKey.create("io.ktor.client.plugins.SaveBody");
                return providerX;
            case 14:
                // Cases 14 to 28 and the default each pair a drawable id with one file under
                // composeResources. The id suffix matches the file name, and both long arguments
                // are -1.
                providerX = new DrawableResource("drawable:angle_down_solid_full",
                        ResourceList.of(new QualifiedResourceFile(DefaultQualifier.NONE,
                                "composeResources/app.elrovan.shared.resources/drawable/angle_down_solid_full.xml", -1L, -1L)));
                return providerX;
            case 15:
                providerX = new DrawableResource("drawable:circle_check_solid_full",
                        ResourceList.of(new QualifiedResourceFile(DefaultQualifier.NONE,
                                "composeResources/app.elrovan.shared.resources/drawable/circle_check_solid_full.xml", -1L, -1L)));
                return providerX;
            case 16:
                providerX = new DrawableResource("drawable:crown_fill",
                        ResourceList.of(new QualifiedResourceFile(DefaultQualifier.NONE,
                                "composeResources/app.elrovan.shared.resources/drawable/crown_fill.xml", -1L, -1L)));
                return providerX;
            case 17:
                providerX = new DrawableResource("drawable:eraser_solid_full",
                        ResourceList.of(new QualifiedResourceFile(DefaultQualifier.NONE,
                                "composeResources/app.elrovan.shared.resources/drawable/eraser_solid_full.xml", -1L, -1L)));
                return providerX;
            case 18:
                providerX = new DrawableResource("drawable:eyes_down",
                        ResourceList.of(new QualifiedResourceFile(DefaultQualifier.NONE,
                                "composeResources/app.elrovan.shared.resources/drawable/eyes_down.xml", -1L, -1L)));
                return providerX;
            case 19:
                providerX = new DrawableResource("drawable:gear_solid_full",
                        ResourceList.of(new QualifiedResourceFile(DefaultQualifier.NONE,
                                "composeResources/app.elrovan.shared.resources/drawable/gear_solid_full.xml", -1L, -1L)));
                return providerX;
            case 20:
                providerX = new DrawableResource("drawable:hand_draw",
                        ResourceList.of(new QualifiedResourceFile(DefaultQualifier.NONE,
                                "composeResources/app.elrovan.shared.resources/drawable/hand_draw.xml", -1L, -1L)));
                return providerX;
            case 21:
                providerX = new DrawableResource("drawable:image_solid_full",
                        ResourceList.of(new QualifiedResourceFile(DefaultQualifier.NONE,
                                "composeResources/app.elrovan.shared.resources/drawable/image_solid_full.xml", -1L, -1L)));
                return providerX;
            case 22:
                providerX = new DrawableResource("drawable:paper_plane_solid_full",
                        ResourceList.of(new QualifiedResourceFile(DefaultQualifier.NONE,
                                "composeResources/app.elrovan.shared.resources/drawable/paper_plane_solid_full.xml", -1L, -1L)));
                return providerX;
            case 23:
                providerX = new DrawableResource("drawable:plus_magnifying_glass",
                        ResourceList.of(new QualifiedResourceFile(DefaultQualifier.NONE,
                                "composeResources/app.elrovan.shared.resources/drawable/plus_magnifying_glass.xml", -1L, -1L)));
                return providerX;
            case 24:
                providerX = new DrawableResource("drawable:redo_solid_full",
                        ResourceList.of(new QualifiedResourceFile(DefaultQualifier.NONE,
                                "composeResources/app.elrovan.shared.resources/drawable/redo_solid_full.xml", -1L, -1L)));
                return providerX;
            case 25:
                providerX = new DrawableResource("drawable:shield_check_fill",
                        ResourceList.of(new QualifiedResourceFile(DefaultQualifier.NONE,
                                "composeResources/app.elrovan.shared.resources/drawable/shield_check_fill.xml", -1L, -1L)));
                return providerX;
            case 26:
                providerX = new DrawableResource("drawable:spray_can_solid_full",
                        ResourceList.of(new QualifiedResourceFile(DefaultQualifier.NONE,
                                "composeResources/app.elrovan.shared.resources/drawable/spray_can_solid_full.xml", -1L, -1L)));
                return providerX;
            case 27:
                providerX = new DrawableResource("drawable:triangle_exclamation_solid_full",
                        ResourceList.of(new QualifiedResourceFile(DefaultQualifier.NONE,
                                "composeResources/app.elrovan.shared.resources/drawable/triangle_exclamation_solid_full.xml", -1L, -1L)));
                return providerX;
            case 28:
                providerX = new DrawableResource("drawable:undo_solid_full",
                        ResourceList.of(new QualifiedResourceFile(DefaultQualifier.NONE,
                                "composeResources/app.elrovan.shared.resources/drawable/undo_solid_full.xml", -1L, -1L)));
                return providerX;
            default:
                // Reached for 29 and for any variant not listed, negatives included.
                providerX = new DrawableResource("drawable:user_plus_solid_full",
                        ResourceList.of(new QualifiedResourceFile(DefaultQualifier.NONE,
                                "composeResources/app.elrovan.shared.resources/drawable/user_plus_solid_full.xml", -1L, -1L)));
                return providerX;
        }
        // Only case 7 gets here; every other branch returns or throws inside the switch.
        return null;
    }
}
