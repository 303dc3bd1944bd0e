/*
 * Supplies a localized string resource descriptor chosen by the integer kind fixed at
 * construction, reached only through the Provider get method. Each descriptor pairs a "string:"
 * key with a set of seventeen QualifiedResourceFile entries: sixteen tagged with a language and
 * one with DefaultQualifier, each naming a per-language strings file plus two long numbers. Read
 * as a start and a length, those numbers chain from key to key inside one file, with each end
 * falling one short of the next key's start, as the worked sums below show. Kinds 0 to 9 are built
 * inline in get, kinds 10 to 28 go to private builders, and every other int yields
 * widget_name_description. Nothing is shared or cached, so calls may come in any order and each
 * one allocates fresh objects.
 */
package unnamed;

/**
 * A Provider whose whole behaviour is a lookup table keyed by kind. Adding a string means adding a
 * case to get and, if it goes in a helper, a private method that returns the same StringResource
 * shape. Start and length pairs from neighbouring keys in one file meet end to start, so one key's
 * numbers cannot change alone without breaking that pattern with the key after it. Values that
 * match across different language files, such as in and fr both at 420 for create_pair, carry no
 * link, because each file is numbered on its own.
 */
public final class StringResourceProvider implements Provider {

   /**
    * Selects which descriptor get builds. It is public and final, so the constructor sets it once
    * and any caller can read it. Values 0 to 28 each map to a distinct key. Every other value,
    * negative or large, shares the widget_name_description branch, so providers with kinds 29 and
    * -5 return descriptors built from identical arguments.
    */
   public final int kind;

   /**
    * Accepts any int without checking it, so an out-of-range kind is not rejected here but is
    * resolved later by the default branch of get. For example, new StringResourceProvider(16)
    * later yields time_ago_now, while new StringResourceProvider(100) yields
    * widget_name_description.
    */
   public StringResourceProvider(int kind) {
        // Stored once and never changed, and the instance holds nothing else, so every call to get
        // on it builds a descriptor for the same key.
        this.kind = kind;
   }

   /**
    * Builds the widget_invite_title_short descriptor. The method is private, so case 28 of get is
    * its only caller. In the cs file its entry starts at 5246, directly after
    * widget_invite_title_full ends at 5185 + 60 = 5245. Its own end, 5246 + 57 = 5303, falls one
    * short of widget_name_description's cs start of 5304, so this key sits between those two in
    * that file.
    */
   private final Object widgetInviteTitleShort() {
      // The declared return type is Object, so the StringResource comes back untyped and whoever
      // calls get must cast it. The default file shows the same chain as cs: the full title ends
      // at 4765 + 64 = 4829, this entry starts at 4830, and it ends at 4830 + 57 = 4887, just
      // before widget_name_description at 4888.
      return new StringResource("string:widget_invite_title_short", SetFactory.setOf(new QualifiedResourceFile[]{
         new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 5246L, 57L),
         new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 5294L, 69L),
         new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 5262L, 61L),
         new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 5382L, 69L),
         new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 5370L, 73L),
         new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 5198L, 61L),
         new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 6190L, 69L),
         new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 7078L, 101L),
         new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 5462L, 81L),
         new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 6974L, 85L),
         new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 5178L, 57L),
         new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 5074L, 57L),
         new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 5306L, 73L),
         new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 7390L, 85L),
         new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 5674L, 69L),
         new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 4718L, 61L),
         new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 4830L, 57L)}));
   }

   /**
    * Builds the error_unknown descriptor, reached only through case 10 of get. Its starts sit far
    * below those of the time_ago and widget keys in every file, for example cs 717 against 4474
    * for time_ago_day. Each language also has its own start, so numbers taken from one language's
    * entry cannot be reused for another's.
    */
   private final Object errorUnknown() {
      // Lengths vary widely by language, from 73 in zh to 149 in kk, so each second number belongs
      // to its own file only. In the default file the entry runs from 681 for 85, ending at 766,
      // well before generating_code starts at 789 in that file.
      return new StringResource("string:error_unknown", SetFactory.setOf(new QualifiedResourceFile[]{
         new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 717L, 93L),
         new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 749L, 125L),
         new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 685L, 97L),
         new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 737L, 109L),
         new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 741L, 109L),
         new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 677L, 101L),
         new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 849L, 133L),
         new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 969L, 149L),
         new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 765L, 133L),
         new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 961L, 145L),
         new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 713L, 97L),
         new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 677L, 97L),
         new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 737L, 101L),
         new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 1005L, 133L),
         new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 729L, 113L),
         new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 685L, 73L),
         new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 681L, 85L)}));
   }

   /**
    * Builds the generating_code descriptor, reached only through case 21 of get. Kind numbers do
    * not follow file position. Kind 21 sits low in each file, at cs 833, while kind 20
    * (create_pair) starts at only 412 and kind 22 (widget_create_message) at 4786.
    */
   private final Object generatingCode() {
      // In the cs file this key runs 833 + 51 = 884. In ja the same key starts later, at 1009 with
      // length 55, which shows that each file's numbering runs on its own and that a language's
      // start cannot be inferred from another's.
      return new StringResource("string:generating_code", SetFactory.setOf(new QualifiedResourceFile[]{
         new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 833L, 51L),
         new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 897L, 55L),
         new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 805L, 51L),
         new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 869L, 55L),
         new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 877L, 55L),
         new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 801L, 51L),
         new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 1009L, 55L),
         new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 1145L, 59L),
         new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 921L, 51L),
         new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 1137L, 67L),
         new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 833L, 51L),
         new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 797L, 47L),
         new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 861L, 51L),
         new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 1173L, 63L),
         new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 865L, 47L),
         new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 781L, 55L),
         new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 789L, 47L)}));
   }

   /**
    * Builds the subscription_verified descriptor for kind 11. In cs, subscription_pending ends at
    * 4315 + 96 = 4411 and this entry starts at 4412. It ends at 4412 + 61 = 4473, one short of
    * time_ago_day at 4474. The three keys therefore sit back to back in that file, even though
    * their kinds are 9, 11 and 12.
    */
   private final Object subscriptionVerified() {
      // Lengths run from 49 (de and zh) to 101 (ja). The mn entry, starting at 5888 with length
      // 93, likewise follows subscription_pending's mn span of 5727 + 160 = 5887, so the pending
      // and verified pair sits back to back in mn as well.
      return new StringResource("string:subscription_verified", SetFactory.setOf(new QualifiedResourceFile[]{
         new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 4412L, 61L),
         new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 4484L, 49L),
         new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 4456L, 57L),
         new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 4560L, 53L),
         new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 4520L, 65L),
         new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 4404L, 57L),
         new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 5248L, 101L),
         new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 6024L, 85L),
         new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 4620L, 77L),
         new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 5888L, 93L),
         new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 4356L, 57L),
         new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 4304L, 57L),
         new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 4464L, 65L),
         new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 6256L, 81L),
         new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 4844L, 69L),
         new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 4004L, 49L),
         new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 4088L, 61L)}));
   }

   /**
    * First of seven time_ago builders, kinds 12 to 18. Their starts rise in the same order as
    * their kinds in every file: day, hour, min, month, now, week, year. In cs, 4474 + 40 = 4514,
    * and time_ago_hour starts at 4515. Reordering these methods in the switch would not change any
    * file position, since the positions live in the numbers, not in the kind.
    */
   private final Object timeAgoDay() {
      // The ja entry shows the same joint: 5350 + 36 = 5386, and time_ago_hour starts at 5387.
      // Lengths here range from 36 (ja, ko, pt, zh and default) to 56 (mn). The default entry,
      // 4150 for 36, follows subscription_verified's default span of 4088 + 61 = 4149.
      return new StringResource("string:time_ago_day", SetFactory.setOf(new QualifiedResourceFile[]{
         new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 4474L, 40L),
         new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 4534L, 40L),
         new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 4514L, 40L),
         new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 4614L, 44L),
         new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 4586L, 48L),
         new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 4462L, 40L),
         new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 5350L, 36L),
         new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 6110L, 52L),
         new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 4698L, 36L),
         new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 5982L, 56L),
         new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 4414L, 40L),
         new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 4362L, 36L),
         new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 4530L, 40L),
         new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 6338L, 52L),
         new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 4914L, 48L),
         new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 4054L, 36L),
         new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 4150L, 36L)}));
   }

   /**
    * Builds the time_ago_hour descriptor for kind 13. In cs, 4515 + 45 = 4560, one short of
    * time_ago_min at 4561. In uk, 6391 + 57 = 6448, and the next key starts at 6449, so the
    * hour-to-minute joint holds in both the shortest and the longest numbered files shown.
    */
   private final Object timeAgoHour() {
      // In the default file the entry starts at 4187, right after time_ago_day's 4150 + 36 = 4186,
      // and runs for 41 to end at 4227, one short of time_ago_min's 4229 minus its gap of one.
      return new StringResource("string:time_ago_hour", SetFactory.setOf(new QualifiedResourceFile[]{
         new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 4515L, 45L),
         new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 4575L, 41L),
         new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 4555L, 41L),
         new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 4659L, 45L),
         new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 4635L, 45L),
         new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 4503L, 37L),
         new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 5387L, 41L),
         new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 6163L, 57L),
         new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 4735L, 41L),
         new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 6039L, 57L),
         new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 4455L, 45L),
         new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 4399L, 41L),
         new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 4571L, 41L),
         new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 6391L, 57L),
         new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 4963L, 49L),
         new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 4091L, 41L),
         new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 4187L, 41L)}));
   }

   /**
    * Builds the time_ago_min descriptor for kind 14. In cs, 4561 + 48 = 4609, then time_ago_month
    * starts at 4610. In mn, 6097 + 48 = 6145, then 6146. The key keeps the short spelling
    * time_ago_min, unlike its whole-word neighbours such as time_ago_month and time_ago_hour.
    */
   private final Object timeAgoMin() {
      // The default entry runs from 4229 for 36, so 4229 + 36 = 4265, one short of
      // time_ago_month's default start of 4266. Lengths here range from 36 (ja, ko, pt and
      // default) to 56 (uk).
      return new StringResource("string:time_ago_min", SetFactory.setOf(new QualifiedResourceFile[]{
         new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 4561L, 48L),
         new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 4617L, 44L),
         new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 4597L, 44L),
         new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 4705L, 48L),
         new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 4681L, 48L),
         new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 4541L, 40L),
         new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 5429L, 36L),
         new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 6221L, 52L),
         new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 4777L, 36L),
         new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 6097L, 48L),
         new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 4501L, 40L),
         new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 4441L, 36L),
         new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 4613L, 44L),
         new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 6449L, 56L),
         new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 5013L, 48L),
         new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 4133L, 40L),
         new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 4229L, 36L)}));
   }

   /**
    * Builds the time_ago_month descriptor for kind 15. In cs, 4610 + 50 = 4660, and time_ago_now
    * starts at 4661. In de, 4662 + 46 = 4708, and the next key starts at 4709, so the month-to-now
    * joint is one apart in both files.
    */
   private final Object timeAgoMonth() {
      // The default entry starts at 4266 for 42, ending at 4308, one short of time_ago_now at
      // 4309. The longest entry here is uk at 58, the shortest it and ko at 38.
      return new StringResource("string:time_ago_month", SetFactory.setOf(new QualifiedResourceFile[]{
         new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 4610L, 50L),
         new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 4662L, 46L),
         new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 4642L, 42L),
         new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 4754L, 46L),
         new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 4730L, 50L),
         new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 4582L, 38L),
         new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 5466L, 42L),
         new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 6274L, 50L),
         new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 4814L, 38L),
         new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 6146L, 54L),
         new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 4542L, 46L),
         new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 4478L, 42L),
         new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 4658L, 42L),
         new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 6506L, 58L),
         new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 5062L, 50L),
         new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 4174L, 42L),
         new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 4266L, 42L)}));
   }

   /**
    * Builds the time_ago_now descriptor for kind 16. In cs, 4661 + 36 = 4697, then time_ago_week
    * starts at 4698. In ja, 5509 + 24 = 5533, then 5534. The ja length of 24 is the smallest in
    * this list, against 48 for mn.
    */
   private final Object timeAgoNow() {
      // In the default file, 4309 + 32 = 4341, one short of time_ago_week at 4342. This entry is
      // the only one built with the same 36 in cs, de, es, fr, pl, pt, uk and vi, which shows that
      // equal lengths across files are coincidence rather than a shared value.
      return new StringResource("string:time_ago_now", SetFactory.setOf(new QualifiedResourceFile[]{
         new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 4661L, 36L),
         new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 4709L, 36L),
         new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 4685L, 36L),
         new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 4801L, 36L),
         new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 4781L, 40L),
         new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 4621L, 44L),
         new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 5509L, 24L),
         new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 6325L, 44L),
         new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 4853L, 28L),
         new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 6201L, 48L),
         new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 4589L, 36L),
         new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 4521L, 36L),
         new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 4701L, 32L),
         new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 6565L, 36L),
         new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 5113L, 36L),
         new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 4217L, 28L),
         new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 4309L, 32L)}));
   }

   /**
    * Builds the time_ago_week descriptor for kind 17. In cs, 4698 + 45 = 4743, and time_ago_year
    * starts at 4744. In mn, 6250 + 77 = 6327, and the year key starts at 6328. The mn length of 77
    * is the largest in this list.
    */
   private final Object timeAgoWeek() {
      // The default entry runs from 4342 for 41, ending at 4383, one short of time_ago_year at
      // 4384, so the default file keeps the same week-to-year joint as the cs and mn files.
      return new StringResource("string:time_ago_week", SetFactory.setOf(new QualifiedResourceFile[]{
         new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 4698L, 45L),
         new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 4746L, 41L),
         new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 4722L, 45L),
         new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 4838L, 49L),
         new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 4822L, 49L),
         new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 4666L, 45L),
         new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 5534L, 41L),
         new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 6370L, 53L),
         new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 4882L, 41L),
         new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 6250L, 77L),
         new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 4626L, 45L),
         new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 4558L, 41L),
         new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 4734L, 45L),
         new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 6602L, 61L),
         new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 5150L, 49L),
         new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 4246L, 37L),
         new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 4342L, 41L)}));
   }

   /**
    * Builds the time_ago_year descriptor for kind 18, the last of the time_ago run. The entry that
    * follows it in the files is widget_create_message (kind 22), not kind 19. In cs, 4744 + 41 =
    * 4785, then 4786. In fr, 4888 + 41 = 4929, then 4930.
    */
   private final Object timeAgoYear() {
      // In the default file, 4384 + 41 = 4425, one short of widget_create_message's default start
      // at 4426, so the time_ago block ends and the widget_create block begins at the same joint
      // in this file as in cs and fr.
      return new StringResource("string:time_ago_year", SetFactory.setOf(new QualifiedResourceFile[]{
         new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 4744L, 41L),
         new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 4788L, 41L),
         new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 4768L, 41L),
         new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 4888L, 41L),
         new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 4872L, 49L),
         new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 4712L, 37L),
         new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 5576L, 37L),
         new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 6424L, 53L),
         new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 4924L, 37L),
         new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 6328L, 57L),
         new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 4672L, 41L),
         new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 4600L, 37L),
         new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 4780L, 41L),
         new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 6664L, 49L),
         new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 5200L, 45L),
         new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 4284L, 37L),
         new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 4384L, 41L)}));
   }

   /**
    * Builds the descriptor keyed plainly string:widget, for kind 19. Although its kind follows
    * time_ago_year, its entries sit after widget_name_description in every file listed. In cs it
    * starts at 5615, past that key's end of 5304 + 95 = 5399, so it is not adjacent to any key
    * shown here.
    */
   private final Object widget() {
      // The length is 22 in most files. It is larger in pl and zh (26), in kk, mn and uk (30), and
      // in ja (38), so a short key does not imply one fixed length across languages.
      return new StringResource("string:widget", SetFactory.setOf(new QualifiedResourceFile[]{
         new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 5615L, 22L),
         new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 5659L, 22L),
         new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 5643L, 22L),
         new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 5759L, 22L),
         new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 5727L, 22L),
         new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 5555L, 22L),
         new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 6655L, 38L),
         new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 7603L, 30L),
         new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 5863L, 22L),
         new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 7447L, 30L),
         new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 5523L, 26L),
         new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 5423L, 22L),
         new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 5667L, 22L),
         new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 7927L, 30L),
         new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 6059L, 22L),
         new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 5043L, 26L),
         new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 5143L, 22L)}));
   }

   /**
    * Builds the create_pair descriptor for kind 20. In cs, 412 + 39 = 451, one short of create at
    * 452. In the default file, 384 + 35 = 419, then create at 420. So create_pair precedes create
    * (kind 8) in the files, although its kind number is much higher.
    */
   private final Object createPair() {
      // The in and fr entries share both start 420 and length 39. They point at different files,
      // so the match links nothing, and changing one must not be mirrored to the other. The uk
      // entry, 604 + 55 = 659, is followed by create's uk start of 660.
      return new StringResource("string:create_pair", SetFactory.setOf(new QualifiedResourceFile[]{
         new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 412L, 39L),
         new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 416L, 39L),
         new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 396L, 35L),
         new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 420L, 39L),
         new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 420L, 39L),
         new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 380L, 35L),
         new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 512L, 39L),
         new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 560L, 39L),
         new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 444L, 43L),
         new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 540L, 47L),
         new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 404L, 39L),
         new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 380L, 31L),
         new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 416L, 43L),
         new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 604L, 55L),
         new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 408L, 35L),
         new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 380L, 35L),
         new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 384L, 35L)}));
   }

   /**
    * Builds the widget_create_message descriptor for kind 22. In cs, 4786 + 125 = 4911, then
    * widget_create_title starts at 4912. In uk, 6714 + 189 = 6903, then 6904, so this key and the
    * title sit back to back in both files.
    */
   private final Object widgetCreateMessage() {
      // Lengths here are among the largest shown, from 93 in zh and the default file up to 189 in
      // uk. The default entry starts at 4426, right after time_ago_year's 4384 + 41 = 4425.
      return new StringResource("string:widget_create_message", SetFactory.setOf(new QualifiedResourceFile[]{
         new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 4786L, 125L),
         new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 4830L, 121L),
         new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 4810L, 117L),
         new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 4930L, 121L),
         new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 4922L, 113L),
         new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 4750L, 121L),
         new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 5614L, 129L),
         new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 6478L, 133L),
         new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 4962L, 121L),
         new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 6386L, 125L),
         new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 4714L, 137L),
         new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 4638L, 97L),
         new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 4822L, 129L),
         new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 6714L, 189L),
         new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 5246L, 109L),
         new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 4322L, 93L),
         new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 4426L, 93L)}));
   }

   /**
    * Builds the widget_create_title descriptor for kind 23. In cs, 4912 + 59 = 4971, and
    * widget_deleted starts at 4972. In ja, 5744 + 83 = 5827, and the next key starts at 5828.
    */
   private final Object widgetCreateTitle() {
      // In the default file, 4520 + 51 = 4571, one short of widget_deleted at 4572. That start of
      // 4520 itself follows widget_create_message's default span of 4426 + 93 = 4519.
      return new StringResource("string:widget_create_title", SetFactory.setOf(new QualifiedResourceFile[]{
         new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 4912L, 59L),
         new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 4952L, 59L),
         new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 4928L, 55L),
         new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 5052L, 59L),
         new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 5036L, 51L),
         new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 4872L, 55L),
         new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 5744L, 83L),
         new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 6612L, 67L),
         new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 5084L, 55L),
         new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 6512L, 75L),
         new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 4852L, 55L),
         new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 4736L, 51L),
         new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 4952L, 55L),
         new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 6904L, 83L),
         new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 5356L, 51L),
         new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 4416L, 51L),
         new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 4520L, 51L)}));
   }

   /**
    * Builds the widget_deleted descriptor for kind 24. In cs, 4972 + 74 = 5046, then
    * widget_invite_code starts at 5047. In de, 5012 + 90 = 5102, then 5103, keeping the
    * deleted-to-invite joint in both files.
    */
   private final Object widgetDeleted() {
      // In the default file the entry runs 4572 + 82 = 4654, one short of widget_invite_code at
      // 4655. Lengths here go from 70 in zh to 122 in mn.
      return new StringResource("string:widget_deleted", SetFactory.setOf(new QualifiedResourceFile[]{
         new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 4972L, 74L),
         new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 5012L, 90L),
         new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 4984L, 78L),
         new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 5112L, 86L),
         new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 5088L, 78L),
         new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 4928L, 86L),
         new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 5828L, 118L),
         new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 6680L, 114L),
         new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 5140L, 98L),
         new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 6588L, 122L),
         new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 4908L, 78L),
         new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 4788L, 82L),
         new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 5008L, 90L),
         new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 6988L, 118L),
         new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 5408L, 78L),
         new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 4468L, 70L),
         new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 4572L, 82L)}));
   }

   /**
    * Builds the widget_invite_code descriptor for kind 25, the first of four invite keys, kinds 25
    * to 28, that follow one another in the files. In cs, 5047 + 66 = 5113, then widget_invite_link
    * starts at 5114. In es, 5063 + 70 = 5133, then 5134.
    */
   private final Object widgetInviteCode() {
      // In the default file, 4655 + 50 = 4705, one short of widget_invite_link at 4706. The fr,
      // vi, zh and default entries all have length 50, each counted within its own file.
      return new StringResource("string:widget_invite_code", SetFactory.setOf(new QualifiedResourceFile[]{
         new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 5047L, 66L),
         new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 5103L, 54L),
         new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 5063L, 70L),
         new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 5199L, 50L),
         new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 5167L, 54L),
         new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 5015L, 54L),
         new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 5947L, 70L),
         new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 6795L, 82L),
         new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 5239L, 54L),
         new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 6711L, 82L),
         new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 4987L, 58L),
         new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 4871L, 66L),
         new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 5099L, 54L),
         new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 7107L, 82L),
         new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 5487L, 50L),
         new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 4539L, 50L),
         new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 4655L, 50L)}));
   }

   /**
    * Builds the widget_invite_link descriptor for kind 26. In cs, 5114 + 70 = 5184, then
    * widget_invite_title_full starts at 5185. In uk the entry is longest, 7190 + 114 = 7304, and
    * the next key still starts exactly at 7305.
    */
   private final Object widgetInviteLink() {
      // The default entry runs from 4706 for 58, ending at 4764, one short of
      // widget_invite_title_full's default start at 4765.
      return new StringResource("string:widget_invite_link", SetFactory.setOf(new QualifiedResourceFile[]{
         new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 5114L, 70L),
         new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 5158L, 66L),
         new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 5134L, 66L),
         new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 5250L, 66L),
         new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 5222L, 74L),
         new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 5070L, 62L),
         new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 6018L, 94L),
         new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 6878L, 90L),
         new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 5294L, 74L),
         new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 6794L, 86L),
         new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 5046L, 70L),
         new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 4938L, 62L),
         new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 5154L, 74L),
         new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 7190L, 114L),
         new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 5538L, 62L),
         new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 4590L, 58L),
         new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 4706L, 58L)}));
   }

   /**
    * Builds the widget_invite_title_full descriptor for kind 27. In cs, 5185 + 60 = 5245, then
    * widget_invite_title_short starts at 5246. In kk, 6969 + 108 = 7077, then the short title
    * starts at 7078.
    */
   private final Object widgetInviteTitleFull() {
      // In the default file, 4765 + 64 = 4829, followed by the short title at 4830. This entry's
      // de length of 68 is longer than its cs length of 60, so the de and cs starts of later keys
      // drift apart.
      return new StringResource("string:widget_invite_title_full", SetFactory.setOf(new QualifiedResourceFile[]{
         new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 5185L, 60L),
         new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 5225L, 68L),
         new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 5201L, 60L),
         new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 5317L, 64L),
         new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 5297L, 72L),
         new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 5133L, 64L),
         new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 6113L, 76L),
         new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 6969L, 108L),
         new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 5369L, 92L),
         new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 6881L, 92L),
         new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 5117L, 60L),
         new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 5001L, 72L),
         new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 5229L, 76L),
         new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 7305L, 84L),
         new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 5601L, 72L),
         new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 4649L, 68L),
         new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 4765L, 64L)}));
   }

   // Builds the string resource selected by kind, with its per-language offsets in the resource files.
   @Override
   public final Object get() {
      // Every case returns at once, so no case falls through into the next. Inline and delegated
      // branches return the same StringResource shape, so a caller cannot tell which path built
      // it. Each call constructs a new StringResource and a new array of seventeen entries, so a
      // caller that needs the same descriptor repeatedly has to keep the result itself.
      switch (this.kind) {
         // Kind 0 opens a run of six settings keys, kinds 0 to 5, whose entries sit back to back
         // in the files. In cs, 3886 + 54 = 3940, and settings_share_battery starts at 3941.
         case 0:
            // kk has the longest entry here, starting at 5222 with length 110, and it still ends
            // one short of settings_share_battery's kk start: 5222 + 110 = 5332, then 5333. In the
            // default file, 3570 + 58 = 3628, then 3629.
            return new StringResource("string:settings_restore_purchases", SetFactory.setOf(new QualifiedResourceFile[]{
               new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 3886L, 54L),
               new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 3962L, 66L),
               new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 3898L, 58L),
               new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 3990L, 62L),
               new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 3978L, 58L),
               new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 3866L, 62L),
               new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 4598L, 54L),
               new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 5222L, 110L),
               new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 4102L, 54L),
               new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 5094L, 90L),
               new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 3794L, 58L),
               new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 3742L, 58L),
               new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 3914L, 74L),
               new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 5458L, 78L),
               new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 4234L, 66L),
               new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 3518L, 50L),
               new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 3570L, 58L)}));
         // Kind 1 is settings_share_battery. In cs, 3941 + 58 = 3999, and settings_tutorial starts
         // at 4000.
         case 1:
            // In fr, 4053 + 74 = 4127, then 4128 for the tutorial key. In the default file, 3629 +
            // 58 = 3687, one short of the tutorial's default start at 3688.
            return new StringResource("string:settings_share_battery", SetFactory.setOf(new QualifiedResourceFile[]{
               new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 3941L, 58L),
               new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 4029L, 58L),
               new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 3957L, 70L),
               new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 4053L, 74L),
               new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 4037L, 62L),
               new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 3929L, 54L),
               new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 4653L, 70L),
               new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 5333L, 82L),
               new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 4157L, 62L),
               new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 5185L, 94L),
               new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 3853L, 66L),
               new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 3801L, 66L),
               new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 3989L, 58L),
               new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 5537L, 90L),
               new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 4301L, 66L),
               new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 3569L, 54L),
               new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 3629L, 58L)}));
         // Kind 2 is settings_tutorial. In cs, 4000 + 49 = 4049, and settings_widget_id starts at
         // 4050.
         case 2:
            // In vi, 4368 + 69 = 4437, then 4438. In the default file, 3688 + 53 = 3741, one short
            // of settings_widget_id at 3742.
            return new StringResource("string:settings_tutorial", SetFactory.setOf(new QualifiedResourceFile[]{
               new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 4000L, 49L),
               new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 4088L, 49L),
               new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 4028L, 53L),
               new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 4128L, 49L),
               new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 4100L, 61L),
               new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 3984L, 45L),
               new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 4724L, 65L),
               new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 5416L, 101L),
               new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 4220L, 49L),
               new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 5280L, 81L),
               new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 3920L, 49L),
               new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 3868L, 49L),
               new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 4048L, 45L),
               new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 5628L, 81L),
               new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 4368L, 69L),
               new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 3624L, 53L),
               new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 3688L, 53L)}));
         // Kind 3 is settings_widget_id. In cs, 4050 + 42 = 4092, and settings_widget_members
         // starts at 4093.
         case 3:
            // In ja, 4790 + 54 = 4844, then 4845. In the default file, 3742 + 38 = 3780, one short
            // of settings_widget_members at 3781.
            return new StringResource("string:settings_widget_id", SetFactory.setOf(new QualifiedResourceFile[]{
               new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 4050L, 42L),
               new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 4138L, 38L),
               new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 4082L, 46L),
               new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 4178L, 42L),
               new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 4162L, 38L),
               new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 4030L, 38L),
               new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 4790L, 54L),
               new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 5518L, 46L),
               new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 4270L, 38L),
               new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 5362L, 54L),
               new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 3970L, 42L),
               new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 3918L, 42L),
               new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 4094L, 46L),
               new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 5710L, 50L),
               new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 4438L, 38L),
               new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 3678L, 42L),
               new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 3742L, 38L)}));
         // Kind 4 is settings_widget_members. In cs, 4093 + 55 = 4148, and settings_widget_rename
         // starts at 4149.
         case 4:
            // In es, 4129 + 59 = 4188, then 4189. In the default file, 3781 + 51 = 3832, one short
            // of settings_widget_rename at 3833.
            return new StringResource("string:settings_widget_members", SetFactory.setOf(new QualifiedResourceFile[]{
               new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 4093L, 55L),
               new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 4177L, 55L),
               new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 4129L, 59L),
               new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 4221L, 55L),
               new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 4201L, 51L),
               new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 4069L, 55L),
               new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 4845L, 75L),
               new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 5565L, 71L),
               new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 4309L, 51L),
               new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 5417L, 75L),
               new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 4013L, 59L),
               new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 3961L, 55L),
               new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 4141L, 51L),
               new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 5761L, 75L),
               new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 4477L, 59L),
               new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 3721L, 51L),
               new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 3781L, 51L)}));
         // Kind 5, settings_widget_rename, ends the settings run. Unlike the joints before it, its
         // end is not followed by any key shown here. In cs, 4149 + 62 = 4211, while
         // share_your_link starts only at 4245.
         case 5:
            // In the default file, 3833 + 54 = 3887, and the next key shown, share_your_link,
            // starts at 3917. The uk entry, at 94, is the longest in this list.
            return new StringResource("string:settings_widget_rename", SetFactory.setOf(new QualifiedResourceFile[]{
               new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 4149L, 62L),
               new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 4233L, 62L),
               new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 4189L, 66L),
               new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 4277L, 66L),
               new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 4253L, 54L),
               new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 4125L, 58L),
               new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 4921L, 86L),
               new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 5637L, 78L),
               new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 4361L, 58L),
               new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 5493L, 78L),
               new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 4073L, 62L),
               new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 4017L, 58L),
               new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 4193L, 62L),
               new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 5837L, 94L),
               new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 4537L, 54L),
               new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 3773L, 58L),
               new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 3833L, 54L)}));
         // Kind 6 is the bare share key, and in the files it comes after share_your_link (kind 7).
         // In cs, 4245 + 43 = 4288, then 4289 here. Its own end, 4289 + 25 = 4314, falls one short
         // of subscription_pending's 4315.
         case 6:
            // In zh, share_your_link ends at 3857 + 47 = 3904, and this entry starts at 3905. In
            // the default file, 3961 + 21 = 3982, one short of subscription_pending at 3983.
            return new StringResource("string:share", SetFactory.setOf(new QualifiedResourceFile[]{
               new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 4289L, 25L),
               new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 4373L, 21L),
               new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 4333L, 25L),
               new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 4429L, 25L),
               new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 4393L, 25L),
               new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 4265L, 25L),
               new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 5081L, 29L),
               new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 5841L, 29L),
               new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 4497L, 29L),
               new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 5689L, 37L),
               new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 4217L, 29L),
               new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 4161L, 25L),
               new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 4337L, 25L),
               new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 6061L, 41L),
               new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 4693L, 25L),
               new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 3905L, 21L),
               new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 3961L, 21L)}));
         // Kind 7 is share_your_link, which precedes kind 6 in file position. In uk, 5981 + 79 =
         // 6060, and share starts at 6061. In kk, 5757 + 83 = 5840, then 5841.
         case 7:
            // Lengths range from 39 in de to 83 in kk. The default entry, 3917 + 43 = 3960, ends
            // one short of share's default start at 3961.
            return new StringResource("string:share_your_link", SetFactory.setOf(new QualifiedResourceFile[]{
               new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 4245L, 43L),
               new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 4333L, 39L),
               new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 4285L, 47L),
               new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 4377L, 51L),
               new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 4341L, 51L),
               new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 4217L, 47L),
               new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 5033L, 47L),
               new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 5757L, 83L),
               new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 4445L, 51L),
               new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 5613L, 75L),
               new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 4169L, 47L),
               new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 4109L, 51L),
               new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 4285L, 51L),
               new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 5981L, 79L),
               new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 4625L, 67L),
               new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 3857L, 47L),
               new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 3917L, 43L)}));
         // Kind 8 is the create key, which sits in the files right after create_pair (kind 20). In
         // cs this entry runs 452 + 26 = 478.
         case 8:
            // In uk, create_pair ends at 604 + 55 = 659, and this entry starts at 660 with length
            // 38, the longest in this list. Most other languages use 22 or 26.
            return new StringResource("string:create", SetFactory.setOf(new QualifiedResourceFile[]{
               new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 452L, 26L),
               new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 456L, 26L),
               new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 432L, 22L),
               new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 460L, 22L),
               new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 460L, 22L),
               new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 416L, 22L),
               new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 552L, 22L),
               new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 600L, 26L),
               new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 488L, 26L),
               new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 588L, 30L),
               new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 444L, 26L),
               new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 412L, 22L),
               new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 460L, 26L),
               new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 660L, 38L),
               new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 444L, 22L),
               new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 416L, 22L),
               new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 420L, 22L)}));
         // Kind 9 is subscription_pending. In cs, 4315 + 96 = 4411, and subscription_verified
         // (kind 11) starts at 4412, so kind 10, error_unknown, does not sit between them in the
         // file.
         case 9:
            // In mn, 5727 + 160 = 5887, then 5888. Lengths here go from 76 in zh to 160 in mn. The
            // default entry starts at 3983, right after share's 3961 + 21 = 3982.
            return new StringResource("string:subscription_pending", SetFactory.setOf(new QualifiedResourceFile[]{
               new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 4315L, 96L),
               new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 4395L, 88L),
               new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 4359L, 96L),
               new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 4455L, 104L),
               new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 4419L, 100L),
               new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 4291L, 112L),
               new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 5111L, 136L),
               new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 5871L, 152L),
               new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 4527L, 92L),
               new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 5727L, 160L),
               new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 4247L, 108L),
               new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 4187L, 116L),
               new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 4363L, 100L),
               new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 6103L, 152L),
               new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 4719L, 124L),
               new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 3927L, 76L),
               new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 3983L, 104L)}));
         // From here to case 28 each case hands off to a private builder. Moving a descriptor
         // between inline and helper form changes nothing for callers, provided the key and all
         // seventeen entries stay the same.
         case 10:
            return this.errorUnknown();
         case 11:
            return this.subscriptionVerified();
         // Kinds 12 to 18 map in order to the seven time_ago builders, matching the order their
         // entries take inside each file.
         case 12:
            return this.timeAgoDay();
         case 13:
            return this.timeAgoHour();
         case 14:
            return this.timeAgoMin();
         case 15:
            return this.timeAgoMonth();
         case 16:
            return this.timeAgoNow();
         case 17:
            return this.timeAgoWeek();
         case 18:
            return this.timeAgoYear();
         // Kind 19, the plain widget key, breaks the file-order pattern of its neighbours: its
         // entries lie after widget_name_description rather than near time_ago_year.
         case 19:
            return this.widget();
         // Kind 20 sits next to kind 8 in the files but far from it in kind numbers, so kind order
         // cannot be used to locate a key in a file.
         case 20:
            return this.createPair();
         case 21:
            return this.generatingCode();
         case 22:
            return this.widgetCreateMessage();
         case 23:
            return this.widgetCreateTitle();
         // Kinds 22 to 28 follow the widget_create, widget_deleted and widget_invite entries,
         // which run back to back in each file as traced above.
         case 24:
            return this.widgetDeleted();
         case 25:
            return this.widgetInviteCode();
         case 26:
            return this.widgetInviteLink();
         case 27:
            return this.widgetInviteTitleFull();
         case 28:
            return this.widgetInviteTitleShort();
         // Catches every kind outside 0 to 28, so get always returns a descriptor and never
         // returns null. A wrong kind from a caller shows up only as the widget_name_description
         // text, not as an error.
         default:
            // In cs this entry runs 5304 + 95 = 5399. In the default file it starts at 4888, right
            // after widget_invite_title_short's 4830 + 57 = 4887, and ends at 4888 + 83 = 4971,
            // well before the plain widget key at 5143.
            return new StringResource("string:widget_name_description", SetFactory.setOf(new QualifiedResourceFile[]{
               new QualifiedResourceFile(LanguageQualifier.of("cs"), "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 5304L, 95L),
               new QualifiedResourceFile(LanguageQualifier.of("de"), "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 5364L, 87L),
               new QualifiedResourceFile(LanguageQualifier.of("es"), "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 5324L, 95L),
               new QualifiedResourceFile(LanguageQualifier.of("fr"), "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 5452L, 87L),
               new QualifiedResourceFile(LanguageQualifier.of("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 5444L, 87L),
               new QualifiedResourceFile(LanguageQualifier.of("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 5260L, 95L),
               new QualifiedResourceFile(LanguageQualifier.of("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 6260L, 135L),
               new QualifiedResourceFile(LanguageQualifier.of("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 7180L, 139L),
               new QualifiedResourceFile(LanguageQualifier.of("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 5544L, 115L),
               new QualifiedResourceFile(LanguageQualifier.of("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 7060L, 123L),
               new QualifiedResourceFile(LanguageQualifier.of("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 5236L, 95L),
               new QualifiedResourceFile(LanguageQualifier.of("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 5132L, 91L),
               new QualifiedResourceFile(LanguageQualifier.of("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 5380L, 83L),
               new QualifiedResourceFile(LanguageQualifier.of("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 7476L, 131L),
               new QualifiedResourceFile(LanguageQualifier.of("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 5744L, 111L),
               new QualifiedResourceFile(LanguageQualifier.of("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 4780L, 87L),
               new QualifiedResourceFile(DefaultQualifier.INSTANCE, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 4888L, 83L)}));
      }
   }
}
