/*
 * Receives an account response from an RxJava stream and mirrors it into both the controller's
 * favorite flag and the favorite icon. Only onNext acts. Subscription, completion and errors are
 * ignored, so a failed request leaves the flag and icon as they were.
 */
package app.ui.handlers;

import com.lordalix.R;

import org.jetbrains.annotations.NotNull;

import app.data.AccountResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class FavoriteStatusObserver implements Observer {
   public final FeaturedAdapterFactory.MediaPresenterView owner;

   public FavoriteStatusObserver(FeaturedAdapterFactory.MediaPresenterView owner) {
      this.owner = owner;
   }

   @Override
   public void onComplete() {
   }

   @Override
   public void onError(@NotNull Throwable t) {
   }

   @Override
   public void onNext(@NotNull Object o) {
      AccountResponse response = (AccountResponse)o;
      // Status 1 sets the favorite flag and icon. Any other value, including 0, sets the
      // not-favorite state.
      if (response.getStatus() == 1) {

         owner.controller.isFavorite = true;
         this.owner.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
      } else {
         owner.controller.isFavorite = false;
         this.owner.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
      }

   }

   @Override
   public void onSubscribe(@NotNull Disposable d) {
   }
}
