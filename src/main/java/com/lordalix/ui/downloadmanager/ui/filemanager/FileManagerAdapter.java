/*
 * Lists a folder's entries as single-text rows and routes each tap to the listener. submitList
 * replaces the whole list, a null list empties it, and every row is rebound. Each bind sets a
 * fresh ClickDispatcher holding the listener and that row's FileItem, so a recycled row always
 * reports its current entry.
 */
package com.lordalix.ui.downloadmanager.ui.filemanager;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ClickDispatcher;
import filesystem.FileItem;

/**
 * The file manager's rows. A tap goes to the click listener with the row's entry.
 */
public class FileManagerAdapter extends RecyclerView.Adapter<FileManagerAdapter.ViewHolder> {
    public final ViewHolder.ClickListener listener;
    private final List<FileItem> items = new ArrayList<>();

    public FileManagerAdapter(ViewHolder.ClickListener listener) {
        this.listener = listener;
    }

    public void submitList(List<FileItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The platform simple_list_item_1 layout is a single TextView, which is why the cast holds
        // and the view doubles as the name.
        TextView view = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FileItem item = items.get(position);
        // Folders get a trailing slash except the parent entry "..": a folder Music shows as
        // Music/, while .. and files show their name unchanged.
        holder.name.setText(item.type == FileItem.TYPE_DIR && !"..".equals(item.name) ? item.name + "/" : item.name);
        holder.itemView.setOnClickListener(new ClickDispatcher(listener, item, 5));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public interface ClickListener {
        }

        public final TextView name;

        public ViewHolder(TextView view) {
            super(view);
            this.name = view;
        }
    }
}
