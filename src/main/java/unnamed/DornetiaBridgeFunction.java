/*
 * Adapts loosely typed arguments into calls on the SDK singleton, with the integer chosen at
 * construction selecting the branch. Branches 0 to 7 take their value from index 0 of an Object[]
 * argument and convert it where needed before passing it on. Branches 8 to 12 ignore the argument
 * and trigger SDK actions, while 16 and 17 receive a paywall view directly. Each branch except the
 * default returns Unit; the default treats the argument as a Kotlin FqName and returns a Boolean.
 */
package unnamed;


import com.dornetia.sdk.Dornetia;
import com.dornetia.sdk.config.options.EventTrackingBehavior;
import com.dornetia.sdk.logger.LogLevel;
import com.dornetia.sdk.network.device.InterfaceStyle;
import com.dornetia.sdk.web.OpenWebRestoreKt;

import expo.modules.dornetiaexpo.DornetiaExpoPaywallView;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.text.StringsKt;

public final class DornetiaBridgeFunction implements Function1 {
   /**
    * Fixed at construction; anything outside 0 to 17 reaches the FqName predicate in the default
    * branch.
    */
   public final int actionIndex;

   @Override
   public final Object invoke(Object arg) {
            switch (actionIndex) {
            case 0:{
               // The name is compared case-insensitively with each level's toString and the first
               // match wins; a name that matches no level leaves the log level unchanged instead
               // of failing.
               String levelName = (String)((Object[])arg)[0];
               LogLevel level = null;

               for (LogLevel candidate : LogLevel.values()) {
                  if (StringsKt.equals(candidate.toString(), levelName, true)) {
                     level = candidate;
                     break;
                  }
               }

               if (level != null) {
                  Dornetia.Companion.getInstance().setLogLevel(level);
               }

               return Unit.INSTANCE;
            }
            case 1:{
               String itemValue = (String)((Object[])arg)[0];
               EventTrackingBehavior eventTrackingBehavior = null;
               // A string switch lowered to hashCode plus equals: the hash picks a candidate
               // literal and equals confirms it, so a string that only collides still yields null.
               // Any value other than the three exact literals, including a different casing,
               // leaves tracking behavior unchanged.
               switch (itemValue.hashCode()) {
                  case 96673:
                     if (itemValue.equals("all")) {
                        eventTrackingBehavior = EventTrackingBehavior.ALL;
                     }
                     break;
                  case 3387192:
                     if (itemValue.equals("none")) {
                        eventTrackingBehavior = EventTrackingBehavior.NONE;
                     }
                     break;
                  case -1149431974:
                     if (itemValue.equals("dornetiaOnly")) {
                        eventTrackingBehavior = EventTrackingBehavior.DORNETIA_ONLY;
                     }
               }

               if (eventTrackingBehavior != null) {
                  Dornetia.Companion.getInstance().setEventTrackingBehavior(eventTrackingBehavior);
               }

               return Unit.INSTANCE;
            }
            case 2: {
               // Only this map goes through AdConsentMapper.fromMap; the other map branches pass
               // their map to the SDK unchanged.
               Map adMap = (Map)((Object[])arg)[0];
               Dornetia.Companion.getInstance().setAdConsent(AdConsentMapper.fromMap(adMap));
               return Unit.INSTANCE;
            }
            case 3: {
               String locale = (String)((Object[])arg)[0];
               Dornetia.Companion.getInstance().setLocaleIdentifier(locale);
               return Unit.INSTANCE;
            }
            case 4: {
               Map map = (Map)((Object[])arg)[0];
               Dornetia.Companion.getInstance().setOverrideProductsByName(map);
               return Unit.INSTANCE;
            }
            case 5: {
               String token = (String)((Object[])arg)[0];
               Dornetia.Companion.getInstance().setPushToken(token);
               return Unit.INSTANCE;
            }
            case 6: {
               Map data = (Map)((Object[])arg)[0];
               Dornetia.Companion.getInstance().handleNotificationOpen(data);
               return Unit.INSTANCE;
            }
            case 7: {
               String styleName = (String)((Object[])arg)[0];
               InterfaceStyle style = null;
               // Unlike the other conversions, a null name still reaches the setter, as null.
               // Matching is case-sensitive and unknown names fall back to LIGHT, so "dark" yields
               // LIGHT and only "DARK" selects the dark style.
               if (styleName != null) {
                  if (styleName.equals("LIGHT")) {
                     style = InterfaceStyle.LIGHT;
                  } else if (styleName.equals("DARK")) {
                     style = InterfaceStyle.DARK;
                  } else {
                     style = InterfaceStyle.LIGHT;
                  }
               }

               Dornetia.Companion.getInstance().setInterfaceStyle(style);
               return Unit.INSTANCE;
            }
            // Branches 8 to 12 never read the argument.
            case 8:
               Dornetia.Companion.getInstance().preloadAllPaywalls();
               return Unit.INSTANCE;
            case 9:
               Dornetia.Companion.getInstance().cancelAllScheduledNotifications();
               return Unit.INSTANCE;
            case 10:
               Dornetia.Companion.getInstance().optOutOfNotifications();
               return Unit.INSTANCE;
            case 11:
               Dornetia.Companion.getInstance().optInToNotifications();
               return Unit.INSTANCE;
            case 12:
               OpenWebRestoreKt.openRestoreOnWeb(Dornetia.Companion.getInstance());
               return Unit.INSTANCE;
            case 13:
               return Unit.INSTANCE;
            case 14:
               return Unit.INSTANCE;
            case 15:
               return Unit.INSTANCE;
            case 16: {
               // Here the argument is the paywall view itself, not an Object[] wrapper.
               DornetiaExpoPaywallView paywallView = (DornetiaExpoPaywallView) arg;
               paywallView.destroy();
               return Unit.INSTANCE;
            }
            case 17: {
               DornetiaExpoPaywallView paywallView = (DornetiaExpoPaywallView) arg;
               paywallView.loadPaywallIfNeeded();
               return Unit.INSTANCE;
            }
            default: {
               // Predicate over Kotlin names: true for every name except
               // StandardNames.FqNames.unsafeVariance, returned as a boxed Boolean instead of
               // Unit.
               FqName label = (FqName)arg;
               if (label != null) {
                  return !label.equals(StandardNames.FqNames.unsafeVariance);
               } else {
                  // A null name is reported through Checks.illegalArgument; null is returned only
                  // if that call returns.
                  Checks.illegalArgument("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
                  return null;
               }
            }
         }
      }

   public DornetiaBridgeFunction(int index) {
      this.actionIndex = index;
   }
}
