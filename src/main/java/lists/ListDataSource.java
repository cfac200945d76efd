package lists;

/** A list's data source; its change listener is told whenever the data changes. */
public class ListDataSource {

    public interface ChangeListener {
        void onDataChanged();
    }
}
