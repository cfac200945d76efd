/*
 * RecyclerView adapter that shows a list of MenuItem rows. Each row is inflated from
 * ayp_menu_item, and a MenuViewHolder keeps its title view. Binding copies the item's text and
 * click listener onto the row. The list is kept by reference, so the caller must notify the
 * adapter after changing it.
 */
package menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import menuitem.MenuItem;

public final class MenuAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * getItemCount reads this list's size on every call.
     */
    public final List<MenuItem> menuItems;

    public MenuAdapter(@NotNull Context context, @NotNull List<MenuItem> menuItems) {
        this.context = context;
        this.menuItems = menuItems;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row gets layout params from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ayp_menu_item, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
        MenuItem menuItem = menuItems.get(position);
        View itemView = menuViewHolder.itemView;
        // Set on every bind, because a recycled holder still carries the listener of the item it
        // showed before.
        itemView.setOnClickListener(menuItem.getOnClickListener());
        TextView title = menuViewHolder.title;
        title.setText(menuItem.getText());
    }

    @Override
    public int getItemCount() {
        return this.menuItems.size();
    }

    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final View itemView;
        @NotNull
        public final TextView title;

        public MenuViewHolder(@NotNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            // findViewById returns null when the layout has no view with this id, and the title is
            // then null.
            View view = itemView.findViewById(com.appnext.R.id.text);
            this.title = (TextView) view;
        }
    }
}
