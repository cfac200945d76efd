/*
 * Deletes the stored user agent whose text matches this attachment's url, reaching the database
 * through the item's context; it runs on whatever thread subscribes it.
 */
package downloads;

import com.lordalix.ui.downloadmanager.core.storage.AppDatabase;

import app.download.DownloadItem2;
import app.transfer.Attachment;
import io.reactivex.rxjava3.functions.Action;

/**
 * Removes a user agent the user added.
 */
public final class AttachmentAction implements Action {
    public final DownloadItem2 item;
    public final Attachment attachment;

    public AttachmentAction(DownloadItem2 item, Attachment attachment) {
        this.item = item;
        this.attachment = attachment;
    }

    @Override
    public void run() {
        AppDatabase.getInstance(item.context).attachmentDao().delete(attachment.url);
    }
}
