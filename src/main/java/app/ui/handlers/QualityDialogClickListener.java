/*
 * Handles a pick from a quality list dialog by reading the chosen entry of sources as a
 * QualityOption and sending it down a playback path. The constructor fixes the mode, which decides
 * the owner type and what extra holds: mode 0 expects a MediaDetailsStreamHandler and a
 * MediaSource2, mode 1 a StreamQualityCallback and a URL string. In mode 0 a connected cast
 * session gets the stream first; otherwise player mode 1 opens a bottom sheet of external player
 * rows, and any other player mode plays in the built-in player. In mode 1 a MediaItem2 is built
 * from the media and the player's state, and playback starts directly.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;

import java.util.ArrayList;

import app.data.MediaItem2;
import sources.MediaSource2;
import app.player3.VideoPlayerController;
import quality.QualityOption;
import app.ui.callbacks.DialogDismissListener;
import player.callbacks.StreamQualityCallback;

/**
 * 품질 선택 다이얼로그 클릭 리스너
 * 다양한 화질 선택 및 재생 옵션을 처리합니다.
 */
public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    
    /**
     * Set only by the constructors, to 0 or 1; onClick treats every value other than 0 as mode 1.
     */
    public final int mode;
    /**
     * Typed as Object so one class serves both modes; onClick casts it by mode, so an owner that
     * does not match the mode throws ClassCastException.
     */
    public final Object owner;
    public final Media media;
    /**
     * A raw list whose elements onClick casts to QualityOption, indexed by the dialog position
     * idx, so idx must be below its size.
     */
    public final ArrayList sources;
    /**
     * Holds a MediaSource2 in mode 0 and a URL String in mode 1.
     */
    public final Object extra;
    /**
     * In mode 1 it goes into MediaItem2.create; in mode 0 it is handed to
     * StreamOptionClickListener, which uses it as an index into media.getVideos().
     */
    public final int selectedPosition;
    
    // 생성자 - 모드 0: MediaDetailsStreamHandler
    public QualityDialogClickListener(
            MediaDetailsStreamHandler owner, Media media, ArrayList sources,
            MediaSource2 extra, int selectedPosition) {
        this.mode = 0;
        this.owner = owner;
        this.media = media;
        this.sources = sources;
        this.extra = extra;
        this.selectedPosition = selectedPosition;
    }
    
    // 생성자 - 모드 1: StreamQualityCallback
    public QualityDialogClickListener(
            StreamQualityCallback owner, Media media, String url,
            ArrayList sources, int selectedPosition) {
        this.mode = 1;
        this.owner = owner;
        this.media = media;
        this.extra = url;
        this.sources = sources;
        this.selectedPosition = selectedPosition;
    }
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int idx) {
        switch (mode) {
            case 0: {
                MediaDetailsStreamHandler handler = (MediaDetailsStreamHandler) owner;
                MediaSource2 mediaSource = (MediaSource2) extra;
                
                // The cast session is looked up at click time, so a session connected while the
                // dialog was open is used.
                CastSession castSession = CastContext.getSharedInstance(handler.presenter.factory.context)
                                                    .getSessionManager()
                                                    .getCurrentCastSession();
                
                // A session that exists but is not connected falls through to the player-mode
                // check.
                if (castSession != null && castSession.isConnected()) {
                    // 캐스트 연결 중
                    handler.presenter.castStream(media, castSession,
                            ((QualityOption) this.sources.get(idx)).url);
                } else if (handler.presenter.factory.repository.getSettings().getPlayerMode() == 1) {
                    // 외부 플레이어 사용
                    final Dialog dialog = new Dialog(handler.presenter.factory.context);
                    // Feature 1 is Window.FEATURE_NO_TITLE, so the sheet has no title bar.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    // ColorDrawable(0) is fully transparent, so only the layout's own background
                    // shows.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored to the
                    // bottom and fills the window.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    
                    final LinearLayout vlcButton = dialog.findViewById(R.id.vlc);
                    final LinearLayout mxPlayerBtn = dialog.findViewById(R.id.mxPlayer);
                    final LinearLayout easyplexPlayerBtn = dialog.findViewById(R.id.easyplexPlayer);
                    final LinearLayout guestPlayerBtn = dialog.findViewById(R.id.webCast);
                    
                    // Each row listener receives the same sources, idx and media, so the chosen
                    // quality reaches whichever player the user picks.
                    vlcButton.setOnClickListener(new StreamPickListener(
                                    handler, this.sources, idx, media, mediaSource, dialog));
                    
                    // Mode 0 of StreamOptionClickListener opens the chosen URL in MX Player and
                    // then hides this dialog.
                    mxPlayerBtn.setOnClickListener(new StreamOptionClickListener(
                                    handler, this.sources, idx, media, this.selectedPosition, dialog, 0));
                    
                    guestPlayerBtn.setOnClickListener(new ChoiceClickListener(
                                    handler, this.sources, idx, media, this.selectedPosition, dialog));
                    
                    easyplexPlayerBtn.setOnClickListener(new DialogChoiceClickListener(
                                    new MediaStreamAdapter.MediaPresenterView.StreamLinkCallback(handler.presenter), media, this.sources, idx, this.selectedPosition, dialog));
                    dialog.show();
                    
                    // The layout params are applied only after show(), once the dialog's window is
                    // displayed.
                    dialog.getWindow().setAttributes(layoutParams);
                    // This button is the only way out, because setCancelable(false) above blocks
                    // back presses and outside touches.
                    dialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new DialogDismissListener(dialog, 6));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    
                } else {
                    // 내장 플레이어 사용
                    MediaPresenterView.playStream(handler.presenter, media,
                            ((QualityOption) this.sources.get(idx)).url,
                            (((QualityOption) this.sources.get(idx)).quality),
                            this.selectedPosition);
                }
                break;
            }
            
            // Any mode other than 0 lands here; the constructors produce only 1.
            default: {
                StreamQualityCallback callback = (StreamQualityCallback) owner;
                // extra is the URL from the constructor and becomes the third argument of
                // MediaItem2.create. media.getVideos() needs at least one entry, since the header,
                // user agent and source type come from its first video, and the total duration and
                // skip point are read from the player's VideoPlayerController at click time.
                String subUrl = (String) extra;
                
                // 미디어 아이템 생성 및 플레이어 시작
                callback.player.mediaItem = MediaItem2.create(
                        String.valueOf(media.getId()),
                        String.valueOf(media.getId()),
                        subUrl, "0",
                        media.getTitle(),
                        ((QualityOption) this.sources.get(idx)).url,
                        media.getBackdropPath(),
                        null, null, null, null, null, null, null,
                        null, null, null,
                        this.selectedPosition,
                        null,
                        media.getPosterPath(),
                        media.getGenreName(),
                        ((VideoPlayerController) callback.player.getViewModelProvider()).totalDuration.get(),
                        ((VideoPlayerController) callback.player.getViewModelProvider()).skipAfterSeconds.get(),
                        callback.player.subtitleUrl,
                        null,
                        media.getImdbId(),
                        (media.getVideos().get(0)).getHeader(),
                        (media.getVideos().get(0)).getUserAgent(),
                        (media.getVideos().get(0)).getSourceType()
                );
                // The new item is stored on the player before playback starts, so the player field
                // holds the item that is being played.
                callback.player.startPlayback(callback.player.mediaItem);
                break;
            }
        }
    }
}
