/*
 * Adds multi-select to the inherited download list. Long taps on rows add items to or drop them
 * from an in-memory selection tracker, and markSelection then redraws the highlights and shows or
 * hides a delete button added to the inherited header. That button opens a confirmation dialog,
 * and its answer arrives in onDialogEvent, which hands it on and then redraws the selection. A
 * whole-data change in the adapter also redraws the selection.
 */
package downloads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.selection.MutableSelection;
import androidx.recyclerview.selection.SelectionTracker;

import com.google.android.exoplayer2.offline.SharedCallbackDispatcher;
import com.lordalix.R;
import com.lordalix.ui.downloadmanager.ui.main.DownloadItem;

import java.util.LinkedHashSet;
import java.util.Set;

import app.clicks.DeleteDownloadDialog;
import dialogs.DialogEventHandler;

/**
 * The download list with several rows picked at once: a long tap picks or unpicks a row, and the
 * delete button asks to delete the picked downloads.
 */
public class DownloadListFragment extends DeleteDownloadDialog {
    public DialogFragment deleteDownloadsDialog;
    public ActionMode actionMode;
    /**
     * Keeps the picks in pick order. select adds by set equality, while deselect and isSelected
     * match by sameAs, so rows rebuilt after a list refresh still count as picked.
     */
    public final SelectionTracker<DownloadItem> selectionTracker = new SelectionTracker<DownloadItem>() {
        private final Set<DownloadItem> selected = new LinkedHashSet<>();

        @Override
        public boolean select(DownloadItem key) {
            return selected.add(key);
        }

        @Override
        public boolean deselect(DownloadItem key) {
            return selected.removeIf(item -> item.sameAs(key));
        }

        @Override
        public boolean isSelected(DownloadItem key) {
            for (DownloadItem item : selected) {
                if (item.sameAs(key)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean hasSelection() {
            return !selected.isEmpty();
        }

        @Override
        public boolean clearSelection() {
            // Reports whether anything was picked before clearing.
            boolean had = !selected.isEmpty();
            selected.clear();
            return had;
        }

        @Override
        public void copySelection(MutableSelection<DownloadItem> dest) {
            // Replaces the destination's contents with the current picks, in pick order.
            dest.clear();
            for (DownloadItem item : selected) {
                dest.add(item);
            }
        }
    };
    private Button deleteSelected;

    public static DownloadListFragment newInstance() {
        return new DownloadListFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        deleteSelected = new Button(requireContext());
        deleteSelected.setText(R.string.delete);
        // Starts hidden, because nothing is picked yet.
        deleteSelected.setVisibility(View.GONE);
        deleteSelected.setOnClickListener(v -> {
            // Asks for confirmation under the tag "delete_downloads_dialog"; the answer comes back
            // through onDialogEvent.
            deleteDownloadsDialog = DialogEventHandler.newInstance(getString(R.string.dm_delete_downloads), null,
                    R.layout.dialog_delete_download, getString(R.string.ok), getString(R.string.cancel), null, false);
            deleteDownloadsDialog.show(getChildFragmentManager(), "delete_downloads_dialog");
        });
        header.addView(deleteSelected);
        adapter.registerAdapterDataObserver(new androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                markSelection();
            }
        });
        // The long-press listener is set each time a row view attaches, because views are
        // recycled; a re-attached view just has its listener replaced.
        binding.recyclerView.addOnChildAttachStateChangeListener(new androidx.recyclerview.widget.RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnLongClickListener(v -> {
                    int position = binding.recyclerView.getChildAdapterPosition(v);
                    // A row no longer bound to an item has no position; returning false leaves the
                    // long press unhandled.
                    if (position < 0) {
                        return false;
                    }
                    DownloadItem item = adapter.getCurrentList().get(position);
                    if (selectionTracker.isSelected(item)) {
                        selectionTracker.deselect(item);
                    } else {
                        selectionTracker.select(item);
                    }
                    markSelection();
                    return true;
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        return root;
    }

    /** Picked rows are highlighted; the delete button shows while some are picked. */
    private void markSelection() {
        // Only rows currently on screen are visited, and each is redrawn from the tracker.
        for (int i = 0; i < binding.recyclerView.getChildCount(); i++) {
            View child = binding.recyclerView.getChildAt(i);
            int position = binding.recyclerView.getChildAdapterPosition(child);
            // The bounds check covers a list that shrank while its old rows are still attached.
            boolean picked = position >= 0 && position < adapter.getCurrentList().size()
                    && selectionTracker.isSelected(adapter.getCurrentList().get(position));
            child.setActivated(picked);
            // Picked rows get a fixed highlight colour, and unpicked rows get 0, which is fully
            // transparent.
            child.setBackgroundColor(picked ? 0x331E88E5 : 0);
        }
        deleteSelected.setVisibility(selectionTracker.hasSelection() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDialogEvent(DialogEventHandler.DialogEvent event) throws Throwable {
        // The inherited handling runs first and the dispatcher runs next; the redraw comes last
        // because either of them may have changed the selection.
        super.onDialogEvent(event);
        new SharedCallbackDispatcher(this, 6).accept(event);
        markSelection();
    }
}
