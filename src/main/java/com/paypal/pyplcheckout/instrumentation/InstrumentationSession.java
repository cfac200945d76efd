package com.paypal.pyplcheckout.instrumentation;

import java.util.UUID;

import org.jetbrains.annotations.Nullable;

/**
 * Holds two session IDs that stay null until the matching reset method runs; each reset replaces
 * the ID with a fresh random UUID string.
 */
public final class InstrumentationSession {

    @Nullable
    private String orderSessionId;

    @Nullable
    private String sdkSessionId;

    @Nullable
    public final String getOrderSessionId() {
        return this.orderSessionId;
    }

    @Nullable
    public final String getSdkSessionId() {
        return this.sdkSessionId;
    }

    public final void resetOrderSessionId() {
        this.orderSessionId = UUID.randomUUID().toString();
    }

    public final void resetSdkSessionId() {
        this.sdkSessionId = UUID.randomUUID().toString();
    }
}
