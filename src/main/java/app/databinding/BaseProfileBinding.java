/*
 * Holds the profile form's views in final fields, assigned once from constructor arguments, so a
 * subclass passes in the views it found and form code reads them without further lookups.
 * Arguments are matched only by position. Several parameters share a type: two Buttons, three
 * ImageViews, two TextInputEditTexts and three TextInputLayouts. A swap among them still compiles
 * but binds the wrong view to the name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalix.util.GridItemImageView;

/**
 * Base for the profile editing layout: the views that EditProfileBinding finds, in the order of
 * its constructor.
 */
public abstract class BaseProfileBinding extends ViewDataBinding {

    public final Button btnUpdate;
    public final Button btnUploadAvatar;
    public final ImageView closeProfileFragment;
    public final ConstraintLayout constraintLayout;
    public final TextInputEditText editTextEmail;
    public final TextInputEditText editTextName;
    public final LinearLayout formContainer;
    public final ProgressBar loader;
    public final ImageView logoImageTop;
    public final ImageView splashImage;
    public final TextInputLayout tilEmail;
    public final TextInputLayout tilName;
    public final TextInputLayout tilPassword;
    /**
     * Uses the app's own image view type, unlike the plain ImageViews above, so an ImageView
     * cannot be passed in its place.
     */
    public final GridItemImageView userAvatar;

    public BaseProfileBinding(Object bindingComponent, View root, int localFieldCount, Button btnUpdate,
            Button btnUploadAvatar, ImageView closeProfileFragment, ConstraintLayout constraintLayout,
            TextInputEditText editTextEmail, TextInputEditText editTextName, LinearLayout formContainer,
            ProgressBar loader, ImageView logoImageTop, ImageView splashImage, TextInputLayout tilEmail,
            TextInputLayout tilName, TextInputLayout tilPassword, GridItemImageView userAvatar) {
        // ViewDataBinding uses localFieldCount to size its tracking of observable fields, so the
        // subclass must pass its own count.
        super(bindingComponent, root, localFieldCount);
        this.btnUpdate = btnUpdate;
        this.btnUploadAvatar = btnUploadAvatar;
        this.closeProfileFragment = closeProfileFragment;
        this.constraintLayout = constraintLayout;
        this.editTextEmail = editTextEmail;
        this.editTextName = editTextName;
        this.formContainer = formContainer;
        this.loader = loader;
        this.logoImageTop = logoImageTop;
        this.splashImage = splashImage;
        this.tilEmail = tilEmail;
        this.tilName = tilName;
        this.tilPassword = tilPassword;
        this.userAvatar = userAvatar;
    }
}
