/*
 * A single provider class whose create result depends on the kind fixed at construction. Each kind
 * builds or fetches one object: sealed serializers and class descriptors for date-time units, date
 * and time format patterns, shared held values, enum and route codecs, a font resource or a string
 * resource. The constructed cases allocate a new object on every call, while the holder cases
 * return whatever static value is currently stored. Kind 0 returns null, kind 4 returns
 * Boolean.TRUE, and kind 20 always throws.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class DescriptorProvider implements Provider {
    /**
     * Picks the branch in create: each value from 0 to 28 has its own case, and any other value
     * falls to the string-resource default.
     */
    public final int kind;

    public DescriptorProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object create() {
        int i = this.kind;
        // Stays null for kind 0, and also after the error-helper branches in case those helpers
        // return, so create can return null.
        Object obj = null;
        switch (i) {
            case 0:
                // the default is read only for its initialisation; nothing is provided
                LocalValue unusedDefault = LocalDefaults.DEFAULT;
                break;
            case 1:
                // The subclass array and the serializer array list day then month in the same
                // order, so each position pairs a class with the serializer beside it.
                obj = new SealedSerializer("kotlinx.datetime.DateTimeUnit.DateBased", ClassRefs.of(DateUnitBase.class), new ClassRef[]{ClassRefs.of(DayUnit.class), ClassRefs.of(MonthUnit.class)}, new Serializer[]{DayUnitSerializer.INSTANCE, MonthUnitSerializer.INSTANCE});
                break;
            case 2:
                // The wider unit hierarchy adds the clock-based unit as a third subclass, again
                // paired by position with its serializer.
                obj = new SealedSerializer("kotlinx.datetime.DateTimeUnit", ClassRefs.of(TimeUnitBase.class), new ClassRef[]{ClassRefs.of(DayUnit.class), ClassRefs.of(MonthUnit.class), ClassRefs.of(ClockUnit.class)}, new Serializer[]{DayUnitSerializer.INSTANCE, MonthUnitSerializer.INSTANCE, ClockUnitSerializer.INSTANCE});
                break;
            case 3:
                // There are no type parameters, so the descriptor receives an empty list.
                TypeDescriptor[] typeParameters = new TypeDescriptor[0];
                // The guard rejects blank serial names; the literal checked here is not blank.
                if (!StringChecks.isBlank("kotlinx.datetime.DayBased")) {
                    DescriptorBuilder builder = new DescriptorBuilder("kotlinx.datetime.DayBased");
                    builder.element("days", LongCodec.DESCRIPTOR);
                    // The element count is read from the builder after the single days element has
                    // been added, so it is 1.
                    obj = new ClassDescriptor("kotlinx.datetime.DayBased", DescriptorKinds.CLASS, builder.elementNames.size(), SetFactory.asList(typeParameters), builder);
                } else {
                    Errors.requireFailed("Blank serial names are prohibited");
                }
                break;
            case 4:
                // the size is read only for its initialisation
                float unusedSize = SizeDefaults.BASE;
                obj = Boolean.TRUE;
                break;
            case 5:
                // Uses the unqualified resource variant; the font entry passes -1 for both numeric
                // fields, whereas the string entries in the default case give concrete pairs.
                obj = new FontAsset("font:cookiemonster", ResourceList.of(new QualifiedResourceFile(NoQualifiers.INSTANCE, "composeResources/app.elrovan.shared.resources/font/cookiemonster.ttf", -1L, -1L)));
                break;
            case 6:
                obj = (PrimaryInstance) SharedInstances.primary.getValue();
                break;
            case 7:
                obj = (SecondaryInstance) SharedInstances.secondary.getValue();
                break;
            case 8:
                // Kinds 8 to 12 hand back static held values, so repeated calls share one object
                // while the field is unchanged, unlike the constructed cases that allocate on
                // every call.
                obj = PresetHolder.VALUE;
                break;
            case 9:
                obj = ThemeHolder.VALUE;
                break;
            case 10:
                obj = LayoutHolder.VALUE;
                break;
            case 11:
                obj = StyleHolder.VALUE;
                break;
            case 12:
                obj = SettingsHolder.VALUE;
                break;
            case 13:
                // Reads the currently registered container; when none is set, Errors.checkFailed
                // reports that the application has not been started, and obj stays null if that
                // call returns.
                DependencyContainer container = ContainerRegistry.current;
                if (container != null) {
                    obj = container;
                    break;
                } else {
                    Errors.checkFailed("KoinApplication has not been started");
                    break;
                }
            case 14:
                // Builds a fresh list state on each call, with both constructor arguments set to
                // zero.
                obj = new ListState(0, 0);
                break;
            case 15:
                // Appends year, a hyphen, month number, another hyphen and day of month, so the
                // fields come out separated in that order.
                DatePatternBuilder dateBuilder = new DatePatternBuilder(new PatternStructure());
                DateFields.year(dateBuilder);
                PatternSteps.appendChar(dateBuilder, '-');
                DateFields.monthNumber(dateBuilder);
                PatternSteps.appendChar(dateBuilder, '-');
                DayFields.dayOfMonth(dateBuilder);
                obj = new DatePattern(dateBuilder.build());
                break;
            case 16:
                // Same three fields as kind 15, but placed next to each other with no separator
                // characters between them.
                DatePatternBuilder basicBuilder = new DatePatternBuilder(new PatternStructure());
                DateFields.year(basicBuilder);
                DateFields.monthNumber(basicBuilder);
                DayFields.dayOfMonth(basicBuilder);
                obj = new DatePattern(basicBuilder.build());
                break;
            case 17:
                // The builder and the date format share one structure, so the date steps added
                // here and the time steps added after the alternatives end up in a single sequence
                // in insertion order.
                PatternStructure structure = new PatternStructure();
                PatternBuilder dateTimeBuilder = new DateTimePatternBuilder(structure);
                FormatDefinition dateFormat = (FormatDefinition) DatePatterns.iso.getValue();
                // Only a DatePattern exposes its structure; a format of any other kind adds no
                // date steps here.
                if (dateFormat instanceof DatePattern) {
                    structure.add(((DatePattern) dateFormat).structure);
                }
                // Inserts a set of alternatives between the date steps and the time steps; moving
                // this call would change where they sit in the shared structure.
                PatternSteps.appendAlternatives(dateTimeBuilder, new Sink[]{new PatternAction(21)}, new PatternAction(22));
                // Unlike the date format, the time format is cast without a type check, so a value
                // of any other type throws ClassCastException.
                TimePattern timeFormat = (TimePattern) TimePatterns.iso.getValue();
                structure.add(timeFormat.structure);
                obj = new DateTimePattern(dateTimeBuilder.build());
                break;
            case 18:
                PatternStructure timeStructure = new PatternStructure();
                PatternBuilder timeBuilder = new TimePatternBuilder(timeStructure);
                // The hour and minute fields share zero padding and are separated by a colon; the
                // alternatives appended afterwards come after the minute field.
                Padding padding = Padding.ZERO;
                timeStructure.add(new FieldStep(new HourField(padding)));
                PatternSteps.appendChar(timeBuilder, ':');
                timeStructure.add(new FieldStep(new MinuteField(padding)));
                PatternSteps.appendAlternatives(timeBuilder, new Sink[]{new PatternAction(23)}, new PatternAction(24));
                obj = new TimePattern(timeBuilder.build());
                break;
            case 19:
                TypeDescriptor[] typeParameters2 = new TypeDescriptor[0];
                if (!StringChecks.isBlank("kotlinx.datetime.MonthBased")) {
                    DescriptorBuilder builder2 = new DescriptorBuilder("kotlinx.datetime.MonthBased");
                    builder2.element("months", LongCodec.DESCRIPTOR);
                    obj = new ClassDescriptor("kotlinx.datetime.MonthBased", DescriptorKinds.CLASS, builder2.elementNames.size(), SetFactory.asList(typeParameters2), builder2);
                } else {
                    Errors.requireFailed("Blank serial names are prohibited");
                }
                break;
            case 20:
                // There is no value to provide for this kind, so any caller that reaches it fails
                // at once.
                throw new IllegalStateException("PaywallTheme not provided");
            case 21:
                // Kinds 21, 23, 24 and 26 each build an identical enum codec, as a new instance on
                // every call.
                obj = new EnumCodec("app.elrovan.nav.NavKey.Type", NavKeyType.values());
                break;
            case 22:
                // Kinds 22, 25 and 27 each wrap one singleton route object in an object codec with
                // no annotations.
                obj = new ObjectCodec("app.elrovan.ui.scenes.Route.Code", CodeRoute.INSTANCE, new Annotation[0]);
                break;
            case 23:
                obj = new EnumCodec("app.elrovan.nav.NavKey.Type", NavKeyType.values());
                break;
            case 24:
                obj = new EnumCodec("app.elrovan.nav.NavKey.Type", NavKeyType.values());
                break;
            case 25:
                obj = new ObjectCodec("app.elrovan.ui.scenes.Route.Paywall", PaywallRoute.INSTANCE, new Annotation[0]);
                break;
            case 26:
                obj = new EnumCodec("app.elrovan.nav.NavKey.Type", NavKeyType.values());
                break;
            case 27:
                obj = new ObjectCodec("app.elrovan.ui.scenes.Route.Widgets", WidgetsRoute.INSTANCE, new Annotation[0]);
                break;
            case 28:
                // Builds a new holder on each call, with its constructor argument set to zero.
                obj = new IndexHolder(0);
                break;
            default:
                // Lists one string resource file for each language folder plus the unqualified
                // default folder; every entry except kk passes an empty string to qi3.r, and the
                // last entry uses NoQualifiers.INSTANCE instead.
                QualifiedResourceFile[] qualifiedResourceFileArr = {new QualifiedResourceFile(qi3.r(""), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 5506L, 80L), new QualifiedResourceFile(qi3.r(""), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 5550L, 80L), new QualifiedResourceFile(qi3.r(""), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 5530L, 84L), new QualifiedResourceFile(qi3.r(""), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 5650L, 80L), new QualifiedResourceFile(qi3.r(""), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 5638L, 64L), new QualifiedResourceFile(qi3.r(""), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 5462L, 68L), new QualifiedResourceFile(qi3.r(""), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 6518L, 96L), new QualifiedResourceFile(qi3.r("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 7458L, 104L), new QualifiedResourceFile(qi3.r(""), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 5766L, 72L), new QualifiedResourceFile(qi3.r(""), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 7322L, 84L), new QualifiedResourceFile(qi3.r(""), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 5430L, 64L), new QualifiedResourceFile(qi3.r(""), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 5326L, 68L), new QualifiedResourceFile(qi3.r(""), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 5558L, 76L), new QualifiedResourceFile(qi3.r(""), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 7758L, 132L), new QualifiedResourceFile(qi3.r(""), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 5966L, 68L), new QualifiedResourceFile(qi3.r(""), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 4954L, 60L), new QualifiedResourceFile(NoQualifiers.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 5058L, 56L)};
                obj = new ur4("string:widget_unset_as_main", SetFactory.toSet(qualifiedResourceFileArr));
                break;
        }
        return obj;
    }
}
