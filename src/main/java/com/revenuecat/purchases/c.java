package com.revenuecat.purchases;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.StoreTransactionBuilder;

/**
 * The purchases orchestrator's product calls: c looks a product up by id (n), i records customer
 * info under an identifier (g).
 */
public final class c {
    public final Lookup c;
    public final Recorder i;

    public c(Lookup lookup, Recorder recorder) {
        this.c = lookup;
        this.i = recorder;
    }

    public interface Lookup {
        void n(String productId, Function1 onResult, Function0 onError);
    }

    public interface Recorder {
        void g(StoreTransactionBuilder customerInfo, String identifier);
    }
}
