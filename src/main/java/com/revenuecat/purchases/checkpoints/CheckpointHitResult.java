/*
 * Lists the two checkpoint results and a kotlinx serializer that writes each one under a lowercase
 * serial name.
 */
package com.revenuecat.purchases.checkpoints;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * What happened when a checkpoint was reached.
 */
public enum CheckpointHitResult {
    SHOWN, SKIPPED;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Serial names pair with values() by position, so SHOWN is written as "shown". Adding or
         * reordering constants needs the names kept in the same order, with one null annotation
         * slot per constant.
         */
        private static final KSerializer serializer = EnumsKt.createMarkedEnumSerializer("com.revenuecat.purchases.checkpoints.CheckpointHitResult", values(), new String[]{"shown", "skipped"}, new Annotation[2][]);

        public final KSerializer serializer() {
            return serializer;
        }
    }
}
