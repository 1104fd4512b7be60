// Stands in for the Sentry Android SDK class that the app's code names
// io.sentry.android.core.t0 (handed to ViewModelRegistry's Sentry constructor); the published
// artifact has no class of that name.
package io.sentry.android.core;

public class t0 {
}
