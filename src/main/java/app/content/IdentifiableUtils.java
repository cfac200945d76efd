/*
 * Static lookup that returns null as the identifier of any Identifiable.
 */
package app.content;

import com.paypal.pyplcheckout.navigation.interfaces.Identifiable;

public final class IdentifiableUtils {
    public static String getIdentifier(Identifiable messageDialogFragment) {

        return null;
    }
}
