/*
 * Binds a download form's views to a DownloadItem2 and its DialogParams in both directions.
 * setItem, invalidateAll and the observable callbacks set bits in mDirtyFlags and request a
 * rebind; executeBindings then takes and clears those bits, reads only the params fields whose
 * masks match, and writes only the matching views. Three observables are watched under local ids 0
 * (params), 1 (buttonsVisible) and 2 (maxPiecesNumber), and onFieldChange turns their
 * notifications back into dirty bits. User edits flow the other way through the
 * InverseBindingListener fields, which write into params, several of them notifying params
 * explicitly so a later pass re-reads the value.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lordalix.R;
import com.lordalix.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.lordalix.ui.downloadmanager.ui.customview.FixHintTextInputEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

import java.util.Objects;

import download.DialogParams;
import app.download.DownloadItem2;
import utils.ViewTextUtils;

public class DownloadFormBinding extends DownloadSettingsBinding    {
    /**
     * Maps layout view ids to slots 16 to 35 of the 36-slot array that mapBindings fills; slots 0
     * to 15 are not listed here and hold the root (cast to NestedScrollView from slot 0) and the
     * remaining bound views.
     */
    public static final SparseIntArray ID_MAP;

    static {
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.layout_link,16);
        ID_MAP.put(R.id.fetch_progress,17);
        ID_MAP.put(R.id.url_clipboard_button,18);
        ID_MAP.put(R.id.layout_name,19);
        ID_MAP.put(R.id.layout_save_path,20);
        ID_MAP.put(R.id.folder_chooser_button,21);
        ID_MAP.put(R.id.after_fetch_layout,22);
        ID_MAP.put(R.id.partial_support_warning,23);
        ID_MAP.put(R.id.partial_support_warning_img,24);
        ID_MAP.put(R.id.referer_title,25);
        ID_MAP.put(R.id.layout_referer,26);
        ID_MAP.put(R.id.expansion_header,27);
        ID_MAP.put(R.id.advanced_layout,28);

        ID_MAP.put(R.id.layout_description,29);
        ID_MAP.put(R.id.pieces_number,30);
        ID_MAP.put(R.id.user_agent_title,31);
        ID_MAP.put(R.id.user_agent,32);
        ID_MAP.put(R.id.add_user_agent,33);
        ID_MAP.put(R.id.checksum_title,34);
        ID_MAP.put(R.id.layout_checksum,35);
    }



    // Bit set of the bindings that still have to be applied
    public long mDirtyFlags = -1L;

    /**
     * 36 is the slot count handed to mapBindings and must exceed the highest index used by ID_MAP
     * and by the casts in the private constructor, which is 35.
     */
    public DownloadFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, ID_MAP));
    }

    /**
     * Passes each resolved view to DownloadSettingsBinding in the order its constructor declares,
     * with 3 as the number of observable slots, matching the updateRegistration ids 0, 1 and 2
     * used in executeBindings. A view whose type differs from its cast fails here with
     * ClassCastException.
     */
    private DownloadFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                ,(ImageButton) bindings[33]
                ,(ExpandableLayout) bindings[28]

                ,(LinearLayout) bindings[22]
                ,(FixHintTextInputEditText) bindings[14]
                ,(ImageButton) bindings[15]
                ,(TextView) bindings[34]
                ,(TextInputEditText) bindings[11]
                ,(ExpansionHeader) bindings[27]
                ,(ContentLoadingProgressBar) bindings[17]
                ,(ImageButton) bindings[21]
                ,(TextView) bindings[4]
                ,(TextInputLayout) bindings[35]
                ,(TextInputLayout) bindings[29]
                ,(TextInputLayout) bindings[16]
                ,(TextInputLayout) bindings[19]
                ,(TextInputLayout) bindings[26]
                ,(TextInputLayout) bindings[20]
                ,(TextInputEditText) bindings[1]
                ,(TextInputEditText) bindings[2]
                ,(RelativeLayout) bindings[23]
                ,(ImageView) bindings[24]
                ,(TextView) bindings[30]
                ,(AppCompatSeekBar) bindings[12]
                ,(TextInputEditText) bindings[13]
                ,(FixHintTextInputEditText) bindings[9]
                ,(ImageButton) bindings[10]
                ,(TextView) bindings[25]
                ,(CheckBox) bindings[7]
                ,(CheckBox) bindings[6]
                ,(TextInputEditText) bindings[3]
                ,(TextView) bindings[5]
                ,(CheckBox) bindings[8]
                ,(ImageButton) bindings[18]
                ,(Spinner) bindings[32]
                ,(TextView) bindings[31]
                );
        // Clears the tags on the bound views now that mapBindings has already resolved them.
        pathInput.setTag(null);
        browseButton.setTag(null);
        nameInput.setTag(null);
        sizeText.setTag(null);
        maxSpeedInput.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        minSpeedInput.setTag(null);
        speedSeekBar.setTag(null);
        timeoutInput.setTag(null);
        hostInput.setTag(null);
        removeButton.setTag(null);
        wifiCheckBox.setTag(null);
        mobileCheckBox.setTag(null);
        portInput.setTag(null);
        downloadSizeText.setTag(null);
        autoStartCheckBox.setTag(null);

        // Stores this binding on the root under R.id.dataBinding so it can be found from the root
        // view later.
        root.setTag(R.id.dataBinding,this);

        // The -1L from the field initializer is replaced here with the full-refresh bit 0x10000,
        // so the first pass fills every view and attaches the text watchers and checkbox
        // listeners.
        invalidateAll();
    }
    /**
     * item is assigned outside the lock and the 0x8 bit inside it; every mask in executeBindings
     * except the listener-wiring one contains 0x8, so a new item refreshes all item-driven views
     * and re-registers all three observables. notifyPropertyChanged(27) tells listeners on this
     * binding that property 27 changed before the rebind is scheduled.
     */
    @Override
    public void setItem(DownloadItem2 item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
       
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so changes that arrive during the pass set
     * fresh bits for the next one. Bit layout: 0x1 params notified as a whole, 0x2 buttonsVisible,
     * 0x4 maxPiecesNumber, 0x8 new item, 0x10 to 0x8000 single params fields (see onChangeParams),
     * 0x10000 full refresh. Each view write has its own mask, e.g. 0x10019 = 0x10000|0x10|0x8|0x1
     * for the save path.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadItem2 downloadItem = item;
        String itemUrl;
        String itemDescription;
        long itemFreeSpace;
        int itemPiecesProgress;
        int buttonsVisibility;
        boolean itemAutoStart;
        String itemPiecesNumber;
        String itemPort;
        String itemSavePath;
        String itemFileName;
        long itemSize;
        boolean itemMobileData;
        boolean itemWifiOnly;
        String itemReferer;
        int maxPiecesProgress;
        // 0x1ffff covers bits 0 to 16; every view write below uses a mask inside it, so with none
        // of these bits set the locals keep their defaults and no view is touched.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // 0x1fff9 is every bit except 0x2 and 0x4, so a change to only buttonsVisible or
            // maxPiecesNumber skips reading params and leaves its registration as it was.
            if ((dirtyFlags & 0x1fff9L) != 0) {
                DialogParams itemParams;
                if (downloadItem != null) {
                    itemParams = downloadItem.params;
                } else {
                    itemParams = null;
                }
                // Watches the current params under local id 0, so its changes reach onFieldChange
                // with localFieldId 0; passing null when there is no item or no params drops the
                // watch on the previous object.
                updateRegistration(0, itemParams);
                // Each field is read only when its own mask matches, otherwise the local gets
                // null, false or 0L; that default is never shown because the view write uses the
                // same mask. Example: after only a savePath change (0x10) the URL local stays
                // null, but pathInput is not rewritten since 0x10 & 0x18009 is 0.
                itemSavePath = (dirtyFlags & 0x10019L) != 0 && itemParams != null ? itemParams.savePath : null;
                itemUrl = (dirtyFlags & 0x18009L) != 0 && itemParams != null ? itemParams.url : null;
                itemPort = (dirtyFlags & 0x10049L) != 0 && itemParams != null ? itemParams.port : null;
                itemMobileData = (dirtyFlags & 0x10209L) != 0 && itemParams != null ? itemParams.mobileData : false;
                itemAutoStart = (dirtyFlags & 0x10809L) != 0 && itemParams != null ? itemParams.autoStart : false;
                itemDescription = (dirtyFlags & 0x10029L) != 0 && itemParams != null ? itemParams.description : null;
                itemSize = (dirtyFlags & 0x10109L) != 0 && itemParams != null ? itemParams.size : 0L;
                itemFreeSpace = (dirtyFlags & 0x10089L) != 0 && itemParams != null ? itemParams.freeSpace : 0L;
                itemFileName = (dirtyFlags & 0x12009L) != 0 && itemParams != null ? itemParams.fileName : null;
                itemWifiOnly = (dirtyFlags & 0x10409L) != 0 && itemParams != null ? itemParams.wifiOnly : false;
                itemReferer = (dirtyFlags & 0x11009L) != 0 && itemParams != null ? itemParams.referer : null;
                // The seek bar uses zero-based progress: piecesNumber 4 gives text "4" and
                // progress 3, and missing params give text "0" and progress -1.
                if ((dirtyFlags & 0x14009L) != 0) {
                    int piecesNumber = itemParams != null ? itemParams.piecesNumber : 0;
                    itemPiecesNumber = String.valueOf(piecesNumber);
                    itemPiecesProgress = piecesNumber - 1;
                } else {
                    itemPiecesProgress = 0;
                    itemPiecesNumber = null;
                }
            } else {
                itemWifiOnly = false;
                itemPiecesProgress = 0;
                itemSize = 0L;
                itemAutoStart = false;
                itemDescription = null;
                itemPort = null;
                itemMobileData = false;
                itemFreeSpace = 0L;
                itemUrl = null;
                itemSavePath = null;
                itemFileName = null;
                itemPiecesNumber = null;
                itemReferer = null;
            }
            // 0x1000a is the visibility bit 0x2 plus the new-item and full-refresh bits; the
            // buttons become GONE when buttonsVisible is false or absent and VISIBLE when it is
            // true.
            long buttonsFlags = dirtyFlags & 0x1000aL;
            if (buttonsFlags != 0) {
                ObservableBoolean itemButtonsVisible = downloadItem != null ? downloadItem.buttonsVisible : null;
                // Local id 1 follows buttonsVisible so that toggling it reaches
                // onChangeButtonsVisible and sets 0x2.
                updateRegistration(1, itemButtonsVisible);
                boolean visible = itemButtonsVisible != null ? itemButtonsVisible.get() : false;
                if (buttonsFlags != 0) {
                    dirtyFlags |= visible ? 0x40000L : 0x20000L;
                }
                buttonsVisibility = !visible ? View.GONE : View.VISIBLE;
            } else {
                buttonsVisibility = 0;
            }
            if ((dirtyFlags & 0x1000cL) != 0) {
                ObservableInt itemMaxPieces = downloadItem != null ? downloadItem.maxPiecesNumber : null;
                // Local id 2 follows maxPiecesNumber; the seek bar maximum is one less than the
                // count, so 8 pieces give a max of 7, and no item gives -1.
                updateRegistration(2, itemMaxPieces);
                maxPiecesProgress = (itemMaxPieces != null ? itemMaxPieces.get() : 0) - 1;
            } else {
                maxPiecesProgress = 0;
            }
        } else {
            maxPiecesProgress = 0;
            buttonsVisibility = 0;
            itemWifiOnly = false;
            itemPiecesProgress = 0;
            itemSavePath = null;
            itemFileName = null;
            itemPiecesNumber = null;
            itemDescription = null;
            itemReferer = null;
            itemMobileData = false;
            itemFreeSpace = 0L;
            itemUrl = null;
            itemAutoStart = false;
            itemSize = 0L;
            itemPort = null;
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so the
        // echo of a user edit coming back through urlTextListener does not rewrite what was just
        // typed.
        if ((dirtyFlags & 0x18009L) != 0) {
            TextViewBindingAdapter.setText(pathInput, itemUrl);
        }
        // Only the full-refresh bit 0x10000 guards this block, so the watchers, checkbox listeners
        // and hint are set after invalidateAll but not on setItem or single-field changes.
        if ((dirtyFlags & 0x10000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(pathInput, null,null,null, urlTextListener);
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null,null,
                     fileNameListener);
            TextViewBindingAdapter.setTextWatcher(maxSpeedInput,null, null,null,
                     savePathListener);
            TextViewBindingAdapter.setTextWatcher(minSpeedInput,null, null,null,
                     descriptionListener);
            // The hint is the referer_description string formatted with the referer string as its
            // single argument.
            Resources res = hostInput.getResources();
            Object[] refObjArr = new Object[1];
            EditText NameInputEditText = hostInput;
            refObjArr[0] = NameInputEditText.getResources().getString(R.string.referer);
            hostInput.setHint(res.getString(R.string.referer_description, refObjArr));
            TextViewBindingAdapter.setTextWatcher(hostInput,
                     null, null,null, refererListener);
            CompoundButtonBindingAdapter.setListeners(wifiCheckBox,null, firstCheckListener);
            CompoundButtonBindingAdapter.setListeners(mobileCheckBox,null, secondCheckListener);
            CompoundButtonBindingAdapter.setListeners(autoStartCheckBox,null, thirdCheckListener);
        }
        if ((dirtyFlags & 0x1000aL) != 0) {
            browseButton.setVisibility(buttonsVisibility);
            removeButton.setVisibility(buttonsVisibility);
        }
        if ((dirtyFlags & 0x12009L) != 0) {
            TextViewBindingAdapter.setText(nameInput, itemFileName);
        }
        // The free-space value goes to ViewTextUtils.setFormattedSize as a raw number together
        // with the storage_free_space text; missing params give 0L.
        if ((dirtyFlags & 0x10089L) != 0) {
            String str24 = sizeText.getResources().getString(R.string.storage_free_space);
            ViewTextUtils.setFormattedSize(sizeText,  itemFreeSpace,  str24);
        }
        if ((dirtyFlags & 0x10019L) != 0) {
            TextViewBindingAdapter.setText(maxSpeedInput, itemSavePath);
        }
        if ((dirtyFlags & 0x10029L) != 0) {
            TextViewBindingAdapter.setText(minSpeedInput, itemDescription);
        }
        // Max is applied before progress in the same pass, so a progress above the old max is
        // not clamped to it.
        if ((dirtyFlags & 0x1000cL) != 0) {
            speedSeekBar.setMax(maxPiecesProgress);
        }
        if ((dirtyFlags & 0x14009L) != 0) {
            SeekBar seekBar = speedSeekBar;
            // setProgress is skipped when the bar already holds the value, for example right after
            // the user moved it.
            if (itemPiecesProgress != seekBar.getProgress()) {
                seekBar.setProgress(itemPiecesProgress);
            }
            TextViewBindingAdapter.setText(timeoutInput,itemPiecesNumber);
        }
        if ((dirtyFlags & 0x11009L) != 0) {
            TextViewBindingAdapter.setText(hostInput, itemReferer);
        }
        if ((dirtyFlags & 0x10409L) != 0) {
            CompoundButtonBindingAdapter.setChecked(wifiCheckBox,  itemWifiOnly);
        }
        if ((dirtyFlags & 0x10209L) != 0) {
            CompoundButtonBindingAdapter.setChecked(mobileCheckBox,  itemMobileData);
        }
        if ((dirtyFlags & 0x10049L) != 0) {
            TextViewBindingAdapter.setText(portInput, itemPort);
        }
        if ((dirtyFlags & 0x10109L) != 0) {
            String str23 = downloadSizeText.getResources().getString(R.string.download_size);
            ViewTextUtils.setFormattedSize(downloadSizeText,  itemSize, str23);
        }
        if ((dirtyFlags & 0x10809L) != 0) {
            CompoundButtonBindingAdapter.setChecked(autoStartCheckBox,  itemAutoStart);
        }
    }


    /**
     * Replaces the flags instead of OR-ing into them; because every guarded read and write in
     * executeBindings includes 0x10000, one pass reads all params fields, refreshes every view and
     * rewires the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, that is between a change and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 params, 1
     * buttonsVisible, 2 maxPiecesNumber. A true result means a dirty bit was set, which lets
     * ViewDataBinding request a rebind; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :   
                return onChangeParams((DialogParams) object, fieldId);
            case 1 :
                return onChangeButtonsVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMaxPieces((ObservableInt) object, fieldId);
        }
        return false;
    }



    /**
     * Turns a params property id into its dirty bit; fieldId 0 is the whole-object notification
     * and sets 0x1, which every params mask contains. Ids without a bound view return false, so no
     * rebind is requested. Example: fieldId 26 sets 0x10, and next pass only the maxSpeedInput
     * save-path write runs among the params views.
     */
    private boolean onChangeParams(DialogParams DialogParams, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 26) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
        }
        else if (fieldId == 10) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
        }
        else if (fieldId == 5) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
        }
        else if (fieldId == 22) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
        }
        else if (fieldId == 23) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
        }
        else if (fieldId == 19) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
        }
        else if (fieldId == 18) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
        }
        else if (fieldId == 25) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
        }
        else if (fieldId == 17) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
        }
        else if (fieldId == 3) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
        }
        else if (fieldId == 16) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
        }
        else if (fieldId == 1) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
        }
        else {
            return false;
        }
        return true;
    }
    /**
     * An ObservableBoolean notifies fieldId 0 when its value is set; 0x2 appears only in the
     * 0x1000a mask, so only the two button visibilities are recomputed.
     */
    private boolean onChangeButtonsVisible(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {

                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for maxPiecesNumber: fieldId 0 sets 0x4, which only the seek bar max write
     * uses.
     */
    private boolean onChangeMaxPieces(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {

            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies pathInput's text into params.url and notifies id 1, which onChangeParams maps to
     * 0x8000, so the next pass runs the pathInput write guarded by 0x18009. Edits are dropped
     * while item or its params is null.
     */
    public InverseBindingListener urlTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String string = TextViewBindingAdapter.getTextString(pathInput);
            DownloadItem2 DownloadItem = item;
            if(Objects.nonNull(DownloadItem)){
                DialogParams DialogParams = DownloadItem.params;
                if(Objects.nonNull(DialogParams)){
                    DialogParams.url = string;
                    DialogParams.notifyPropertyChanged(1);
                }
            }
        }
    };
    /**
     * Same route for the file name: id 3 becomes bit 0x2000 and the nameInput write guarded by
     * 0x12009.
     */
    public InverseBindingListener fileNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String string = TextViewBindingAdapter.getTextString(nameInput);
            DownloadItem2 DownloadItem = item;
            if(Objects.nonNull(DownloadItem)){
                DialogParams DialogParams = DownloadItem.params;
                if(Objects.nonNull(DialogParams)){
                    DialogParams.fileName = string;
                    DialogParams.notifyPropertyChanged(3);
                }
            }
        }
    };
    /**
     * maxSpeedInput's text is stored through setSavePath instead of a direct field write with an
     * explicit notification.
     */
    public InverseBindingListener savePathListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String string = TextViewBindingAdapter.getTextString(maxSpeedInput);
            DownloadItem2 DownloadItem = item;
            if(Objects.nonNull(DownloadItem)){
                DialogParams DialogParams = DownloadItem.params;
                if(Objects.nonNull(DialogParams)){
                    DialogParams.setSavePath(string);
                }
            }
        }
    };
    /**
     * minSpeedInput's text is stored through setDescription under the same null checks.
     */
    public InverseBindingListener descriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String string = TextViewBindingAdapter.getTextString(minSpeedInput);
            DownloadItem2 DownloadItem = item;
            if(Objects.nonNull(DownloadItem)){
                DialogParams DialogParams = DownloadItem.params;
                if(Objects.nonNull(DialogParams)){
                    DialogParams.setDescription(string);
                }
            }
        }
    };
    /**
     * hostInput's text is stored through setReferer.
     */
    public InverseBindingListener refererListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String string = TextViewBindingAdapter.getTextString(hostInput);
            DownloadItem2 DownloadItem = item;
            if(Objects.nonNull(DownloadItem)){
                DialogParams DialogParams = DownloadItem.params;
                if(Objects.nonNull(DialogParams)){
                    DialogParams.setReferer(string);
                }
            }
        }
    };

    /**
     * wifiCheckBox writes wifiOnly and notifies id 18, which becomes bit 0x400 and re-applies the
     * checked state guarded by 0x10409.
     */
    public InverseBindingListener firstCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final boolean checked = wifiCheckBox.isChecked();
            DownloadItem2 DownloadItem = item;
            if(Objects.nonNull(DownloadItem)){
                DialogParams DialogParams = DownloadItem.params;
                if(Objects.nonNull(DialogParams)){
                    DialogParams.wifiOnly = checked;
                    DialogParams.notifyPropertyChanged(18);
                }
            }
        }
    };
    /**
     * mobileCheckBox writes mobileData and notifies id 19, mapped to bit 0x200.
     */
    public InverseBindingListener secondCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final boolean checked = mobileCheckBox.isChecked();
            DownloadItem2 DownloadItem = item;
            if(Objects.nonNull(DownloadItem)){
                DialogParams DialogParams = DownloadItem.params;
                if(Objects.nonNull(DialogParams)){
                    DialogParams.mobileData = checked;
                    DialogParams.notifyPropertyChanged(19);
                }
            }
        }
    };
    /**
     * autoStartCheckBox writes autoStart and notifies id 25, mapped to bit 0x800.
     */
    public InverseBindingListener thirdCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final boolean checked = autoStartCheckBox.isChecked();
            DownloadItem2 DownloadItem = item;
            if(Objects.nonNull(DownloadItem)){
                DialogParams DialogParams = DownloadItem.params;
                if(Objects.nonNull(DialogParams)){
                    DialogParams.autoStart = checked;
                    DialogParams.notifyPropertyChanged(25);
                }
            }
        }
    };

}
