package app.ads2;

import androidx.recyclerview.widget.RecyclerView;

public class LibraryCatalog extends RecyclerView.Adapter<LibraryCatalog.LibraryCatalogEntry> {
    public LibraryCatalog(Object... a) {}
    public int getItemCount() { return 0; }
    public void onBindViewHolder(LibraryCatalogEntry h, int p) {}
    public LibraryCatalogEntry onCreateViewHolder(android.view.ViewGroup g, int t) { return null; }
    public class LibraryCatalogEntry extends RecyclerView.ViewHolder {
        public LibraryCatalogEntry(android.view.View v) { super(v); }
        public class LinkChoiceListener {}
    }
}
