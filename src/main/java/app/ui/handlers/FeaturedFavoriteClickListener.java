/*
 * Handles taps on a featured item in one of two modes. Mode 0 fetches the series show for the
 * item's id, using the session API key, on an IO thread, and hands the result to
 * MediaSelectObserver2 on the main thread. Any other mode toggles the item as a favourite. It
 * works locally through the content manager's history when online favourites are off or no user id
 * exists. Otherwise it uses the remote store, choosing add or remove from the fragment's inList
 * flag. Both favourite paths switch the favourite icon at once, without waiting for the work to
 * finish.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import com.lordalix.R;
import com.lordalix.data.local.entity.Series;
import com.lordalix.data.model.featureds.Featured;

import app.events.EventDispatcher;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import timber.log.Timber;

public final class FeaturedFavoriteClickListener implements View.OnClickListener {
  /** Discriminator describing the generated callback variant. */
  public final int mode;
  /** Presenter-like collaborator captured from the enclosing branch. */
  public final FeaturedAdapterFactory.MediaPresenterView presenter;
  /** Featured item the click applies to. */
  public final Featured featured;

  public FeaturedFavoriteClickListener(FeaturedAdapterFactory.MediaPresenterView mediaPresenterView, Featured featured, int i) {
    this.mode = i;
    this.presenter = mediaPresenterView;
    this.featured = featured;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    FeaturedAdapterFactory.MediaPresenterView presenterView;
    // Any mode other than 0 takes the favourite branch.
    switch (this.mode) {
      case 0:
        FeaturedAdapterFactory.MediaPresenterView mediaPresenterView = this.presenter;
        Featured featured = this.featured;
        mediaPresenterView.fragment.contentManager.remoteApi.getSeriesShow(String.valueOf(featured.getId()), mediaPresenterView.fragment.session.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new MediaSelectObserver2(mediaPresenterView));
        return;
      default:
        FeaturedAdapterFactory.MediaPresenterView mediaPresenterView2 = this.presenter;
        Featured featured2 = this.featured;
        // Without the online list or a signed-in user the favourite is kept locally
        if (mediaPresenterView2.fragment.session.getSettings().getFavoriteOnline() != 1 || mediaPresenterView2.fragment.accountSession.getUser().getId() == null) {
          FeaturedAdapterFactory detailsFragment = mediaPresenterView2.fragment;
          // selectedSeries is stored on the fragment before either background action is queued;
          // the item's id fills both id fields, followed by its title and poster path.
          detailsFragment.selectedSeries = new Series(String.valueOf(featured2.getId()), String.valueOf(featured2.getId()), featured2.getTitle(), featured2.getPosterPath());
          // The id is parsed back to an int for isInHistory; a null id becomes the text "null" and
          // throws NumberFormatException.
          if (mediaPresenterView2.fragment.contentManager.isInHistory(Integer.parseInt(String.valueOf(featured2.getId())))) {
            Timber.d("Removido da lista");
            // The removal runs on an IO thread and its Disposable joins the fragment's
            // disposables; the icon and toast below update without waiting for it.
            mediaPresenterView2.fragment.disposables.add(new CompletableFromAction(new EventDispatcher(mediaPresenterView2, 12)).subscribeOn(Schedulers.io()).subscribe());
            mediaPresenterView2.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(mediaPresenterView2.fragment.context, "Removido da lista", 0).show();
            return;
          }
          Timber.d("Adicionado na lista");
          mediaPresenterView2.fragment.disposables.add(new CompletableFromAction(new com.google.android.datatransport.runtime.scheduling.jobscheduling.FavoriteSaveCallback(mediaPresenterView2, 11)).subscribeOn(Schedulers.io()).subscribe());
          mediaPresenterView2.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
          Toast.makeText(mediaPresenterView2.fragment.context, "Adicionado na lista", 0).show();
          return;
        }
        FeaturedAdapterFactory detailsFragment2 = mediaPresenterView2.fragment;
        // inList selects removal or addition; this listener only reads it.
        if (detailsFragment2.inList) {
          // The request runs on IO and its result comes back on the main thread, while the icon
          // below is switched before the server answers.
          detailsFragment2.contentApi.primaryStore.removeSeriesFromFavorites(String.valueOf(featured2.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new RemoveFromListObserver(mediaPresenterView2));
          presenterView = mediaPresenterView2;
          presenterView.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
        } else {
          Timber.d("Adicionado na lista");
          presenterView = mediaPresenterView2;
          presenterView.fragment.contentApi.primaryStore.addSeriesToFavorites(String.valueOf(featured2.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new RemoveFromListSubscriber(presenterView));
          presenterView.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
        }
        return;
    }
  }
}
