/*
 * Opens the chosen quality's stream in MX Player when a row of the player chooser is clicked, then
 * hides the chooser dialog. The mode decides the owner type. Mode 0 expects a
 * MediaDetailsStreamHandler and calls AppUtils.openWithMxPlayer with its repository. Any other
 * value expects a MediaActionsDialogHandler and calls AppUtils.openStreamWithMxPlayer with its
 * settingsManager. In both paths the URL is the entry of sources at index, read as a
 * QualityOption.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lordalix.data.local.entity.Media;

import java.util.ArrayList;

import app.common.AppUtils;
import sources.MediaSource2;
import app.playback.MediaAdapter.CastAdHolder.MediaActionsDialogHandler;
import quality.QualityOption;
import repository.MediaRepository;

/**
 * 스트림 옵션 클릭 리스너 클래스
 * 미디어 스트리밍 옵션 선택에 대한 클릭 이벤트를 처리합니다.
 * 스트림 소스를 선택하고 미디어를 재생하는 기능을 제공합니다.
 */
public final class StreamOptionClickListener implements View.OnClickListener {
    
    public final int mode;
    /**
     * Cast in onClick to the type the mode names; a mismatch throws ClassCastException.
     */
    public final Object owner;
    public final ArrayList sources;
    /**
     * Position of the chosen entry in sources, the same idx the quality dialog received, so it
     * must be below sources.size().
     */
    public final int index;
    public final Media media;
    /**
     * An index into media.getVideos(); a value outside its range throws when onClick reads the
     * source.
     */
    public final int resourceIndex;
    public final Dialog dialog;
    
    /**
     * 생성자
     * 
     * @param owner 소유자 객체
     * @param sources 소스 목록
     * @param index 선택된 인덱스
     * @param media 미디어 객체
     * @param resourceIndex 리소스 인덱스
     * @param dialog 호출된 다이얼로그
     * @param mode 모드 (0: MediaDetailsStreamHandler)
     */
    public StreamOptionClickListener(
            Object owner, ArrayList sources, int index, Media media,
            int resourceIndex, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.resourceIndex = resourceIndex;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        // Only 0 selects the details-handler path; every other value takes the
        // MediaActionsDialogHandler path.
        switch (mode) {
            case 0: {
                MediaDetailsStreamHandler handler = (MediaDetailsStreamHandler) owner;
                Context context = handler.presenter.factory.context;
                String url = ((QualityOption) this.sources.get(index)).url;
                MediaRepository repository = handler.presenter.factory.repository;
                MediaSource2 source = media.getVideos().get(resourceIndex);
                
                AppUtils.openWithMxPlayer(context,
                        url,
                        media,
                        repository);
                
                // hide() makes the dialog invisible without dismissing it, so the same dialog
                // object stays usable.
                dialog.hide();
                break;
            }
            default: {
                MediaActionsDialogHandler handler = (MediaActionsDialogHandler) owner;
                Context context = handler.presenter.factory.context;
                String url = ((QualityOption) this.sources.get(index)).url;
                // This path passes the presenter's settingsManager as the repository argument, not
                // a field named repository.
                MediaRepository repository = handler.presenter.factory.settingsManager;
                MediaSource2 source = media.getVideos().get(resourceIndex);
                
                AppUtils.openStreamWithMxPlayer(context,
                        url,
                        media,
                        repository);
                
                // Hidden rather than dismissed, as in mode 0.
                dialog.hide();
                break;
            }
        }
    }
}
