/*
 * Turns an integer chosen at construction into one localized string entry, built fresh each time
 * getResource is called. getResource switches on the stored index and calls one of thirty private
 * builders. Indices 0 to 28 each reach a named builder, and every other value reaches error().
 * Each builder creates its descriptor array, passes it to hs.s0, and hands the result with the
 * entry's "string:" key to the ur4 constructor. Nothing is cached. The index is the only state,
 * and it cannot change after construction, so one instance always yields the same key.
 */
package unnamed;

import java.util.Set;

/**
 * Provider whose only state picks one of twenty-nine localized string entries. Each entry pairs
 * one "string:" key with seventeen file descriptors: sixteen language folders plus the unqualified
 * values folder. Every descriptor points at a strings.commonMain.cvr file under the same
 * composeResources/app.elrovan.shared.resources root, so moving that root means changing every
 * path in this class.
 */
public final class StringResources implements Provider {
   /**
    * Set once by the constructor and read by getResource on every call. Any int is accepted.
    * Values 0 to 28 select a named entry, while -1, 29 or Integer.MAX_VALUE all select the error
    * entry. The field is public, so other code can read which entry an instance stands for without
    * building it.
    */
   public final int index;

   /**
    * Performs no range check. An out-of-range index is accepted here and only resolved when
    * getResource runs, where it yields the error entry instead of throwing.
    */
   public StringResources(int index) {
      this.index = index;
   }

   /**
    * Builds the "string:paywall_total_monthly" entry, which getResource reaches through case 0.
    * Every language descriptor in the class points at the same per-language path, so only the pair
    * of numbers tells this entry's cs descriptor apart from the cs descriptor of any other
    * builder. Here cs passes 2458 and 57, and the default file passes 2242 and 53. The pairs are
    * plain literals with no relation checked in this class, so each language's pair must be edited
    * by hand when its values change.
    */
   private final Object paywallTotalMonthly() {
      // Qualifiers.language returns the Set used as one descriptor's qualifier. The first four
      // languages are kept in named locals and the other twelve are built inline. This changes
      // nothing in the result, because the locals are made before the array and array elements are
      // evaluated left to right, so the array still holds cs, de, es, fr first.
      Set csLanguage = Qualifiers.language("cs");
      // The path and both numbers go straight into the descriptor constructor. de, es and fr in
      // this builder pass 2474 and 53, 2454 and 49, and 2506 and 49.
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 2458L, 57L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 2474L, 53L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 2454L, 49L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 2506L, 49L);
      // The array lists cs, de, es, fr, in, it, ja, kk, ko, mn, pl, pt, tr, uk, vi, zh and then
      // the DefaultQualifier.DEFAULT descriptor. All thirty builders use this same order. A new
      // language belongs in this sequence, with the default descriptor kept at the end so the
      // arrays stay alike. In this array uk holds the largest first number, 3510 with 61; zh the
      // smallest, 2234 with 49; and vi the largest second number, 65.
      return new ur4("string:paywall_total_monthly", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 2522L, 57L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 2410L, 53L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 2830L, 53L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 3282L, 61L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 2606L, 45L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 3250L, 57L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 2426L, 53L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 2362L, 49L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 2462L, 49L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 3510L, 61L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 2654L, 65L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 2234L, 49L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 2242L, 53L)}));
   }

   /**
    * Builds the "string:paywall_total_monthly_trial" entry for case 1. It has the same descriptor
    * layout as case 0, but every number differs even though the paths are identical. cs passes
    * 2382 and 75 here against 2458 and 57 in paywallTotalMonthly, and the default file passes 2162
    * and 79 against 2242 and 53. Copying a pair from the case 0 builder would therefore point this
    * key at the wrong values.
    */
   private final Object paywallTotalMonthlyTrial() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 2382L, 75L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 2394L, 79L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 2378L, 75L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 2422L, 83L);
      // The default descriptor is last here, as in every builder. uk carries the largest pair in
      // this array, 3398 and 111; mn passes 3146 and 103; and zh the smallest first number, 2158
      // with 75.
      return new ur4("string:paywall_total_monthly_trial", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 2438L, 83L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 2338L, 71L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 2738L, 91L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 3186L, 95L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 2526L, 79L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 3146L, 103L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 2346L, 79L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 2282L, 79L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 2382L, 79L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 3398L, 111L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 2550L, 103L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 2158L, 75L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 2162L, 79L)}));
   }

   /**
    * Builds the "string:code" entry selected by case 2. Its first numbers are far below those of
    * the paywall entries: cs passes 287 and 20, and the default file 271 and 20. Several languages
    * hold identical pairs: de and fr both pass 295 and 20, and kk and uk both pass 435 and 20.
    * Each pair is still its own literal, so changing one leaves the other as it was.
    */
   private final Object code() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 287L, 20L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 295L, 20L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 275L, 24L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 295L, 20L);
      // Second numbers in this array range only from 16, for pl, tr and vi, to 24, for es, ja, pt
      // and zh. The default file and the remaining languages pass 20.
      return new ur4("string:code", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 299L, 20L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 267L, 20L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 367L, 24L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 435L, 20L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 311L, 20L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 415L, 20L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 295L, 16L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 279L, 24L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 311L, 16L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 435L, 20L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 303L, 16L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 267L, 24L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 271L, 20L)}));
   }

   /**
    * Builds the "string:paywall_total_yearly" entry for case 3. cs passes 2607 and 68, and tr
    * passes the same 2607 but with 64, so a shared first number across languages does not mean a
    * shared pair. de passes 2623 and 68, and the default file 2391 and 68.
    */
   private final Object paywallTotalYearly() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 2607L, 68L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 2623L, 68L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 2595L, 64L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 2651L, 64L);
      // uk, in, ja, kk and vi all pass 80 as the second number, each with a different first
      // number; uk's 3703 is the largest of these. ko passes the smallest second number, 60, at
      // 2747.
      return new ur4("string:paywall_total_yearly", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 2691L, 80L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 2551L, 68L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 3003L, 80L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 3455L, 80L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 2747L, 60L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 3431L, 76L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 2575L, 64L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 2503L, 64L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 2607L, 64L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 3703L, 80L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 2839L, 80L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 2379L, 68L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 2391L, 68L)}));
   }

   /**
    * Builds the "string:paywall_total_yearly_trial" entry for case 4, laid out like the case 3
    * entry. cs passes 2516 and 90, de 2528 and 94, and the default file 2296 and 94. Every
    * language's second number is larger here than in case 3; for example cs moves from 68 to 90
    * and uk from 80 to 130.
    */
   private final Object paywallTotalYearlyTrial() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 2516L, 90L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 2528L, 94L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 2504L, 90L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 2556L, 94L);
      // uk carries the widest pair at 3572 and 130, and mn follows with 3308 and 122. zh has the
      // smallest first number, 2284, and passes the same second number, 94, as the default file.
      return new ur4("string:paywall_total_yearly_trial", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 2580L, 110L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 2464L, 86L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 2884L, 118L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 3344L, 110L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 2652L, 94L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 3308L, 122L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 2480L, 94L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 2412L, 90L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 2512L, 94L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 3572L, 130L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 2720L, 118L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 2284L, 94L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 2296L, 94L)}));
   }

   /**
    * Builds the "string:paywall_yearly_per_month" entry for case 5. cs passes 2676 and 48, es 2660
    * and 44, and the default file 2460 and 48. Second numbers stay between 44 and 56 across all
    * seventeen descriptors; the top value is ja's 3084 with 56.
    */
   private final Object paywallYearlyPerMonth() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 2676L, 48L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 2692L, 48L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 2660L, 44L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 2716L, 44L);
      // uk has the largest first number, 3784 with 48. zh has the smallest, 2448 with 44, just
      // below the default file's 2460. in passes 2772 and 52.
      return new ur4("string:paywall_yearly_per_month", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 2772L, 52L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 2620L, 44L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 3084L, 56L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 3536L, 44L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 2808L, 44L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 3508L, 48L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 2640L, 48L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 2568L, 44L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 2672L, 44L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 3784L, 48L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 2920L, 48L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 2448L, 44L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 2460L, 48L)}));
   }

   /**
    * Builds the "string:remove_ads" entry for case 6. The separate settingsRemoveAds builder at
    * case 28 uses its own key and numbers, so the two are not interchangeable. cs, de, es and fr
    * all pass 42 as the second number, at 2725, 2741, 2705 and 2761. The default file passes 2509
    * and 34.
    */
   private final Object removeAds() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 2725L, 42L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 2741L, 42L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 2705L, 42L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 2761L, 42L);
      // in and zh pass 34 as the second number, as the default file does. kk passes the widest
      // second number, 74 at 3581, and uk 3833 with 62.
      return new ur4("string:remove_ads", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 2825L, 34L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 2665L, 46L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 3141L, 38L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 3581L, 74L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 2853L, 38L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 3557L, 46L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 2689L, 38L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 2613L, 42L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 2717L, 46L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 3833L, 62L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 2969L, 42L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 2493L, 34L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 2509L, 34L)}));
   }

   /**
    * Builds the "string:drawing_clear_message" entry for case 7. Its companion title builder is
    * reached only at case 18, so here switch order and declaration order differ. cs passes 599 and
    * 77, and de 611 and 101. The default file, pt and zh all start at 571, with second numbers 73,
    * 69 and 77.
    */
   private final Object drawingClearMessage() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 599L, 77L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 611L, 101L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 579L, 69L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 623L, 73L);
      // kk holds the largest second number, 145 at 775, and uk the largest first number, 847 with
      // 105. ja passes 695 and 117, and mn 779 and 133.
      return new ur4("string:drawing_clear_message", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 619L, 85L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 563L, 73L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 695L, 117L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 775L, 145L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 631L, 93L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 779L, 133L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 599L, 73L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 571L, 69L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 615L, 81L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 847L, 105L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 603L, 89L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 571L, 77L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 571L, 73L)}));
   }

   /**
    * Builds the "string:drawing_clear_title" entry, selected by case 18 rather than next to its
    * message at case 7. cs passes 677 and 39, de 713 and 35, and the default file 645 and 35. es
    * and zh share the pair 649 and 35 as separate literals.
    */
   private final Object drawingClearTitle() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 677L, 39L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 713L, 35L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 649L, 35L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 697L, 39L);
      // uk passes 953 and 51, the largest pair here. kk passes 921 and 47, and mn 913 and 47.
      return new ur4("string:drawing_clear_title", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 705L, 35L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 637L, 39L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 813L, 35L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 921L, 47L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 725L, 39L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 913L, 47L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 673L, 39L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 641L, 35L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 697L, 39L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 953L, 51L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 693L, 35L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 649L, 35L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 645L, 35L)}));
   }

   /**
    * Builds the "string:error" entry, reachable only through the switch's default branch, so no
    * index from 0 to 28 returns it. cs and pl pass the same pair, 811 and 21. de passes 875 and
    * 21, and the default file 767 and 21.
    */
   private final Object error() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 811L, 21L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 875L, 21L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 783L, 21L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 847L, 21L);
      // uk passes 1139 and 33, the largest pair here, and mn 1107 and 29. in, ja and kk pass 25,
      // and all other descriptors, the default one included, pass 21.
      return new ur4("string:error", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 851L, 25L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 779L, 21L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 983L, 25L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 1119L, 25L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 899L, 21L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 1107L, 29L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 811L, 21L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 775L, 21L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 839L, 21L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 1139L, 33L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 843L, 21L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 759L, 21L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 767L, 21L)}));
   }

   /**
    * Builds the "string:restored_purchase_not_found" entry for case 9. It is declared before
    * restoredPurchaseFound but follows it in the switch, which gives case 8 to the found entry. cs
    * and de both pass 95 as the second number, at 2836 and 2864. The default file passes 2620 and
    * 67.
    */
   private final Object restoredPurchaseNotFound() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 2836L, 95L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 2864L, 95L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 2820L, 75L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 2876L, 71L);
      // kk carries the widest second number, 135 at 3776. uk passes 3996 and 127, and vi 3104 and
      // 111. pt passes the smallest second number among the languages, 75, tied with es.
      return new ur4("string:restored_purchase_not_found", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 2940L, 91L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 2792L, 79L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 3264L, 99L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 3776L, 135L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 2988L, 91L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 3732L, 119L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 2800L, 79L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 2728L, 75L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 2852L, 91L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 3996L, 127L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 3104L, 111L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 2592L, 79L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 2620L, 67L)}));
   }

   /**
    * Builds the "string:restored_purchase_found" entry selected by case 8. cs passes 2768 and 67,
    * de 2784 and 79, and the default file 2544 and 75. es, fr, pl and pt share the second number
    * 71 at different first numbers.
    */
   private final Object restoredPurchaseFound() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 2768L, 67L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 2784L, 79L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 2748L, 71L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 2804L, 71L);
      // mn has the largest second number here, 127 at 3604, and kk 3656 with 119. uk has the
      // largest first number, 3896 with 99.
      return new ur4("string:restored_purchase_found", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 2860L, 79L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 2712L, 79L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 3180L, 83L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 3656L, 119L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 2892L, 95L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 3604L, 127L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 2728L, 71L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 2656L, 71L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 2764L, 87L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 3896L, 99L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 3012L, 91L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 2528L, 63L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 2544L, 75L)}));
   }

   /**
    * Builds the "string:retry" entry for case 10. cs, de, es and fr all pass 29 as the second
    * number, at 2932, 2960, 2896 and 2948. The default file passes 2688 and 21.
    */
   private final Object retry() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 2932L, 29L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 2960L, 29L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 2896L, 29L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 2948L, 29L);
      // mn passes 3852 and 49, the largest second number. pl, zh and the default file pass 21, and
      // uk passes 4124 with 37.
      return new ur4("string:retry", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 3032L, 25L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 2872L, 25L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 3364L, 25L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 3912L, 37L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 3080L, 25L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 3852L, 49L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 2880L, 21L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 2804L, 37L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 2944L, 29L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 4124L, 37L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 3216L, 29L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 2672L, 21L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 2688L, 21L)}));
   }

   /**
    * Builds the "string:save" entry for case 11. It is separate from the "string:saved" entry at
    * case 12, though the numbers are close: cs passes 2988 and 24 here against 2962 and 25 in
    * saved. Swapping the two builders' pairs would still compile and go unnoticed in this class.
    * The default file passes 2732 and 20.
    */
   private final Object save() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 2988L, 24L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 3020L, 24L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 2952L, 24L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 3008L, 28L);
      // uk and mn share 36 as the second number, at 4200 and 3940. in, it, ja, ko, pl, tr, vi and
      // zh pass 20, as the default file does.
      return new ur4("string:save", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 3084L, 20L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 2924L, 20L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 3420L, 20L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 3988L, 28L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 3132L, 20L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 3940L, 36L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 2928L, 20L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 2868L, 24L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 3004L, 20L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 4200L, 36L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 3272L, 20L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 2720L, 20L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 2732L, 20L)}));
   }

   /**
    * Builds the "string:saved" entry for case 12. cs passes 2962 and 25, de 2990 and 29, and the
    * default file 2710 and 21. That 21 is the only one in this array.
    */
   private final Object saved() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 2962L, 25L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 2990L, 29L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 2926L, 25L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 2978L, 29L);
      // kk, mn and uk pass 37 as the second number, at 3950, 3902 and 4162. ja and tr pass 29, and
      // the other languages pass 25.
      return new ur4("string:saved", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 3058L, 25L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 2898L, 25L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 3390L, 29L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 3950L, 37L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 3106L, 25L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 3902L, 37L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 2902L, 25L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 2842L, 25L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 2974L, 29L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 4162L, 37L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 3246L, 25L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 2694L, 25L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 2710L, 21L)}));
   }

   /**
    * Builds the "string:settings" entry for case 13. For every language, the first number here is
    * the largest that language gets anywhere in the class. cs passes 4212 and 32, uk 5932 and 48,
    * and the default file 3888 and 28. es and tr share the pair 4256 and 28 as two separate
    * literals.
    */
   private final Object settings() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 4212L, 32L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 4296L, 36L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 4256L, 28L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 4344L, 32L);
      // kk and mn pass 40 as the second number, at 5716 and 5572. ja, ko and zh pass 24.
      return new ur4("string:settings", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 4308L, 32L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 4184L, 32L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 5008L, 24L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 5716L, 40L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 4420L, 24L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 5572L, 40L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 4136L, 32L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 4076L, 32L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 4256L, 28L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 5932L, 48L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 4592L, 32L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 3832L, 24L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 3888L, 28L)}));
   }

   /**
    * Builds the "string:continue_button" entry for case 14. cs passes 308 and 39. de and fr both
    * start at 316 but pass 31 and 35. kk and uk share the pair 456 and 51. The default file passes
    * 292 and 35, while zh starts at the same 292 with 31.
    */
   private final Object continueButton() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 308L, 39L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 316L, 31L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 300L, 35L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 316L, 35L);
      // mn passes 436 and 55, the largest second number here. vi passes 320 and 39, matching cs's
      // second number, and ja passes 392 and 31.
      return new ur4("string:continue_button", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 320L, 35L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 288L, 35L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 392L, 31L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 456L, 51L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 332L, 31L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 436L, 55L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 312L, 35L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 304L, 35L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 328L, 35L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 456L, 51L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 320L, 39L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 292L, 31L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 292L, 35L)}));
   }

   /**
    * Builds the "string:settings_ads_privacy" entry for case 15. cs passes 3013 and 76, fr 3037
    * and 92, and the default file 2753 and 56. Second numbers vary widely across languages, from
    * zh's 52 up to uk's 124.
    */
   private final Object settingsAdsPrivacy() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 3013L, 76L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 3045L, 80L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 2977L, 88L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 3037L, 92L);
      // kk passes 4017 and 104, and uk 4237 and 124. es and vi share the second number 88 at
      // different first numbers, and it and pt share 84.
      return new ur4("string:settings_ads_privacy", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 3105L, 60L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 2945L, 84L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 3441L, 72L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 4017L, 104L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 3153L, 64L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 3977L, 92L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 2949L, 68L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 2893L, 84L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 3025L, 64L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 4237L, 124L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 3293L, 88L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 2741L, 52L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 2753L, 56L)}));
   }

   /**
    * Builds the "string:settings_auto_main_open" entry for case 16. cs and tr both start at 3090
    * but pass 71 and 67. de, es and fr all pass 75. The default file passes 2810 and 63.
    */
   private final Object settingsAutoMainOpen() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 3090L, 71L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 3126L, 75L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 3066L, 75L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 3130L, 75L);
      // uk passes 4362 and 99, and kk 4122 and 95. ja and mn both pass 87, with first numbers 3514
      // and 4070.
      return new ur4("string:settings_auto_main_open", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 3166L, 71L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 3030L, 75L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 3514L, 87L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 4122L, 95L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 3218L, 79L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 4070L, 87L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 3018L, 71L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 2978L, 71L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 3090L, 67L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 4362L, 99L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 3382L, 83L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 2794L, 67L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 2810L, 63L)}));
   }

   /**
    * Builds the "string:settings_contact" entry for case 17. cs passes 3162 and 48, de 3202 and
    * 36, es 3142 and 52, and the default file 2874 and 40. Most of the later languages pass 40 as
    * well.
    */
   private final Object settingsContact() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 3162L, 48L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 3202L, 36L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 3142L, 52L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 3206L, 44L);
      // kk and uk share the second number 68, at 4218 and 4462; these are the widest pairs in this
      // array. mn passes 4158 and 56.
      return new ur4("string:settings_contact", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 3238L, 40L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 3106L, 40L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 3602L, 48L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 4218L, 68L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 3298L, 40L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 4158L, 56L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 3090L, 36L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 3050L, 40L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 3158L, 40L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 4462L, 68L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 3466L, 40L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 2862L, 40L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 2874L, 40L)}));
   }

   /**
    * Builds the "string:settings_delete_widget" entry for case 19. It is the first of four
    * delete-widget keys that take cases 19 to 22 in declaration order. cs passes 3493 and 54, and
    * es starts at the same 3493 with 50. The default file passes 3185 and 50.
    */
   private final Object settingsDeleteWidget() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 3493L, 54L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 3561L, 50L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 3493L, 50L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 3557L, 58L);
      // uk passes 4921 and 70. ja and mn share 66 as the second number, at 4053 and 4565.
      return new ur4("string:settings_delete_widget", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 3585L, 46L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 3453L, 50L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 4053L, 66L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 4665L, 62L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 3669L, 50L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 4565L, 66L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 3409L, 50L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 3357L, 50L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 3489L, 50L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 4921L, 70L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 3789L, 46L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 3145L, 50L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 3185L, 50L)}));
   }

   /**
    * Builds the "string:settings_delete_widget_confirm_button" entry for case 20. cs passes 3211
    * and 53. de, es, fr, it and pt pass 57, and tr passes 3199 with 49. The default file passes
    * 2915 and 53.
    */
   private final Object settingsDeleteWidgetConfirmButton() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 3211L, 53L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 3239L, 57L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 3195L, 57L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 3251L, 57L);
      // uk passes 4531 and 69, and mn 4215 and 61; these are the two largest second numbers here.
      return new ur4("string:settings_delete_widget_confirm_button", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 3279L, 53L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 3147L, 57L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 3651L, 53L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 4287L, 53L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 3339L, 53L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 4215L, 61L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 3127L, 53L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 3091L, 57L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 3199L, 49L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 4531L, 69L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 3507L, 53L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 2903L, 53L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 2915L, 53L)}));
   }

   /**
    * Builds the "string:settings_delete_widget_message" entry for case 21. cs passes 3265 and 170,
    * de 3297 and 202, and ja 3705 and 254; that 254 is the largest second number anywhere in the
    * class. The default file passes 2969 and 158.
    */
   private final Object settingsDeleteWidgetMessage() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 3265L, 170L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 3297L, 202L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 3253L, 170L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 3309L, 178L);
      // zh passes 2957 and 126, the smallest second number in this array. uk passes 4601 and 238,
      // and kk 4341 and 230.
      return new ur4("string:settings_delete_widget_message", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 3333L, 194L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 3205L, 182L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 3705L, 254L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 4341L, 230L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 3393L, 190L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 4277L, 206L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 3181L, 166L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 3149L, 146L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 3249L, 158L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 4601L, 238L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 3561L, 174L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 2957L, 126L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 2969L, 158L)}));
   }

   /**
    * Builds the "string:settings_delete_widget_title" entry for case 22. cs passes 3436 and 56. es
    * and fr both pass 68, at 3424 and 3488. The default file passes 3128 and 56, the same second
    * number as cs and in.
    */
   private final Object settingsDeleteWidgetTitle() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 3436L, 56L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 3500L, 60L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 3424L, 68L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 3488L, 68L);
      // ja and kk share 92 as the second number, at 3960 and 4572. ko passes 3584 and 84. vi
      // passes the smallest second number, 52.
      return new ur4("string:settings_delete_widget_title", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 3528L, 56L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 3388L, 64L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 3960L, 92L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 4572L, 92L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 3584L, 84L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 4484L, 80L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 3348L, 60L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 3296L, 60L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 3408L, 80L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 4840L, 80L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 3736L, 52L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 3084L, 60L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 3128L, 56L)}));
   }

   /**
    * Builds the "string:settings_leave_widget" entry for case 23. It is the first of three
    * leave-widget keys at cases 23 to 25, again in declaration order. cs passes 3702 and 49. de,
    * es and fr pass 53. The default file passes 3402 and 45.
    */
   private final Object settingsLeaveWidget() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 3702L, 49L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 3786L, 53L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 3714L, 53L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 3802L, 53L);
      // uk passes 5214 and 69, and ja and mn also pass 69, at 4382 and 4866. in passes 3810 and
      // 45, matching the default file's 45.
      return new ur4("string:settings_leave_widget", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 3810L, 45L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 3678L, 53L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 4382L, 69L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 4978L, 65L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 3926L, 53L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 4866L, 69L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 3618L, 49L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 3562L, 49L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 3726L, 53L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 5214L, 69L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 4038L, 57L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 3362L, 49L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 3402L, 45L)}));
   }

   /**
    * Builds the "string:settings_leave_widget_message" entry for case 24. cs passes 3548 and 97,
    * de 3612 and 113, fr 3616 and 121, and the default file 3236 and 109.
    */
   private final Object settingsLeaveWidgetMessage() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 3548L, 97L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 3612L, 113L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 3544L, 105L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 3616L, 121L);
      // ja passes 4120 and 165, the largest second number here. in and tr share 121 with fr, and
      // cs, pl and pt share 97.
      return new ur4("string:settings_leave_widget_message", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 3632L, 121L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 3504L, 109L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 4120L, 165L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 4728L, 153L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 3720L, 125L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 4632L, 149L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 3460L, 97L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 3408L, 97L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 3540L, 121L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 4992L, 145L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 3836L, 137L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 3196L, 105L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 3236L, 109L)}));
   }

   /**
    * Builds the "string:settings_leave_widget_title" entry for case 25. cs passes 3646 and 55, and
    * the default file 3346 and 55. es and fr pass 63, at 3650 and 3738.
    */
   private final Object settingsLeaveWidgetTitle() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 3646L, 55L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 3726L, 59L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 3650L, 63L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 3738L, 63L);
      // ja and kk share the second number 95, at 4286 and 4882. uk passes 5138 and 75.
      return new ur4("string:settings_leave_widget_title", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 3754L, 55L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 3614L, 63L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 4286L, 95L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 4882L, 95L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 3846L, 79L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 4782L, 83L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 3558L, 59L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 3506L, 55L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 3662L, 63L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 5138L, 75L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 3974L, 63L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 3302L, 59L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 3346L, 55L)}));
   }

   /**
    * Builds the "string:copied_to_clipboard" entry for case 26. cs, de and pl all start at 348,
    * with second numbers 63, 67 and 55. The default file passes 328 and 55.
    */
   private final Object copiedToClipboard() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 348L, 63L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 348L, 67L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 336L, 59L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 352L, 67L);
      // kk and uk both start at 508 but pass 51 and 95. ja passes 424 and 87, and pt the smallest
      // second number, 39.
      return new ur4("string:copied_to_clipboard", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 356L, 63L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 324L, 55L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 424L, 87L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 508L, 51L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 364L, 79L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 492L, 47L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 348L, 55L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 340L, 39L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 364L, 51L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 508L, 95L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 360L, 47L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 324L, 55L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 328L, 55L)}));
   }

   /**
    * Builds the "string:settings_manage_subscriptions" entry for case 27. cs passes 3752 and 69.
    * fr and in both start at 3856, with 69 and 61. The default file passes 3448 and 65.
    */
   private final Object settingsManageSubscriptions() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 3752L, 69L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 3840L, 57L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 3768L, 69L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 3856L, 69L);
      // mn passes 4936 and 93. kk passes 5044 and 89, and uk 5284 with the same 89.
      return new ur4("string:settings_manage_subscriptions", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 3856L, 61L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 3732L, 65L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 4452L, 85L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 5044L, 89L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 3980L, 57L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 4936L, 93L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 3668L, 69L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 3612L, 65L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 3780L, 65L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 5284L, 89L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 4096L, 65L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 3412L, 53L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 3448L, 65L)}));
   }

   /**
    * Builds the "string:settings_remove_ads" entry for case 28, the highest index the switch
    * names. It is unrelated to the "string:remove_ads" entry at case 6. cs passes 3822 and 63, de
    * 3898 with the same 63, and the default file 3514 and 55.
    */
   private final Object settingsRemoveAds() {
      Set csLanguage = Qualifiers.language("cs");
      QualifiedResourceFile csFile = new QualifiedResourceFile(csLanguage, "composeResources/app.elrovan.shared.resources/values-cs/strings.commonMain.cvr", 3822L, 63L);
      Set deLanguage = Qualifiers.language("de");
      QualifiedResourceFile deFile = new QualifiedResourceFile(deLanguage, "composeResources/app.elrovan.shared.resources/values-de/strings.commonMain.cvr", 3898L, 63L);
      Set esLanguage = Qualifiers.language("es");
      QualifiedResourceFile esFile = new QualifiedResourceFile(esLanguage, "composeResources/app.elrovan.shared.resources/values-es/strings.commonMain.cvr", 3838L, 59L);
      Set frLanguage = Qualifiers.language("fr");
      QualifiedResourceFile frFile = new QualifiedResourceFile(frLanguage, "composeResources/app.elrovan.shared.resources/values-fr/strings.commonMain.cvr", 3926L, 63L);
      // kk passes 5134 and 87, and uk 5374 and 83. zh passes the smallest second number, 51.
      return new ur4("string:settings_remove_ads", hs.s0(new QualifiedResourceFile[]{csFile, deFile, esFile, frFile, new QualifiedResourceFile(Qualifiers.language("in"), "composeResources/app.elrovan.shared.resources/values-in/strings.commonMain.cvr", 3918L, 59L), new QualifiedResourceFile(Qualifiers.language("it"), "composeResources/app.elrovan.shared.resources/values-it/strings.commonMain.cvr", 3798L, 67L), new QualifiedResourceFile(Qualifiers.language("ja"), "composeResources/app.elrovan.shared.resources/values-ja/strings.commonMain.cvr", 4538L, 59L), new QualifiedResourceFile(Qualifiers.language("kk"), "composeResources/app.elrovan.shared.resources/values-kk/strings.commonMain.cvr", 5134L, 87L), new QualifiedResourceFile(Qualifiers.language("ko"), "composeResources/app.elrovan.shared.resources/values-ko/strings.commonMain.cvr", 4038L, 63L), new QualifiedResourceFile(Qualifiers.language("mn"), "composeResources/app.elrovan.shared.resources/values-mn/strings.commonMain.cvr", 5030L, 63L), new QualifiedResourceFile(Qualifiers.language("pl"), "composeResources/app.elrovan.shared.resources/values-pl/strings.commonMain.cvr", 3738L, 55L), new QualifiedResourceFile(Qualifiers.language("pt"), "composeResources/app.elrovan.shared.resources/values-pt/strings.commonMain.cvr", 3678L, 63L), new QualifiedResourceFile(Qualifiers.language("tr"), "composeResources/app.elrovan.shared.resources/values-tr/strings.commonMain.cvr", 3846L, 67L), new QualifiedResourceFile(Qualifiers.language("uk"), "composeResources/app.elrovan.shared.resources/values-uk/strings.commonMain.cvr", 5374L, 83L), new QualifiedResourceFile(Qualifiers.language("vi"), "composeResources/app.elrovan.shared.resources/values-vi/strings.commonMain.cvr", 4162L, 71L), new QualifiedResourceFile(Qualifiers.language("zh"), "composeResources/app.elrovan.shared.resources/values-zh/strings.commonMain.cvr", 3466L, 51L), new QualifiedResourceFile(DefaultQualifier.DEFAULT, "composeResources/app.elrovan.shared.resources/values/strings.commonMain.cvr", 3514L, 55L)}));
   }

   // Builds the string resource selected by the index given at construction; unknown indices fall back to "error".
   @Override
   public final Object getResource() {
      // The index is read on every call, so each call walks this switch and runs one builder from
      // scratch. For example, an instance made with 13 rebuilds all seventeen settings descriptors
      // each time getResource is invoked.
      switch (this.index) {
         case 0:
            // Case numbers follow neither the declaration order nor any ordering of the keys. A
            // new entry needs a fresh case here, and existing numbers must stay put, because
            // callers select entries by the integers they pass to the constructor.
            return this.paywallTotalMonthly();
         case 1:
            return this.paywallTotalMonthlyTrial();
         case 2:
            return this.code();
         case 3:
            return this.paywallTotalYearly();
         case 4:
            return this.paywallTotalYearlyTrial();
         case 5:
            return this.paywallYearlyPerMonth();
         case 6:
            return this.removeAds();
         case 7:
            return this.drawingClearMessage();
         case 8:
            // Case 8 goes to the found entry and case 9 to the not-found entry, the reverse of
            // their declaration order.
            return this.restoredPurchaseFound();
         case 9:
            return this.restoredPurchaseNotFound();
         case 10:
            return this.retry();
         case 11:
            return this.save();
         case 12:
            return this.saved();
         case 13:
            return this.settings();
         case 14:
            return this.continueButton();
         case 15:
            return this.settingsAdsPrivacy();
         case 16:
            return this.settingsAutoMainOpen();
         case 17:
            return this.settingsContact();
         case 18:
            // Case 18 reaches drawingClearTitle, eleven cases after its companion message at case
            // 7.
            return this.drawingClearTitle();
         case 19:
            return this.settingsDeleteWidget();
         case 20:
            return this.settingsDeleteWidgetConfirmButton();
         case 21:
            return this.settingsDeleteWidgetMessage();
         case 22:
            return this.settingsDeleteWidgetTitle();
         case 23:
            return this.settingsLeaveWidget();
         case 24:
            return this.settingsLeaveWidgetMessage();
         case 25:
            return this.settingsLeaveWidgetTitle();
         case 26:
            return this.copiedToClipboard();
         case 27:
            return this.settingsManageSubscriptions();
         case 28:
            // 28 is the last named case, so the named indices run from 0 to 28 inclusive,
            // twenty-nine in all.
            return this.settingsRemoveAds();
         default:
            // Catches every other int, negative ones included. error() is the thirtieth builder
            // and has no case number of its own.
            return this.error();
      }
   }
}
