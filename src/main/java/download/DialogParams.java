package download;

import android.net.Uri;

import androidx.databinding.BaseObservable;

/**
 * The add-download form's values. The form binds to the fields; a setter tells it which one
 * changed (by the field ids the form listens to).
 */
public class DialogParams extends BaseObservable {
    public String url;
    public String fileName;
    /** The folder shown in the form. */
    public String savePath;
    /** The folder as a path or uri string; kept equal to dirUri. */
    public String dirPath;
    public Uri dirUri;
    public String description;
    public String referer;
    public String userAgent;
    /** The checksum typed in the form. */
    public String port;
    /** The checksum pasted from the clipboard. */
    public String checksum;
    /** Unmetered connections only. */
    public boolean wifiOnly;
    /** Retry when the connection breaks. */
    public boolean mobileData;
    /** Replace a file of the same name. */
    public boolean autoStart;
    public long size = -1;
    public long freeSpace = -1;
    public int piecesNumber = 1;
    public boolean partialSupport = true;
    public String mediaId;

    public void setSavePath(String savePath) {
        this.savePath = savePath;
        notifyPropertyChanged(26);
    }

    public void setDirUri(Uri dirUri) {
        this.dirUri = dirUri;
        this.dirPath = dirUri == null ? null : dirUri.toString();
        setSavePath(dirUri == null ? null : "file".equals(dirUri.getScheme()) ? dirUri.getPath() : dirUri.toString());
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(10);
    }

    public void setReferer(String referer) {
        this.referer = referer;
        notifyPropertyChanged(17);
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
        notifyPropertyChanged(3);
    }

    public void setSize(long size) {
        this.size = size;
        notifyPropertyChanged(23);
    }

    public void setFreeSpace(long freeSpace) {
        this.freeSpace = freeSpace;
        notifyPropertyChanged(22);
    }

    public void setPiecesNumber(int piecesNumber) {
        this.piecesNumber = piecesNumber;
        notifyPropertyChanged(16);
    }

    /** The checksum to verify: the typed one, else the pasted one. */
    public String getChecksum() {
        return port != null && !port.trim().isEmpty() ? port.trim() : checksum;
    }
}
