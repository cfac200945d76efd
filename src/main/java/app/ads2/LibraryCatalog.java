package app.ads2;

import androidx.recyclerview.widget.RecyclerView;

public class LibraryCatalog extends RecyclerView.Adapter<LibraryCatalog.LibraryCatalogEntry> {
    public class LibraryCatalogEntry extends RecyclerView.ViewHolder {
        public LibraryCatalogEntry(android.view.View v) { super(v); }
        public class LinkChoiceListener {}
    }
}
