/*
 * Feeds the user-agent spinner from a list shared with its owner. Both the closed view and each
 * drop-down row are built by row, and only drop-down rows for entries not marked cached get a
 * delete button.
 */
package downloads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import app.callbacks.ClickDispatcher;
import app.transfer.Attachment;

/**
 * The user agents of the add-download dialog's spinner. A user agent the user added has a delete
 * button, which hands it to the listener's dialog.
 */
public class GenreObserverFactory extends ArrayAdapter<Attachment> {
    public interface Listener {
    }

    public final Listener listener;

    public GenreObserverFactory(Context context, List<Attachment> items, Listener listener) {
        super(context, android.R.layout.simple_spinner_item, items);
        this.listener = listener;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return row(position, parent, false);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return row(position, parent, true);
    }

    /**
     * A new row is built on every call, with the text taking all width left over next to the
     * optional button.
     */
    private View row(int position, ViewGroup parent, boolean dropDown) {
        Attachment item = getItem(position);
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        TextView text = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_spinner_dropdown_item, row, false);
        text.setText(item == null ? "" : item.url);
        row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // Entries marked cached, such as an agent in use but not stored, get no delete button, and
        // neither does the closed spinner view.
        if (dropDown && item != null && !item.cached) {
            ImageButton delete = new ImageButton(parent.getContext());
            delete.setImageResource(android.R.drawable.ic_menu_delete);
            delete.setOnClickListener(new ClickDispatcher(this, item, 4));
            row.addView(delete);
        }
        return row;
    }
}
