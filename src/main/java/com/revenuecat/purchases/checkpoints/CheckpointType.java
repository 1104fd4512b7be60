/*
 * Lists the two checkpoint kinds and a kotlinx serializer that writes each one under a lowercase
 * serial name.
 */
package com.revenuecat.purchases.checkpoints;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The kind of a checkpoint reached in a workflow.
 */
public enum CheckpointType {
    PAYWALL, WORKFLOW;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Serial names pair with values() by position, so PAYWALL is written as "paywall". A new
         * constant needs its name at the same index and the annotation array grown to match.
         */
        private static final KSerializer serializer = EnumsKt.createMarkedEnumSerializer("com.revenuecat.purchases.checkpoints.CheckpointType", values(), new String[]{"paywall", "workflow"}, new Annotation[2][]);

        public final KSerializer serializer() {
            return serializer;
        }
    }
}
