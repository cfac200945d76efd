/*
 * Turns a click into one of four actions, chosen by type, with target, item and extra cast to
 * different classes in each case. Type 0 streams a latest episode in VLC. Type 1 removes a
 * streaming entry from favourites and schedules a follow-up task. Type 2 opens the payment screen
 * for a plan based on the default payment setting. Any other type runs a history action in the
 * background and closes the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.lordalix.R;
import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.episode.LatestEpisodes;
import com.lordalix.data.model.plans.Plan;
import com.lordalix.ui.payment.Payment;
import com.lordalix.ui.payment.PaymentPaypal;
import com.lordalix.ui.payment.PaymentStripe;

import app.adapter.PlansAdapter;
import app.common.AppUtils;
import app.media.dispatch.TaskRunnable;
import app.playback2.DetailsCatalog;
import app.playback2.VideoCompletionHandler;
import app.media.ContentApi;
import app.ui.callbacks.DialogCloseClickListener;
import favourites.StreamRemovedObserver;
import favourites.StreamingMediaAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

public final class OptionClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object item;
    public final Object extra;

    /**
     * The meaning of target, item and extra depends on type. For type 2 they are the plan row, a
     * Context and the Plan, while the other types pass a Dialog as extra.
     */
    public OptionClickListener2(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.target = obj;
        this.item = obj2;
        this.extra = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                EpisodeLinkObserver observer = (EpisodeLinkObserver) this.target;
                LatestEpisodes episode = (LatestEpisodes) this.item;
                Dialog dialog = (Dialog) this.extra;
                AppUtils.streamLatestEpisodeInVlc(observer.holder.outer.context, episode.getLink(), episode, observer.holder.outer.settingsManager);
                // hide() leaves the dialog alive rather than dismissing it.
                dialog.hide();
                return;
            }
            case 1: {
                StreamingMediaAdapter.MediaViewHolder holder = (StreamingMediaAdapter.MediaViewHolder) this.target;
                Media media = (Media) this.item;
                Dialog dialog = (Dialog) this.extra;
                ContentApi contentApi = holder.outer.contentApi;
                String id = media.getId();
                // The removal runs on io and its result reaches the main thread. cache() replays
                // that single result to StreamRemovedObserver.
                contentApi.primaryStore.removeStreamingFromFavorites(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).cache().subscribe(new StreamRemovedObserver(holder));
                dialog.dismiss();
                // TaskRunnable with code 8 runs on the main thread 300 ms after the dismiss,
                // whether or not the removal has finished.
                new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(holder, 8), 300L);
                return;
            }
            case 2: {
                PlansAdapter.PlanViewHolder holder = (PlansAdapter.PlanViewHolder) this.target;
                Context context = (Context) this.item;
                Plan plan = (Plan) this.extra;
                // Exact matches on "All", "Paypal" or "Stripe" open a screen with the plan under
                // "payment". Any other value, including null, does nothing.
                String payment = holder.outer.listener.getSettings().getDefaultPayment();
                if ("All".equals(payment)) {
                    Intent intent = new Intent(context, Payment.class);
                    intent.putExtra("payment", plan);
                    context.startActivity(intent);
                } else if ("Paypal".equals(payment)) {
                    // Only a null client ID blocks PayPal, so an empty string still opens
                    // PaymentPaypal.
                    if (holder.outer.listener.getSettings().getPaypalClientId() != null) {
                        Intent intent = new Intent(context, PaymentPaypal.class);
                        intent.putExtra("payment", plan);
                        context.startActivity(intent);
                    } else {
                        Dialog dialog = new Dialog(context);
                        // 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) gives the window a
                        // fully transparent background.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_paypal_warning);
                        dialog.setCancelable(true);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        // Copying the current attributes means only width and height change. -2 is
                        // WRAP_CONTENT, so the dialog is sized to its content.
                        params.copyFrom(dialog.getWindow().getAttributes());
                        params.width = -2;
                        params.height = -2;
                        dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogCloseClickListener(dialog, 14));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 18));
                        dialog.show();
                        // The wrap-content size is applied after show(), once the window is in
                        // place.
                        dialog.getWindow().setAttributes(params);
                    }
                } else if ("Stripe".equals(payment)) {
                    Intent intent = new Intent(context, PaymentStripe.class);
                    intent.putExtra("payment", plan);
                    context.startActivity(intent);
                }
                return;
            }
            default: {
                DetailsCatalog.DetailsCatalogEntry entry = (DetailsCatalog.DetailsCatalogEntry) this.target;
                History history = (History) this.item;
                Dialog dialog = (Dialog) this.extra;
                CompositeDisposable disposables = entry.outer.compositeDisposable;
                VideoCompletionHandler action = new VideoCompletionHandler(entry, history);
                // The action runs on the io scheduler. Adding the subscription to the outer
                // CompositeDisposable means clearing that container also disposes this work.
                disposables.add(new CompletableFromAction(action).subscribeOn(Schedulers.io()).subscribe());
                // The dialog closes at once, without waiting for the background action.
                dialog.dismiss();
                return;
            }
        }
    }
}
