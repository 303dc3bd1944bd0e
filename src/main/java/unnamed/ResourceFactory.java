/*
 * Builds a value picked by the id fixed at construction, through the single Provider method
 * create(). Ids 0 to 3 yield localized string resource specs, 4 to 6 zero-valued number holders, 7
 * a serialization descriptor, 8 to 10 and 15 date-time format objects assembled in a structure
 * accumulator, and 11 to 13 case-insensitive formatters. Id 14 throws, and any other id defers to
 * FallbackValue.create(). The factory holds no state beyond the id.
 */
package unnamed;

import java.util.ArrayList;

public final class ResourceFactory implements Provider {
    // Selects which value create() builds.
    public final int id;

    /**
     * The id is stored as given; it is only checked by the switch in create().
     */
    public ResourceFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object create() {
        // Nothing is cached, so each call runs the chosen construction again and two calls with
        // the same id give separately built objects, apart from whatever FallbackValue.create()
        // returns.
        switch (this.id) {
            case 0:
                // Cases 0 to 3 share one layout: a resource key plus seventeen ResourceEntry
                // values, one per language qualifier (cs, de, es, fr, in, it, ja, kk, ko, mn, pl,
                // pt, tr, uk, vi, zh) and a last one with the empty qualifier set that points at
                // the plain values folder. Each entry names the strings file of its folder and two
                // long values. All four keys list the same languages, so a new language needs an
                // entry in each case.
                return new StringResourceSpec("string:widgets", ArrayConversions.toSet(new ResourceEntry[]{
                        new ResourceEntry(SetFactory.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 5587L, 27L),
                        new ResourceEntry(SetFactory.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 5631L, 27L),
                        new ResourceEntry(SetFactory.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 5615L, 27L),
                        new ResourceEntry(SetFactory.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 5731L, 27L),
                        new ResourceEntry(SetFactory.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 5703L, 23L),
                        new ResourceEntry(SetFactory.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 5531L, 23L),
                        new ResourceEntry(SetFactory.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 6615L, 39L),
                        new ResourceEntry(SetFactory.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 7563L, 39L),
                        new ResourceEntry(SetFactory.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 5839L, 23L),
                        new ResourceEntry(SetFactory.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 7407L, 39L),
                        new ResourceEntry(SetFactory.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 5495L, 27L),
                        new ResourceEntry(SetFactory.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 5395L, 27L),
                        new ResourceEntry(SetFactory.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 5635L, 31L),
                        new ResourceEntry(SetFactory.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 7891L, 35L),
                        new ResourceEntry(SetFactory.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 6035L, 23L),
                        new ResourceEntry(SetFactory.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 5015L, 27L),
                        new ResourceEntry(EmptySetSingleton.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 5115L, 27L)}));
            // Every file path here matches case 0; only the key and each entry's two long values
            // differ, so a path alone does not identify an entry.
            case 1:
                return new StringResourceSpec("string:you", ArrayConversions.toSet(new ResourceEntry[]{
                        new ResourceEntry(SetFactory.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 5707L, 15L),
                        new ResourceEntry(SetFactory.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 5759L, 15L),
                        new ResourceEntry(SetFactory.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 5739L, 15L),
                        new ResourceEntry(SetFactory.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 5863L, 19L),
                        new ResourceEntry(SetFactory.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 5827L, 19L),
                        new ResourceEntry(SetFactory.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 5655L, 15L),
                        new ResourceEntry(SetFactory.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 6787L, 23L),
                        new ResourceEntry(SetFactory.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 7739L, 19L),
                        new ResourceEntry(SetFactory.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 5967L, 15L),
                        new ResourceEntry(SetFactory.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 7563L, 19L),
                        new ResourceEntry(SetFactory.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 5615L, 15L),
                        new ResourceEntry(SetFactory.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 5523L, 19L),
                        new ResourceEntry(SetFactory.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 5751L, 15L),
                        new ResourceEntry(SetFactory.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 8055L, 19L),
                        new ResourceEntry(SetFactory.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 6167L, 19L),
                        new ResourceEntry(SetFactory.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 5151L, 15L),
                        new ResourceEntry(EmptySetSingleton.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 5231L, 15L)}));
            case 2:
                // Key string:you_joined, built the same way over the same seventeen files.
                return new StringResourceSpec("string:you_joined", ArrayConversions.toSet(new ResourceEntry[]{
                        new ResourceEntry(SetFactory.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 5638L, 34L),
                        new ResourceEntry(SetFactory.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 5682L, 46L),
                        new ResourceEntry(SetFactory.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 5666L, 38L),
                        new ResourceEntry(SetFactory.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 5782L, 46L),
                        new ResourceEntry(SetFactory.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 5750L, 46L),
                        new ResourceEntry(SetFactory.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 5578L, 38L),
                        new ResourceEntry(SetFactory.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 6694L, 46L),
                        new ResourceEntry(SetFactory.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 7634L, 58L),
                        new ResourceEntry(SetFactory.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 5886L, 46L),
                        new ResourceEntry(SetFactory.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 7478L, 46L),
                        new ResourceEntry(SetFactory.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 5550L, 34L),
                        new ResourceEntry(SetFactory.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 5446L, 38L),
                        new ResourceEntry(SetFactory.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 5690L, 34L),
                        new ResourceEntry(SetFactory.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 7958L, 58L),
                        new ResourceEntry(SetFactory.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 6082L, 46L),
                        new ResourceEntry(SetFactory.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 5070L, 42L),
                        new ResourceEntry(EmptySetSingleton.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 5166L, 34L)}));
            case 3:
                // Key string:your_code, the last of the four string cases, again one entry per
                // file.
                return new StringResourceSpec("string:your_code", ArrayConversions.toSet(new ResourceEntry[]{
                        new ResourceEntry(SetFactory.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 5673L, 33L),
                        new ResourceEntry(SetFactory.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 5729L, 29L),
                        new ResourceEntry(SetFactory.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 5705L, 33L),
                        new ResourceEntry(SetFactory.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 5829L, 33L),
                        new ResourceEntry(SetFactory.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 5797L, 29L),
                        new ResourceEntry(SetFactory.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 5617L, 37L),
                        new ResourceEntry(SetFactory.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 6741L, 45L),
                        new ResourceEntry(SetFactory.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 7693L, 45L),
                        new ResourceEntry(SetFactory.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 5933L, 33L),
                        new ResourceEntry(SetFactory.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 7525L, 37L),
                        new ResourceEntry(SetFactory.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 5585L, 29L),
                        new ResourceEntry(SetFactory.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 5485L, 37L),
                        new ResourceEntry(SetFactory.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 5725L, 25L),
                        new ResourceEntry(SetFactory.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 8017L, 37L),
                        new ResourceEntry(SetFactory.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 6129L, 37L),
                        new ResourceEntry(SetFactory.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 5113L, 37L),
                        new ResourceEntry(EmptySetSingleton.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 5201L, 29L)}));
            case 4:
                // Ids 4 to 6 give holders starting at zero; 5 and 6 are built identically, each as
                // its own new LongHolder.
                return new FloatHolder(0.0f);
            case 5:
                return new LongHolder(0L);
            case 6:
                return new LongHolder(0L);
            case 7: {
                // An empty array, so the descriptor is given an empty list of type parameters.
                TypeDescriptor[] typeParameters = new TypeDescriptor[0];
                TypeDescriptorImpl descriptor;
                if (StringChecks.isBlank("kotlinx.datetime.TimeBased")) {
                    Failures.illegalArgument("Blank serial names are prohibited");
                    descriptor = null;
                } else {
                    // The builder gets one element, nanoseconds, described by the long
                    // serializer's descriptor, and the descriptor is tagged with the class
                    // structure kind.
                    TypeDescriptorBuilder builder = new TypeDescriptorBuilder("kotlinx.datetime.TimeBased");
                    builder.element("nanoseconds", LongValueSerializer.DESCRIPTOR);
                    // The element count is read from the builder's elementNames after element()
                    // has run, so any further elements must be added before this line.
                    descriptor = new TypeDescriptorImpl("kotlinx.datetime.TimeBased", ClassStructureKind.INSTANCE, builder.elementNames.size(), ArrayConversions.toList(typeParameters), builder);
                }
                return descriptor;
            }
            case 8: {
                // A fresh accumulator per call collects the parts the builder appends.
                StructureAccumulator accumulator = new StructureAccumulator();
                FormatBuilder builder = new OffsetFormatBuilder(accumulator);
                // alternativeParsing gets FormatBlock(23) inside the array and FormatBlock(24) as
                // the separate last argument; build() has to follow it so those blocks end up in
                // the structure that OffsetFormat wraps.
                FormatDsl.alternativeParsing(builder, new BuilderBlock[]{new FormatBlock(23)}, new FormatBlock(24));
                ConcatenatedStructure structure = builder.build();
                return new OffsetFormat(structure);
            }
            case 9: {
                StructureAccumulator accumulator = new StructureAccumulator();
                FormatBuilder builder = new OffsetFormatBuilder(accumulator);
                // Same construction as case 8 with blocks 25 and 26 in place of 23 and 24, so the
                // two formats differ only in what those blocks append.
                FormatDsl.alternativeParsing(builder, new BuilderBlock[]{new FormatBlock(25)}, new FormatBlock(26));
                ConcatenatedStructure structure = builder.build();
                return new OffsetFormat(structure);
            }
            case 10: {
                StructureAccumulator accumulator = new StructureAccumulator();
                // One zero-padding mode is shared by the hours and minutes fields.
                PaddingMode padding = PaddingMode.ZERO;
                // Parts concatenate in add order, hours then minutes, with no separator appended
                // between them here; only the hours part is wrapped in a StructureWrapper.
                accumulator.add(new StructureWrapper(new FieldStructure(new OffsetHoursDirective(padding))));
                accumulator.add(new FieldStructure(new OffsetMinutesDirective(padding)));
                // Unlike cases 8 and 9 there is no build() step; the accumulator's list is wrapped
                // directly, and the cast throws ClassCastException unless items is an ArrayList.
                ArrayList items = (ArrayList) accumulator.items;
                return new OffsetFormat(new ConcatenatedStructure(items));
            }
            case 11:
                // parseCaseInsensitive() comes before the date fields because the case-insensitive
                // setting applies to the parts appended after it.
                return FormatterSupport.appendDateFields(FormatterSupport.newBuilder().parseCaseInsensitive()).toFormatter();
            case 12:
                // Offset-only formatter; appendOffsetId prints and parses offsets such as +01:00,
                // using Z for a zero offset.
                return FormatterSupport.newBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
            case 13:
                // Same as case 11, with the time fields appended instead of the date fields.
                return FormatterSupport.appendTimeFields(FormatterSupport.newBuilder().parseCaseInsensitive()).toFormatter();
            case 14:
                // Id 14 never yields a value; the exception reaches whichever caller asked this
                // provider.
                throw new IllegalStateException("WidgetLoader not provided");
            case 15: {
                StructureAccumulator accumulator = new StructureAccumulator();
                // Fields are appended in call order, so the structure is year, a literal hyphen,
                // then month number; reordering these calls reorders the text.
                YearMonthFormatBuilder composer = new YearMonthFormatBuilder(accumulator);
                DateFields.year(composer);
                FormatDsl.appendChar(composer, '-');
                DateFields.monthNumber(composer);
                ConcatenatedStructure structure = composer.build();
                return new YearMonthFormat(structure);
            }
            default:
                // Every id not matched above, negative ones included, lands here.
                return FallbackValue.create();
        }
    }
}
