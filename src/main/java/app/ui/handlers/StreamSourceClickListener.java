/*
 * Handles a pick from a list dialog in three modes, with owner and extra cast according to the
 * mode. Mode 0 plays an episode: with player mode 1 it opens a bottom sheet of external player
 * rows, otherwise the owner plays the chosen URL. Mode 1 sets the playback speed to the picked
 * value and updates the speed label. Any other mode, which the three-argument constructor sets as
 * 2, casts a Media's stream when a session is connected, and otherwise shows the same sheet or
 * plays in the built-in player.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.playback.ResolutionPickerCallback;
import app.player3.VideoPlayerController;
import bridge.PlayerViewModelProvider;
import quality.QualityOption;
import app.speed.PlaybackSpeedController;
import app.ui.callbacks.DialogCloseClickListener;
import app.ui.callbacks.PlayerIntentClickListener;

/**
 * 스트림 소스 클릭 리스너
 * 다양한 화질 및 재생 속도 선택을 처리합니다.
 */
public final class StreamSourceClickListener implements DialogInterface.OnClickListener {
    
    /**
     * The four-argument constructor takes it from the caller and the three-argument one sets 2;
     * onClick treats any value other than 0 or 1 like 2.
     */
    public final int mode;
    public final Object owner;
    /**
     * In modes 0 and 2 the elements are QualityOption. In mode 1 they are speeds cast to float,
     * which needs boxed Float elements, since any other type throws ClassCastException.
     */
    public final ArrayList sources;
    /**
     * Holds a LatestEpisodes in mode 0, a list of speed labels in mode 1 and a Media in mode 2.
     */
    public final Object extra;
    
    public StreamSourceClickListener(Object owner, ArrayList sources, Object extra, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.sources = sources;
        this.extra = extra;
    }
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int idx) {
        switch (mode) {
            case 0: {
                SourceSelectionCallback callback = (SourceSelectionCallback) owner;
                LatestEpisodes episode = (LatestEpisodes) extra;
                
                // Player mode 1 shows the external player sheet; any other value plays right away
                // through the owner.
                if (callback.owner.factory.repository.getSettings().getPlayerMode() == 1) {
                    final Dialog dialog = new Dialog(callback.owner.factory.context);
                    // Feature 1 is Window.FEATURE_NO_TITLE.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    // ColorDrawable(0) is transparent, so only the layout's background shows.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at the bottom
                    // and fills the window.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    
                    final LinearLayout vlcButton = dialog.findViewById(R.id.vlc);
                    final LinearLayout mxPlayerBtn = dialog.findViewById(R.id.mxPlayer);
                    final LinearLayout easyplexPlayerBtn = dialog.findViewById(R.id.easyplexPlayer);
                    final LinearLayout guestPlayerBtn = dialog.findViewById(R.id.webCast);
                    
                    // Every row listener gets the same sources, idx and episode plus its own code:
                    // 0, 1, 2 and 2 here, while mode 2 uses 4, 5, 6 and 6.
                    vlcButton.setOnClickListener(new DialogOptionClickListener2(
                                    callback, this.sources, idx, episode, dialog, 0));
                    mxPlayerBtn.setOnClickListener(new PlayerIntentClickListener(
                                    callback, this.sources, idx, episode, dialog, 1));
                    guestPlayerBtn.setOnClickListener(new com.paypal.pyplcheckout.utils.StreamPlayerRowClickListener(
                                    callback, this.sources, idx, episode, dialog, 2));
                    easyplexPlayerBtn.setOnClickListener(new DialogClickListener(
                                    callback, episode, this.sources, idx, dialog, 2));
                    dialog.show();
                    // The layout params take effect only after show(), once the window is
                    // displayed.
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new DialogCloseClickListener(dialog, 4));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    callback.owner.playEpisode(episode,
                            ((QualityOption) this.sources.get(idx)).url, 0);
                }
                
                break;
            }
            
            case 1: {
                PlaybackSpeedController controller = (PlaybackSpeedController) owner;
                ArrayList labelsList = (ArrayList) extra;
                
                // The current pitch is kept, so only the speed changes; picking a 1.5f entry with
                // pitch 1.0 gives PlaybackParameters(1.5, 1.0).
                PlaybackParameters params = controller.player.getPlaybackParameters();
                PlaybackParameters newParams = new PlaybackParameters(
                        (float) this.sources.get(idx), params.pitch);
                controller.player.setPlaybackParameters(newParams);
                
                PlayerViewModelProvider viewModel = controller.activity.getViewModelProvider();
                // labelsList must line up with sources, so that label i names speed i; a label
                // "1.5x" gives "Speed (1.5x)".
                String speedText = "Speed (" + (String) labelsList.get(idx) + ")";
                ObservableField speedLabel = ((VideoPlayerController) viewModel).playbackSpeedLabel;
                
                // speedText is built fresh by concatenation, so this reference comparison is true
                // whatever is stored and the label is set on every pick.
                if (speedText != speedLabel.get()) {
                    speedLabel.set(speedText);
                }
                
                // Only the speed mode dismisses the list here.
                dialogInterface.dismiss();
                break;
            }
            
            // Reached for mode 2 and for any value other than 0 or 1.
            default: {
                ResolutionPickerCallback callback = (ResolutionPickerCallback) owner;
                Media media = (Media) extra;
                
                // The cast session is looked up at click time, so a session connected while the
                // list was open is used.
                Session castSession = CastContext.getSharedInstance(
                        callback.owner.factory.context)
                        .getSessionManager()
                        .getCurrentCastSession();
                
                // A session that exists but is not connected falls through to the player-mode
                // check.
                if (castSession != null && castSession.isConnected()) {
                    // 캐스트 연결 상태
                    callback.owner.castStream(media,
                            ((QualityOption) this.sources.get(idx)).url);
                } else if (callback.owner.factory.repository.getSettings().getPlayerMode() == 1) {
                    // 외부 플레이어 사용
                    final Dialog dialog = new Dialog(callback.owner.factory.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    
                    final LinearLayout vlcButton = dialog.findViewById(R.id.vlc);
                    final LinearLayout mxPlayerBtn = dialog.findViewById(R.id.mxPlayer);
                    final LinearLayout easyplexPlayerBtn = dialog.findViewById(R.id.easyplexPlayer);
                    final LinearLayout guestPlayerBtn = dialog.findViewById(R.id.webCast);
                    
                    // Same sheet as mode 0, built for a Media; its rows get codes 4, 5, 6 and 6
                    // and its close button 11 instead of 4.
                    vlcButton.setOnClickListener(new DialogOptionClickListener2(
                                    callback, this.sources, idx, media, dialog, 4));
                    mxPlayerBtn.setOnClickListener(new PlayerIntentClickListener(
                                    callback, this.sources, idx, media, dialog, 5));
                    guestPlayerBtn.setOnClickListener(new com.paypal.pyplcheckout.utils.StreamPlayerRowClickListener(
                                    callback, this.sources, idx, media, dialog, 6));
                    easyplexPlayerBtn.setOnClickListener(new DialogClickListener(
                                    callback, media, this.sources, idx, dialog, 6));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    // Closing goes only through this button, since the sheet is not cancelable.
                    dialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new DialogCloseClickListener(dialog, 11));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // 내장 플레이어 사용
                    callback.owner.playStream(media,
                            ((QualityOption) this.sources.get(idx)).url, media.getPosterPath());
                }
                
                break;
            }
        }
    }
    
    // 세 번째 모드를 위한 생성자
    public StreamSourceClickListener(
            ResolutionPickerCallback callback, final Media media, ArrayList sources) {
        // Fixes mode 2, so onClick takes the default branch with the Media as extra.
        this.mode = 2;
        this.owner = callback;
        this.extra = media;
        this.sources = sources;
    }
}
