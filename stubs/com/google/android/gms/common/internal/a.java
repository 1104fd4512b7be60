// Stands in for Google Play services' BaseGmsClient (its R8 name `a`): the client whose connection
// outcome a ClientTask carries. Play services cannot run here.
package com.google.android.gms.common.internal;

public class a {
}
