/*
 * Handles a confirm tap in one of several dialogs and picks the action from the type code given at
 * construction. The owner and item fields are untyped, and each branch casts them to the types it
 * expects. So the code must match the pair passed in: 0 a home fragment and a text field, 1 a
 * settings activity and a user profile, 2 a streaming details activity and a link string, 3 a
 * catalog entry and a media item, and any other value a catalog entry and a comments response.
 * Every branch except 0 closes or hides the dialog itself; branch 0 hands it to a result observer
 * instead.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.settings.SettingsActivity;
import com.lordalix.ui.streaming.StreamingetailsActivity;

import app.common.AppUtils;
import repository.MediaRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.model.UserProfile;
import app.model2.Episode;
import app.model2.VideoLink;
import app.playback2.DetailsCatalog;
import responses.CommentsResponse;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.settings.SubscriptionEndObserver;
import app.settings.SubscriptionEndSplashObserver;
import sources.MediaSource2;
import app.ui.callbacks.ResultObserver;

import java.util.Objects;

public final class DialogConfirmClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It must agree with the runtime types of owner and item, or
     * the casts throw ClassCastException.
     */
    public final int type;
    public final Object owner;
    public final Object item;
    /**
     * The dialog that holds the confirm button. Branch 1 dismisses it, branches 2 and up only hide
     * it.
     */
    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                HomeFragment fragment = (HomeFragment) this.owner;
                EditText editText = (EditText) this.item;
                Dialog dialog = this.dialog;
                int i = HomeFragment.defaultResultCode;
                Objects.requireNonNull(fragment);
                editText.getText();
                // A request goes out only when the text is non-null; an empty string is still
                // sent.
                if (editText.getText() != null) {
                    String name = fragment.sessionConfig.get().getName();
                    // A null or empty session name falls back to the fixed name "User". For
                    // example, a name of "" with text "abc" calls fetchSuggestions("User", "abc").
                    if (!TextUtils.isEmpty(name)) {
                        fragment.homeViewModel.fetchSuggestions(name, editText.getText().toString());
                    } else {
                        fragment.homeViewModel.fetchSuggestions("User", editText.getText().toString());
                    }
                    // The result observer gets the dialog, which this branch does not close, and
                    // is tied to the activity's lifecycle rather than to the dialog.
                    fragment.homeViewModel.suggestions.observe(fragment.requireActivity(), new ResultObserver(fragment, dialog, 1));
                }
                return;
            }
            case 1: {
                SettingsActivity activity = (SettingsActivity) this.owner;
                UserProfile profile = (UserProfile) this.item;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(activity);
                // Only the two exact payment-method strings start a cancellation, each with its
                // own observer. A null, empty or any other value cancels nothing, yet the dialog
                // is still dismissed below.
                if (profile.getPaymentMethod() != null && !profile.getPaymentMethod().isEmpty() && profile.getPaymentMethod().equals("paypal")) {
                    // The cancel request runs on the IO scheduler and its result arrives on the
                    // main thread, where the observer can touch the activity.
                    activity.subscriptionRepository.cancelPaypalSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionEndObserver(activity));
                } else if (profile.getPaymentMethod() != null && !profile.getPaymentMethod().isEmpty() && profile.getPaymentMethod().equals("stripe")) {
                    activity.subscriptionRepository.cancelSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionEndSplashObserver(activity));
                }
                // Dismissed at once, without waiting for the cancel request to finish.
                dialog.dismiss();
                return;
            }
            case 2: {
                StreamingetailsActivity activity = (StreamingetailsActivity) this.owner;
                String link = (String) this.item;
                Dialog dialog = this.dialog;
                // Starts the stream with the activity's current media and repository. hide, unlike
                // dismiss, does not fire a dismiss listener.
                AppUtils.startStreamFromLink(activity, link, activity.media, activity.mediaRepository);
                dialog.hide();
                return;
            }
            case 3: {
                DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryA entry = (DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryA) this.owner;
                Media media = (Media) this.item;
                Dialog dialog = this.dialog;
                // Context and repository come from the enclosing catalog
                Context context = entry.this$1.this$0.context;
                // Only the first source is used; an empty source list throws
                // IndexOutOfBoundsException here.
                String link = ((MediaSource2) media.getSources().get(0)).getLink();
                MediaRepository repository = entry.this$1.this$0.mediaRepository;
                MediaSource2 source = (MediaSource2) media.getSources().get(0);
                AppUtils.startMediaFromLink(context, link, media, repository);
                dialog.hide();
                return;
            }
            default: {
                DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryB entry = (DetailsCatalog.DetailsCatalogEntry.DetailsCatalogEntryB) this.owner;
                CommentsResponse response = (CommentsResponse) this.item;
                Dialog dialog = this.dialog;
                // Plays the first video of the first episode and passes that episode along; if
                // either list is empty, this throws.
                AppUtils.startEpisodeFromLink(entry.this$1.this$0.context, ((VideoLink) ((Episode) response.getEpisodes().get(0)).getVideos().get(0)).getLink(),
                        (Episode) response.getEpisodes().get(0), entry.this$1.this$0.mediaRepository);
                dialog.hide();
                return;
            }
        }
    }

    /**
     * Only stores the arguments; the casts happen on each tap, so a mismatch shows up only when
     * the button is pressed.
     */
    public DialogConfirmClickListener(Object owner, Object item, Dialog dialog, int i) {
        this.type = i;
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }
}
