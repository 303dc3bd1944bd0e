/*
 * Composes the premium hints screen. hintsScreen wraps the hints content built from HintsArgs in a
 * lambda and hands it to hintsSheet. hintsSheet builds sheet state, a night-mode-aware color set,
 * an injected RemoteSyncRepository and four inline icons, then supplies all of them as composition
 * locals around that content. Both methods follow the same restart-group pattern: they skip their
 * body when the change bits show nothing new, and they register a restart callback so the composer
 * can call them again.
 */
package unnamed;

public final class PremiumHintsScreen {
    public static final PremiumHintsScreen Instance = new PremiumHintsScreen();
    public static final PreviewParams defaultArgs = PreviewParams.INSTANCE;

    public final void hintsScreen(HintsArgs args, ComposerScope composer, int changed) {
        composer.startRestartGroup(-472887889);
        // Bits 2 or 1 record whether args changed, and bits 5 or 4 whether this changed. With both
        // unchanged and the caller's bits clear, dirty is 2|16 = 0x12 and the body is skipped.
        int dirty = (composer.changed(args) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 0x12)) {
            // Shifting dirty by 3 moves the receiver's bits 4-6 into bits 7-9, and 0x36 marks the
            // first two slots as already decided, so hintsSheet skips its own changed checks on
            // SheetScope and content.
            hintsSheet(ComposableLambdas.remember(1876706375, new HintsContentLambda(args, 0), composer),
                    composer, dirty << 3 & 0x380 | 0x36);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope b = composer.endRestartGroup();
        if (b == null) return;
        // When the composer returns a scope, the stored lambda captures args, this and the
        // incoming flags so the composer can rerun this call.
        b.onRestart = new RestartLambda(changed, 8, this, args);
    }

    public final void hintsSheet(ComposableContent content, ComposerScope composer, int changed) {
        composer.startRestartGroup(-440546686);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(SheetScope.INSTANCE) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 0x12)) {
            HintsSheetState mbs = new HintsSheetState();
            // Pick the color palette that matches the system night mode.
            final Theme appTheme =
                    (((AppConfig) AppContext.getPlatform())
                            .context.getResources().getConfiguration().uiMode & 0x30) == 32 ? Theme.Dark : Theme.Light;
            final AppColors appColors = appTheme == Theme.Dark
                    ? new AppColors(ColorPalettes.DARK)
                    : new AppColors(ColorPalettes.LIGHT);
            org.koin.core.scope.Scope s = KoinScopes.current(composer);
            // The repository is resolved from the current Koin scope only when that scope changed
            // or nothing was remembered yet; it is then cached in the composer for later passes.
            boolean invalid = composer.changed(null) | composer.changed(s);
            Object cached = composer.rememberedValue();
            if (invalid || cached == ComposerSentinels.EMPTY) {
                cached = s.e(ReflectionSupport.kotlinClass(RemoteSyncRepository.class), null, null);
                composer.updateRememberedValue(cached);
            }
            final RemoteSyncRepository repository = (RemoteSyncRepository) cached;

            LocalProvision[] provisions = new LocalProvision[4];
            provisions[0] = HintsSheetLocals.SHEET_STATE.provides(mbs);
            provisions[1] = AppColors.LOCAL.provides(appColors);

            NullableHolder pnIcons = IconLocals.LOCAL;
            NamedIcon[] icons = new NamedIcon[4];

            // Each inline icon reserves a square placeholder 14 sp on each side.
            long xmarkSize = TextUnits.sp(14);
            IconPainter xmarkPainter = ByteUtil.painter(composer);
            // The xmark, hand-draw and eyes-down icons are tinted with the palette's content
            // color, while premium_small is drawn untinted through PainterIconContent.
            long tint = appColors.palette.contentColor;
            icons[0] = new NamedIcon("xmark", new InlineIcon(
                    new IconPlaceholder(xmarkSize, xmarkSize),
                    ComposableLambdas.remember(1126823337,
                            new TintedIconContent(xmarkPainter, tint, 0), composer)
            ));

            long premiumSize = TextUnits.sp(14);
            composer.startReplaceGroup(-455149164);
            IconPainter premiumPainter = Painters.fromResource(
                    (ImageResource) HintIcons.premiumSmall.getValue(), composer);
            composer.endReplaceGroup(false);
            icons[1] = new NamedIcon("premium_small", new InlineIcon(
                    new IconPlaceholder(premiumSize, premiumSize),
                    ComposableLambdas.remember(-1036478463,
                            new PainterIconContent(2, premiumPainter), composer)
            ));

            long handDrawSize = TextUnits.sp(14);
            IconPainter handDrawPainter = Painters.fromResource(
                    (ImageResource) HintIcons.onlineHandDraw.getValue(), composer);
            icons[2] = new NamedIcon("online_hand_draw", new InlineIcon(
                    new IconPlaceholder(handDrawSize, handDrawSize),
                    ComposableLambdas.remember(-1413857846,
                            new TintedIconContent(handDrawPainter, tint, 1), composer)
            ));

            long eyesDownSize = TextUnits.sp(14);
            IconPainter eyesDownPainter = Painters.fromResource(
                    (ImageResource) HintIcons.onlineEyesDown.getValue(), composer);
            icons[3] = new NamedIcon("online_eyes_down", new InlineIcon(
                    new IconPlaceholder(eyesDownSize, eyesDownSize),
                    ComposableLambdas.remember(-1413857846,
                            new TintedIconContent(eyesDownPainter, tint, 1), composer)
            ));

            // The four locals supply sheet state, colors, the icon map keyed by name and the
            // repository wrapper, in the order the array was filled.
            provisions[2] = pnIcons.provides(IconMaps.of(icons));
            provisions[3] = RepositoryLocals.local().provides(new RepositoryHolder(repository));

            Locals.provide(provisions,
                    ComposableLambdas.remember(1183145410, new ContentLambda(content, 2), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope b = composer.endRestartGroup();
        if (b == null) return;
        b.onRestart = new ContinuationAdapter(this, content, changed);
    }
}
