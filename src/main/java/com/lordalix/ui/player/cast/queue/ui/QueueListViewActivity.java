/*
 * Builds a plain ListView in code over an ArrayAdapter of title strings. onResume rebuilds those
 * titles from the shared CastSessionState, and a tap on a row jumps the remote client to the queue
 * item at that position.
 */
package com.lordalix.ui.player.cast.queue.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.lordalix.R;

import java.util.ArrayList;
import java.util.List;

import app.cast.CastSessionState;

/**
 * The cast device's play queue: one row per item (the current one marked); a tap plays that
 * item.
 */
public class QueueListViewActivity extends AppCompatActivity {

    private final List<String> titles = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private CastSessionState state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.queue_title);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles);
        list.setAdapter(adapter);
        // Rows line up with queue positions because titles are filled in queue order; the client
        // is looked up anew on each tap, and a tap while there is no remote client does nothing.
        list.setOnItemClickListener((parent, view, position, id) -> {
            RemoteMediaClient client = state.getRemoteMediaClient();
            if (client != null) {
                client.queueJumpToItem(state.getItem(position).getItemId(), null);
            }
        });
        setContentView(list);
        // The listener reads state only when a row is tapped, so assigning it after the listener
        // is set still has it ready.
        state = CastSessionState.getInstance(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The titles are rebuilt on every resume, so the list shows the queue as it stands when
        // the screen returns; nothing here refreshes it while it is shown.
        titles.clear();
        for (int i = 0; i < state.getCount(); i++) {
            MediaQueueItem item = state.getItem(i);
            MediaMetadata metadata = item.getMedia() != null ? item.getMedia().getMetadata() : null;
            // With no media or no metadata the row falls back to the item id: an untitled item 42
            // reads "42", or "▶ 42" when it is the current item.
            String title = metadata != null ? metadata.getString(MediaMetadata.KEY_TITLE) : String.valueOf(item.getItemId());
            titles.add(item.getItemId() == state.getCurrentItemId() ? "\u25B6 " + title : title);
        }
        adapter.notifyDataSetChanged();
    }
}
