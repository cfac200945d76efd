package com.lordalix.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.video.VideoSize;
import com.lordalix.R;

import app.databinding.PlayerControllerBinding;
import app.player3.VideoPlayerController;
import app.resize.ResizeModeController;
import bridge.PlayerViewModelProvider;
import player.ads.PlayerHost;

/**
 * The player's view: the video (a surface in a frame that keeps the video's aspect ratio), the
 * subtitles over it, the controls over both (layout player_controller_view, bound to the
 * player's VideoPlayerController) and the unlock button. A tap shows or hides the controls; while
 * they are locked it shows the unlock button instead.
 */
public class EasyPlexPlayerView extends FrameLayout implements Player.Listener {
    public final AspectRatioFrameLayout contentFrame;
    public final SurfaceView surfaceView;
    public final SubtitleView subtitleView;
    public final PlayerControllerBinding controlsBinding;
    /** Shown over the locked player; a tap on it ends the lock. */
    public final ImageButton unlockButton;
    public VideoPlayerController controller;
    public ExoPlayer player;

    public EasyPlexPlayerView(Context context) {
        this(context, null);
    }

    public EasyPlexPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentFrame = new AspectRatioFrameLayout(context);
        surfaceView = new SurfaceView(context);
        contentFrame.addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(contentFrame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
        subtitleView = new SubtitleView(context);
        addView(subtitleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        controlsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.player_controller_view, this, true);
        unlockButton = new ImageButton(context);
        unlockButton.setId(R.id.unlock_btn_second);
        unlockButton.setImageResource(android.R.drawable.ic_lock_idle_lock);
        unlockButton.setContentDescription("Unlock");
        unlockButton.setVisibility(View.GONE);
        unlockButton.setOnClickListener(v -> unlock());
        addView(unlockButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL));
    }

    /** Makes {@code controller} the state the controls show. */
    public void setPlayerController(VideoPlayerController controller) {
        this.controller = controller;
        controller.controllerView = controlsBinding.getRoot();
        controller.resizeModeController = new ResizeModeController(contentFrame);
        controlsBinding.setViewModel(controller);
    }

    public PlayerViewModelProvider getPlayerController() {
        return controller;
    }

    /** Shows {@code player}'s video and subtitles here, and hands it to the controller with {@code host}. */
    public void setPlayer(ExoPlayer player, PlayerHost host) {
        if (this.player != null) {
            this.player.removeListener(this);
        }
        this.player = player;
        player.setVideoSurfaceView(surfaceView);
        controller.attachPlayer(player, host, this);
        player.addListener(this);
    }

    /** The controls together with the unlock button. */
    public View getControlView() {
        return this;
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    public void setAspectRatio(float ratio) {
        contentFrame.setAspectRatio(ratio);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        // The controller has computed the ratio by now: it was added as a listener first.
        controller.setAspectRatio(controller.videoAspectRatio);
    }

    @Override
    public void onCues(CueGroup cueGroup) {
        subtitleView.setCues(cueGroup.cues);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            return performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (controller == null) {
            return false;
        }
        if (Boolean.TRUE.equals(controller.controlsLocked.get())) {
            controller.showUnlockButton();
        } else {
            controller.toggleLock();
        }
        return true;
    }

    /** Ends the lock: the unlock button hides and taps show the controls again. */
    public void unlock() {
        controller.controlsLocked.set(false);
        controller.lockVisible.set(false);
        unlockButton.setVisibility(View.GONE);
    }
}
