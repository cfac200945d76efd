/*
 * Opens the movie details screen for a Media item emitted by an RxJava stream, passing it as the
 * "movie" extra. If the stream fails, shows the no-stream dialog instead. Subscription and
 * completion are ignored.
 */
package app.ui.handlers;

import android.content.Intent;

import app.common.DialogHelper;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MovieDetailsObserver implements Observer {
   public final FeaturedAdapterFactory.MediaPresenterView owner;

   public MovieDetailsObserver(FeaturedAdapterFactory.MediaPresenterView owner) {
      this.owner = owner;
   }

   @Override
   public void onComplete() {
   }

   @Override
   public void onError(Throwable t) {
      // Every error, whatever its cause, leads to the same dialog.
      DialogHelper.showNoStreamDialog(owner.controller.context);
   }

   @Override
   public void onNext(Object object) {
      Media media = (Media)object;
      Intent intent = new Intent(owner.controller.context, MovieDetailsActivity.class);
      intent.putExtra("movie", media);
      owner.controller.context.startActivity(intent);
   }

   @Override
   public void onSubscribe(@NotNull Disposable d) {
   }
}
