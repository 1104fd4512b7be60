/*
 * Base for a pending task bound to a connection client: the constructor stores the same client as
 * both owner and callback target, starts the callback value at TRUE and finished at false, and
 * keeps the status code and bundle, while subclasses report whether they still run and receive the
 * ConnectionOutcome.
 */
package unnamed;

import android.os.Bundle;

public abstract class ClientTask {
   public final com.google.android.gms.common.internal.a client;
   public final com.google.android.gms.common.internal.a callbackClient;
   public Boolean callbackValue;
   public boolean finished;
   public final int statusCode;
   public final Bundle resolution;

   public ClientTask(com.google.android.gms.common.internal.a client, int statusCode, Bundle resolution) {
      this.client = client;
      Boolean initialValue = Boolean.TRUE;
      this.callbackClient = client;
      this.callbackValue = initialValue;
      this.finished = false;
      this.statusCode = statusCode;
      this.resolution = resolution;
   }

   public abstract boolean isRunning();

   public abstract void onResult(ConnectionOutcome result);
}
