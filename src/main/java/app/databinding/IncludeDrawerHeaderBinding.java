/*
 * Builds the drawer header's binding from an inflated root: the public constructor has
 * ViewDataBinding.mapBindings find the views listed in sViewsWithIds, and the private one casts
 * each slot to a field, tags the root and marks the binding dirty. With no bound variables, a
 * rebind only clears a flag: invalidateAll sets dirtyFlags and requests a rebind, executeBindings
 * clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalix.R;
import com.lordalix.util.GridItemImageView;

/**
 * Binding of include_drawer_header, the profile header of the home screen's drawer. Some views are
 * reached under two names: nameText is userNameText, emailText is userEmailText and guestLayout is
 * loginLayout.
 */
public class IncludeDrawerHeaderBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array, 1 to 17; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.user_name_text, 2);
        sViewsWithIds.put(R.id.user_email_text, 3);
        sViewsWithIds.put(R.id.verified_text, 4);
        sViewsWithIds.put(R.id.premium_label, 5);
        sViewsWithIds.put(R.id.status_text, 6);
        sViewsWithIds.put(R.id.login_layout, 7);
        sViewsWithIds.put(R.id.login_button, 8);
        sViewsWithIds.put(R.id.plan_layout, 9);
        sViewsWithIds.put(R.id.plan_text, 10);
        sViewsWithIds.put(R.id.subscribe_button, 11);
        sViewsWithIds.put(R.id.profile_button, 12);
        sViewsWithIds.put(R.id.settings_button, 13);
        sViewsWithIds.put(R.id.favorites_button, 14);
        sViewsWithIds.put(R.id.history_button, 15);
        sViewsWithIds.put(R.id.downloads_button, 16);
        sViewsWithIds.put(R.id.logout_button, 17);
    }

    public final GridItemImageView avatarImage;
    public final TextView userNameText;
    public final TextView nameText;
    public final TextView userEmailText;
    public final TextView emailText;
    public final TextView verifiedText;
    public final TextView premiumLabel;
    public final TextView statusText;
    public final LinearLayout loginLayout;
    public final LinearLayout guestLayout;
    public final Button loginButton;
    public final LinearLayout planLayout;
    public final TextView planText;
    public final Button subscribeButton;
    public final Button profileButton;
    public final Button settingsButton;
    public final Button favoritesButton;
    public final Button historyButton;
    public final Button downloadsButton;
    public final Button logoutButton;

    /**
     * Starts at -1, every bit set; the constructor sets it to 1 and executeBindings to 0, so any
     * nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    public IncludeDrawerHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 18 slots, the 17 mapped ids plus the root; an id missing from the layout leaves
        // its slot, and so its field, null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private IncludeDrawerHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.avatarImage = (GridItemImageView) bindings[1];
        this.userNameText = (TextView) bindings[2];
        // Each alias copies the field set just before it, so it must stay after that assignment or
        // it would copy an unset field.
        this.nameText = this.userNameText;
        this.userEmailText = (TextView) bindings[3];
        this.emailText = this.userEmailText;
        this.verifiedText = (TextView) bindings[4];
        this.premiumLabel = (TextView) bindings[5];
        this.statusText = (TextView) bindings[6];
        this.loginLayout = (LinearLayout) bindings[7];
        this.guestLayout = this.loginLayout;
        this.loginButton = (Button) bindings[8];
        this.planLayout = (LinearLayout) bindings[9];
        this.planText = (TextView) bindings[10];
        this.subscribeButton = (Button) bindings[11];
        this.profileButton = (Button) bindings[12];
        this.settingsButton = (Button) bindings[13];
        this.favoritesButton = (Button) bindings[14];
        this.historyButton = (Button) bindings[15];
        this.downloadsButton = (Button) bindings[16];
        this.logoutButton = (Button) bindings[17];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Shares its lock with invalidateAll and hasPendingBindings, so writes of the 64-bit flag
        // from different threads are seen whole.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs after the flag is set, so the rebind it schedules finds dirtyFlags nonzero.
        requestRebind();
    }
}
