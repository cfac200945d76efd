package app.callbacks;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.lordalix.R;
import com.lordalix.ui.settings.SettingsActivity;

import app.clicks.DeleteDownloadDialog;
import app.home.HomeFragment;
import downloads.DownloadListFragment;

/**
 * The item listener of a navigation drawer; kind 10 is the home screen's drawer: a pick closes it
 * and opens the settings screen or the download list.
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
        if (item.getItemId() == R.id.drawer_settings) {
            fragment.startActivity(new Intent(fragment.requireActivity(), SettingsActivity.class));
        } else if (item.getItemId() == R.id.drawer_downloads) {
            DownloadListFragment.newInstance().show(fragment.getParentFragmentManager(), DeleteDownloadDialog.TAG);
        }
        return true;
    }
}
