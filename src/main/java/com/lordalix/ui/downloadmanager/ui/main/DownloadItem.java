package com.lordalix.ui.downloadmanager.ui.main;

import com.lordalix.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

/**
 * A row of the download list: a download with its pieces, compared by what the row shows.
 */
public class DownloadItem extends InfoAndPieces {
    public DownloadItem(InfoAndPieces source) {
        this.info = source.info;
        this.pieces = source.pieces;
    }

    /** The same download, whatever its state. */
    public boolean sameAs(DownloadItem other) {
        return info.id.equals(other.info.id);
    }

    /** The row would look the same. */
    public boolean sameContent(DownloadItem other) {
        return sameAs(other) && info.statusCode == other.info.statusCode
                && downloadedBytes() == other.downloadedBytes()
                && info.totalBytes == other.info.totalBytes
                && android.text.TextUtils.equals(info.fileName, other.info.fileName);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DownloadItem && sameContent((DownloadItem) o);
    }

    @Override
    public int hashCode() {
        return info.id.hashCode();
    }
}
