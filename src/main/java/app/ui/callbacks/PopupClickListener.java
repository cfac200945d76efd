/*
 * Handles taps on an episode row's action views. Kind 0 checks the app settings and either starts
 * the download through the HistoryRecordTask holder or explains that downloads are off. Any other
 * kind opens the episode popup menu for a LibraryCatalogEntry and routes its item clicks to an
 * EpisodeMenuClickListener bound to the same holder, episode and position.
 */
package app.ui.callbacks;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.LibraryCatalog.LibraryCatalogEntry;
import app.common.DialogHelper;
import app.model2.Episode;

import com.lordalix.R;

public final class PopupClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Episode episode;
    public final int position;

    public PopupClickListener(RecyclerView.ViewHolder holder, Episode episode, int position, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdController.HistoryRecordTask holder = (AdController.HistoryRecordTask) this.holder;
                Episode episode = this.episode;
                int position = this.position;
                // Only a value of exactly 1 enables downloads; 0 or any other value shows the
                // download-disabled dialog instead.
                if (holder.outer.settingsManager.getSettings().getEnableDownload() == 1) {
                    holder.onDownloadClick(episode, position);
                    return;
                }
                Context context = holder.outer.context;
                DialogHelper.showNoDownloadDialog(context, context.getString(R.string.download_disabled));
                return;
            default:
                LibraryCatalogEntry holder1 = (LibraryCatalogEntry) this.holder;
                Episode episode1 = this.episode;
                int position1 = this.position;
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.inflate(R.menu.episode_item_popup);
                // The menu must be inflated first so that findItem finds the comments entry; the
                // entry stays hidden only when comments are set to 0.
                popupMenu.getMenu().findItem(R.id.episode_comments).setVisible(holder1.outer.settingsManager.getSettings().getEnableComments() != 0);
                // Makes the popup draw its item icons.
                PopupMenuIcons.setForceShowIcon(popupMenu, true);
                popupMenu.setOnMenuItemClickListener(new com.google.android.exoplayer2.analytics.EpisodeMenuClickListener(holder1, episode1, position1));
                popupMenu.show();
                return;
        }
    }
}
