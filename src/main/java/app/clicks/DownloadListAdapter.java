/*
 * Binds download rows for a RecyclerView list. The ListAdapter diffs each submitted list of
 * DownloadItem with sameAs and sameContent, onCreateViewHolder inflates one row layout into a
 * DownloadViewHolder, and bind fills the name, progress, size and status text and sets the row's
 * click handlers. Pause taps go to actionHandler, and DownloadViewHolder passes menu callbacks on
 * to listener. A row tap takes the ActionClickListener path only once contentManager has been
 * assigned and the context is a BaseActivity. contentManager and the two MediaRepository fields
 * are public and left null by the constructor.
 */
package app.clicks;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;
import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lordalix.ui.downloadmanager.ui.main.DownloadItem;

import app.dialogs.actions.ActionClickListener;
import app.media.ContentManager;
import app.ui.callbacks.ActionClickListener3;
import repository.MediaRepository;
import utils.ViewTextUtils;

/**
 * The rows of the download list: name, progress, state, a pause or resume button and a menu. A
 * tap on a finished download of a title opens the player choice; any other tap goes to the
 * action handler.
 */
public class DownloadListAdapter extends ListAdapter<DownloadItem, DownloadListAdapter.DownloadState> {
    /** Hears the row menu. */
    public interface ClickListener {
        void onItemMenuClicked(int menuId, DownloadItem item);
    }

    /** Hears taps on a row and on its pause button. */
    public interface DownloadActionHandler extends DownloadsAdapter.DownloadItemListener {
        void onItemClicked(DownloadItem item);

        void onPauseButtonClicked(DownloadItem item);

        @Override
        default void onItemClick(DownloadItem item) {
            // Routes the list's generic row tap to onItemClicked, so an implementer needs to write
            // only onItemClicked.
            onItemClicked(item);
        }
    }

    public final Context context;
    public final ClickListener listener;
    public final DownloadActionHandler actionHandler;
    /**
     * Null until a caller assigns it; while it is null, bind gives every row the actionHandler tap
     * path.
     */
    public ContentManager contentManager;
    public MediaRepository settingsManager;
    /** The same settings as settingsManager. */
    public MediaRepository settings;

    public DownloadListAdapter(Context context, ClickListener listener, DownloadActionHandler actionHandler) {
        // sameAs decides whether two entries are the same download, so its row is kept or moved.
        // sameContent decides whether that row must be bound again.
        super(new DiffUtil.ItemCallback<DownloadItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull DownloadItem oldItem, @NonNull DownloadItem newItem) {
                return oldItem.sameAs(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull DownloadItem oldItem, @NonNull DownloadItem newItem) {
                return oldItem.sameContent(newItem);
            }
        });
        this.context = context;
        this.listener = listener;
        this.actionHandler = actionHandler;
    }

    @NonNull
    @Override
    public DownloadState onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_manager, parent, false);
        // Every holder this adapter creates is a DownloadViewHolder, so a menu callback on any row
        // can reach listener.
        return new DownloadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadState holder, int position) {
        holder.bind(getItem(position));
    }

    /** A row; it reads the adapter as adapter, outer or owner. */
    public class DownloadState extends RecyclerView.ViewHolder {
        public final DownloadListAdapter adapter = DownloadListAdapter.this;
        public final DownloadListAdapter outer = DownloadListAdapter.this;
        public final DownloadListAdapter owner = DownloadListAdapter.this;
        public final TextView name;
        public final TextView status;
        public final ProgressBar progress;
        public final Button pause;
        public final ImageButton menu;

        public DownloadState(View view) {
            super(view);
            name = view.findViewById(R.id.dm_item_name);
            status = view.findViewById(R.id.dm_item_status);
            progress = view.findViewById(R.id.dm_item_progress);
            pause = view.findViewById(R.id.dm_item_pause);
            menu = view.findViewById(R.id.dm_item_menu);
        }

        public void bind(DownloadItem item) {
            DownloadInfo info = item.info;
            name.setText(info.fileName);
            progress.setProgress(item.progress());
            long done = item.downloadedBytes();
            // With a known total the text has the form "done / total". A total of 0 or less, as
            // when the server sent no length, shows only the bytes done.
            String size = info.totalBytes > 0 ? Formatter.formatFileSize(context, done) + " / "
                    + Formatter.formatFileSize(context, info.totalBytes) : Formatter.formatFileSize(context, done);
            String state = context.getString(statusText(info.statusCode));
            // A status message replaces the size: "Paused: msg" instead of "Paused · size".
            status.setText(info.statusMsg == null ? state + " · " + size : state + ": " + info.statusMsg);
            boolean finished = ViewTextUtils.isStatusFinished(info.statusCode);
            boolean running = info.statusCode == DownloadInfo.STATUS_RUNNING;
            // The button is hidden only for a successful download. Every other state, errors
            // included, keeps it, labelled Pause while running and Resume otherwise.
            pause.setVisibility(info.statusCode == DownloadInfo.STATUS_SUCCESS ? View.GONE : View.VISIBLE);
            pause.setText(running ? R.string.dm_pause : R.string.dm_resume);
            // Holders are reused for other items, so the listeners are set again on every bind;
            // each lambda captures this bind's item.
            pause.setOnClickListener(v -> actionHandler.onPauseButtonClicked(item));
            menu.setOnClickListener(new ActionClickListener3(this, item, 3));
            // The title path needs a successful download, a mediaId made only of digits, a set
            // contentManager and a BaseActivity context. For example, "123" passes, while "tt123",
            // "" or null send the tap to actionHandler instead.
            if (finished && info.statusCode == DownloadInfo.STATUS_SUCCESS && isNumber(info.mediaId) && contentManager != null
                    && context instanceof com.lordalix.ui.base.BaseActivity) {
                itemView.setOnClickListener(new ActionClickListener(this, item, context, 1));
            } else {
                itemView.setOnClickListener(new ActionClickListener3(actionHandler, item, 4));
            }
        }
    }

    /** A row whose menu goes to the adapter's click listener. */
    public class DownloadViewHolder extends DownloadState implements ClickListener {
        public DownloadViewHolder(View view) {
            super(view);
        }

        @Override
        public void onItemMenuClicked(int menuId, DownloadItem item) {
            // With no listener, a menu pick is dropped without error.
            if (listener != null) {
                listener.onItemMenuClicked(menuId, item);
            }
        }
    }

    /**
     * True only for a non-empty string whose every char passes Character.isDigit: null and "" are
     * false, "42" is true and "4a2" is false.
     */
    private static boolean isNumber(String value) {
        if (value == null || value.isEmpty()) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isDigit(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Codes not listed map by range: 400 and above give the error label, anything lower the
     * pending label. For example, 404 shows as an error and 100 as pending.
     */
    public static int statusText(int statusCode) {
        switch (statusCode) {
            case DownloadInfo.STATUS_RUNNING:
                return R.string.dm_status_running;
            case DownloadInfo.STATUS_PAUSED:
                return R.string.dm_status_paused;
            case DownloadInfo.STATUS_WAITING_FOR_NETWORK:
                return R.string.dm_status_waiting_network;
            case DownloadInfo.STATUS_WAITING_TO_RETRY:
                return R.string.dm_status_retry;
            case DownloadInfo.STATUS_SUCCESS:
                return R.string.dm_status_done;
            default:
                return statusCode >= 400 ? R.string.dm_status_error : R.string.dm_status_pending;
        }
    }
}
