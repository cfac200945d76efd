package adapters;

import androidx.recyclerview.widget.RecyclerView;

/** A list adapter that com.google.android.exoplayer2.offline.SharedCallbackDispatcher redraws whole when its data source changes. */
public abstract class ListItemsAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
