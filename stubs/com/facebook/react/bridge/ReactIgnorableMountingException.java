// Stands in for React Native's ReactIgnorableMountingException: a mounting failure the batch may skip.
package com.facebook.react.bridge;

public final class ReactIgnorableMountingException extends RuntimeException {
    public static final Companion Companion = new Companion();

    public ReactIgnorableMountingException(String message) {
        super(message);
    }

    public static final class Companion {
        // An error is ignorable when it or one of its causes is a ReactIgnorableMountingException.
        public final boolean isIgnorable(Throwable error) {
            for (Throwable cause = error; cause != null; cause = cause.getCause()) {
                if (cause instanceof ReactIgnorableMountingException) {
                    return true;
                }
            }
            return false;
        }
    }
}
