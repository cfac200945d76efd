/*
 * Static helpers that read the signed-in session's count and id, forward dialog setup, fetch list
 * items, read string preferences, build strings and check arguments for null. The class has no
 * fields, so no state is kept between calls.
 */
package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import hosts.AnimeDetailsHost;
import hosts.InterstitialHost;
import hosts.ThirdHost;

import java.util.List;

import app.managers.SessionConfig;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import kotlin.jvm.internal.Intrinsics;

public final class SharedHelpers {

    public static int extractCount(SessionConfig sessionConfig) {
        return sessionConfig.getSession().getCount();
    }

    /** The signed-in user's premium flag, as extractCount reads it, under the names other callers use. */
    public static int getPremium(SessionConfig sessionConfig) {
        return extractCount(sessionConfig);
    }

    public static int getSubscriptionState(SessionConfig sessionConfig) {
        return extractCount(sessionConfig);
    }

    /** The signed-in user's id, which the profile's resume points are kept under. */
    public static int readCount(javax.inject.Provider<SessionConfig> session) {
        Integer id = session.get().getSession().getId();
        // A missing id maps to 0, so a session without an id returns 0 instead of throwing on
        // unboxing.
        return id == null ? 0 : id;
    }

    /** Wires the dialog's close button, shows the dialog and applies the layout params. */
    public static void bindCloseButton(android.app.Dialog dialog, int selector, android.view.View closeButton, android.view.WindowManager.LayoutParams params) {
        app.callbacks.DialogHelpers.showDialogWithDismissClick(dialog, selector, closeButton, params);
    }

    public static Object getListItem(zzbl type, int idx, List list, int pos) {
        zzh.zzh(type.name(), idx, list);
        // List.get throws IndexOutOfBoundsException when pos is outside 0 to size minus one. idx
        // goes only to zzh.zzh and does not pick the element.
        return list.get(pos);
    }

    public static String readPreference(Context context, String argName, String prefsName, int mode, String key, String defValue) {
        Intrinsics.checkNotNullParameter(context, argName);
        SharedPreferences p = context.getSharedPreferences(prefsName, mode);
        // Returns defValue when key is absent. If context is null, checkNotNullParameter throws,
        // naming argName, before any preferences are opened.
        return p.getString(key, defValue);
    }

    public static String joinSimpleNames(Class type, StringBuilder b, String sep, String suffix) {
        // Appends to b and returns its whole content. For example, String.class with an empty b,
        // sep "." and suffix "()" gives "String.String()".
        return b.append(type.getSimpleName()).append(sep).append(type.getSimpleName()).append(suffix).toString();
    }

    public static StringBuilder buildString(int intialSize, String str1, long longVal, String str2) {
        // intialSize only sets the capacity. For example, (16, "id=", 42L, ";") builds "id=42;"
        // and returns the builder for further appends.
        return new StringBuilder(intialSize).append(str1).append(longVal).append(str2);
    }

    public static void requireNonNullArgs(
            AnimeDetailsHost obj1,
            String argName1,
            InterstitialHost obj2,
            String argName2,
            ThirdHost obj3,
            String argName3) {

        // The arguments are checked in order, so the first null one throws and names its own
        // argName.
        Intrinsics.checkNotNullParameter(obj1, argName1);
        Intrinsics.checkNotNullParameter(obj2, argName2);
        Intrinsics.checkNotNullParameter(obj3, argName3);
    }

    public static void addAlgorithmToProvider(String prefix, String name, ConfigurableProvider p, String target, ASN1ObjectIdentifier objId) {
        // The class name passed on is prefix + name, registered under target for objId; for
        // example, "a.b." and "C" give "a.b.C".
        p.addAlgorithm(target, objId, prefix + name);
    }

}
