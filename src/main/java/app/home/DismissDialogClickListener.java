/*
 * Closes the dialog it was built with when tapped. Each branch of the switch, including the
 * default for codes outside 0 to 17, ends in a dismiss call, so every type code gives the same
 * visible result.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

import com.lordalix.ui.streaming.StreamingetailsActivity;
import favourites.FavouriteAnimeAdapter;
import favourites.SeriesAdapter;
import favourites.StreamsAdapter;
import app.playback.HistoryWatcher;
import app.ads2.LibraryCatalog;
import app.playback2.DetailsCatalog;

public final class DismissDialogClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch. Any int is accepted, because the default branch also dismisses.
     */
    public final int type;
    /**
     * The dialog to close; it must be non-null or onClick throws NullPointerException.
     */
    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Dialog dialog = this.dialog;
                int i = HomeFragment.defaultResultCode;
                // dismiss, unlike hide, removes the dialog's window and fires its dismiss listener
                // if one is set.
                dialog.dismiss();
                return;
            }
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            case 3: {
                Dialog dialog = this.dialog;
                int code = FavouriteAnimeAdapter.FavouriteAnimeViewHolder.defaultCode;
                dialog.dismiss();
                return;
            }
            case 4: {
                Dialog dialog = this.dialog;
                int code = SeriesAdapter.SeriesViewHolder.defaultCode;
                dialog.dismiss();
                return;
            }
            case 5: {
                Dialog dialog = this.dialog;
                int code = StreamsAdapter.StreamViewHolder.defaultCode;
                dialog.dismiss();
                return;
            }
            case 6: {
                Dialog dialog = this.dialog;
                int code = HistoryWatcher.CastAdHolder.defaultCode;
                dialog.dismiss();
                return;
            }
            case 7:
                this.dialog.dismiss();
                return;
            case 8: {
                Dialog dialog = this.dialog;
                int code = LibraryCatalog.LibraryCatalogEntry.defaultCode;
                dialog.dismiss();
                return;
            }
            case 9: {
                Dialog dialog = this.dialog;
                int code = LibraryCatalog.LibraryCatalogEntry.defaultCode;
                dialog.dismiss();
                return;
            }
            case 10: {
                Dialog dialog = this.dialog;
                int code = LibraryCatalog.LibraryCatalogEntry.defaultCode;
                dialog.dismiss();
                return;
            }
            case 11:
                this.dialog.dismiss();
                return;
            case 12: {
                Dialog dialog = this.dialog;
                int i = StreamingetailsActivity.defaultCode;
                dialog.dismiss();
                return;
            }
            case 13: {
                Dialog dialog = this.dialog;
                int code = DetailsCatalog.DetailsCatalogEntry.defaultCode;
                dialog.dismiss();
                return;
            }
            case 14:
                this.dialog.dismiss();
                return;
            case 15:
                this.dialog.dismiss();
                return;
            case 16:
                this.dialog.dismiss();
                return;
            case 17:
                this.dialog.dismiss();
                return;
            // Negative codes and codes above 17 land here and still dismiss.
            default:
                this.dialog.dismiss();
                return;
        }
    }

    /**
     * Stores the dialog and the code; nothing is checked or shown until a tap.
     */
    public DismissDialogClickListener(Dialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }
}
