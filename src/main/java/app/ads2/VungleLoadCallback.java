/*
 * Receives Vungle ad load results and ignores them; the constructor discards the catalog entry it
 * is given.
 */
package app.ads2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback implements LoadAdCallback {
    public VungleLoadCallback(LibraryCatalog.LibraryCatalogEntry owner) {

    }

    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }
}
