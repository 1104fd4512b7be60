// Stands in for Google Play services' BaseGmsClient (under the name `a` that the app's code uses):
// the client whose connection outcome a ClientTask carries. Play services cannot run here.
package com.google.android.gms.common.internal;

public class a {
}
