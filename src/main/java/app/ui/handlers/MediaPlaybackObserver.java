/*
 * Decides what happens once a movie's details arrive: a no-stream dialog, opening the movie, a
 * web-view ad dialog with a countdown, opening through openWithType, or a premium dialog. The
 * outcome depends on the media's sources and premium flag, the count read from the fragment's
 * prefs, and the web-view-ads and auto-cast settings.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;

import app.callbacks.DialogHelpers;
import app.common.DialogHelper;
import app.misc.DialogUtils;
import app.utils.SharedHelpers;
import com.lordalix.R;
import com.lordalix.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MediaPlaybackObserver implements Observer {
	public final DetailsFragment.MediaDetailsController parent;

	public MediaPlaybackObserver(DetailsFragment.MediaDetailsController mediaDetailsController) {
		parent = mediaDetailsController;
	}

	@Override
	public void onError(Throwable th) {
		// A failed fetch is shown the same way as media with no sources.
		DialogHelper.showNoStreamDialog(this.parent.fragment.context);
	}

	@Override
	public void onNext(Object obj) {
		Media media = (Media) obj;
		// The branches are tested in order and the first match wins. For example, premium 1, count
		// 0, webViewAds 0 and autoCast 1 fail every earlier test and reach the premium dialog.
		if (media.getSources() == null || media.getSources().isEmpty()) {
			DialogHelper.showNoStreamDialog(this.parent.fragment.context);
		} else if (media.getPremium() == 1 && SharedHelpers.extractCount(this.parent.fragment.prefs) == 1) {
			this.parent.fragment.loader.load();
			this.parent.openMovie(media);
		} else if (media.getPremium() == 0 && SharedHelpers.extractCount(this.parent.fragment.prefs) == 1) {
			this.parent.fragment.loader.load();
			this.parent.openMovie(media);
		} else if (this.parent.fragment.settings.getPreferences().getWebViewAds() == 1) {
			Dialog dialog = new Dialog(this.parent.fragment.context);
			WindowManager.LayoutParams attr = androidx.recyclerview.widget.DialogBackgroundUtils.paintBackground(0,
					androidx.appcompat.widget.DialogSetupUtils.prepareDialog(dialog, 1, R.layout.episode_webview, false));
			DialogHelpers.copyWindowAttributes(dialog, attr);
			attr.gravity = Gravity.BOTTOM;
			attr.width = -1;
			attr.height = -1;
			// The timer is created with 10000 and 1000, the dialog and the media, then started and
			// kept on the fragment's countDownTimer field.
			this.parent.fragment.countDownTimer = new WebViewCountDownTimer(this, 10000L, 1000L, dialog, media).start();
			DialogUtils.showDialog(dialog, attr);
		} else if (this.parent.fragment.settings.getPreferences().getAutoCast() == 1 && media.getPremium() != 1 && SharedHelpers.extractCount(this.parent.fragment.prefs) == 0) {
			DetailsFragment.MediaDetailsController.openWithType(this.parent, media, "movie");
		} else if (this.parent.fragment.settings.getPreferences().getAutoCast() == 0 && media.getPremium() == 0) {
			this.parent.openMovie(media);
		} else if (SharedHelpers.extractCount(this.parent.fragment.prefs) == 1 && media.getPremium() == 0) {
			this.parent.openMovie(media);
		} else {
			DialogHelper.showPremiumDialog(this.parent.fragment.context);
		}
	}

	@Override
	public void onSubscribe(@NotNull Disposable disposable) {
	}

	@Override
	public void onComplete() {

	}
}
