package app.ui.handlers;

import com.lordalix.R;

import org.jetbrains.annotations.NotNull;

import app.data.AccountResponse;
import si.j_2;
import ti.b_2;

/**
 * Updates the favorite flag and icon together, so the stored state and the icon always match after
 * a result.
 */
public class FavoriteStatusObserver implements j_2 {
   public final FeaturedAdapterFactory.MediaPresenterView owner;

   public FavoriteStatusObserver(FeaturedAdapterFactory.MediaPresenterView owner) {
      this.owner = owner;
   }

   @Override
   public void onComplete() {
   }

   @Override
   public void a(@NotNull Throwable t) {
   }

   @Override
   public void c(@NotNull Object o) {
      AccountResponse response = (AccountResponse)o;
      // Only status 1 counts as a favorite. Any other value clears the flag.
      if (response.getStatus() == 1) {

         owner.controller.isFavorite = true;
         this.owner.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
      } else {
         owner.controller.isFavorite = false;
         this.owner.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
      }

   }

   @Override
   public void b(@NotNull b_2 d) {
   }
}
