/*
 * Abstract binding for a video player control overlay that holds typed references to its buttons,
 * switch, seek bar, loading indicators, text readouts and grouped layouts, plus a
 * VideoPlayerController view model. A subclass passes the inflated views to the constructor, which
 * forwards the binding component, root and local field count to ViewDataBinding. The constructor
 * then copies each kept view into a final field. viewModel is the only field that is not final,
 * and the abstract setViewModel is the way to supply it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import app.player3.VideoPlayerController;

import com.garrilor.ui.TubiLoadingView;
import com.lordalix.ui.player.views.PlayStateImageButton;
import com.lordalix.ui.player.views.SubstitleImageButton;

public abstract class PlayerControlsBinding3 extends ViewDataBinding {

  public final SwitchCompat autoPlaySwitch;

  public final ConstraintLayout playerRoot;

  public final ImageView castIcon;

  public final ImageView closeIcon;

  public final FrameLayout topContainer;

  public final FrameLayout bottomContainer;

  public final ImageButton menuButton;

  public final ProgressBar loadingBar;

  public final TextView titleText;

  public final Button retryButton;

  public final LinearLayout volumeLayout;

  public final LinearLayout brightnessLayout;

  public final LinearLayout speedLayout;

  public final LinearLayout castLayout;

  public final TextView subtitleText;

  public final LinearLayout qualityLayout;

  public final LinearLayout audioLayout;

  public final LinearLayout rewindLayout;

  public final LinearLayout forwardLayout;

  public final LinearLayout lockLayout;

  public final LinearLayout unlockLayout;

  public final LinearLayout nextLayout;

  public final LinearLayout previousLayout;

  public final LinearLayout subtitleLayout;

  public final LinearLayout repeatLayout;

  public final ImageView fullscreenIcon;

  public final ImageButton nextButton;

  public final TextView timeText;

  public final ImageButton previousButton;

  public final TextView durationText;

  public final ImageButton replayButton;

  public final TubiLoadingView loadingView;

  public final PlayStateImageButton playStateButton;

  public final TextView bufferingText;

  public final ImageButton skipButton;

  public final ImageView thumbnailView;

  public final TextView positionText;

  public final SeekBar seekBar;

  public final ImageButton settingsButton;

  public final TextView elapsedText;

  public final TextView remainingText;

  public final TextView speedText;

  public final ImageButton muteButton;

  public final ImageButton pipButton;

  public final SubstitleImageButton subtitleButton;

  public final ImageButton lockButton;

  public final TextView errorText;

  /**
   * The constructor does not assign this field, so it stays null until something sets it, and
   * readers must allow for null before then.
   */
  public VideoPlayerController viewModel;

  /**
   * The constructor takes 55 views but keeps 47: the six Guideline parameters, castButton and
   * extraText are accepted and dropped, so no field exposes them. Parameter order is the contract
   * with the subclass, which must pass each view in exactly this position.
   */
  public PlayerControlsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat autoPlaySwitch, ConstraintLayout playerRoot, ImageView castIcon,
      ImageView closeIcon, FrameLayout topContainer, FrameLayout bottomContainer,
      ImageButton menuButton, ProgressBar loadingBar, TextView titleText,
      Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTop,
      Guideline guidelineBottom, Guideline guidelineCenter, Guideline guidelineMiddle,
      Button retryButton, LinearLayout volumeLayout, LinearLayout brightnessLayout,
      LinearLayout speedLayout, MediaRouteButton castButton, LinearLayout castLayout,
      TextView subtitleText, LinearLayout qualityLayout, LinearLayout audioLayout,
      TextView extraText, LinearLayout rewindLayout, LinearLayout forwardLayout,
      LinearLayout lockLayout, LinearLayout unlockLayout, LinearLayout nextLayout,
      LinearLayout previousLayout, LinearLayout subtitleLayout, LinearLayout repeatLayout,
      ImageView fullscreenIcon, ImageButton nextButton, TextView timeText,
      ImageButton previousButton, TextView durationText, ImageButton replayButton,
      TubiLoadingView loadingView, PlayStateImageButton playStateButton, TextView bufferingText,
      ImageButton skipButton, ImageView thumbnailView, TextView positionText, SeekBar seekBar,
      ImageButton settingsButton, TextView elapsedText, TextView remainingText, TextView speedText,
      ImageButton muteButton, ImageButton pipButton, SubstitleImageButton subtitleButton,
      ImageButton lockButton, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the like-named parameter. Swapping two LinearLayout arguments, such
    // as lockLayout and unlockLayout, would compile and silently exchange the two views.
    this.autoPlaySwitch = autoPlaySwitch;
    this.playerRoot = playerRoot;
    this.castIcon = castIcon;
    this.closeIcon = closeIcon;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.menuButton = menuButton;
    this.loadingBar = loadingBar;
    this.titleText = titleText;
    // The dropped parameters shift positions: retryButton is the tenth stored field but the
    // sixteenth view argument, because the six Guidelines come before it. Likewise, castLayout is
    // the fourteenth field but the twenty-first argument, after the skipped castButton.
    this.retryButton = retryButton;
    this.volumeLayout = volumeLayout;
    this.brightnessLayout = brightnessLayout;
    this.speedLayout = speedLayout;
    this.castLayout = castLayout;
    this.subtitleText = subtitleText;
    this.qualityLayout = qualityLayout;
    this.audioLayout = audioLayout;
    this.rewindLayout = rewindLayout;
    this.forwardLayout = forwardLayout;
    this.lockLayout = lockLayout;
    this.unlockLayout = unlockLayout;
    this.nextLayout = nextLayout;
    this.previousLayout = previousLayout;
    this.subtitleLayout = subtitleLayout;
    this.repeatLayout = repeatLayout;
    this.fullscreenIcon = fullscreenIcon;
    this.nextButton = nextButton;
    this.timeText = timeText;
    this.previousButton = previousButton;
    this.durationText = durationText;
    this.replayButton = replayButton;
    // loadingView, playStateButton and subtitleButton are typed as custom view classes, so the
    // view passed in must be that class or a subclass of it.
    this.loadingView = loadingView;
    this.playStateButton = playStateButton;
    this.bufferingText = bufferingText;
    this.skipButton = skipButton;
    this.thumbnailView = thumbnailView;
    this.positionText = positionText;
    this.seekBar = seekBar;
    this.settingsButton = settingsButton;
    this.elapsedText = elapsedText;
    this.remainingText = remainingText;
    this.speedText = speedText;
    this.muteButton = muteButton;
    this.pipButton = pipButton;
    this.subtitleButton = subtitleButton;
    this.lockButton = lockButton;
    this.errorText = errorText;
  }

  /**
   * The base class gives this method no body, so how the view model is stored depends entirely on
   * the concrete binding.
   */
  public abstract void setViewModel(VideoPlayerController viewModel);
}
