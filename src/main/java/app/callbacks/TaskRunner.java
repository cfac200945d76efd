/*
 * Wraps one of three deferred calls in a Runnable. The kind chosen at construction decides which
 * static method run() calls with the stored target, arg and extra.
 */
package app.callbacks;

import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.q8_2;
import com.my.tracker.campaign.CampaignService;
import com.my.tracker.obfuscated.l0_2;

import java.util.List;

public final class TaskRunner implements Runnable {

    public final int kind;
    public final Object target;
    public final Object arg;
    public final Object extra;

    /**
     * Parameter order is target, arg, extra, kind; each branch of run() casts the three objects to
     * the types it needs.
     */
    public TaskRunner(Object target, Object arg, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    /**
     * Fixes kind 1. The CampaignService goes into arg and the string into target, which is the
     * placement run() reads for kind 1.
     */
    public TaskRunner(CampaignService arg, String target, Runnable extra) {
        kind = 1;
        this.arg = arg;
        this.target = target;
        this.extra = extra;
    }

    private final void dispatchBillingResult() {
        l0_2.a((l0_2) target, (BillingResult) arg, (List) extra);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                q8_2.a((String) target, (NativeBanner) arg, (Context) extra);
                return;
            case 1:
                CampaignService.a((CampaignService) arg, (String) target, (Runnable) extra);
                return;
            // Every kind other than 0 and 1 forwards target, arg and extra to l0_2.a as an l0_2, a
            // BillingResult and a List.
            default:
                dispatchBillingResult();
                return;
        }
    }
}
