package app.files;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import filesystem.FileExplorer;
import filesystem.FileItem;

/**
 * The file manager's list: items holds the entries of the folder shown; updates publishes a new
 * list.
 */
public class ItemState {
    public final FileExplorer explorer;
    public final MutableLiveData<List<FileItem>> items = new MutableLiveData<>();
    public final Updates updates = new Updates();

    public ItemState(FileExplorer explorer) {
        this.explorer = explorer;
    }

    public final class Updates {
        public void publish(List<FileItem> list) {
            items.postValue(list);
        }
    }

    public List<FileItem> listItems() {
        return explorer.listItems();
    }
}
