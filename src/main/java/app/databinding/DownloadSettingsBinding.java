/*
 * Holds typed references to the views of an inflated download settings panel, plus a public slot
 * for the download item that panel shows. A concrete subclass passes the views in positionally,
 * and the constructor copies them into final fields under their own names. Binding an item to
 * these views is left to that subclass's setItem. No view is read or changed in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalix.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.lordalix.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class DownloadSettingsBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    public final ExpandableLayout expandableSection;
    public final LinearLayout optionsContainer;
    public final FixHintTextInputEditText pathInput;
    public final ImageButton browseButton;
    public final TextInputEditText nameInput;
    public final ExpansionHeader sectionHeader;
    public final ContentLoadingProgressBar progressIndicator;
    public final ImageButton clearButton;
    public final TextView sizeText;
    public final TextInputLayout sizeLayout;

    public final TextInputLayout speedLayout;
    public final TextInputLayout limitLayout;
    public final TextInputEditText maxSpeedInput;
    public final TextInputEditText minSpeedInput;
    public final RelativeLayout rootRow;

    public final AppCompatSeekBar speedSeekBar;
    public final TextInputEditText timeoutInput;
    public final FixHintTextInputEditText hostInput;
    public final ImageButton removeButton;

    public final CheckBox wifiCheckBox;
    public final CheckBox mobileCheckBox;
    public final TextInputEditText portInput;
    public final TextView speedText;
    /** The download size text; the same view as speedText. */
    public final TextView downloadSizeText;
    public final CheckBox autoStartCheckBox;
    public final ImageButton resetButton;
    public final Spinner modeSpinner;

    /**
     * The field has no initializer, so it is null until something assigns it.
     */
    public app.download.DownloadItem2 item;

    /**
     * Arguments are matched by position, not by name: pathInput comes from commentsEditInput,
     * wifiCheckBox from hasTorrentCheckBox and modeSpinner from passwordInput. A caller must
     * supply views in exactly this order and with these types.
     */
    public DownloadSettingsBinding(
            Object obj,
            View view,
            int index,
            ImageButton closeButton,
            ExpandableLayout downloadSettingsContent,

            LinearLayout settingsContainer,
            FixHintTextInputEditText commentsEditInput,
            ImageButton pickFile,
            TextView length,
            TextInputEditText input,
            ExpansionHeader expansionHeader,
            ContentLoadingProgressBar progress,

            ImageButton copyButton,
            TextView title,
            TextInputLayout inputLayoutLength,
            TextInputLayout maxDownloadLayout,
            TextInputLayout minNewsSpeedLayout,
            TextInputLayout minSpeedLayouts,
            TextInputLayout connectionsInputLayout,
            TextInputLayout timeoutInputLayout,

            TextInputEditText maxSpeedInput,
            TextInputEditText minSpeedInput,
            RelativeLayout minSpeedInput2,
            ImageView editProxyButton,
            TextView maxSpeedInput2,
            AppCompatSeekBar proxySeekBar,

            TextInputEditText modeInput,
            FixHintTextInputEditText authReputationInput,
            ImageButton downloadButton,
            TextView statusText,
            CheckBox hasTorrentCheckBox,
            CheckBox adultCheckBox,
            TextInputEditText tagsInput,
            TextView statusInput,
            CheckBox hasPasswordCheckBox,
            ImageButton resetButton,
            Spinner passwordInput,
            TextView tvPasswordHint) {
        // Java requires the base binding to be built before any view field can be assigned.
        super(obj, view, index);

        // closeButton, maxSpeedInput, minSpeedInput and resetButton have the same names as their
        // parameters, so they need the this. prefix. Without it, the parameter would be assigned
        // to itself and the final field left unset, which Java rejects.
        this.closeButton = closeButton;
        this.expandableSection = downloadSettingsContent;
        this.optionsContainer = settingsContainer;
        this.pathInput = commentsEditInput;
        this.browseButton = pickFile;
        this.nameInput = input;
        this.sectionHeader = expansionHeader;
        this.progressIndicator = progress;
        this.clearButton = copyButton;
        this.sizeText = title;
        this.sizeLayout = inputLayoutLength;
        this.speedLayout = minNewsSpeedLayout;
        this.limitLayout = minSpeedLayouts;
        this.maxSpeedInput = maxSpeedInput;
        this.minSpeedInput = minSpeedInput;
        // rootRow takes the RelativeLayout passed as minSpeedInput2, and speedSeekBar takes the
        // seek bar passed as proxySeekBar.
        this.rootRow = minSpeedInput2;
        this.speedSeekBar = proxySeekBar;

        this.timeoutInput = modeInput;
        this.hostInput = authReputationInput;
        this.removeButton = downloadButton;
        this.wifiCheckBox = hasTorrentCheckBox;
        this.mobileCheckBox = adultCheckBox;
        this.portInput = tagsInput;
        this.speedText = statusInput;
        this.downloadSizeText = statusInput;
        this.autoStartCheckBox = hasPasswordCheckBox;
        this.resetButton = resetButton;
        this.modeSpinner = passwordInput;
    }

    /**
     * Because this method is abstract, each concrete binding decides how the item is kept and
     * which views it updates.
     */
    public abstract void setItem(app.download.DownloadItem2 item);

}
