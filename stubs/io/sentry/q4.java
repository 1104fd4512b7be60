// Stands in for the Sentry Android SDK class that the app's code names io.sentry.q4 (the
// SDK's options, handed to ViewModelRegistry's Sentry constructor); the published artifact has no
// class of that name.
package io.sentry;

public class q4 {
}
