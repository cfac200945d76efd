/*
 * Binds the player-controls layout to a VideoPlayerController. The constructor pulls 78 view slots
 * out of the inflated tree, hands most of them to PlayerControlsBinding3, and creates 55 numbered
 * click, touch and checked-change listeners that all report back to this object. Twenty-five
 * observable fields of the view model are watched. A field change, setViewModel or invalidateAll
 * only sets bits in dirtyFlags and asks for a rebind; executeBindings later takes and clears those
 * bits under the lock, reads the view model and pushes text, progress, images and visibility onto
 * the views. Clicks return through onClickCallback, which switches on the listener id and calls a
 * view-model or player-activity method, and the three nested binder classes forward seek-bar
 * events to the same view model.
 */
package app.databinding;

import android.os.Build;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.garrilor.ui.TubiLoadingView;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.player.activities.EasyPlexPlayerActivity;
import com.lordalix.ui.player.views.AutoPlaymageButton;
import com.lordalix.ui.player.views.PlayStateImageButton;
import com.lordalix.ui.player.views.SubstitleImageButton;

import app.callback.CheckedChangeListener;
import app.callback.ClickListener;
import app.callback.TouchListener;
import app.listeners.PlaybackSpeedClickListener;
import app.player3.VideoPlayerController;
import app.playerlisteners.AudioClickListener;
import app.playerlisteners.BottomSheetDismissListener;
import app.playerlisteners.ExternalPlayersClickListener;
import app.playerlisteners.RefreshClickListener;
import app.playerlisteners.ServersClickListener;
import app.resize.ResizeModeController;
import app.resizemode.ResizeMode;

import java.time.Duration;
import java.util.Objects;

/**
 * Implements the three listener callback interfaces so that every numbered listener built in the
 * constructor reports back here. The viewModel field, and several views such as autoPlaySwitch,
 * loadingView, playStateButton, seekBar and subtitleButton, are not declared here and come from
 * PlayerControlsBinding3.
 */
public class PlayerControllerBinding extends PlayerControlsBinding3 implements ClickListener.Listener, TouchListener.Listener, CheckedChangeListener.Listener {

    /**
     * Seek-bar progress forwarder. It is created on the first bind that has a view model, then
     * kept and reused, and every bind with a view model points it at the current controller.
     */
    public ListenerBinder listenerBinder;

    /**
     * Forwards start-of-touch seek-bar events. It is created, cached and re-pointed in the same
     * way as listenerBinder.
     */
    public ClickHandlerBinder clickBinder;

    /**
     * Forwards end-of-touch seek-bar events. It is created, cached and re-pointed in the same way
     * as listenerBinder.
     */
    public ViewModelBinder viewModelBinder;

    // One bit per observed field (0-24), then the view model (25) and the initial bind (26);
    // the higher bits and dirtyFlagsExtra hold derived branch flags.
    public long dirtyFlags = -1L;

    /**
     * Second word of branch bits. Both words start at -1, so a fresh binding reports pending work
     * until invalidateAll in the constructor resets them. After that, bits are only ORed into
     * local copies during executeBindings and never written back here.
     */
    public long dirtyFlagsExtra = -1L;

    /**
     * Slot 0 of the mapped array. executeBindings shows it (0) only when isControllerActive() is
     * true and controllerShown and controllerEnabled are both true; in every other case it is gone
     * (8).
     */
    public final FrameLayout rootLayout;

    public final ImageButton infoIcon;

    public final TextView infoText;

    public final ImageButton nextMovieIcon;

    public final TextView nextMovieText;

    public final ImageButton nextSeriesIcon;

    public final TextView nextSeriesText;

    public final ImageButton channelsIcon;

    public final TextView channelsText;

    public final ImageButton tracksSeriesIcon;

    public final TextView tracksSeriesText;

    public final ImageButton tracksMovieIcon;

    public final TextView tracksMovieText;

    public final ImageButton seasonsIcon;

    public final TextView seasonsText;

    public final ImageButton reportMovieIcon;

    public final TextView reportMovieText;

    public final ImageButton reportStreamIcon;

    public final TextView reportStreamText;

    /**
     * Shown together with retryMessageText and retryButton only while hasError is true and no ad
     * is playing. All three are gone (8) otherwise.
     */
    public final TextView retryText;

    public final TextView retryMessageText;

    /**
     * Receives the same title string as titleText, but its visibility is not bound.
     */
    public final TextView cardTitleText;

    // The views that the constructor passes up to PlayerControlsBinding3, under the names this
    // binding uses for them (the base class stores several of them under other names).
    public final ImageView coverImage;

    /**
     * Loaded from the same image URL as coverImage, but unlike coverImage its visibility is not
     * bound here.
     */
    public final ImageView cardImage;

    /**
     * Visible only when skipVisible is true and no ad is playing, invisible (4) otherwise. A click
     * seeks the player to the view model's skip position.
     */
    public final FrameLayout skipLayout;

    /**
     * Visible while an ad plays and invisible (4) otherwise, always together with adProgressBar.
     */
    public final FrameLayout adLayout;

    public final ImageButton retryButton;

    /**
     * Uses duration as its max and currentPosition as its progress, the same values as the seek
     * bar.
     */
    public final ProgressBar adProgressBar;

    public final TextView adText;

    /**
     * Gone while an ad plays or while nextAvailable is false or null. Its click (id 50) calls
     * onNextClick.
     */
    public final Button nextButton;

    /**
     * Part of the movie option rows: it is visible only for media type "0" with options not
     * hidden, no ad and no error, and invisible (4) otherwise.
     */
    public final LinearLayout reportMovieLayout;

    /**
     * A streaming row: it is visible for media type "streaming" with options not hidden and no ad,
     * and invisible (4) otherwise.
     */
    public final LinearLayout reportStreamLayout;

    /**
     * Visible when the media type is a movie, series or anime, options are not hidden, no ad plays
     * and there is no error; otherwise it is invisible (4).
     */
    public final LinearLayout autoPlayLayout;

    /**
     * A series row: it is visible for a series or anime with no ad and no error, regardless of
     * optionsHidden, and gone (8) otherwise.
     */
    public final LinearLayout episodesLayout;

    /**
     * Visibility follows statusVisible: visible when it is true, and gone when it is false or
     * null.
     */
    public final TextView statusText;

    public final LinearLayout nextMovieLayout;

    public final LinearLayout nextSeriesLayout;

    public final LinearLayout tracksMovieLayout;

    public final LinearLayout tracksSeriesLayout;

    public final LinearLayout seasonsLayout;

    public final LinearLayout infoLayout;

    public final LinearLayout channelsLayout;

    /**
     * A streaming row like reportStreamLayout, except that it turns gone (8) rather than invisible
     * when hidden.
     */
    public final LinearLayout programsLayout;

    public final LinearLayout serversSeriesLayout;

    public final LinearLayout serversMovieLayout;

    /**
     * Opens the bottom actions sheet on click (id 6). It is gone while an ad plays or an error is
     * set.
     */
    public final ImageView moreButton;

    /**
     * Its click (id 1) leaves the player through onBackPressed. It is visible only when no ad
     * plays and hasError is false.
     */
    public final ImageButton backButton;

    /**
     * Shows durationLabel, or a default string resource when the label is null. It is hidden
     * together with the other seek controls.
     */
    public final TextView durationText;

    public final ImageButton episodesIcon;

    public final TextView episodesText;

    /**
     * Its click (id 10) passes 15000 to seekBy. It is invisible (4) with the other seek controls
     * during an ad, on an error, or for a stream.
     */
    public final ImageButton seekForwardButton;

    /**
     * Shows positionLabel, falling back to the same default string resource as durationText when
     * the label is null.
     */
    public final TextView positionText;

    /**
     * Its click (id 7) passes -15000 to seekBy. It is gone while an ad plays or an error is set.
     */
    public final ImageButton rewindButton;

    /**
     * Cycles the resize mode on click (id 5). It is gone under the same ad-or-error rule as
     * moreButton.
     */
    public final ImageView resizeButton;

    /**
     * Holds the title. Its visibility follows the series-or-anime options rule (options not
     * hidden, no ad, no error), not the movie rule, and it turns invisible (4) when hidden.
     */
    public final TextView titleText;

    public final ImageButton programsIcon;

    public final TextView programsText;

    public final TextView serversSeriesText;

    public final TextView serversMovieText;

    public final ImageButton serversSeriesIcon;

    public final ImageButton serversMovieIcon;

    /**
     * Its click (id 8) passes 15000 to seekBy. It turns invisible (4), not gone, while an ad plays
     * or an error is set.
     */
    public final ImageButton forwardButton;

    /**
     * Shows headerLabel. It is invisible while an ad plays.
     */
    public final TextView headerText;

    /**
     * Set from the same autoPlay value as autoPlaySwitch on every autoPlay change.
     */
    public final AutoPlaymageButton autoPlayButton;

    /**
     * What each listener below does is fixed by the id it is built with in the constructor,
     * because onClickCallback switches on that id and not on the field name. This one has id 25,
     * calls onNextClick and is attached to nextSeriesText.
     */
    public final View.OnClickListener onBackClickListener;

    /**
     * Id 37: calls onTracksClick and is attached to tracksSeriesText.
     */
    public final View.OnClickListener onLockClickListener;

    public final View.OnClickListener remainingTextListener;

    public final View.OnClickListener repeatLayoutListener;

    public final View.OnClickListener nextLayoutListener;

    /**
     * Id 7: passes -15000 to seekBy and is attached to rewindButton.
     */
    public final View.OnClickListener skipButtonListener;

    public final View.OnClickListener brightnessLayoutListener;

    public final View.OnClickListener audioLayoutListener;

    public final View.OnClickListener forwardLayoutListener;

    public final View.OnClickListener autoPlayLayoutListener;

    /**
     * Id 6: builds and shows the bottom actions sheet and is attached to moreButton.
     */
    public final View.OnClickListener fullscreenIconListener;

    public final View.OnClickListener playbackSpeedButtonListener;

    public final View.OnClickListener muteButtonListener;

    /**
     * Id 24: calls onNextClick and is attached to nextSeriesIcon.
     */
    public final View.OnClickListener backButtonListener;

    /**
     * Id 5: cycles the resize mode and is attached to resizeButton.
     */
    public final View.OnClickListener thumbnailViewListener;

    public final View.OnClickListener nextButton2Listener;

    public final View.OnClickListener subtitleButton2Listener;

    public final View.OnClickListener settingsButtonListener;

    /**
     * Id 9: requests the opposite of isPlaying through setPlaying and is attached to
     * playStateButton.
     */
    public final View.OnClickListener playStateButtonListener;

    public final View.OnClickListener elapsedTextListener;

    public final View.OnClickListener nextLabelListener;

    /**
     * Id 10: passes 15000 to seekBy, the same as id 8, and is attached to seekForwardButton.
     */
    public final View.OnClickListener replayButtonListener;

    public final View.OnClickListener subtitleLabelListener;

    public final View.OnClickListener seekForwardLabelListener;

    /**
     * Id 55: seeks to the skip position and is attached to skipLayout.
     */
    public final View.OnClickListener topContainerListener;

    public final View.OnClickListener chromecastLabelListener;

    public final View.OnClickListener durationTextListener;

    public final View.OnClickListener chromecastButtonListener;

    public final View.OnClickListener previousLayoutListener;

    public final View.OnClickListener volumeLayoutListener;

    /**
     * Id 8: passes 15000 to seekBy and is attached to forwardButton.
     */
    public final View.OnClickListener lockButtonListener;

    public final View.OnClickListener qualityLayoutListener;

    public final View.OnClickListener lockLayoutListener;

    public final View.OnClickListener durationLabelListener;

    public final View.OnClickListener moreLabelListener;

    public final View.OnClickListener seekBackLabelListener;

    /**
     * Id 54, the only touch listener. It is attached to seekBar, separately from the seek-bar
     * change callbacks.
     */
    public final View.OnTouchListener seekBarTouchListener;

    public final View.OnClickListener previousButtonListener;

    public final View.OnClickListener seekForwardButtonListener;

    public final View.OnClickListener castLayoutListener;

    /**
     * Id 50: calls onNextClick and is attached to nextButton, not to retryButton.
     */
    public final View.OnClickListener retryButtonListener;

    public final View.OnClickListener rewindLayoutListener;

    public final View.OnClickListener currentTimeLabelListener;

    public final View.OnClickListener seekBackButtonListener;

    /**
     * Id 51: calls onRetryClick and is attached to retryButton.
     */
    public final View.OnClickListener menuButtonListener;

    public final View.OnClickListener unlockLayoutListener;

    /**
     * Id 4: flips subtitlesEnabled through setSubtitlesEnabled and is attached to subtitleButton.
     */
    public final View.OnClickListener subtitleButtonListener;

    public final View.OnClickListener previousButton2Listener;

    /**
     * Id 3: flips autoPlay directly and is attached to autoPlaySwitch as its click listener.
     */
    public final View.OnClickListener autoPlaySwitchListener;

    public final View.OnClickListener previousLabelListener;

    public final View.OnClickListener pipButtonListener;

    public final View.OnClickListener moreButtonListener;

    /**
     * Id 2, the only checked-change listener. It is installed on autoPlaySwitch next to the click
     * listener with id 3.
     */
    public final CompoundButton.OnCheckedChangeListener autoPlayCheckedListener;

    public final View.OnClickListener speedTextListener;

    /**
     * Id 1: calls onBackPressed on the player activity and is attached to backButton.
     */
    public final View.OnClickListener nextButtonListener;

    /**
     * Maps ids of views that have no binding expression to their slot in the mapBindings array, so
     * mapBindings can place them by id.
     */
    public static final SparseIntArray idToIndexMap = new SparseIntArray();

    static {
        // Slots 69 to 77 follow the tagged slots 0 to 68, which gives the 78 slots the public
        // constructor asks mapBindings for.
        idToIndexMap.put(R.id.controller_panel, 69);
        // The media route button, the panel and the six guidelines in these slots are only handed
        // to the base class; this class keeps no reference of its own to them.
        idToIndexMap.put(R.id.view_controller_chromecast_ib, 70);
        idToIndexMap.put(R.id.view_movie_views, 71);
        idToIndexMap.put(R.id.tubi_tv_controller_guideline_top, 72);
        idToIndexMap.put(R.id.tubi_tv_controller_guideline_left, 73);
        idToIndexMap.put(R.id.tubi_tv_controller_guideline_right, 74);
        idToIndexMap.put(R.id.tubi_tv_controller_guideline_bottom, 75);
        idToIndexMap.put(R.id.tubi_tv_controller_guideline_seek_left, 76);
        idToIndexMap.put(R.id.tubi_tv_controller_guideline_seek_right, 77);
    }

    /**
     * Walks the inflated tree once with mapBindings. The result is an array whose index is the
     * slot number, and it goes to the private constructor.
     */
    public PlayerControllerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 78, null, idToIndexMap));
    }

    /**
     * Passes 25, the number of observable slots that onFieldChange handles, and the base-class
     * views in the order PlayerControlsBinding3 expects. It then keeps this class's own typed
     * references. Several slots, such as 1, 62 and 57, are held both by the base class and here.
     */
    private PlayerControllerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 25, (SwitchCompat) bindings[8], (ConstraintLayout) bindings[69], (ImageView) bindings[1], (ImageView) bindings[65],
                (FrameLayout) bindings[62], (FrameLayout) bindings[63], (ImageButton) bindings[57], (ProgressBar) bindings[67],
                (TextView) bindings[64], (Guideline) bindings[75], (Guideline) bindings[73], (Guideline) bindings[74], (Guideline) bindings[76],
                (Guideline) bindings[77], (Guideline) bindings[72], (Button) bindings[56], (LinearLayout) bindings[50], (LinearLayout) bindings[53],
                (LinearLayout) bindings[6], (MediaRouteButton) bindings[70], (LinearLayout) bindings[35], (TextView) bindings[5],
                (LinearLayout) bindings[26], (LinearLayout) bindings[29], (TextView) bindings[71], (LinearLayout) bindings[44],
                (LinearLayout) bindings[41], (LinearLayout) bindings[47], (LinearLayout) bindings[23], (LinearLayout) bindings[32],
                (LinearLayout) bindings[38], (LinearLayout) bindings[17], (LinearLayout) bindings[20], (ImageView) bindings[11],
                (ImageButton) bindings[4], (TextView) bindings[16], (ImageButton) bindings[36], (TextView) bindings[37], (ImageButton) bindings[15],
                (TubiLoadingView) bindings[68], (PlayStateImageButton) bindings[14], (TextView) bindings[61], (ImageButton) bindings[12],
                (ImageView) bindings[10], (TextView) bindings[3], (SeekBar) bindings[60], (ImageButton) bindings[39], (TextView) bindings[40],
                (TextView) bindings[19], (TextView) bindings[22], (ImageButton) bindings[18], (ImageButton) bindings[21],
                (SubstitleImageButton) bindings[9], (ImageButton) bindings[13], (TextView) bindings[2]);
        coverImage = (ImageView) bindings[1];
        cardImage = (ImageView) bindings[65];
        skipLayout = (FrameLayout) bindings[62];
        adLayout = (FrameLayout) bindings[63];
        retryButton = (ImageButton) bindings[57];
        adProgressBar = (ProgressBar) bindings[67];
        adText = (TextView) bindings[64];
        nextButton = (Button) bindings[56];
        reportMovieLayout = (LinearLayout) bindings[50];
        reportStreamLayout = (LinearLayout) bindings[53];
        autoPlayLayout = (LinearLayout) bindings[6];
        episodesLayout = (LinearLayout) bindings[35];
        statusText = (TextView) bindings[5];
        nextMovieLayout = (LinearLayout) bindings[26];
        nextSeriesLayout = (LinearLayout) bindings[29];
        tracksMovieLayout = (LinearLayout) bindings[44];
        tracksSeriesLayout = (LinearLayout) bindings[41];
        seasonsLayout = (LinearLayout) bindings[47];
        infoLayout = (LinearLayout) bindings[23];
        channelsLayout = (LinearLayout) bindings[32];
        programsLayout = (LinearLayout) bindings[38];
        serversSeriesLayout = (LinearLayout) bindings[17];
        serversMovieLayout = (LinearLayout) bindings[20];
        moreButton = (ImageView) bindings[11];
        backButton = (ImageButton) bindings[4];
        durationText = (TextView) bindings[16];
        episodesIcon = (ImageButton) bindings[36];
        episodesText = (TextView) bindings[37];
        seekForwardButton = (ImageButton) bindings[15];
        positionText = (TextView) bindings[61];
        rewindButton = (ImageButton) bindings[12];
        resizeButton = (ImageView) bindings[10];
        titleText = (TextView) bindings[3];
        programsIcon = (ImageButton) bindings[39];
        programsText = (TextView) bindings[40];
        serversSeriesText = (TextView) bindings[19];
        serversMovieText = (TextView) bindings[22];
        serversSeriesIcon = (ImageButton) bindings[18];
        serversMovieIcon = (ImageButton) bindings[21];
        forwardButton = (ImageButton) bindings[13];
        headerText = (TextView) bindings[2];
        // After its reference is held, each bound view's tag is reset to null. autoPlaySwitch,
        // loadingView, playStateButton, seekBar and subtitleButton are base-class fields filled
        // from the same array.
        autoPlaySwitch.setTag(null);
        coverImage.setTag(null);
        cardImage.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        infoIcon = (ImageButton) bindings[24];
        infoIcon.setTag(null);
        infoText = (TextView) bindings[25];
        infoText.setTag(null);
        nextMovieIcon = (ImageButton) bindings[27];
        nextMovieIcon.setTag(null);
        nextMovieText = (TextView) bindings[28];
        nextMovieText.setTag(null);
        nextSeriesIcon = (ImageButton) bindings[30];
        nextSeriesIcon.setTag(null);
        nextSeriesText = (TextView) bindings[31];
        nextSeriesText.setTag(null);
        channelsIcon = (ImageButton) bindings[33];
        channelsIcon.setTag(null);
        channelsText = (TextView) bindings[34];
        channelsText.setTag(null);
        tracksSeriesIcon = (ImageButton) bindings[42];
        tracksSeriesIcon.setTag(null);
        tracksSeriesText = (TextView) bindings[43];
        tracksSeriesText.setTag(null);
        tracksMovieIcon = (ImageButton) bindings[45];
        tracksMovieIcon.setTag(null);
        tracksMovieText = (TextView) bindings[46];
        tracksMovieText.setTag(null);
        seasonsIcon = (ImageButton) bindings[48];
        seasonsIcon.setTag(null);
        seasonsText = (TextView) bindings[49];
        seasonsText.setTag(null);
        reportMovieIcon = (ImageButton) bindings[51];
        reportMovieIcon.setTag(null);
        reportMovieText = (TextView) bindings[52];
        reportMovieText.setTag(null);
        reportStreamIcon = (ImageButton) bindings[54];
        reportStreamIcon.setTag(null);
        reportStreamText = (TextView) bindings[55];
        reportStreamText.setTag(null);
        retryText = (TextView) bindings[58];
        retryText.setTag(null);
        retryMessageText = (TextView) bindings[59];
        retryMessageText.setTag(null);
        cardTitleText = (TextView) bindings[66];
        cardTitleText.setTag(null);
        autoPlayButton = (AutoPlaymageButton) bindings[7];
        autoPlayButton.setTag(null);
        skipLayout.setTag(null);
        adLayout.setTag(null);
        retryButton.setTag(null);
        adProgressBar.setTag(null);
        adText.setTag(null);
        nextButton.setTag(null);
        reportMovieLayout.setTag(null);
        reportStreamLayout.setTag(null);
        autoPlayLayout.setTag(null);
        episodesLayout.setTag(null);
        statusText.setTag(null);
        nextMovieLayout.setTag(null);
        nextSeriesLayout.setTag(null);
        tracksMovieLayout.setTag(null);
        tracksSeriesLayout.setTag(null);
        seasonsLayout.setTag(null);
        infoLayout.setTag(null);
        channelsLayout.setTag(null);
        programsLayout.setTag(null);
        serversSeriesLayout.setTag(null);
        serversMovieLayout.setTag(null);
        moreButton.setTag(null);
        backButton.setTag(null);
        durationText.setTag(null);
        episodesIcon.setTag(null);
        episodesText.setTag(null);
        seekForwardButton.setTag(null);
        loadingView.setTag(null);
        playStateButton.setTag(null);
        positionText.setTag(null);
        rewindButton.setTag(null);
        resizeButton.setTag(null);
        titleText.setTag(null);
        seekBar.setTag(null);
        programsIcon.setTag(null);
        programsText.setTag(null);
        serversSeriesText.setTag(null);
        serversMovieText.setTag(null);
        serversSeriesIcon.setTag(null);
        serversMovieIcon.setTag(null);
        subtitleButton.setTag(null);
        forwardButton.setTag(null);
        headerText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where the data binding
        // library looks it up for that root.
        root.setTag(R.id.dataBinding, this);
        // Each listener is tied to this object and to an id between 1 and 55, each id used once.
        // Which view a listener lands on is decided in executeBindings, not here.
        onBackClickListener = new ClickListener(this, 25);
        onLockClickListener = new ClickListener(this, 37);
        remainingTextListener = new ClickListener(this, 13);
        repeatLayoutListener = new ClickListener(this, 14);
        nextLayoutListener = new ClickListener(this, 26);
        skipButtonListener = new ClickListener(this, 7);
        brightnessLayoutListener = new ClickListener(this, 47);
        audioLayoutListener = new ClickListener(this, 23);
        forwardLayoutListener = new ClickListener(this, 35);
        autoPlayLayoutListener = new ClickListener(this, 11);
        fullscreenIconListener = new ClickListener(this, 6);
        playbackSpeedButtonListener = new ClickListener(this, 36);
        muteButtonListener = new ClickListener(this, 12);
        backButtonListener = new ClickListener(this, 24);
        thumbnailViewListener = new ClickListener(this, 5);
        nextButton2Listener = new ClickListener(this, 45);
        subtitleButton2Listener = new ClickListener(this, 21);
        settingsButtonListener = new ClickListener(this, 33);
        playStateButtonListener = new ClickListener(this, 9);
        elapsedTextListener = new ClickListener(this, 34);
        nextLabelListener = new ClickListener(this, 46);
        replayButtonListener = new ClickListener(this, 10);
        subtitleLabelListener = new ClickListener(this, 22);
        seekForwardLabelListener = new ClickListener(this, 43);
        topContainerListener = new ClickListener(this, 55);
        chromecastLabelListener = new ClickListener(this, 19);
        durationTextListener = new ClickListener(this, 31);
        chromecastButtonListener = new ClickListener(this, 18);
        previousLayoutListener = new ClickListener(this, 32);
        volumeLayoutListener = new ClickListener(this, 44);
        lockButtonListener = new ClickListener(this, 8);
        qualityLayoutListener = new ClickListener(this, 20);
        lockLayoutListener = new ClickListener(this, 41);
        durationLabelListener = new ClickListener(this, 53);
        moreLabelListener = new ClickListener(this, 28);
        seekBackLabelListener = new ClickListener(this, 40);
        seekBarTouchListener = new TouchListener(this, 54);
        previousButtonListener = new ClickListener(this, 30);
        seekForwardButtonListener = new ClickListener(this, 42);
        castLayoutListener = new ClickListener(this, 29);
        retryButtonListener = new ClickListener(this, 50);
        rewindLayoutListener = new ClickListener(this, 38);
        currentTimeLabelListener = new ClickListener(this, 52);
        seekBackButtonListener = new ClickListener(this, 39);
        menuButtonListener = new ClickListener(this, 51);
        unlockLayoutListener = new ClickListener(this, 17);
        subtitleButtonListener = new ClickListener(this, 4);
        previousButton2Listener = new ClickListener(this, 48);
        autoPlaySwitchListener = new ClickListener(this, 3);
        previousLabelListener = new ClickListener(this, 49);
        pipButtonListener = new ClickListener(this, 15);
        moreButtonListener = new ClickListener(this, 27);
        autoPlayCheckedListener = new CheckedChangeListener(this, 2);
        speedTextListener = new ClickListener(this, 16);
        nextButtonListener = new ClickListener(this, 1);
        // Sets only the full-refresh bit and requests a rebind. The first executeBindings
        // therefore applies every value and attaches every listener.
        invalidateAll();
    }

    /**
     * Stores the controller and sets bit 0x2000000. Every update mask in executeBindings includes
     * that bit, so the next pass re-reads every observable, moves each slot's registration to the
     * new controller's fields and re-points the seek-bar forwarders. notifyPropertyChanged(2) then
     * tells observers of this binding that its variable changed.
     */
    @Override
    public void setViewModel(VideoPlayerController viewModel) {
        this.viewModel = viewModel;
        // Only the flag update is locked. executeBindings copies and clears the flags under the
        // same lock, so a bit set here during a running pass is kept for the next one.
        synchronized (this) {
            dirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    // Dispatches clicks by the id each ClickListener was created with.
    @Override
    public final void onClickCallback(int sourceId, View callbackView) {
        // Every branch reads this.viewModel at click time and does nothing when it is null.
        // Listeners attached before a view model exists therefore still reach whichever controller
        // is current when the click happens.
        switch (sourceId) {
            // Id 1 (backButton). The context of the controller view must be the main player
            // activity, or the cast throws. After onBackPressed, the view model's playerActivity
            // reference is cleared.
            case 1:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        ((EasyPlexMainPlayer) viewModel.controllerView.getContext()).onBackPressed();
                        viewModel.playerActivity = null;
                    }
                    break;
                }
            // Id 3 (autoPlaySwitch click). Stores the flipped value; the change fires
            // localFieldAutoPlay, and the next pass re-checks the switch and autoPlayButton. The
            // field must hold a non-null Boolean, because the ! operator unboxes it.
            case 3:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        ObservableField<Boolean> autoPlay = viewModel.autoPlay;
                        if (autoPlay != null) {
                            boolean toggled = !autoPlay.get();
                            viewModel.autoPlay.set(toggled);
                        }
                    }
                    break;
                }
            // Id 4 (subtitleButton). Toggles through setSubtitlesEnabled instead of setting the
            // field directly. get() is unboxed, so the field must not hold null.
            case 4:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        ObservableField<Boolean> subtitlesEnabled = viewModel.subtitlesEnabled;
                        if (subtitlesEnabled != null) {
                            viewModel.setSubtitlesEnabled(Boolean.valueOf(!subtitlesEnabled.get()));
                        }
                    }
                    break;
                }
            // Id 5 (resizeButton). Asks the current mode for its successor, applies it, then
            // stores it. The toast reads the stored mode back, so it names the mode that was just
            // applied. resizeModeController must be non-null.
            case 5:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        ResizeModeController resizeModeController = viewModel.resizeModeController;
                        ResizeMode nextMode = resizeModeController.currentMode.nextMode();
                        resizeModeController.applyMode(nextMode);
                        resizeModeController.currentMode = nextMode;
                        ResizeMode currentMode = viewModel.resizeModeController.currentMode;
                        Toast.makeText(viewModel.controllerView.getContext(), "" + currentMode.getDescription(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            // Id 6 (moreButton). Builds and shows a bottom sheet of player actions on the activity
            // held in playerActivity, which requireNonNull demands be set.
            case 6:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        EasyPlexMainPlayer player = (EasyPlexMainPlayer) viewModel.playerActivity;
                        Objects.requireNonNull(player);
                        // The display height measured here becomes the dialog's peek height
                        // further down.
                        DisplayMetrics metrics = new DisplayMetrics();
                        player.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                        int heightPixels = metrics.heightPixels;
                        // If the activity's own bottom sheet is in state 3, it is moved to state 4
                        // before the dialog is built.
                        if (player.bottomSheetBehavior.getState() == 3) {
                            player.bottomSheetBehavior.setState(4);
                        }
                        View actionsView = player.getLayoutInflater().inflate(R.layout.bottom_actions_player, null);
                        actionsView.setBackgroundColor(ContextCompat.getColor(player, R.color.grey_1200));
                        // The external-players row is hidden when that setting equals 0 and shown
                        // for any other value.
                        if (player.settingsManager.getSettings().getEnableExternalPlayers() == 0) {
                            actionsView.findViewById(R.id.bottom_external_players).setVisibility(View.GONE);
                        } else {
                            actionsView.findViewById(R.id.bottom_external_players).setVisibility(View.VISIBLE);
                        }
                        // Each action row gets a listener bound to the same activity. The
                        // playback-speed row's listener is built with 7, and the other four are
                        // built with 0.
                        actionsView.findViewById(R.id.bottom_servers).setOnClickListener(new ServersClickListener(player, 0));
                        actionsView.findViewById(R.id.bottom_audio).setOnClickListener(new AudioClickListener(player, 0));
                        actionsView.findViewById(R.id.bottom_external_players)
                                .setOnClickListener(new ExternalPlayersClickListener(player, 0));
                        actionsView.findViewById(R.id.bottom_refresh).setOnClickListener(new RefreshClickListener(player, 0));
                        actionsView.findViewById(R.id.bottom_playbackspeed)
                                .setOnClickListener(new PlaybackSpeedClickListener(player, 7));
                        // A new dialog replaces whatever bottomSheetDialog held before, each time
                        // this branch runs.
                        player.bottomSheetDialog = new BottomSheetDialog(player, R.style.MyBottomSheetDialogTheme);
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        // Starts from the dialog window's current attributes and changes only the
                        // height before the content view is set with them.
                        params.copyFrom(player.bottomSheetDialog.getWindow().getAttributes());
                        params.height = -2;
                        player.bottomSheetDialog.setContentView(actionsView, params);
                        player.bottomSheetDialog.getWindow().addFlags(67108864);
                        // The peek height is set to the measured display height with animation,
                        // and fit-to-contents is enabled, after the content is in place.
                        player.bottomSheetDialog.getBehavior().setPeekHeight(heightPixels, true);
                        player.bottomSheetDialog.getBehavior().setFitToContents(true);
                        // The dialog is shown only if the activity is not finishing. The dismiss
                        // listener is attached in either case.
                        if (!player.isFinishing()) {
                            player.bottomSheetDialog.show();
                        }
                        player.bottomSheetDialog.setOnDismissListener(new BottomSheetDismissListener(player));
                    }
                    break;
                }
            // Id 7 (rewindButton). Passes -15000 to seekBy, the negative counterpart of ids 8 and
            // 10.
            case 7:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.seekBy(-15000L);
                    }
                    break;
                }
            // Id 8 (forwardButton). Passes 15000 to seekBy; id 10 on seekForwardButton does the
            // same.
            case 8:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.seekBy(15000L);
                    }
                    break;
                }
            // Id 9 (playStateButton). Requests the opposite of the current isPlaying value. The
            // button's icon only follows isPlaying itself, through localFieldIsPlaying.
            case 9:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        ObservableBoolean isPlaying = viewModel.isPlaying;
                        if (isPlaying != null) {
                            viewModel.setPlaying(!isPlaying.get());
                        }
                    }
                    break;
                }
            case 10:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.seekBy(15000L);
                    }
                    break;
                }
            // Ids 11 to 16 are the series and movie servers rows, three views each (layout 11/14,
            // icon 12/15, text 13/16), and every one calls onServersClick.
            case 11:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onServersClick();
                    }
                    break;
                }
            case 12:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onServersClick();
                    }
                    break;
                }
            case 13:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onServersClick();
                    }
                    break;
                }
            case 14:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onServersClick();
                    }
                    break;
                }
            case 15:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onServersClick();
                    }
                    break;
                }
            case 16:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onServersClick();
                    }
                    break;
                }
            // Ids 17 to 19 come from infoLayout, infoIcon and infoText.
            case 17:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onInfoClick();
                    }
                    break;
                }
            case 18:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onInfoClick();
                    }
                    break;
                }
            case 19:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onInfoClick();
                    }
                    break;
                }
            // Ids 20 to 25 come from the next-movie row (20 to 22) and the next-series row (23 to
            // 25). Id 50 on nextButton calls the same method.
            case 20:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onNextClick();
                    }
                    break;
                }
            case 21:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onNextClick();
                    }
                    break;
                }
            case 22:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onNextClick();
                    }
                    break;
                }
            case 23:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onNextClick();
                    }
                    break;
                }
            case 24:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onNextClick();
                    }
                    break;
                }
            case 25:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onNextClick();
                    }
                    break;
                }
            // Ids 26 to 28 come from channelsLayout, channelsIcon and channelsText.
            case 26:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onChannelsClick();
                    }
                    break;
                }
            case 27:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onChannelsClick();
                    }
                    break;
                }
            case 28:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onChannelsClick();
                    }
                    break;
                }
            // Ids 29 to 31 come from episodesLayout, episodesIcon and episodesText.
            case 29:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onEpisodesClick();
                    }
                    break;
                }
            case 30:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onEpisodesClick();
                    }
                    break;
                }
            case 31:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onEpisodesClick();
                    }
                    break;
                }
            // Ids 32 to 34 come from programsLayout, programsIcon and programsText.
            case 32:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onProgramsClick();
                    }
                    break;
                }
            case 33:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onProgramsClick();
                    }
                    break;
                }
            case 34:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onProgramsClick();
                    }
                    break;
                }
            // Ids 35 to 40 come from the tracks rows: 35 to 37 for series and 38 to 40 for movies.
            case 35:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onTracksClick();
                    }
                    break;
                }
            case 36:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onTracksClick();
                    }
                    break;
                }
            case 37:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onTracksClick();
                    }
                    break;
                }
            case 38:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onTracksClick();
                    }
                    break;
                }
            case 39:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onTracksClick();
                    }
                    break;
                }
            case 40:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onTracksClick();
                    }
                    break;
                }
            // Ids 41 to 43 come from seasonsLayout, seasonsIcon and seasonsText.
            case 41:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onSeasonsClick();
                    }
                    break;
                }
            case 42:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onSeasonsClick();
                    }
                    break;
                }
            case 43:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onSeasonsClick();
                    }
                    break;
                }
            // Ids 44 to 49 come from the movie report row (44 to 46) and the stream report row (47
            // to 49).
            case 44:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onReportClick();
                    }
                    break;
                }
            case 45:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onReportClick();
                    }
                    break;
                }
            case 46:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onReportClick();
                    }
                    break;
                }
            case 47:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onReportClick();
                    }
                    break;
                }
            case 48:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onReportClick();
                    }
                    break;
                }
            case 49:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onReportClick();
                    }
                    break;
                }
            case 50:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onNextClick();
                    }
                    break;
                }
            // Ids 51 to 53 come from retryButton, retryText and retryMessageText.
            case 51:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onRetryClick();
                    }
                    break;
                }
            case 52:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onRetryClick();
                    }
                    break;
                }
            case 53:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.onRetryClick();
                    }
                    break;
                }
            // Id 55 (skipLayout). Only when both the media type and the media id are set does it
            // seek the activity's player to skipPosition and then hide the skip layout.
            case 55:
                {
                    VideoPlayerController viewModel = this.viewModel;
                    if (viewModel != null) {
                        // playerActivity is cast to the main player type and used without a null
                        // check, so it must be set before skipLayout can be clicked.
                        EasyPlexPlayerActivity activity = (EasyPlexMainPlayer) viewModel.playerActivity;
                        if (((VideoPlayerController) activity.getPlayerController()).getMediaType() != null
                                && ((VideoPlayerController) activity.getPlayerController()).getMediaId() != null) {
                            // java.time.Duration is available on the platform from API level 26.
                            // Both branches turn seconds into milliseconds; for example, a
                            // skipPosition of 75 gives seekTo(75000) either way.
                            if (Build.VERSION.SDK_INT >= 26) {
                                activity.player.seekTo(Duration.ofSeconds(((VideoPlayerController) activity.getPlayerController()).skipPosition.get()).toMillis());
                            } else {
                                activity.player.seekTo(((VideoPlayerController) activity.getPlayerController()).skipPosition.get() * 1000L);
                            }
                            ((VideoPlayerController) activity.getPlayerController()).setSkipVisible(false);
                        }
                    }
                    break;
                }
            // Ids with no branch here, such as 2 and 54, do nothing.
            default:
                break;
        }
    }

    /**
     * The library calls this with the slot number that updateRegistration was given. The slot
     * decides the cast, so these cases must stay in step with the updateRegistration calls in
     * executeBindings: slot 0 is imageUrl, slot 13 optionsHidden, slot 24 isPlaying. Returning
     * true makes the library schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return localFieldImageUrl((ObservableField<String>) object, fieldId);
            case 1:
                return localFieldTitle((ObservableField<String>) object, fieldId);
            case 2:
                return localFieldDurationLabel((ObservableField<String>) object, fieldId);
            case 3:
                return localFieldControllerShown((ObservableField<Boolean>) object, fieldId);
            case 4:
                return localFieldSubtitlesEnabled((ObservableField<Boolean>) object, fieldId);
            case 5:
                return localFieldChannelsLabel((ObservableField<String>) object, fieldId);
            case 6:
                return localFieldTracksLabel((ObservableField<String>) object, fieldId);
            case 7:
                return localFieldHasError((ObservableField<Boolean>) object, fieldId);
            case 8:
                return localFieldBufferedPosition((ObservableField<Long>) object, fieldId);
            case 9:
                return localFieldServersLabel((ObservableField<String>) object, fieldId);
            case 10:
                return localFieldControllerEnabled((ObservableField<Boolean>) object, fieldId);
            case 11:
                return localFieldAdLabel((ObservableField<String>) object, fieldId);
            case 12:
                return localFieldStatusVisible((ObservableField<Boolean>) object, fieldId);
            case 13:
                return localFieldOptionsHidden((ObservableField<Boolean>) object, fieldId);
            case 14:
                return localFieldPositionLabel((ObservableField<String>) object, fieldId);
            case 15:
                return localFieldHeaderLabel((ObservableField<String>) object, fieldId);
            case 16:
                return localFieldSubtitlesAvailable((ObservableField<Boolean>) object, fieldId);
            case 17:
                return localFieldCurrentPosition((ObservableField<Long>) object, fieldId);
            case 18:
                return localFieldAdPlaying((ObservableField<Boolean>) object, fieldId);
            case 19:
                return localFieldDuration((ObservableField<Long>) object, fieldId);
            case 20:
                return localFieldPlaybackState((ObservableInt) object, fieldId);
            case 21:
                return localFieldNextAvailable((ObservableField<Boolean>) object, fieldId);
            case 22:
                return localFieldAutoPlay((ObservableField<Boolean>) object, fieldId);
            case 23:
                return localFieldSkipVisible((ObservableField<Boolean>) object, fieldId);
            case 24:
                return localFieldIsPlaying((ObservableBoolean) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }

    /**
     * A fieldId of 0 is treated as a change of the whole value and sets bit 0x1, which reloads
     * both coverImage and cardImage. Any other property id returns false and leaves the flags
     * alone.
     */
    private boolean localFieldImageUrl(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 rewrites the text of cardTitleText and titleText.
     */
    private boolean localFieldTitle(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 rewrites durationText, using the default string again if the new label is null.
     */
    private boolean localFieldDurationLabel(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 recomputes rootLayout visibility; the field is only read while isControllerActive()
     * is true.
     */
    private boolean localFieldControllerShown(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 resets the enabled look of subtitleButton.
     */
    private boolean localFieldSubtitlesEnabled(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 rewrites channelsText.
     */
    private boolean localFieldChannelsLabel(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 rewrites both tracksSeriesText and tracksMovieText.
     */
    private boolean localFieldTracksLabel(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 reaches the retry views, backButton, the series rows, the seek controls, the play
     * button, the movie rows, titleText and the auto-play row.
     */
    private boolean localFieldHasError(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 sets the seek bar's secondary progress.
     */
    private boolean localFieldBufferedPosition(ObservableField<Long> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 rewrites serversSeriesText and serversMovieText.
     */
    private boolean localFieldServersLabel(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 recomputes rootLayout visibility; the field is read only after controllerShown
     * came out true.
     */
    private boolean localFieldControllerEnabled(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 rewrites adText.
     */
    private boolean localFieldAdLabel(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 shows statusText, or hides it as gone.
     */
    private boolean localFieldStatusVisible(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 recomputes the movie rows, titleText, the auto-play row and the streaming rows,
     * but not the series rows.
     */
    private boolean localFieldOptionsHidden(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 rewrites positionText, with the default string when the label is null.
     */
    private boolean localFieldPositionLabel(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 rewrites headerText.
     */
    private boolean localFieldHeaderLabel(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 recomputes subtitleButton visibility.
     */
    private boolean localFieldSubtitlesAvailable(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 sets the progress of both the seek bar and the ad progress bar.
     */
    private boolean localFieldCurrentPosition(ObservableField<Long> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 has the widest reach: the ad layout, header, retry views, back, seek and series
     * controls, next, skip, subtitle, movie, auto-play and streaming rows.
     */
    private boolean localFieldAdPlaying(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000 sets the max of the seek bar and the ad progress bar.
     */
    private boolean localFieldDuration(ObservableField<Long> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100000 recomputes cover visibility, the loading view and play-button visibility.
     */
    private boolean localFieldPlaybackState(ObservableInt observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200000 recomputes nextButton visibility.
     */
    private boolean localFieldNextAvailable(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400000 sets both autoPlaySwitch and autoPlayButton.
     */
    private boolean localFieldAutoPlay(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800000 recomputes skipLayout visibility.
     */
    private boolean localFieldSkipVisible(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000000 sets the play/pause state of playStateButton.
     */
    private boolean localFieldIsPlaying(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages. First it copies and clears both flag words. Next it derives every
     * value whose field bit, bit 0x2000000 (new view model) or bit 0x4000000 (full refresh) is
     * set. Last it writes to a view only when that view's mask is dirty. Along the way it ORs
     * branch bits into the local copies, and later steps test those bits to decide whether an
     * observable such as controllerShown, controllerEnabled, optionsHidden or adPlaying must be
     * read and registered at all.
     */
    @Override
    public void executeBindings() {
        long localDirtyFlags;
        long localDirtyFlagsExtra;
        // The copy and the reset happen under the lock. A field change that arrives while the
        // views are being updated therefore sets its bit again and is applied by the following
        // pass instead of being lost.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            localDirtyFlagsExtra = this.dirtyFlagsExtra;
            this.dirtyFlagsExtra = 0L;
        }
        // Read once. A setViewModel during this pass is picked up on the next pass through its own
        // dirty bit.
        VideoPlayerController viewModel = this.viewModel;
        // This bit is ORed in when the last adPlaying re-read finds true; that step swaps in the
        // bit for false when the value is false.
        long adPlayingExtraBit = 18014398509481984L;
        boolean isStreaming;
        boolean subtitlesAvailable;
        boolean notAdPlaying;
        boolean adPlayingOrError;
        Boolean adPlayingBoxed;
        boolean isBuffering;
        int nextButtonVisibility;
        boolean isIdle;
        ListenerBinder listenerBinder;
        boolean subtitlesEnabled;
        ClickHandlerBinder clickBinder;
        int playStateVisibility;
        int bufferedPosition;
        int statusVisibility;
        boolean autoPlay;
        String imageUrl;
        String tracksLabel;
        boolean isMovieSeriesOrAnime;
        boolean isSeriesOrAnime;
        ViewModelBinder viewModelBinder;
        int controlsVisibility;
        boolean isPlaying;
        int positionLabelMissing;
        String adLabel;
        int retryVisibility;
        boolean skipVisible;
        boolean controllerActive;
        int headerVisibility;
        int playbackState;
        Boolean hasErrorBoxed;
        String headerLabel;
        boolean noError;
        String channelsLabel;
        String mediaType;
        int durationLabelMissing;
        boolean isMovie;
        String positionLabel;
        String durationLabel;
        int forwardVisibility;
        ObservableField<Boolean> viewModelHasError;
        ObservableField<Boolean> viewModelAdPlaying;
        String title;
        int adLayoutVisibility;
        int duration;
        int currentPosition;
        String serversLabel;
        // 0x7ffffff covers bits 0 to 26: any observed field, the view-model bit or the
        // full-refresh bit. If none is set, every local takes a zero value, and the view-writing
        // steps, whose masks all include one of these bits, do nothing.
        if ((0x7ffffffL & localDirtyFlags) != 0L) {
            // Each value is re-read when its own field bit, bit 25 or bit 26 is set.
            // updateRegistration moves the slot's listener to the current observable, and the null
            // passed when there is no view model removes it.
            if ((localDirtyFlags & 0x6000001L) != 0L) {
                ObservableField<String> viewModelImageUrl;
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.imageUrl;
                } else {
                    viewModelImageUrl = null;
                }
                updateRegistration(0, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    imageUrl = viewModelImageUrl.get();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            if ((localDirtyFlags & 0x6000002L) != 0L) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    title = viewModelTitle.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // A null duration label is remembered in durationLabelMissing. It is replaced with a
            // default string resource further down, once the derived values are settled.
            long durationLabelDirty = localDirtyFlags & 0x6000004L;
            if (durationLabelDirty != 0L) {
                ObservableField<String> viewModelDurationLabel;
                if (viewModel != null) {
                    viewModelDurationLabel = viewModel.durationLabel;
                } else {
                    viewModelDurationLabel = null;
                }
                updateRegistration(2, viewModelDurationLabel);
                if (viewModelDurationLabel != null) {
                    durationLabel = viewModelDurationLabel.get();
                } else {
                    durationLabel = null;
                }
                if (durationLabel == null) {
                    durationLabelMissing = 1;
                } else {
                    durationLabelMissing = 0;
                }
                if (durationLabelDirty != 0L) {
                    // Branch bits like these (4 when the label is missing, 2 otherwise) record
                    // which side of a choice this pass took. They exist only in the local copies,
                    // because both fields were already cleared at the start.
                    localDirtyFlagsExtra |= durationLabelMissing != 0 ? 4L : 2L;
                }
            } else {
                durationLabel = null;
                durationLabelMissing = 0;
            }
            if ((localDirtyFlags & 0x6000010L) != 0L) {
                ObservableField<Boolean> viewModelSubtitlesEnabled;
                if (viewModel != null) {
                    viewModelSubtitlesEnabled = viewModel.subtitlesEnabled;
                } else {
                    viewModelSubtitlesEnabled = null;
                }
                updateRegistration(4, viewModelSubtitlesEnabled);
                subtitlesEnabled = ViewDataBinding.safeUnbox(viewModelSubtitlesEnabled != null ? viewModelSubtitlesEnabled.get() : null);
            } else {
                subtitlesEnabled = false;
            }
            if ((localDirtyFlags & 0x6000020L) != 0L) {
                ObservableField<String> viewModelChannelsLabel;
                if (viewModel != null) {
                    viewModelChannelsLabel = viewModel.channelsLabel;
                } else {
                    viewModelChannelsLabel = null;
                }
                updateRegistration(5, viewModelChannelsLabel);
                if (viewModelChannelsLabel != null) {
                    channelsLabel = viewModelChannelsLabel.get();
                } else {
                    channelsLabel = null;
                }
            } else {
                channelsLabel = null;
            }
            if ((0x6000040L & localDirtyFlags) != 0L) {
                ObservableField<String> viewModelTracksLabel;
                if (viewModel != null) {
                    viewModelTracksLabel = viewModel.tracksLabel;
                } else {
                    viewModelTracksLabel = null;
                }
                updateRegistration(6, viewModelTracksLabel);
                if (viewModelTracksLabel != null) {
                    tracksLabel = viewModelTracksLabel.get();
                } else {
                    tracksLabel = null;
                }
            } else {
                tracksLabel = null;
            }
            // The media type comes from a plain getter, not an observable. It is therefore re-read
            // whenever hasError (bit 7), optionsHidden (bit 13) or adPlaying (bit 18) changes,
            // since those recompute the rows that depend on the media type.
            long mediaTypeDirty = localDirtyFlags & 0x6042080L;
            if (mediaTypeDirty != 0L) {
                if (viewModel != null) {
                    mediaType = viewModel.getMediaType();
                } else {
                    mediaType = null;
                }
                boolean isSeries;
                boolean isAnime;
                // Exact string matches decide the kind: "0" is a movie, "1" a series, "anime"
                // anime and, below, "streaming" a stream. Any other value, or null, leaves them
                // all false. For example, "anime" gives isSeriesOrAnime and isMovieSeriesOrAnime
                // true and isMovie false.
                if (mediaType != null) {
                    isSeries = mediaType.equals("1");
                    isAnime = mediaType.equals("anime");
                    isMovie = mediaType.equals("0");
                } else {
                    isMovie = false;
                    isSeries = false;
                    isAnime = false;
                }
                if (mediaTypeDirty != 0L) {
                    // These three pairs of branch bits (1048576 or 524288, 16777216 or 8388608,
                    // 1024 or 512) tell the later optionsHidden read whether movie,
                    // series-or-anime or any known type is true. optionsHidden is read only when
                    // one of them is.
                    localDirtyFlagsExtra |= isMovie ? 1048576L : 524288L;
                }
                isSeriesOrAnime = isSeries | isAnime;
                boolean isMovieOrSeries = isMovie | isSeries;
                if (mediaTypeDirty != 0L) {
                    localDirtyFlagsExtra |= isSeriesOrAnime ? 16777216L : 8388608L;
                }
                isMovieSeriesOrAnime = isMovieOrSeries | isAnime;
                if (mediaTypeDirty != 0L) {
                    localDirtyFlagsExtra |= isMovieSeriesOrAnime ? 1024L : 512L;
                }
                // Streaming is checked on a narrower mask that lacks bit 7. A stream sets bit
                // 0x100000000000, which later makes sure optionsHidden is read even though none of
                // the movie or series branch bits is set.
                long streamingDirty = localDirtyFlags & 0x6042000L;
                if (streamingDirty != 0L) {
                    if (mediaType != null) {
                        isStreaming = mediaType.equals("streaming");
                    } else {
                        isStreaming = false;
                    }
                    if (streamingDirty != 0L) {
                        if (isStreaming) {
                            localDirtyFlags |= 0x100000000000L;
                        } else {
                            localDirtyFlags |= 0x80000000000L;
                        }
                    }
                } else {
                    isStreaming = false;
                }
            } else {
                mediaType = null;
                isStreaming = false;
                isMovieSeriesOrAnime = false;
                isMovie = false;
                isSeriesOrAnime = false;
            }
            // The three seek-bar forwarders are built once, kept in fields and re-pointed at the
            // current controller on each pass. Without a view model, all three locals stay null
            // and the seek-bar adapter receives null callbacks.
            if ((localDirtyFlags & 0x6000000L) != 0L && viewModel != null) {
                listenerBinder = this.listenerBinder;
                if (listenerBinder == null) {
                    listenerBinder = new ListenerBinder();
                    this.listenerBinder = listenerBinder;
                }
                listenerBinder.setViewModel(viewModel);
                clickBinder = this.clickBinder;
                if (clickBinder == null) {
                    clickBinder = new ClickHandlerBinder();
                    this.clickBinder = clickBinder;
                }
                clickBinder.setViewModel(viewModel);
                viewModelBinder = this.viewModelBinder;
                if (viewModelBinder == null) {
                    viewModelBinder = new ViewModelBinder();
                    this.viewModelBinder = viewModelBinder;
                }
                viewModelBinder.setViewModel(viewModel);
            } else {
                viewModelBinder = null;
                listenerBinder = null;
                clickBinder = null;
            }
            boolean hasError;
            // hasError is read when it, adPlaying (bit 18) or playbackState (bit 20) changes,
            // because both the play button and the ad-or-error combinations use it. noError is
            // only filled in for the narrower ad-or-error mask.
            if ((localDirtyFlags & 0x6140080L) != 0L) {
                if (viewModel != null) {
                    viewModelHasError = viewModel.hasError;
                } else {
                    viewModelHasError = null;
                }
                updateRegistration(7, viewModelHasError);
                if (viewModelHasError != null) {
                    hasErrorBoxed = viewModelHasError.get();
                } else {
                    hasErrorBoxed = null;
                }
                hasError = ViewDataBinding.safeUnbox(hasErrorBoxed);
                if ((localDirtyFlags & 0x6040080L) != 0L) {
                    noError = !hasError;
                } else {
                    noError = false;
                }
            } else {
                viewModelHasError = null;
                hasErrorBoxed = null;
                hasError = false;
                noError = false;
            }
            if ((localDirtyFlags & 0x6000100L) != 0L) {
                ObservableField<Long> viewModelBufferedPosition;
                if (viewModel != null) {
                    viewModelBufferedPosition = viewModel.bufferedPosition;
                } else {
                    viewModelBufferedPosition = null;
                }
                updateRegistration(8, viewModelBufferedPosition);
                Long bufferedPositionValue;
                if (viewModelBufferedPosition != null) {
                    bufferedPositionValue = viewModelBufferedPosition.get();
                } else {
                    bufferedPositionValue = null;
                }
                // The Long is narrowed with a plain int cast, which keeps only the low 32 bits;
                // null becomes 0 through safeUnbox. currentPosition and duration are converted the
                // same way.
                bufferedPosition = (int) ViewDataBinding.safeUnbox(bufferedPositionValue);
            } else {
                bufferedPosition = 0;
            }
            if ((0x6000200L & localDirtyFlags) != 0L) {
                ObservableField<String> viewModelServersLabel;
                if (viewModel != null) {
                    viewModelServersLabel = viewModel.serversLabel;
                } else {
                    viewModelServersLabel = null;
                }
                updateRegistration(9, viewModelServersLabel);
                if (viewModelServersLabel != null) {
                    serversLabel = viewModelServersLabel.get();
                } else {
                    serversLabel = null;
                }
            } else {
                serversLabel = null;
            }
            if ((0x6000800L & localDirtyFlags) != 0L) {
                ObservableField<String> viewModelAdLabel;
                if (viewModel != null) {
                    viewModelAdLabel = viewModel.adLabel;
                } else {
                    viewModelAdLabel = null;
                }
                updateRegistration(11, viewModelAdLabel);
                if (viewModelAdLabel != null) {
                    adLabel = viewModelAdLabel.get();
                } else {
                    adLabel = null;
                }
            } else {
                adLabel = null;
            }
            // isControllerActive() is a method call, so it is re-read whenever controllerShown
            // (bit 3) or controllerEnabled (bit 10) changes. A true result sets extra bit 16,
            // which is the only path that reads controllerShown.
            long controllerActiveDirty = localDirtyFlags & 0x6000408L;
            if (controllerActiveDirty != 0L) {
                if (viewModel != null) {
                    controllerActive = viewModel.isControllerActive();
                } else {
                    controllerActive = false;
                }
                if (controllerActiveDirty != 0L) {
                    localDirtyFlagsExtra |= controllerActive ? 16L : 8L;
                }
            } else {
                controllerActive = false;
            }
            long statusDirty = localDirtyFlags & 0x6001000L;
            if (statusDirty != 0L) {
                ObservableField<Boolean> viewModelStatusVisible;
                if (viewModel != null) {
                    viewModelStatusVisible = viewModel.statusVisible;
                } else {
                    viewModelStatusVisible = null;
                }
                updateRegistration(12, viewModelStatusVisible);
                boolean statusVisible = ViewDataBinding.safeUnbox(viewModelStatusVisible != null ? viewModelStatusVisible.get() : null);
                if (statusDirty != 0L) {
                    localDirtyFlags |= statusVisible ? 4398046511104L : 2199023255552L;
                }
                // A false or null statusVisible gives 8 (gone); true gives 0 (visible).
                if (!statusVisible) {
                    statusVisibility = 8;
                } else {
                    statusVisibility = 0;
                }
            } else {
                statusVisibility = 0;
            }
            long positionLabelDirty = localDirtyFlags & 0x6004000L;
            if (positionLabelDirty != 0L) {
                ObservableField<String> viewModelPositionLabel;
                if (viewModel != null) {
                    viewModelPositionLabel = viewModel.positionLabel;
                } else {
                    viewModelPositionLabel = null;
                }
                updateRegistration(14, viewModelPositionLabel);
                if (viewModelPositionLabel != null) {
                    positionLabel = viewModelPositionLabel.get();
                } else {
                    positionLabel = null;
                }
                // As with the duration label, a null position label is swapped for the default
                // string later in this pass.
                if (positionLabel == null) {
                    positionLabelMissing = 1;
                } else {
                    positionLabelMissing = 0;
                }
                if (positionLabelDirty != 0L) {
                    localDirtyFlags |= positionLabelMissing != 0 ? 70368744177664L : 35184372088832L;
                }
            } else {
                positionLabel = null;
                positionLabelMissing = 0;
            }
            if ((localDirtyFlags & 0x6008000L) != 0L) {
                ObservableField<String> viewModelHeaderLabel;
                if (viewModel != null) {
                    viewModelHeaderLabel = viewModel.headerLabel;
                } else {
                    viewModelHeaderLabel = null;
                }
                updateRegistration(15, viewModelHeaderLabel);
                if (viewModelHeaderLabel != null) {
                    headerLabel = viewModelHeaderLabel.get();
                } else {
                    headerLabel = null;
                }
            } else {
                headerLabel = null;
            }
            long subtitlesAvailableDirty = localDirtyFlags & 0x6050000L;
            if (subtitlesAvailableDirty != 0L) {
                ObservableField<Boolean> viewModelSubtitlesAvailable;
                if (viewModel != null) {
                    viewModelSubtitlesAvailable = viewModel.subtitlesAvailable;
                } else {
                    viewModelSubtitlesAvailable = null;
                }
                updateRegistration(16, viewModelSubtitlesAvailable);
                subtitlesAvailable = ViewDataBinding.safeUnbox(viewModelSubtitlesAvailable != null ? viewModelSubtitlesAvailable.get() : null);
                if (subtitlesAvailableDirty != 0L) {
                    // A true subtitlesAvailable sets extra bit 0x400000000000. That makes
                    // adPlaying be read later, because the button also needs no ad to be playing.
                    localDirtyFlagsExtra |= subtitlesAvailable ? 70368744177664L : 35184372088832L;
                }
            } else {
                subtitlesAvailable = false;
            }
            if ((0x6020000L & localDirtyFlags) != 0L) {
                ObservableField<Long> viewModelCurrentPosition;
                if (viewModel != null) {
                    viewModelCurrentPosition = viewModel.currentPosition;
                } else {
                    viewModelCurrentPosition = null;
                }
                updateRegistration(17, viewModelCurrentPosition);
                currentPosition = (int) ViewDataBinding.safeUnbox(viewModelCurrentPosition != null ? viewModelCurrentPosition.get() : null);
            } else {
                currentPosition = 0;
            }
            boolean adPlaying;
            // The labelled block lets the dirty ad-or-error path break out with its computed
            // visibilities. Every other path falls through to the defaults at the end of the
            // block.
            adPlayingBlock: {
                if ((localDirtyFlags & 0x6240080L) != 0L) {
                    if (viewModel != null) {
                        viewModelAdPlaying = viewModel.adPlaying;
                    } else {
                        viewModelAdPlaying = null;
                    }
                    updateRegistration(18, viewModelAdPlaying);
                    if (viewModelAdPlaying != null) {
                        adPlayingBoxed = viewModelAdPlaying.get();
                    } else {
                        adPlayingBoxed = null;
                    }
                    // adPlaying is read when any of bits 7, 18 or 21 is set, because the next
                    // button and the error combinations both depend on it.
                    adPlaying = ViewDataBinding.safeUnbox(adPlayingBoxed);
                    if ((localDirtyFlags & 0x6040000L) != 0L) {
                        if (adPlaying) {
                            localDirtyFlags = localDirtyFlags | 0x40000000L | 0x40000000000000L;
                        } else {
                            localDirtyFlags = localDirtyFlags | 0x20000000L | 0x20000000000000L;
                        }
                    }
                    if ((localDirtyFlags & 0x6040000L) != 0L) {
                        // While an ad plays, the ad layout and its progress bar are visible (0)
                        // and the header is invisible (4); otherwise the reverse.
                        adLayoutVisibility = adPlaying ? 0 : 4;
                        if (adPlaying) {
                            headerVisibility = 4;
                        } else {
                            headerVisibility = 0;
                        }
                    } else {
                        adLayoutVisibility = 0;
                        headerVisibility = 0;
                    }
                    long adOrErrorDirty = localDirtyFlags & 0x6040080L;
                    if (adOrErrorDirty != 0L) {
                        notAdPlaying = !adPlaying;
                        // Worked case: adPlaying false and hasError true give adPlayingOrError
                        // true, so controls are gone (8) and forwardButton is invisible (4).
                        // adPlayingOrNoError is false, so the retry views are visible (0).
                        adPlayingOrError = adPlaying | hasError;
                        boolean adPlayingOrNoError = adPlaying | noError;
                        if (adOrErrorDirty != 0L) {
                            if (notAdPlaying) {
                                localDirtyFlagsExtra |= 0x1000000000000L;
                            } else {
                                localDirtyFlagsExtra |= 0x800000000000L;
                            }
                        }
                        if (adOrErrorDirty != 0L) {
                            long extraFlags;
                            long extraBit;
                            if (adPlayingOrError) {
                                localDirtyFlags |= 0x100000000L;
                                extraFlags = localDirtyFlagsExtra | 0x100L;
                                extraBit = 16384L;
                            } else {
                                // The bit set on the false side (0x80000000) later triggers a
                                // recheck of the streaming type. Seek controls hide for streams
                                // only when no ad or error already hides them.
                                localDirtyFlags |= 0x80000000L;
                                extraFlags = localDirtyFlagsExtra | 0x80L;
                                extraBit = 8192L;
                            }
                            localDirtyFlagsExtra = extraFlags | extraBit;
                        }
                        if ((localDirtyFlags & 0x6040080L) != 0L) {
                            localDirtyFlagsExtra |= adPlayingOrNoError ? 1099511627776L : 549755813888L;
                        }
                        controlsVisibility = adPlayingOrError ? 8 : 0;
                        forwardVisibility = adPlayingOrError ? 4 : 0;
                        retryVisibility = adPlayingOrNoError ? 8 : 0;
                        break adPlayingBlock;
                    }
                } else {
                    adPlayingBoxed = null;
                    viewModelAdPlaying = null;
                    adPlaying = false;
                    adLayoutVisibility = 0;
                    headerVisibility = 0;
                }
                // Defaults for a pass in which the ad-or-error values were not recomputed. The
                // views that use these values are not written in that case.
                controlsVisibility = 0;
                notAdPlaying = false;
                adPlayingOrError = false;
                retryVisibility = 0;
                forwardVisibility = 0;
            }
            if ((localDirtyFlags & 0x6080000L) != 0L) {
                ObservableField<Long> viewModelDuration;
                if (viewModel != null) {
                    viewModelDuration = viewModel.duration;
                } else {
                    viewModelDuration = null;
                }
                updateRegistration(19, viewModelDuration);
                duration = (int) ViewDataBinding.safeUnbox(viewModelDuration != null ? viewModelDuration.get() : null);
            } else {
                duration = 0;
            }
            if ((localDirtyFlags & 0x6100080L) != 0L) {
                ObservableInt viewModelPlaybackState;
                if (viewModel != null) {
                    viewModelPlaybackState = viewModel.playbackState;
                } else {
                    viewModelPlaybackState = null;
                }
                updateRegistration(20, viewModelPlaybackState);
                if (viewModelPlaybackState != null) {
                    playbackState = viewModelPlaybackState.get();
                } else {
                    playbackState = 0;
                }
                long playbackStateDirty = localDirtyFlags & 0x6100000L;
                if (playbackStateDirty != 0L) {
                    // Playback state 1 and state 2 are the two values that show the loading view.
                    if (playbackState == 1) {
                        isIdle = true;
                    } else {
                        isIdle = false;
                    }
                    if (playbackStateDirty != 0L) {
                        // The not-idle bit (0x8000000000) is what lets state 4 show the cover
                        // image further down.
                        localDirtyFlags |= isIdle ? 1099511627776L : 549755813888L;
                    }
                } else {
                    isIdle = false;
                }
                if (playbackState == 2) {
                    isBuffering = true;
                } else {
                    isBuffering = false;
                }
                if ((localDirtyFlags & 0x6100000L) != 0L) {
                    localDirtyFlags |= isBuffering ? 17179869184L : 8589934592L;
                }
                // State 2 or an error makes the play button invisible (4); otherwise it is
                // visible. For example, state 3 with no error gives 0.
                boolean bufferingOrError = isBuffering | hasError;
                if ((localDirtyFlags & 0x6100080L) != 0L) {
                    if (bufferingOrError) {
                        localDirtyFlagsExtra |= 0x100000000L;
                    } else {
                        localDirtyFlagsExtra |= 0x80000000L;
                    }
                }
                if (bufferingOrError) {
                    playStateVisibility = 4;
                } else {
                    playStateVisibility = 0;
                }
            } else {
                playbackState = 0;
                isBuffering = false;
                isIdle = false;
                playStateVisibility = 0;
            }
            long nextAvailableDirty = localDirtyFlags & 0x6240000L;
            if (nextAvailableDirty != 0L) {
                ObservableField<Boolean> viewModelNextAvailable;
                if (viewModel != null) {
                    viewModelNextAvailable = viewModel.nextAvailable;
                } else {
                    viewModelNextAvailable = null;
                }
                updateRegistration(21, viewModelNextAvailable);
                // The next button hides when an ad plays or nextAvailable is false or null. For
                // example, nextAvailable true with adPlaying false gives 0 (visible).
                boolean nextHidden = adPlaying | !ViewDataBinding.safeUnbox(viewModelNextAvailable != null ? viewModelNextAvailable.get() : null);
                if (nextAvailableDirty != 0L) {
                    localDirtyFlagsExtra |= nextHidden ? 268435456L : 134217728L;
                }
                if (nextHidden) {
                    nextButtonVisibility = 8;
                } else {
                    nextButtonVisibility = 0;
                }
            } else {
                nextButtonVisibility = 0;
            }
            if ((localDirtyFlags & 0x6400000L) != 0L) {
                ObservableField<Boolean> viewModelAutoPlay;
                if (viewModel != null) {
                    viewModelAutoPlay = viewModel.autoPlay;
                } else {
                    viewModelAutoPlay = null;
                }
                updateRegistration(22, viewModelAutoPlay);
                autoPlay = ViewDataBinding.safeUnbox(viewModelAutoPlay != null ? viewModelAutoPlay.get() : null);
            } else {
                autoPlay = false;
            }
            long skipVisibleDirty = localDirtyFlags & 0x6840000L;
            if (skipVisibleDirty != 0L) {
                ObservableField<Boolean> viewModelSkipVisible;
                if (viewModel != null) {
                    viewModelSkipVisible = viewModel.skipVisible;
                } else {
                    viewModelSkipVisible = null;
                }
                updateRegistration(23, viewModelSkipVisible);
                skipVisible = ViewDataBinding.safeUnbox(viewModelSkipVisible != null ? viewModelSkipVisible.get() : null);
                if (skipVisibleDirty != 0L) {
                    // A true skipVisible sets extra bit 0x1000000000 so that adPlaying is read
                    // later; a false value needs no ad check.
                    localDirtyFlagsExtra |= skipVisible ? 68719476736L : 34359738368L;
                }
            } else {
                skipVisible = false;
            }
            // The mask covers bits 24 to 26. isPlaying is an ObservableBoolean, so get() already
            // returns a primitive, and a missing observable gives false.
            if ((0x7000000L & localDirtyFlags) != 0L) {
                ObservableBoolean viewModelIsPlaying;
                if (viewModel != null) {
                    viewModelIsPlaying = viewModel.isPlaying;
                } else {
                    viewModelIsPlaying = null;
                }
                updateRegistration(24, viewModelIsPlaying);
                if (viewModelIsPlaying != null) {
                    isPlaying = viewModelIsPlaying.get();
                } else {
                    isPlaying = false;
                }
            } else {
                isPlaying = false;
            }
        } else {
            // No field, view-model or refresh bit is set, so every local takes a zero value only
            // so the code below compiles under definite assignment.
            playbackState = 0;
            skipVisible = false;
            autoPlay = false;
            retryVisibility = 0;
            adLayoutVisibility = 0;
            mediaType = null;
            title = null;
            channelsLabel = null;
            forwardVisibility = 0;
            controlsVisibility = 0;
            tracksLabel = null;
            imageUrl = null;
            headerLabel = null;
            positionLabelMissing = 0;
            serversLabel = null;
            viewModelBinder = null;
            durationLabelMissing = 0;
            bufferedPosition = 0;
            isPlaying = false;
            isStreaming = false;
            statusVisibility = 0;
            durationLabel = null;
            hasErrorBoxed = null;
            viewModelHasError = null;
            isMovieSeriesOrAnime = false;
            isMovie = false;
            isSeriesOrAnime = false;
            positionLabel = null;
            noError = false;
            controllerActive = false;
            subtitlesAvailable = false;
            nextButtonVisibility = 0;
            adLabel = null;
            currentPosition = 0;
            duration = 0;
            notAdPlaying = false;
            adPlayingOrError = false;
            headerVisibility = 0;
            adPlayingBoxed = null;
            viewModelAdPlaying = null;
            isBuffering = false;
            isIdle = false;
            listenerBinder = null;
            subtitlesEnabled = false;
            clickBinder = null;
            playStateVisibility = 0;
        }
        boolean controllerShown;
        // controllerShown is read and registered only when isControllerActive() returned true
        // during this pass.
        if ((localDirtyFlagsExtra & 0x10L) != 0L) {
            ObservableField<Boolean> viewModelControllerShown;
            if (viewModel != null) {
                viewModelControllerShown = viewModel.controllerShown;
            } else {
                viewModelControllerShown = null;
            }
            updateRegistration(3, viewModelControllerShown);
            controllerShown = ViewDataBinding.safeUnbox(viewModelControllerShown != null ? viewModelControllerShown.get() : null);
        } else {
            controllerShown = false;
        }
        // showLoading is true for state 2 or state 1, and it is only computed when the
        // playback-state mask is dirty, which matches the step that writes it.
        boolean showLoading = (localDirtyFlags & 0x6100000L) != 0L ? isBuffering ? true : isIdle : false;
        // Recomputes isStreaming when only hasError changed. The media-type step ran, but its
        // streaming check uses a mask without bit 7.
        if ((localDirtyFlags & 0x80000000L) != 0L) {
            if (mediaType != null) {
                isStreaming = mediaType.equals("streaming");
            }
            if ((localDirtyFlags & 0x6042000L) != 0L) {
                if (isStreaming) {
                    localDirtyFlags |= 0x100000000000L;
                } else {
                    localDirtyFlags |= 0x80000000000L;
                }
            }
        }
        // A missing position label is replaced by R.string.controller_time_position_text_default
        // from positionText's resources. This also happens when there is no view model.
        if ((localDirtyFlags & 0x6004000L) != 0L) {
            if (positionLabelMissing != 0) {
                positionLabel = this.positionText.getResources().getString(R.string.controller_time_position_text_default);
            }
        } else {
            positionLabel = null;
        }
        boolean optionsShown;
        Boolean optionsHiddenBoxed;
        ObservableField<Boolean> viewModelOptionsHidden;
        // optionsHidden is read here only when the media type is a movie, series or anime. For
        // streams it is read in a later step keyed to the streaming bit, and for any other type it
        // is not read at all.
        if ((localDirtyFlagsExtra & 0x1100400L) != 0L) {
            if (viewModel != null) {
                viewModelOptionsHidden = viewModel.optionsHidden;
            } else {
                viewModelOptionsHidden = null;
            }
            updateRegistration(13, viewModelOptionsHidden);
            if (viewModelOptionsHidden != null) {
                optionsHiddenBoxed = viewModelOptionsHidden.get();
            } else {
                optionsHiddenBoxed = null;
            }
            optionsShown = !ViewDataBinding.safeUnbox(optionsHiddenBoxed);
        } else {
            optionsHiddenBoxed = null;
            viewModelOptionsHidden = null;
            optionsShown = false;
        }
        // A missing duration label takes the same default string as the position label.
        if ((localDirtyFlags & 0x6000004L) != 0L) {
            if (durationLabelMissing != 0) {
                durationLabel = durationText.getResources().getString(R.string.controller_time_position_text_default);
            }
        } else {
            durationLabel = null;
        }
        int showCover;
        // State 4 sets showCover only when the not-idle bit is set, and the idle case is added
        // separately below. The cover is therefore visible for states 1 and 4 and gone for every
        // other state, e.g. gone for state 2.
        if ((localDirtyFlags & 0x8000000000L) != 0L && playbackState == 4) {
            showCover = 1;
        } else {
            showCover = 0;
        }
        // adPlaying is read again here if skipVisible or subtitlesAvailable is true. The
        // ad-or-error step may not have run this pass, and notAdPlaying would otherwise keep its
        // false default.
        if ((localDirtyFlagsExtra & 0x401000000000L) != 0L) {
            if (viewModel != null) {
                viewModelAdPlaying = viewModel.adPlaying;
            }
            updateRegistration(18, viewModelAdPlaying);
            if (viewModelAdPlaying != null) {
                adPlayingBoxed = viewModelAdPlaying.get();
            }
            boolean adPlayingValue = ViewDataBinding.safeUnbox(adPlayingBoxed);
            if ((localDirtyFlags & 0x6040000L) != 0L) {
                if (adPlayingValue) {
                    localDirtyFlags = localDirtyFlags | 0x40000000L | 0x40000000000000L;
                } else {
                    localDirtyFlags = localDirtyFlags | 0x20000000L | 0x20000000000000L;
                }
            }
            notAdPlaying = !adPlayingValue;
            if ((localDirtyFlags & 0x6040080L) != 0L) {
                if (notAdPlaying) {
                    localDirtyFlagsExtra |= 0x1000000000000L;
                } else {
                    localDirtyFlagsExtra |= 0x800000000000L;
                }
            }
        }
        // Seek controls (durationText, seekForwardButton, positionText, seekBar) turn invisible
        // (4) when an ad plays, an error is set or the media is a stream. For example, "streaming"
        // with no ad and no error still gives 4.
        long adOrErrorDirty = localDirtyFlags & 0x6040080L;
        int seekControlsVisibility;
        if (adOrErrorDirty != 0L) {
            boolean hideSeekControls;
            if (adPlayingOrError) {
                hideSeekControls = true;
            } else {
                hideSeekControls = isStreaming;
            }
            if (adOrErrorDirty != 0L) {
                if (hideSeekControls) {
                    localDirtyFlagsExtra |= 0x100000000000L;
                } else {
                    localDirtyFlagsExtra |= 0x80000000000L;
                }
            }
            if (hideSeekControls) {
                seekControlsVisibility = 4;
            } else {
                seekControlsVisibility = 0;
            }
        } else {
            seekControlsVisibility = 0;
        }
        long playbackStateDirty = localDirtyFlags & 0x6100000L;
        int coverVisibility;
        if (playbackStateDirty != 0L) {
            if (isIdle) {
                showCover = 1;
            }
            if (playbackStateDirty != 0L) {
                localDirtyFlags |= showCover != 0 ? 268435456L : 134217728L;
            }
            if (showCover == 0) {
                coverVisibility = 8;
            } else {
                coverVisibility = 0;
            }
        } else {
            coverVisibility = 0;
        }
        // controllerShown is forced false when the controller is not active. Its true side sets
        // extra bit 0x10000 so that controllerEnabled is read next.
        long controllerActiveDirty = localDirtyFlags & 0x6000408L;
        if (controllerActiveDirty != 0L) {
            if (!controllerActive) {
                controllerShown = false;
            }
            if (controllerActiveDirty != 0L) {
                localDirtyFlagsExtra |= controllerShown ? 65536L : 32768L;
            }
        } else {
            controllerShown = false;
        }
        // Each media kind is combined with optionsShown here, before the streaming step narrows
        // optionsShown. The movie and series results therefore use the plain not-hidden value.
        long mediaTypeDirty = localDirtyFlags & 0x6042080L;
        boolean movieSeriesOrAnimeOptionsShown;
        boolean movieOptionsShown;
        boolean seriesOptionsShown;
        if (mediaTypeDirty != 0L) {
            if (isMovieSeriesOrAnime) {
                movieSeriesOrAnimeOptionsShown = optionsShown;
            } else {
                movieSeriesOrAnimeOptionsShown = false;
            }
            if (isMovie) {
                movieOptionsShown = optionsShown;
            } else {
                movieOptionsShown = false;
            }
            if (isSeriesOrAnime) {
                seriesOptionsShown = optionsShown;
            } else {
                seriesOptionsShown = false;
            }
            if (mediaTypeDirty != 0L) {
                if (movieSeriesOrAnimeOptionsShown) {
                    localDirtyFlags |= 0x1000000000000L;
                } else {
                    localDirtyFlags |= 0x800000000000L;
                }
            }
            long mediaTypeFlags = localDirtyFlags & 0x6042080L;
            if (mediaTypeFlags != 0L) {
                localDirtyFlagsExtra |= movieOptionsShown ? 262144L : 131072L;
            }
            if (mediaTypeFlags != 0L) {
                localDirtyFlagsExtra |= seriesOptionsShown ? 67108864L : 33554432L;
            }
        } else {
            movieSeriesOrAnimeOptionsShown = false;
            movieOptionsShown = false;
            seriesOptionsShown = false;
        }
        // The skip layout is shown only when skipVisible is true and no ad plays; otherwise it is
        // invisible (4).
        long skipVisibleDirty = localDirtyFlags & 0x6840000L;
        int skipVisibility;
        if (skipVisibleDirty != 0L) {
            boolean showSkip;
            if (skipVisible) {
                showSkip = notAdPlaying;
            } else {
                showSkip = false;
            }
            if (skipVisibleDirty != 0L) {
                localDirtyFlags |= showSkip ? 72057594037927936L : 36028797018963968L;
            }
            if (!showSkip) {
                skipVisibility = 4;
            } else {
                skipVisibility = 0;
            }
        } else {
            skipVisibility = 0;
        }
        // The subtitle button is visible when subtitles are available and no ad plays, and gone
        // (8) otherwise.
        long subtitlesAvailableDirty = localDirtyFlags & 0x6050000L;
        int subtitleButtonVisibility;
        if (subtitlesAvailableDirty != 0L) {
            boolean showSubtitleButton;
            if (subtitlesAvailable) {
                showSubtitleButton = notAdPlaying;
            } else {
                showSubtitleButton = false;
            }
            if (subtitlesAvailableDirty != 0L) {
                if (showSubtitleButton) {
                    localDirtyFlagsExtra |= 0x40000000L;
                } else {
                    localDirtyFlagsExtra |= 0x20000000L;
                }
            }
            subtitleButtonVisibility = showSubtitleButton ? 0 : 8;
        } else {
            subtitleButtonVisibility = 0;
        }
        // Bit 0x1000000000000 marks that options for a known media kind are shown, so hasError is
        // read to finish the auto-play row rule.
        if ((localDirtyFlags & 0x1000000000000L) != 0L) {
            if (viewModel != null) {
                viewModelHasError = viewModel.hasError;
            }
            updateRegistration(7, viewModelHasError);
            if (viewModelHasError != null) {
                hasErrorBoxed = viewModelHasError.get();
            }
            noError = !ViewDataBinding.safeUnbox(hasErrorBoxed);
        }
        boolean controllerEnabled;
        // controllerEnabled is read only after controllerShown came out true, which itself
        // required an active controller.
        if ((localDirtyFlagsExtra & 0x10000L) != 0L) {
            ObservableField<Boolean> viewModelControllerEnabled;
            if (viewModel != null) {
                viewModelControllerEnabled = viewModel.controllerEnabled;
            } else {
                viewModelControllerEnabled = null;
            }
            updateRegistration(10, viewModelControllerEnabled);
            controllerEnabled = ViewDataBinding.safeUnbox(viewModelControllerEnabled != null ? viewModelControllerEnabled.get() : null);
        } else {
            controllerEnabled = false;
        }
        // For a stream, optionsHidden is read here. When no observable exists, the earlier boxed
        // value is used instead, and that is null if it was never read.
        if ((localDirtyFlags & 0x100000000000L) != 0L) {
            if (viewModel != null) {
                viewModelOptionsHidden = viewModel.optionsHidden;
            }
            updateRegistration(13, viewModelOptionsHidden);
            optionsShown = !ViewDataBinding.safeUnbox(viewModelOptionsHidden != null ? viewModelOptionsHidden.get() : optionsHiddenBoxed);
        }
        // adPlaying is read when the movie or series options are shown (extra bits 0x40000 and
        // 0x4000000), because those rows also need no ad to be playing.
        if ((localDirtyFlagsExtra & 0x4040000L) != 0L) {
            if (viewModel != null) {
                viewModelAdPlaying = viewModel.adPlaying;
            }
            updateRegistration(18, viewModelAdPlaying);
            if (viewModelAdPlaying != null) {
                adPlayingBoxed = viewModelAdPlaying.get();
            }
            boolean adPlayingValue = ViewDataBinding.safeUnbox(adPlayingBoxed);
            if ((localDirtyFlags & 0x6040000L) != 0L) {
                if (adPlayingValue) {
                    localDirtyFlags = localDirtyFlags | 0x40000000L | 0x40000000000000L;
                } else {
                    localDirtyFlags = localDirtyFlags | 0x20000000L | 0x20000000000000L;
                }
            }
            notAdPlaying = !adPlayingValue;
            if ((localDirtyFlags & 0x6040080L) != 0L) {
                if (notAdPlaying) {
                    localDirtyFlagsExtra |= 0x1000000000000L;
                } else {
                    localDirtyFlagsExtra |= 0x800000000000L;
                }
            }
        }
        // optionsShown is narrowed to streams here. From this point on it means only that the
        // streaming rows may show.
        long streamingDirty = localDirtyFlags & 0x6042000L;
        if (streamingDirty != 0L) {
            if (!isStreaming) {
                optionsShown = false;
            }
            if (streamingDirty != 0L) {
                localDirtyFlags |= optionsShown ? 4611686018427387904L : 2305843009213693952L;
            }
        } else {
            optionsShown = false;
        }
        // Second stage of the row rules. The options-shown results are combined with noError for
        // the auto-play row, and with notAdPlaying for the movie and series title rows.
        long optionsNoErrorDirty = localDirtyFlags & 0x6042080L;
        boolean movieSeriesOrAnimeNoError;
        boolean movieNotAd;
        boolean seriesNotAd;
        if (optionsNoErrorDirty != 0L) {
            if (movieSeriesOrAnimeOptionsShown) {
                movieSeriesOrAnimeNoError = noError;
            } else {
                movieSeriesOrAnimeNoError = false;
            }
            if (movieOptionsShown) {
                movieNotAd = notAdPlaying;
            } else {
                movieNotAd = false;
            }
            if (seriesOptionsShown) {
                seriesNotAd = notAdPlaying;
            } else {
                seriesNotAd = false;
            }
            if (optionsNoErrorDirty != 0L) {
                localDirtyFlags |= movieSeriesOrAnimeNoError ? 1152921504606846976L : 576460752303423488L;
            }
            long optionsFlags = localDirtyFlags & 0x6042080L;
            if (optionsFlags != 0L) {
                localDirtyFlagsExtra |= movieNotAd ? 17179869184L : 8589934592L;
            }
            if (optionsFlags != 0L) {
                localDirtyFlagsExtra |= seriesNotAd ? 4096L : 2048L;
            }
        } else {
            movieSeriesOrAnimeNoError = false;
            movieNotAd = false;
            seriesNotAd = false;
        }
        // Worked case for rootLayout: active true, shown true and enabled false give 8 (gone);
        // only all three true give 0.
        long rootDirty = localDirtyFlags & 0x6000408L;
        int rootVisibility;
        if (rootDirty != 0L) {
            if (!controllerShown) {
                controllerEnabled = false;
            }
            if (rootDirty != 0L) {
                localDirtyFlagsExtra |= controllerEnabled ? 4194304L : 2097152L;
            }
            if (!controllerEnabled) {
                rootVisibility = 8;
            } else {
                rootVisibility = 0;
            }
        } else {
            rootVisibility = 0;
        }
        // hasError is read when movie or series options are shown with no ad (extra bits
        // 0x400000000 and 0x1000), since the final row step needs noError.
        if ((localDirtyFlagsExtra & 0x400001000L) != 0L) {
            if (viewModel != null) {
                viewModelHasError = viewModel.hasError;
            }
            updateRegistration(7, viewModelHasError);
            noError = !ViewDataBinding.safeUnbox(viewModelHasError != null ? viewModelHasError.get() : hasErrorBoxed);
        }
        // adPlaying is read when the auto-play row or the streaming rows are still candidates
        // (bits 0x1000000000000000 and 0x4000000000000000).
        if ((localDirtyFlags & 0x5000000000000000L) != 0L) {
            if (viewModel != null) {
                viewModelAdPlaying = viewModel.adPlaying;
            }
            updateRegistration(18, viewModelAdPlaying);
            boolean adPlayingValue = ViewDataBinding.safeUnbox(viewModelAdPlaying != null ? viewModelAdPlaying.get() : adPlayingBoxed);
            if ((localDirtyFlags & 0x6040000L) != 0L) {
                long adPlayingFlags;
                if (adPlayingValue) {
                    adPlayingFlags = localDirtyFlags | 0x40000000L;
                } else {
                    adPlayingFlags = localDirtyFlags | 0x20000000L;
                    adPlayingExtraBit = 9007199254740992L;
                }
                localDirtyFlags = adPlayingFlags | adPlayingExtraBit;
            }
            notAdPlaying = !adPlayingValue;
        }
        // Final movie and auto-play rules. The auto-play row needs a known kind, options shown, no
        // error and no ad, and is invisible (4) otherwise. The movie rows need "0", options shown,
        // no ad and no error: reportMovie, info and serversMovie turn invisible (4), while
        // nextMovie and tracksMovie turn gone (8).
        long optionsDirty = localDirtyFlags & 0x6042080L;
        int seriesTitleVisibility;
        int autoPlayLayoutVisibility;
        int movieOptionsVisibility;
        int movieOptionsGoneVisibility;
        if (optionsDirty != 0L) {
            boolean showAutoPlayLayout = movieSeriesOrAnimeNoError ? notAdPlaying : false;
            boolean showSeriesTitle;
            if (seriesNotAd) {
                showSeriesTitle = noError;
            } else {
                showSeriesTitle = false;
            }
            boolean showMovieOptions;
            if (movieNotAd) {
                showMovieOptions = noError;
            } else {
                showMovieOptions = false;
            }
            if (optionsDirty != 0L) {
                localDirtyFlags |= showSeriesTitle ? 274877906944L : 137438953472L;
            }
            if ((localDirtyFlags & 0x6042080L) != 0L) {
                localDirtyFlags |= showMovieOptions ? 4503599627370496L : 2251799813685248L;
            }
            if (showAutoPlayLayout) {
                autoPlayLayoutVisibility = 0;
            } else {
                autoPlayLayoutVisibility = 4;
            }
            // titleText shows for a series or anime with options shown, no ad and no error;
            // otherwise it is invisible (4).
            if (showSeriesTitle) {
                seriesTitleVisibility = 0;
            } else {
                seriesTitleVisibility = 4;
            }
            if (showMovieOptions) {
                movieOptionsGoneVisibility = 0;
            } else {
                movieOptionsGoneVisibility = 8;
            }
            if (!showMovieOptions) {
                movieOptionsVisibility = 4;
            } else {
                movieOptionsVisibility = 0;
            }
        } else {
            autoPlayLayoutVisibility = 0;
            seriesTitleVisibility = 0;
            movieOptionsGoneVisibility = 0;
            movieOptionsVisibility = 0;
        }
        // Streaming rows need options shown and no ad, with no error check. reportStream and
        // channels turn invisible (4), and programs turns gone (8).
        long streamingOptionsDirty = localDirtyFlags & 0x6042000L;
        int streamingGoneVisibility;
        int streamingVisibility;
        if (streamingOptionsDirty != 0L) {
            boolean showStreamingOptions;
            if (optionsShown) {
                showStreamingOptions = notAdPlaying;
            } else {
                showStreamingOptions = false;
            }
            if (streamingOptionsDirty != 0L) {
                localDirtyFlags |= showStreamingOptions ? 288230376151711744L : 144115188075855872L;
            }
            streamingGoneVisibility = showStreamingOptions ? 0 : 8;
            streamingVisibility = showStreamingOptions ? 0 : 4;
        } else {
            streamingGoneVisibility = 0;
            streamingVisibility = 0;
        }
        // noError is narrowed here to mean no error and no ad, and backButton is visible (0) only
        // then. The series step that follows sees the narrowed value.
        long backDirty = localDirtyFlags & 0x6040080L;
        int backVisibility;
        if (backDirty != 0L) {
            if (!notAdPlaying) {
                noError = false;
            }
            if (backDirty != 0L) {
                long backFlags;
                long backExtraBit;
                if (noError) {
                    backFlags = localDirtyFlags | 0x1000000000L;
                    backExtraBit = 1125899906842624L;
                } else {
                    backFlags = localDirtyFlags | 0x800000000L;
                    backExtraBit = 562949953421312L;
                }
                localDirtyFlags = backFlags | backExtraBit;
            }
            backVisibility = noError ? 0 : 8;
        } else {
            backVisibility = 0;
            noError = false;
        }
        // The series rows (episodes, nextSeries, tracksSeries, seasons, serversSeries) are visible
        // for "1" or "anime" with no error and no ad, and gone (8) otherwise, whatever
        // optionsHidden holds.
        long seriesDirty = localDirtyFlags & 0x6040080L;
        int seriesOptionsVisibility;
        if (seriesDirty != 0L) {
            if (!noError) {
                isSeriesOrAnime = false;
            }
            if (seriesDirty != 0L && !isSeriesOrAnime) {
                localDirtyFlags |= 0x8000000000000000L;
            }
            seriesOptionsVisibility = isSeriesOrAnime ? 0 : 8;
        } else {
            seriesOptionsVisibility = 0;
        }
        // The switch and the custom auto-play button are both set from the same value.
        if ((localDirtyFlags & 0x6400000L) != 0L) {
            this.autoPlaySwitch.setChecked(autoPlay);
            AutoPlaymageButton.setAutoPlay(autoPlayButton, autoPlay);
        }
        // Listeners are attached only on a full refresh (bit 0x4000000), which invalidateAll sets.
        // They read the current view model when clicked, so setViewModel does not need to
        // re-attach them. Each row's layout, icon and text carry different ids that reach the same
        // view-model method.
        if ((localDirtyFlags & 0x4000000L) != 0L) {
            this.autoPlaySwitch.setOnClickListener(autoPlaySwitchListener);
            // The checked-change listener (id 2) is installed with a null inverse listener, so the
            // switch state is not written back to autoPlay through this call.
            CompoundButtonBindingAdapter.setListeners(this.autoPlaySwitch, this.autoPlayCheckedListener, null);
            infoIcon.setOnClickListener(chromecastButtonListener);
            infoText.setOnClickListener(chromecastLabelListener);
            nextMovieIcon.setOnClickListener(subtitleButton2Listener);
            nextMovieText.setOnClickListener(subtitleLabelListener);
            nextSeriesIcon.setOnClickListener(backButtonListener);
            nextSeriesText.setOnClickListener(this.onBackClickListener);
            channelsIcon.setOnClickListener(moreButtonListener);
            channelsText.setOnClickListener(moreLabelListener);
            tracksSeriesIcon.setOnClickListener(playbackSpeedButtonListener);
            tracksSeriesText.setOnClickListener(this.onLockClickListener);
            tracksMovieIcon.setOnClickListener(seekBackButtonListener);
            tracksMovieText.setOnClickListener(seekBackLabelListener);
            seasonsIcon.setOnClickListener(seekForwardButtonListener);
            seasonsText.setOnClickListener(seekForwardLabelListener);
            reportMovieIcon.setOnClickListener(nextButton2Listener);
            this.reportMovieText.setOnClickListener(nextLabelListener);
            reportStreamIcon.setOnClickListener(previousButton2Listener);
            reportStreamText.setOnClickListener(previousLabelListener);
            retryText.setOnClickListener(currentTimeLabelListener);
            retryMessageText.setOnClickListener(durationLabelListener);
            skipLayout.setOnClickListener(topContainerListener);
            retryButton.setOnClickListener(menuButtonListener);
            // nextButton gets id 50 (onNextClick), and retryButton, just above, gets id 51
            // (onRetryClick).
            nextButton.setOnClickListener(retryButtonListener);
            reportMovieLayout.setOnClickListener(volumeLayoutListener);
            reportStreamLayout.setOnClickListener(brightnessLayoutListener);
            episodesLayout.setOnClickListener(castLayoutListener);
            nextMovieLayout.setOnClickListener(qualityLayoutListener);
            nextSeriesLayout.setOnClickListener(audioLayoutListener);
            tracksMovieLayout.setOnClickListener(rewindLayoutListener);
            tracksSeriesLayout.setOnClickListener(forwardLayoutListener);
            seasonsLayout.setOnClickListener(lockLayoutListener);
            infoLayout.setOnClickListener(unlockLayoutListener);
            channelsLayout.setOnClickListener(nextLayoutListener);
            programsLayout.setOnClickListener(previousLayoutListener);
            serversSeriesLayout.setOnClickListener(autoPlayLayoutListener);
            serversMovieLayout.setOnClickListener(this.repeatLayoutListener);
            moreButton.setOnClickListener(this.fullscreenIconListener);
            // backButton gets id 1, which calls onBackPressed on the player activity.
            backButton.setOnClickListener(nextButtonListener);
            episodesIcon.setOnClickListener(previousButtonListener);
            episodesText.setOnClickListener(durationTextListener);
            seekForwardButton.setOnClickListener(replayButtonListener);
            this.playStateButton.setOnClickListener(playStateButtonListener);
            rewindButton.setOnClickListener(skipButtonListener);
            resizeButton.setOnClickListener(thumbnailViewListener);
            // seekBar gets the touch listener (id 54), separate from the change callbacks attached
            // later in this pass.
            seekBar.setOnTouchListener(seekBarTouchListener);
            programsIcon.setOnClickListener(this.settingsButtonListener);
            programsText.setOnClickListener(elapsedTextListener);
            serversSeriesText.setOnClickListener(remainingTextListener);
            serversMovieText.setOnClickListener(speedTextListener);
            serversSeriesIcon.setOnClickListener(muteButtonListener);
            serversMovieIcon.setOnClickListener(pipButtonListener);
            subtitleButton.setOnClickListener(subtitleButtonListener);
            forwardButton.setOnClickListener(lockButtonListener);
        }
        // Both images load from the same URL through Media.loadImage, and the call is made even
        // when the URL is null.
        if ((localDirtyFlags & 0x6000001L) != 0L) {
            Media.loadImage(this.coverImage, imageUrl);
            Media.loadImage(cardImage, imageUrl);
        }
        // Cover visibility and the loading indicator change together, and only on a playback-state
        // change, a new view model or a full refresh.
        if ((localDirtyFlags & 0x6100000L) != 0L) {
            this.coverImage.setVisibility(coverVisibility);
            TubiLoadingView.setLoading(loadingView, showLoading);
        }
        // rootLayout follows the combined active, shown and enabled rule.
        if ((0x6000408L & localDirtyFlags) != 0L) {
            rootLayout.setVisibility(rootVisibility);
        }
        if ((0x6000020L & localDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(channelsText, channelsLabel);
        }
        if ((0x6000040L & localDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(tracksSeriesText, tracksLabel);
            TextViewBindingAdapter.setText(tracksMovieText, tracksLabel);
        }
        // Everything that depends on adPlaying and hasError together is written here.
        // forwardButton uses its own value (4 when hidden), while rewindButton, moreButton and
        // resizeButton use 8.
        if ((localDirtyFlags & 0x6040080L) != 0L) {
            retryText.setVisibility(retryVisibility);
            retryMessageText.setVisibility(retryVisibility);
            retryButton.setVisibility(retryVisibility);
            episodesLayout.setVisibility(seriesOptionsVisibility);
            nextSeriesLayout.setVisibility(seriesOptionsVisibility);
            tracksSeriesLayout.setVisibility(seriesOptionsVisibility);
            seasonsLayout.setVisibility(seriesOptionsVisibility);
            serversSeriesLayout.setVisibility(seriesOptionsVisibility);
            moreButton.setVisibility(controlsVisibility);
            backButton.setVisibility(backVisibility);
            durationText.setVisibility(seekControlsVisibility);
            seekForwardButton.setVisibility(seekControlsVisibility);
            this.positionText.setVisibility(seekControlsVisibility);
            rewindButton.setVisibility(controlsVisibility);
            resizeButton.setVisibility(controlsVisibility);
            seekBar.setVisibility(seekControlsVisibility);
            forwardButton.setVisibility(forwardVisibility);
        }
        if ((localDirtyFlags & 0x6000002L) != 0L) {
            TextViewBindingAdapter.setText(cardTitleText, title);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((localDirtyFlags & 0x6840000L) != 0L) {
            skipLayout.setVisibility(skipVisibility);
        }
        if ((localDirtyFlags & 0x6040000L) != 0L) {
            this.adLayout.setVisibility(adLayoutVisibility);
            adProgressBar.setVisibility(adLayoutVisibility);
            headerText.setVisibility(headerVisibility);
        }
        // When duration and position change in the same pass, max is set before progress, so the
        // new progress is not clamped to the old max.
        if ((0x6080000L & localDirtyFlags) != 0L) {
            adProgressBar.setMax(duration);
            seekBar.setMax(duration);
        }
        if ((0x6020000L & localDirtyFlags) != 0L) {
            adProgressBar.setProgress(currentPosition);
            SeekBarBindingAdapter.setProgress(seekBar, currentPosition);
        }
        if ((0x6000800L & localDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(adText, adLabel);
        }
        if ((0x6240000L & localDirtyFlags) != 0L) {
            nextButton.setVisibility(nextButtonVisibility);
        }
        if ((localDirtyFlags & 0x6042080L) != 0L) {
            reportMovieLayout.setVisibility(movieOptionsVisibility);
            autoPlayLayout.setVisibility(autoPlayLayoutVisibility);
            nextMovieLayout.setVisibility(movieOptionsGoneVisibility);
            tracksMovieLayout.setVisibility(movieOptionsGoneVisibility);
            infoLayout.setVisibility(movieOptionsVisibility);
            serversMovieLayout.setVisibility(movieOptionsVisibility);
            this.titleText.setVisibility(seriesTitleVisibility);
        }
        if ((localDirtyFlags & 0x6042000L) != 0L) {
            reportStreamLayout.setVisibility(streamingVisibility);
            channelsLayout.setVisibility(streamingVisibility);
            programsLayout.setVisibility(streamingGoneVisibility);
        }
        if ((0x6001000L & localDirtyFlags) != 0L) {
            statusText.setVisibility(statusVisibility);
        }
        if ((localDirtyFlags & 0x6000004L) != 0L) {
            TextViewBindingAdapter.setText(durationText, durationLabel);
        }
        if ((localDirtyFlags & 0x6100080L) != 0L) {
            this.playStateButton.setVisibility(playStateVisibility);
        }
        if ((0x7000000L & localDirtyFlags) != 0L) {
            PlayStateImageButton.setPlaying(this.playStateButton, isPlaying);
        }
        if ((localDirtyFlags & 0x6004000L) != 0L) {
            TextViewBindingAdapter.setText(this.positionText, positionLabel);
        }
        // The buffered position becomes the seek bar's secondary progress.
        if ((0x6000100L & localDirtyFlags) != 0L) {
            seekBar.setSecondaryProgress(bufferedPosition);
        }
        if ((0x6000000L & localDirtyFlags) != 0L) {
            // Start, stop and progress callbacks go to the three forwarders, and the inverse
            // listener argument is null. When there is no view model, all three callbacks are
            // null.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(seekBar, clickBinder, viewModelBinder, listenerBinder, null);
        }
        if ((0x6000200L & localDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(serversSeriesText, serversLabel);
            TextViewBindingAdapter.setText(serversMovieText, serversLabel);
        }
        if ((localDirtyFlags & 0x6050000L) != 0L) {
            subtitleButton.setVisibility(subtitleButtonVisibility);
        }
        // Sets the subtitle button's enabled look through its static adapter.
        if ((localDirtyFlags & 0x6000010L) != 0L) {
            SubstitleImageButton.setSubtitlesEnabled(subtitleButton, subtitlesEnabled);
        }
        if ((localDirtyFlags & 0x6008000L) != 0L) {
            TextViewBindingAdapter.setText(headerText, headerLabel);
        }
    }

    /**
     * Either word non-zero means a pass is pending. Both start at -1, so a new binding counts as
     * pending until the constructor's invalidateAll resets them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L && dirtyFlagsExtra == 0L) {
                return false;
            }
            return true;
        }
    }

    /**
     * Sets only the full-refresh bit 0x4000000. Every update mask includes that bit, so one pass
     * recomputes and rewrites every view and attaches all listeners. The extra word is cleared
     * because it is rebuilt during the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 67108864L;
            dirtyFlagsExtra = 0L;
        }
        requestRebind();
    }

    /**
     * Forwards seek-bar progress changes to the controller. viewModel must be set before the first
     * callback, and executeBindings only hands this forwarder to the seek bar when a view model
     * exists.
     */
    public static class ListenerBinder implements SeekBarBindingAdapter.OnProgressChanged {
        public VideoPlayerController viewModel;

        /**
         * Returns this so the call can be chained; executeBindings calls it on every pass that has
         * a view model.
         */
        public ListenerBinder setViewModel(VideoPlayerController viewModel) {
            this.viewModel = viewModel;
            return this;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            viewModel.onProgressChanged(seekBar, progress, fromUser);
        }
    }

    /**
     * Forwards the start of a seek-bar touch to the controller, with the same precondition as
     * ListenerBinder.
     */
    public static class ClickHandlerBinder implements SeekBarBindingAdapter.OnStartTrackingTouch {
        public VideoPlayerController viewModel;

        public ClickHandlerBinder setViewModel(VideoPlayerController viewModel) {
            this.viewModel = viewModel;
            return this;
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            viewModel.onStartTrackingTouch(seekBar);
        }
    }

    /**
     * Forwards the end of a seek-bar touch to the controller, with the same precondition as
     * ListenerBinder.
     */
    public static class ViewModelBinder implements SeekBarBindingAdapter.OnStopTrackingTouch {
        public VideoPlayerController viewModel;

        public ViewModelBinder setViewModel(VideoPlayerController viewModel) {
            this.viewModel = viewModel;
            return this;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            viewModel.onStopTrackingTouch(seekBar);
        }
    }
}
