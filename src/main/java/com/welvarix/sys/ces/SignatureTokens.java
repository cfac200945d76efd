package com.welvarix.sys.ces;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.text.AppUtils;

import java.security.MessageDigest;
import java.util.Calendar;

public final class SignatureTokens {
    /**
     * Returns the upper-case hex SHA-1 of the app's first signing certificate; any other
     * certificates are ignored. Falls back to the application context when CesManager has none.
     */
    public static String sha1Signature() {
        try {
            Context ctx = CesManager.getInstance().context != null
                    ? CesManager.getInstance().context
                    : app.ApplicationProvider.get().getApplicationContext();
            // 64 = PackageManager.GET_SIGNATURES
            PackageInfo pInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 64);
            byte[] bytes = pInfo.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            return AppUtils.bytesToHex(md.digest(bytes)).toUpperCase();
        } catch (Throwable t) {
            return "0000000000000000000000000000000000000000";
        }
    }

    /**
     * Joins the input as str_productId_clientId_seconds; for example "abc", "p1", "c9" at 1000 s
     * gives "abc_p1_c9_1000". Returns an empty string if processing fails.
     */
    public static String buildToken(String str) {
        // Whole seconds only, so two calls within the same second build identical input.
        int tsSec = (int)(Calendar.getInstance().getTimeInMillis() / 1000L);
        CesManager.getInstance();
        String productId  = CesManager.getProductId();
        String clientId = CesManager.getClientId();
        StringBuilder sbToken = new StringBuilder(str);
        sbToken.append("_").append(productId).append("_").append(clientId)
                .append("_").append(tsSec);
        String bytesStr = sbToken.toString();

        String token = "";
        try {
            byte[] hashed = (byte[]) DownloadsAdapter.meta(601, null, bytesStr.getBytes());
            token = AppUtils.bytesToHex(hashed);
        } catch (Throwable t) { }
        return token;
    }
}
