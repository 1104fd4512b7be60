/*
 * Immutable parameters for posting a receipt: the user id, the initiation source from the
 * purchases library, and whether the app was in the background, exposed through
 * BackgroundStateProvider. The variant field tags the instance, but every branch of the
 * constructor and of getAppInBackground handles the fields the same way.
 */
package unnamed;

import com.revenuecat.purchases.PostReceiptInitiationSource;

public final class PostReceiptParams implements BackgroundStateProvider {
   public final PostReceiptInitiationSource source;
   public final String appUserId;
   public final boolean inBackground;
   public final int variant;

   @Override
   public final boolean getAppInBackground() {
      boolean result;
      switch (variant) {
         case 0:
            result = this.inBackground;
            break;
         default:
            result = this.inBackground;
            break;
      }

      return result;
   }

   /**
    * Argument order is user id first, then source, the reverse of the field declarations.
    */
   public PostReceiptParams(String appUserId, PostReceiptInitiationSource source,
           boolean inBackground, int variant) {
      this.variant = variant;
      switch (variant) {
         case 1:
            this.appUserId = appUserId;
            this.source = source;
            this.inBackground = inBackground;
            return;
         default:
            this.appUserId = appUserId;
            this.source = source;
            this.inBackground = inBackground;
            return;
      }
   }
}
