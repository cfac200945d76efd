package app.callbacks;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;

import app.home.HomeFragment;

/**
 * The item listener of a navigation drawer; kind 10 is the home screen's drawer, whose menu holds
 * no items of its own (its entries are the buttons of the profile header): a pick closes it.
 */
public final class ItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {
    public final Object owner;
    public final int kind;

    public ItemSelectedListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        HomeFragment fragment = (HomeFragment) owner;
        fragment.binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
