/*
 * Static helpers grouped loosely: render functions driven by a composer, description helpers over
 * we4 nodes, a parser for type/subtype strings with parameters, packed offset encoding, a cyclic
 * XOR over a buffer cursor and small checks. The render functions share one pattern: flag bits for
 * each argument go into dirty, composer.O decides whether the body runs, objects are cached
 * through L and g0 with dm0.a marking an empty slot, and a restart object is stored on the scope
 * returned by composer.r(). provideViewModelContent resolves a br and passes its current state to
 * renderContent, which may call renderOverlay. isFocusable builds on getCollectionItemInfo,
 * getStateDescription and isToggleable, and describeOffsetArray reads back what updateOffsetAt
 * writes.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;

import app.elrovan.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class UiHelpers {
   /**
    * Public and not final, so any caller can replace this shared value; nothing in this class
    * reads it.
    */
   public static h72 sharedScope;
   public static final bz8 removedTaskMarker = new bz8("REMOVED_TASK", 3);
   public static final bz8 closedEmptyMarker = new bz8("CLOSED_EMPTY", 3);
   public static final bz8 noOwnerMarker = new bz8("NO_OWNER", 3);
   /**
    * A zero-length array has no elements to change, so one instance can serve every caller needing
    * an empty long[].
    */
   public static final long[] emptyLongArray = new long[0];
   public static final qv4 sharedPool = new qv4(6);
   public static final ju7 sharedIntPool = new ju7(11);

   /**
    * Retries compareAndSet until it succeeds or the field no longer holds expected: a failed
    * attempt while the field still equals expected loops again, while a real mismatch returns
    * false. Returns true only after the swap has taken place.
    */
   public static boolean compareAndSetField(AtomicReferenceFieldUpdater updater, gv9 target, Object expected, Object update) {
      boolean result;
      while(true) {
         if (updater.compareAndSet(target, expected, update)) {
            result = true;
            break;
         }

         if (updater.get(target) != expected) {
            result = false;
            break;
         }
      }

      return result;
   }

   /**
    * Picks one of five branches by the runtime type of state, each bracketed by composer.W with
    * its own key and composer.p(false). Bits 2 and 4 of dirty carry the outcome for viewModel and
    * bits 16 and 32 the outcome for state; each pair is filled in only when the caller left the
    * matching bits of changed at zero.
    */
   public static final void renderContent(br viewModel, mq state, bv1 composer, int changed) {
      composer.X(319614246);
      int dirty = changed;
      // Runs only when bits 2 and 4 of changed are both clear; dirty then becomes 4 or 2 with
      // changed ORed back in.
      if ((changed & 6) == 0) {
         if (composer.h(viewModel)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      }

      if ((changed & 48) == 0) {
         // Bit 64 of changed selects which composer check is applied to state, f when clear and h
         // when set; either way the outcome becomes 32 or 16.
         if ((changed & 64) == 0) {
            if (composer.f(state)) {
               dirty |= 32;
            } else {
               dirty |= 16;
            }
         } else if (composer.h(state)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      // Mask 19 keeps bit 1 plus the low flag pair of each argument. Example: dirty 18 (2 for
      // viewModel, 16 for state, bit 1 clear) passes false as the second argument, while dirty 20
      // masks to 16 and passes true. When composer.O returns false the body is skipped and the
      // else branch runs.
      if (composer.O(dirty & 1, (dirty & 19) != 18)) {
         if (state instanceof jq) {
            composer.W(-2088351594);
            sr5.l(composer, u23.a);
            composer.p(false);
         } else if (state instanceof kq) {
            composer.W(-2088350057);
            IntUtil.c(0, composer);
            composer.p(false);
         } else if (state instanceof iq) {
            composer.W(-2088348494);
            // The wp wrapper is rebuilt and stored with g0 only when composer.h(viewModel) is true
            // or the slot read by L holds dm0.a; otherwise the stored instance is reused across
            // passes.
            boolean changedViewModel = composer.h(viewModel);
            Object remembered = composer.L();
            if (changedViewModel || remembered == dm0.a) {
               remembered = new wp(viewModel);
               composer.g0(remembered);
            }

            IntUtil.b((lt1)((mu1)remembered), composer, 0);
            composer.p(false);
         } else if (state instanceof lq) {
            composer.W(-2088345691);
            // Only viewModel's flag bits (dirty & 14) are forwarded, and field a of the state is
            // passed instead of the state itself.
            ix0.b(viewModel, ((lq)state).a, composer, dirty & 14);
            composer.p(false);
         } else if (state instanceof hq) {
            composer.W(-2088343579);
            renderOverlay(viewModel, ((hq)state).a, composer, dirty & 14);
            composer.p(false);
         } else {
            composer.W(-2088352904);
            composer.p(false);
            hh1.a();
            return;
         }
      } else {
         app.elrovan.R();
      }

      // The restart object captures the original changed value, not dirty, together with both
      // arguments.
      b14 scope = composer.r();
      if (scope != null) {
         scope.d = new ll(changed, 1, viewModel, state);
      }
   }

   /**
    * Registers an effect built from viewModel, the DialogController and the host state read from
    * kh3.a, then calls PremiumHintsScreen.Instance.preview. It adds a second effect only while
    * viewModel.a.i().a() is true and overlayState.d() is false.
    */
   public static final void renderOverlay(br viewModel, em5 overlayState, bv1 composer, int changed) {
      composer.X(-1615550766);
      int dirty = changed;
      if ((changed & 6) == 0) {
         if (composer.h(viewModel)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      }

      if ((changed & 48) == 0) {
         if (composer.h(overlayState)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if (composer.O(dirty & 1, (dirty & 19) != 18)) {
         DialogController controller = NodeSerializer.M(composer);
         // Without a controller the method stops here; the restart object built here carries flag
         // 0 instead of the 1 used at the end, and the trailing registration is skipped.
         if (controller == null) {
            b14 scope = composer.r();
            if (scope != null) {
               scope.d = new vp(viewModel, overlayState, changed, 0);
            }

            return;
         }

         jh3 hostState = (jh3)composer.j(kh3.a);
         // Uses | rather than ||, so all three composer checks are evaluated on every pass
         // whatever the first returns.
         boolean invalid = composer.h(viewModel) | composer.h(controller) | composer.f(hostState);
         Object remembered = composer.L();
         kz1 empty = dm0.a;
         if (invalid || remembered == empty) {
            p0 effect = new p0(viewModel, controller, hostState, null, 2);
            composer.g0(effect);
            remembered = effect;
         }

         bu1 effectBlock = (bu1)remembered;
         eb5 unit = eb5.a;
         pb2.e(effectBlock, composer, unit);
         PremiumHintsScreen.Instance.preview(j84.INSTANCE, composer, 0);
         // When the condition fails, an empty W/p pair with its own key is still emitted, so both
         // outcomes open and close exactly one group.
         if (viewModel.a.i().a() && !overlayState.d()) {
            composer.W(531792290);
            boolean invalidOverlay = composer.h(controller) | composer.h(overlayState);
            Object rememberedOverlay = composer.L();
            if (invalidOverlay || rememberedOverlay == empty) {
               rememberedOverlay = new f6(controller, overlayState, null, 1);
               composer.g0(rememberedOverlay);
            }

            pb2.e((bu1)rememberedOverlay, composer, unit);
            composer.p(false);
         } else {
            composer.W(531898000);
            composer.p(false);
         }
      } else {
         app.elrovan.R();
      }

      b14 scope = composer.r();
      if (scope != null) {
         scope.d = new vp(viewModel, overlayState, changed, 1);
      }
   }

   /**
    * Builds a y9 dialog from five lr4 strings, each resolved through ep9.H, plus two ne0 actions
    * that both wrap onDismiss, with codes 0 and 1. It then passes a callback holding the
    * controller and the dialog to jd.a, together with the value from xk6.s.
    */
   public static final void renderSlider(nt1 onDismiss, bv1 composer, int changed) {
      onDismiss.getClass();
      composer.X(-537332034);
      // Only onDismiss is tracked: composer.h(onDismiss) adds 4 or 2 to changed without first
      // checking its bits.
      int dirty = changed | (composer.h(onDismiss) ? 4 : 2);
      if (composer.O(dirty & 1, (dirty & 3) != 2)) {
         DialogController controller = NodeSerializer.M(composer);
         String title = ep9.H((ur4)lr4.m.getValue(), composer, 0);
         String message = ep9.H((ur4)lr4.l.getValue(), composer, 0);
         String firstLabel = ep9.H((ur4)lr4.d.getValue(), composer, 0);
         String secondLabel = ep9.H((ur4)lr4.j.getValue(), composer, 0);
         String thirdLabel = ep9.H((ur4)lr4.k.getValue(), composer, 0);
         boolean changedDismiss;
         // True only when composer.h(onDismiss) produced 4; the dialog is then rebuilt, otherwise
         // the cached y9 is reused unless the slot holds dm0.a.
         if ((dirty & 14) == 4) {
            changedDismiss = true;
         } else {
            changedDismiss = false;
         }

         Object remembered = composer.L();
         kz1 empty = dm0.a;
         if (changedDismiss || remembered == empty) {
            title.getClass();
            message.getClass();
            ProviderFactory factory = new ProviderFactory(3);
            firstLabel.getClass();
            ne0 firstAction = new ne0(0, onDismiss);
            secondLabel.getClass();
            ne0 secondAction = new ne0(1, onDismiss);
            thirdLabel.getClass();
            // Argument order differs from the order the strings were read: thirdLabel comes third,
            // then firstLabel and secondLabel, followed by secondAction, factory and firstAction.
            y9 dialog = new y9(title, message, thirdLabel, firstLabel, secondLabel, secondAction, factory, firstAction, null);
            composer.g0(dialog);
            remembered = dialog;
         }

         y9 dialog = (y9)remembered;
         ai3 sheetState = xk6.s(composer);
         // The ij callback with code 4 is rebuilt when composer.h returns true for the controller
         // or the dialog; both checks always run.
         boolean invalid = composer.h(controller) | composer.h(dialog);
         Object rememberedShow = composer.L();
         if (invalid || rememberedShow == empty) {
            rememberedShow = new ij(4, controller, dialog);
            composer.g0(rememberedShow);
         }

         jd.a(sheetState, (lt1)rememberedShow, false, composer, 8, 4);
      } else {
         app.elrovan.R();
      }

      b14 scope = composer.r();
      if (scope != null) {
         scope.d = new BiFunctionAdapter(changed, 1, onDismiss);
      }
   }

   /**
    * Returns a fresh e73 built with false on each call; nothing is cached.
    */
   public static e73 createDefaultState() {
      return new e73(false);
   }

   /**
    * dirty always holds 2 for viewModel, so the incoming argument is never compared. When bit 1 of
    * changed is set and composer.y() is false, the passed viewModel is kept. Otherwise a br is
    * resolved from the store owner through gx0.x, using the owner's extras and the scope from
    * ck2.a, and it replaces the argument.
    */
   public static final void provideViewModelContent(br viewModel, bv1 composer, int changed) {
      composer.X(121342829);
      int dirty = changed | 2;
      if (composer.O(dirty & 1, (dirty & 3) != 2)) {
         composer.T();
         if ((changed & 1) != 0 && !composer.y()) {
            app.elrovan.R();
         } else {
            zi5 storeOwner = su2.a(composer);
            // With no owner, j3.p receives the message and the method returns without composer.q
            // or a restart object.
            if (storeOwner == null) {
               j3.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            xw0 extras = ng7.i(storeOwner);
            org.koin.core.scope.a scope = ck2.a(composer);
            viewModel = (br)gx0.x(y14.a(br.class), storeOwner.c(), null, extras, scope, null);
         }

         composer.q();
         NullableHolder theme = f25.u;
         long background = q29.s(composer).a.b;
         nh5 shape = jj0.e;
         x23 modifier = ga3.i(u23.a, background, shape).e(am4.b);
         ez2 measurePolicy = s30.d(jv2.w, false);
         int keyHash = Long.hashCode(composer.T);
         ym3 locals = composer.l();
         x23 materialized = l30.L(composer, modifier);
         xl0.c.getClass();
         wm0 nodeFactory = wl0.b;
         // composer.S selects between k with the wl0.b factory and j0. The ga3 calls that follow
         // apply the measure policy, the locals, the boxed key hash, the wl0.g entry and the
         // materialized modifier, in that order, before renderContent is called.
         composer.Z();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         ga3.E(wl0.e, composer, measurePolicy);
         ga3.E(wl0.d, composer, locals);
         Integer boxedKeyHash = keyHash;
         ga3.E(wl0.f, composer, boxedKeyHash);
         ga3.B(composer, wl0.g);
         ga3.E(wl0.c, composer, materialized);
         // The state passed on is the current value read from viewModel.f through ge9.X; changed
         // is 0, so renderContent computes its own flags for both arguments.
         renderContent(viewModel, (mq)ge9.X(viewModel.f, composer).getValue(), composer, 0);
         composer.p(true);
      } else {
         app.elrovan.R();
      }

      b14 restartScope = composer.r();
      if (restartScope != null) {
         restartScope.d = new up(viewModel, changed, 0);
      }
   }

   /**
    * Hands k11.b the modifier and a gm4 built through ix0.L with a fixed key, capturing size, the
    * controller, the sx2.G result, density, progress, valueRange, the colors and lineWidth. sx2.G
    * receives a km4 holding progress, onClick and valueRange.
    */
   public static final void renderProgressIndicator(float progress, nt1 onClick, x23 modifier, vf0 valueRange, float lineWidth, float size, long color, long trackColor, long accentColor, bv1 composer, int changed) {
      onClick.getClass();
      composer.X(-427501169);
      // Flags for progress (4 or 2), onClick (32 or 16) and valueRange (2048 or 1024) are computed
      // on every call; the constant 0x24b6000 sets fixed flags for the remaining parameters, so
      // their incoming values are not compared.
      int dirty = changed | (composer.c(progress) ? 4 : 2) | (composer.h(onClick) ? 32 : 16) | (composer.f(valueRange) ? 2048 : 1024) | 0x24b6000;
      if (composer.O(dirty & 1, (0x2492493 & dirty) != 38347922)) {
         composer.T();
         // When the else block runs, the caller's color, trackColor, accentColor, lineWidth and
         // size are all overwritten, with lineWidth set to 4 and size to 28. The block is skipped
         // only when bit 1 of changed is set and composer.y() is false.
         if ((changed & 1) != 0 && !composer.y()) {
            app.elrovan.R();
         } else {
            NullableHolder theme = f25.u;
            color = q29.s(composer).a.a;
            trackColor = ah0.b(q29.s(composer).a.l, 0.14F, 0.0F, 0.0F, 0.0F, 14);
            // An xk6.w result below 0.5 for the theme's background selects the derived accent; at
            // 0.5 or above the theme's c color is used unchanged.
            if (xk6.w(q29.s(composer).a.b) < 0.5F) {
               composer.W(1013548305);
               // Unless surface equals ah0.b, in which case ah0.c is taken, the values read by
               // ah0.h, ah0.g and ah0.e are each scaled by 0.8, so 0.5 becomes 0.4.
               long surface = q29.s(composer).a.l;
               // Darkens the surface color on dark backgrounds
               accentColor = ah0.c(surface, ah0.b) ? ah0.c
                     : ah0.b(surface, 0.0F, ah0.h(surface) * 0.8F, ah0.g(surface) * 0.8F, ah0.e(surface) * 0.8F, 1);
               composer.p(false);
            } else {
               composer.W(1013605624);
               accentColor = q29.s(composer).a.c;
               composer.p(false);
            }

            lineWidth = 4.0F;
            size = 28.0F;
         }

         composer.q();
         DialogController controller = NodeSerializer.M(composer);
         // Same early exit as renderOverlay: the restart object here carries flag 0, and the
         // trailing one carries 1.
         if (controller == null) {
            b14 scope = composer.r();
            if (scope != null) {
               scope.d = new fm4(progress, onClick, modifier, valueRange, lineWidth, size, color, trackColor, accentColor, changed, 0);
            }

            return;
         }

         o63 currentState = sx2.G(new km4(progress, onClick, valueRange), composer);
         qy1 density = (qy1)composer.j(ym0.l);
         k11.b(modifier, null, ix0.L(-1276048519, new gm4(size, controller, currentState, density, progress, valueRange, trackColor, color, accentColor, lineWidth), composer), composer, 3078);
      } else {
         app.elrovan.R();
      }

      b14 scope = composer.r();
      if (scope != null) {
         scope.d = new fm4(progress, onClick, modifier, valueRange, lineWidth, size, color, trackColor, accentColor, changed, 1);
      }
   }

   /**
    * Maps value into the span from padding to length minus padding: the fraction of range is
    * passed through ge9.S with bounds 0 and 1, then scaled by length minus both paddings. Example:
    * padding 10, length 100, value 5 and range 0 to 10 give fraction 0.5, so 0.5 * 80 + 10 = 50. A
    * range whose a equals b gives a zero divisor, producing NaN or infinity before ge9.S.
    */
   public static final float scaleToRange(float padding, float length, float value, vf0 range) {
      return ge9.S((value - range.a) / (range.b - range.a), 0.0F, 1.0F) * (length - 2.0F * padding) + padding;
   }

   /**
    * Returns true exactly when node.k().u.c(af4.j) is false.
    */
   public static final boolean isHeading(we4 node) {
      boolean result;
      if (!node.k().u.c(af4.j)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * hasInfo is false only when all four sources are absent: no description from af4.a, no result
    * from getCollectionItemInfo, no state description and not toggleable. The node then counts
    * only when ax0.r(node) is false and either node.d.w is set or node.q() holds together with
    * hasInfo.
    */
   public static final boolean isFocusable(we4 node, Resources resources) {
      se4 config = node.d;
      List descriptions = (List)config.u.g(af4.a);
      String description;
      if (descriptions != null) {
         description = (String)vg0.h0(descriptions);
      } else {
         description = null;
      }

      boolean hasInfo = !(description == null && getCollectionItemInfo(node) == null
            && getStateDescription(node, resources) == null && !isToggleable(node));
      return !ax0.r(node) && (node.d.w || node.q() && hasInfo);
   }

   /**
    * Rounds up with Math.ceil, then Math.round converts the float to an int: 2.1 gives 3 and -2.5
    * gives -2. Values beyond the int range end at Integer.MAX_VALUE or MIN_VALUE, and NaN gives 0.
    */
   public static final int ceilToInt(float value) {
      return Math.round((float)Math.ceil((double)value));
   }

   /**
    * The message comes first; hh1.n is reached only for a null value, and non-null values pass
    * with no effect.
    */
   public static void requireNotNullWithMessage(String message, Object value) {
      if (value == null) {
         hh1.n(message);
      }

   }

   /**
    * True when af4.J holds a value, or when af4.I holds a Boolean and the role is absent or its a
    * is not 4. A Boolean under role 4 with no af4.J value gives false.
    */
   public static final boolean isToggleable(we4 node) {
      g45 toggleState = (g45)node.d.u.g(af4.J);
      i63 props = node.d.u;
      w64 role = (w64)props.g(af4.y);
      boolean toggleable = toggleState != null;
      Boolean selected = (Boolean)props.g(af4.I);
      if (selected != null && (role == null || role.a != 4)) {
         return true;
      }

      return toggleable;
   }

   /**
    * Builds the result in stages, and each stage fills state only while it is still null: the
    * af4.b value first, then toggle state, then selection, then range information. A final stage
    * under af4.F replaces whatever was found with either the empty-state string or null. config
    * and unmergedConfig both refer to node.d.
    */
   public static final String getStateDescription(we4 node, Resources resources) {
      se4 config = node.d;
      se4 unmergedConfig = node.d;
      Object state = config.u.g(af4.b);
      String emptyDescription = null;
      i63 props = unmergedConfig.u;
      g45 toggleState = (g45)props.g(af4.J);
      w64 role = (w64)props.g(af4.y);
      if (toggleState != null) {
         // Ordinal 0 gives state_on and ordinal 1 gives state_off, both only when role.a is 2.
         // Ordinal 2 gives indeterminate for any role, and any other ordinal calls hh1.a() and
         // returns null.
         int ordinal = toggleState.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  hh1.a();
                  return null;
               }

               if (state == null) {
                  state = resources.getString(R.string.indeterminate);
               }
            } else if (role != null && role.a == 2 && state == null) {
               state = resources.getString(R.string.state_off);
            }
         } else if (role != null && role.a == 2 && state == null) {
            state = resources.getString(R.string.state_on);
         }
      }

      Boolean selected = (Boolean)props.g(af4.I);
      if (selected != null) {
         boolean isSelected = selected;
         // Skipped for role.a 4, matching the rule in isToggleable.
         if ((role == null || role.a != 4) && state == null) {
            if (isSelected) {
               state = resources.getString(R.string.selected);
            } else {
               state = resources.getString(R.string.not_selected);
            }
         }
      }

      gw3 rangeInfo = (gw3)props.g(af4.c);
      if (rangeInfo != null) {
         // The gw3.b instance is handled apart from all others: it yields the in_progress string
         // instead of a percentage.
         if (rangeInfo != gw3.b) {
            if (state == null) {
               vf0 range = rangeInfo.a;
               float end = range.b;
               float start = range.a;
               float fraction;
               // An empty range gives fraction 0 instead of dividing by zero.
               if (end - start == 0.0F) {
                  fraction = 0.0F;
               } else {
                  fraction = (rangeInfo.current - start) / (end - start);
               }

               if (fraction < 0.0F) {
                  fraction = 0.0F;
               }

               if (fraction > 1.0F) {
                  fraction = 1.0F;
               }

               // Only an exact 0 or 1 maps to 0 or 100; every other fraction is rounded and passed
               // to ge9.T with 1 and 99. Example: current 25 in a range of 0 to 200 gives 0.125,
               // and 12.5 rounds to 13, so template_percent receives 13.
               state = resources.getString(R.string.template_percent,
                     Integer.valueOf(fraction == 0.0F ? 0 : fraction == 1.0F ? 100 : ge9.T(Math.round(fraction * 100.0F), 1, 99)));
            }
         } else if (state == null) {
            state = resources.getString(R.string.in_progress);
         }
      }

      // The presence of af4.F overrides every earlier result, so a toggle, selection or range
      // description is dropped. The content checks run on a new we4 built with true from the
      // node's a, c and config.
      if (props.c(af4.F)) {
         // Editable text: report "empty" only when the merged node has no content at all
         i63 mergedProps = new we4(node.a, true, node.c, unmergedConfig).k().u;
         Collection descriptions = (Collection)mergedProps.g(af4.a);
         if (descriptions == null || descriptions.isEmpty()) {
            Collection texts = (Collection)mergedProps.g(af4.B);
            if (texts == null || texts.isEmpty()) {
               CharSequence editableText = (CharSequence)mergedProps.g(af4.F);
               if (editableText == null || editableText.length() == 0) {
                  emptyDescription = resources.getString(R.string.state_empty);
               }
            }
         }

         state = emptyDescription;
      }

      return (String)state;
   }

   /**
    * Prefers the af4.F value; without it, returns the element vg0.h0 takes from the af4.B list, or
    * null when that list is missing.
    */
   public static final jl getCollectionItemInfo(we4 node) {
      jl editableText = (jl)node.d.u.g(af4.F);
      List texts = (List)node.d.u.g(af4.B);
      jl firstText = null;
      if (texts != null) {
         firstText = (jl)vg0.h0(texts);
      }

      if (editableText == null) {
         return firstText;
      }

      return editableText;
   }

   /**
    * node must be a w23, or the cast throws ClassCastException; b1 on l30.O(node, 1) runs only
    * while u.H is set.
    */
   public static final void requestFocusIfNeeded(qa1 node) {
      if (((w23)node).u.H) {
         l30.O(node, 1).b1();
      }

   }

   public static wr0 parseMediaType(String value) {
      try {
         // When gs4.w0 accepts the input, wr0.e is returned without parsing.
         if (gs4.w0(value)) {
            return wr0.e;
         }

         wa1 itemsFactory = new wa1(10);
         up2 mode = up2.NONE;
         hm2 items = ep9.z(mode, itemsFactory);
         int start = 0;
         // Each pass reads one item starting at start; the inner loop leaves position just past
         // the comma or at the input end.
         while (start <= value.length() - 1) {
            hm2 parameters = ep9.z(mode, new wa1(11));
            Integer valueEnd = null;
            int position = start;
            itemLoop:
            while (true) {
               // At the end of input the item value runs up to the first ';' if one was seen, else
               // to the end; parameters are attached only when parameters.a() is true, else ne1.u.
               if (position > value.length() - 1) {
                  ((ArrayList)items.getValue())
                        .add(new yy1(gs4.N0(value.substring(start, valueEnd != null ? valueEnd.intValue() : position))
                        .toString(), parameters.a() ? (List)parameters.getValue() : ne1.u));
                  break;
               }

               char current = value.charAt(position);
               if (current == ',') {
                  ((ArrayList)items.getValue())
                        .add(new yy1(gs4.N0(value.substring(start, valueEnd != null ? valueEnd.intValue() : position))
                        .toString(), parameters.a() ? (List)parameters.getValue() : ne1.u));
                  position++;
                  break;
               }

               if (current != ';') {
                  position++;
                  continue;
               }

               // Only the first ';' fixes where the item value ends; later semicolons start
               // further parameters.
               if (valueEnd == null) {
                  valueEnd = position;
               }

               position++;
               // Scans the parameter name from just after ';' up to '=', ',' or ';'. A name ended
               // by ',' or ';' or by the input end is stored with an empty value.
               int nameEnd = position;
               while (true) {
                  if (nameEnd > value.length() - 1) {
                     ga3.A(parameters, value, position, nameEnd, "");
                     break;
                  }

                  char nameChar = value.charAt(nameEnd);
                  if (nameChar != ',' && nameChar != ';') {
                     if (nameChar != '=') {
                        nameEnd++;
                        continue;
                     }

                     int valueStart = nameEnd + 1;
                     ki3 parsed;
                     parseValue: {
                        // An '=' at the very end gives an empty value and leaves the position at
                        // the input end.
                        if (value.length() == valueStart) {
                           parsed = new ki3(Integer.valueOf(valueStart), "");
                        } else if (value.charAt(valueStart) != '"') {
                           int end;
                           for (end = valueStart; end <= value.length() - 1; end++) {
                              char valueChar = value.charAt(end);
                              if (valueChar == ',' || valueChar == ';') {
                                 parsed = new ki3(Integer.valueOf(end), gs4.N0(value.substring(valueStart, end)).toString());
                                 break parseValue;
                              }
                           }

                           parsed = new ki3(Integer.valueOf(end), gs4.N0(value.substring(valueStart, end)).toString());
                        } else {
                           // Quoted value with backslash escapes
                           int index = nameEnd + 2;
                           StringBuilder builder = new StringBuilder();
                           // A quote ends the value only when followed by optional spaces and then
                           // the input end, ';' or ','; any other quote is kept as text. A
                           // backslash copies the next character literally only when at least
                           // three characters follow the backslash; otherwise the backslash itself
                           // is kept.
                           while (index <= value.length() - 1) {
                              char valueChar = value.charAt(index);
                              if (valueChar == '"') {
                                 int afterQuote = index + 1;
                                 int next = afterQuote;
                                 for (; next < value.length() && value.charAt(next) == ' '; next++) {}
                                 if (next == value.length() || value.charAt(next) == ';' || value.charAt(next) == ',') {
                                    parsed = new ki3(Integer.valueOf(afterQuote), builder.toString());
                                    break parseValue;
                                 }
                              }

                              if (valueChar == '\\' && index < value.length() - 3) {
                                 builder.append(value.charAt(index + 1));
                                 index += 2;
                                 continue;
                              }

                              builder.append(valueChar);
                              index++;
                           }

                           // Without a closing quote the rest of the input is taken, a leading '"'
                           // is restored, and the position is the input end.
                           parsed = new ki3(Integer.valueOf(index), "\"".concat(builder.toString()));
                        }
                     }

                     // position jumps to the end reported by the value parse, and itemLoop resumes
                     // there, so a ',' right after the value ends the item.
                     int nextPosition = ((Number)parsed.u).intValue();
                     ga3.A(parameters, value, position, nameEnd, (String)parsed.v);
                     position = nextPosition;
                     continue itemLoop;
                  }

                  ga3.A(parameters, value, position, nameEnd, "");
                  break;
               }

               position = nameEnd;
            }

            start = position;
         }

         yy1 first = (yy1)vg0.l0(items.a() ? (List)items.getValue() : ne1.u);
         String mediaType = first.a;
         List parameterList = first.b;
         // When gs4.t0 returns -1, the item must equal "*" after gs4.N0, which gives wr0.e;
         // anything else throws mz.
         int slash = gs4.t0(mediaType, '/', 0, 6);
         if (slash == -1) {
            if (!ud2.h(gs4.N0(mediaType).toString(), "*")) {
               throw new mz(value, 0, (byte)0);
            }

            return wr0.e;
         }

         // Type comes from gs4.M0 at the slash and subtype from the text after it. An empty type
         // throws mz, as does gs4.o0 finding ' ' in either part, an empty subtype, or gs4.o0
         // finding '/' in the subtype.
         String type = gs4.N0(gs4.M0(slash, mediaType)).toString();
         if (type.length() == 0) {
            throw new mz(value, 0, (byte)0);
         }

         String subtype = gs4.N0(mediaType.substring(slash + 1)).toString();
         if (gs4.o0(type, ' ') || gs4.o0(subtype, ' ')) {
            throw new mz(value, 0, (byte)0);
         }

         if (subtype.length() == 0 || gs4.o0(subtype, '/')) {
            throw new mz(value, 0, (byte)0);
         }

         return new wr0(type, subtype, parameterList);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Draws an index with vy3.u.h(length) and retries by recursion while ah0.c reports the color
    * equal to a50.e or a50.f. An empty a50.g reaches ur2.k and returns 0.
    */
   public static long randomColor() {
      ah0[] palette = a50.g;
      l2 random = vy3.u;
      palette.getClass();
      if (palette.length != 0) {
         int length = palette.length;
         long color = palette[vy3.u.h(length)].a;
         if (!ah0.c(color, a50.e) && !ah0.c(color, a50.f)) {
            return color;
         }

         return randomColor();
      }

      ur2.k("Array is empty.");
      return 0L;
   }

   /**
    * Picks by runtime type: b82 and jt2 supply results through u() and d(), RandomAccess lists are
    * wrapped in ht2, and all other lists in jt2.
    */
   public static List toReadOnlyList(List list) {
      Object result;
      if (list instanceof b82) {
         result = ((b82)list).u();
      } else if (list instanceof jt2) {
         result = ((jt2)list).d();
      } else if (list instanceof RandomAccess) {
         result = new ht2(list);
      } else {
         result = new jt2(list);
      }

      return (List)result;
   }

   /**
    * Thread.interrupted() clears any pending interrupt on the calling thread before the g6 task
    * built from block runs through ga3.C with ke1.u; the cleared status is not restored.
    */
   public static final Object runBlockingInterruptible(bu1 block) {
      Thread.interrupted();
      g6 task = new g6(block, null, 5);
      return ga3.C(ke1.u, task);
   }

   /**
    * Encodes each coordinate as value * 50 + 4000 through xy2.y, each passed to ge9.T with 0 and
    * 65535, with x in the high 16 bits and y in the low 16. Example: x 1.5 gives 4075. Returns
    * true only when the slot changed; an out-of-range index or an identical packed value returns
    * false and writes nothing.
    */
   public static final boolean updateOffsetAt(int[] offsets, int index, float x, float y) {
      if (index >= 0 && index < offsets.length) {
         int fixedX = xy2.y(x * 50.0F + 4000.0F);
         int fixedY = xy2.y(y * 50.0F + 4000.0F);
         // Both coordinates packed as 16-bit fixed-point values; MIN_VALUE is kept free
         int packed = ge9.T(fixedX, 0, 65535) << 16 | ge9.T(fixedY, 0, 65535);
         // This value arises only when the high half is 32768 and the low half is 0; adding one
         // turns the low half into 1.
         if (packed == Integer.MIN_VALUE) {
            packed++;
         }

         if (offsets[index] == packed) {
            return false;
         }

         offsets[index] = packed;
         return true;
      }

      return false;
   }

   /**
    * The slot is counted from a base of frame.r minus b of the top entry of frame.m, so frame.n
    * must be at least 1. Example: r 10 and top b 3 with slot 1 writes index 8.
    */
   public static final void setLocalValue(ng3 frame, int slot, Object value) {
      frame.q[frame.r - frame.m[frame.n - 1].b + slot] = value;
   }

   /**
    * Uses the same base as setLocalValue, computed once for both writes; when the two slots are
    * equal, secondValue is the one left in place.
    */
   public static final void setTwoLocalValues(ng3 frame, int firstSlot, Object firstValue, int secondSlot, Object secondValue) {
      int base = frame.r - frame.m[frame.n - 1].b;
      Object[] values = frame.q;
      values[firstSlot + base] = firstValue;
      values[base + secondSlot] = secondValue;
   }

   /**
    * Reverses the encoding of updateOffsetAt: a high half of 4075 gives x = (4075 - 4000) / 50 =
    * 1.5. Entries are joined with "; " inside a header that states the array length.
    */
   public static String describeOffsetArray(int[] offsets) {
      ArrayList list = new ArrayList<>();
      for (int packed : offsets) {
         list.add("(x=" + ((packed >>> 16) - 4000) / 50.0F + ", y=" + ((packed & 0xffff) - 4000) / 50.0F + ")");
      }

      String joined = vg0.k0(list, "; ", null, null, null, 62);
      return "KanvasOffsetArray(capacity=" + offsets.length + ") { " + joined + " }";
   }

   /**
    * XORs each byte of the cursor's current window from z to A with the key, carrying keyIndex
    * across windows so the key continues where it stopped. Example: a key of length 3 over a
    * 5-byte window uses key bytes 0, 1, 2, 0, 1, and the next window starts at 2. An empty key
    * makes the modulo throw ArithmeticException once a byte is reached.
    */
   public static void xorStream(c50 cursor, byte[] key) {
      cursor.getClass();
      key.getClass();
      int keyLength = key.length;
      int keyIndex = 0;
      long offset;
      do {
         byte[] data = cursor.y;
         int start = cursor.z;
         int end = cursor.A;
         if (data != null) {
            while (start < end) {
               int wrapped = keyIndex % keyLength;
               data[start] ^= key[wrapped];
               start++;
               keyIndex = wrapped + 1;
            }
         }

         // When x equals the buffer's v, j3.p receives "no more bytes" and the method returns.
         // Otherwise cursor.i gets x plus the window length, or 0 when x is -1, and a -1 result
         // ends the loop.
         long currentOffset = cursor.x;
         d50 buffer = cursor.u;
         buffer.getClass();
         if (currentOffset == buffer.v) {
            j3.p("no more bytes");
            return;
         }

         offset = cursor.x;
      } while (cursor.i(offset == -1L ? 0L : offset + (cursor.A - cursor.z)) != -1);
   }

   /**
    * Both bounds must be above zero and minLines at most maxLines; each violated rule sends its
    * own message to da2.a. Example: 3 and 2 pass the first check and fail the second.
    */
   public static final void requireValidLineRange(int minLines, int maxLines) {
      boolean positive;
      if (minLines > 0 && maxLines > 0) {
         positive = true;
      } else {
         positive = false;
      }

      if (!positive) {
         da2.a("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
      }

      if (minLines > maxLines) {
         da2.a("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
      }

   }

   /**
    * From API 31, a fingerprint containing "generic" or "emulator", or hardware containing
    * "ranchu", counts as a match; on older releases only a device name starting with "generic"
    * does.
    */
   public static boolean isEmulator() {
      if (Build.VERSION.SDK_INT >= 31) {
         String fingerprint = Build.FINGERPRINT;
         return fingerprint.contains("generic") || fingerprint.contains("emulator") || Build.HARDWARE.contains("ranchu");
      }

      return Build.DEVICE.startsWith("generic");
   }

   /**
    * The cast to T is unchecked and erased, so the original Throwable, checked or not, is thrown
    * unchanged. T is inferred as RuntimeException at the call site, so no throws clause is needed,
    * and the return type lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
