/*
 * Vungle ad-load callback that ignores both successful loads and errors; the constructor discards
 * the entry, so the object holds no state.
 */
package app.playback2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

import app.playback2.DetailsCatalog.DetailsCatalogEntry;

public class VungleLoadCallback implements LoadAdCallback {

    public VungleLoadCallback(final DetailsCatalogEntry detailsCatalogEntry) {
    }
    
    @Override
    public void onAdLoad(final String s) {
    }
    
    @Override
    public void onError(final String s, final VungleException ex) {
    }
}
