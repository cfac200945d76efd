/*
 * Drives the app's subscription flows under Robolectric against a shared TestServer, whose
 * accounts map holds JSON account objects that both the server and the tests read. signIn adds a
 * free account to that map and logs it in through the real login screen; checkout opens the
 * Payment screen for the server's first plan; payByCard fills the card fields and submits. Card
 * and PayPal outcomes are set before each checkout through Stripe.nextPaymentMethodIdForTest and
 * PayPalCheckout.approveNextOrderForTest. The remaining tests check how the premuim flag changes
 * the rewarded-ad gate before downloads and episodes, and that an expired PayPal plan is reset
 * when the main screen starts.
 */
package com.lordalix.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lordalix.R;
import com.lordalix.TestServer;
import com.lordalix.data.local.entity.Media;
import com.lordalix.data.model.plans.Plan;
import com.lordalix.ui.base.BaseActivity;
import com.lordalix.ui.login.LoginActivity;
import com.lordalix.ui.moviedetails.MovieDetailsActivity;
import com.lordalix.ui.player.activities.EasyPlexMainPlayer;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;
import com.lordalix.ui.payment.Payment;
import com.lordalix.ui.settings.SettingsActivity;
import com.lordalix.ui.splash.SplashActivity;
import com.paypal.checkout.PayPalCheckout;
import com.stripe.android.Stripe;

import app.ads2.LibraryCatalog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Plans and payments (the billing stand-ins answer unpaid unless a test confirms the payment), the ad gate they lift, and expiry. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    /** The program's start (settings loaded), then a fresh free account signed in through the login screen. */
    public static JsonObject signIn(String email) throws Exception {
        JsonObject account = new JsonObject();
        // Every access to server data here takes the server object's lock, because the tests poll
        // values the server changes while they wait.
        synchronized (TestServer.server) {
            // The id grows with the map, so accounts with distinct emails get distinct ids: with 3
            // accounts already stored, the new one gets 103.
            account.addProperty("id", 100 + TestServer.server.accounts.size());
            account.addProperty("name", "Payer");
            account.addProperty("email", email);
            account.addProperty("password", "secret123");
            account.addProperty("premuim", 0);
            account.addProperty("role", "user");
            // The stored object is the one returned, so premium() sees any change the server makes
            // to this entry in place.
            TestServer.server.accounts.put(email, account);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The login runs only after the start has loaded the profile and settings.
        TestServer.awaitMain(() -> splash.viewModel.profile.getValue() != null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextInputLayout) login.findViewById(R.id.til_email)).getEditText().setText(email);
        ((TextInputLayout) login.findViewById(R.id.til_password)).getEditText().setText("secret123");
        login.findViewById(R.id.btn_login).performClick();
        // The login screen finishing is taken as a successful sign-in.
        TestServer.awaitMain(login::isFinishing);
        return account;
    }

    private static Payment checkout() {
        Plan plan;
        synchronized (TestServer.server) {
            // The first entry of the server's plans array is turned into a Plan with Gson and
            // passed as the "payment" extra that Payment reads.
            plan = new Gson().fromJson(TestServer.server.array("plans").get(0), Plan.class);
        }
        return Robolectric.buildActivity(Payment.class, new Intent().putExtra("payment", plan)).setup().get();
    }

    private static void payByCard(Payment payment) {
        // The card widget's first three child fields receive the number, expiry and code in that
        // order before the submit button is clicked.
        ViewGroup card = payment.findViewById(R.id.cardInputWidget);
        ((EditText) card.getChildAt(0)).setText("4242424242424242");
        ((EditText) card.getChildAt(1)).setText("12/99");
        ((EditText) card.getChildAt(2)).setText("123");
        payment.findViewById(R.id.sumbit_subscribe).performClick();
    }

    private static int premium(JsonObject account) {
        synchronized (TestServer.server) {
            // The value is read under the lock, so each call returns the server's current flag, 0
            // for free and 1 for paid.
            return account.get("premuim").getAsInt();
        }
    }

    @Test
    public void plansDialogOpensCheckoutForChosenPlan() throws Exception {
        signIn("plans@example.com");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The upgrade row opens the plans dialog; the wait ends once its list has at least one
        // laid-out row.
        settings.binding.upgradeLayout.performClick();
        TestServer.awaitMain(() -> ShadowDialog.getLatestDialog() != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans)).getChildCount() > 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView plans = dialog.findViewById(R.id.recycler_view_plans);
        plans.getChildAt(0).performClick();
        // The started-activity queue also holds earlier starts such as the main screen after the
        // login, so entries are skipped until the Payment start appears.
        Intent next = shadowOf(settings).getNextStartedActivity();
        while (next != null && !Payment.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(settings).getNextStartedActivity();
        }
        assertEquals(Payment.class.getName(), next.getComponent().getClassName());
        // The first row is expected to carry the plan named Monthly as the parcelable extra.
        assertEquals("Monthly", ((Plan) next.getParcelableExtra("payment")).getName());
    }

    @Test
    public void confirmedCardPaymentRecordsPlanOnAccount() throws Exception {
        JsonObject account = signIn("card@example.com");
        Payment payment = checkout();
        // The id must be set before submitting; the server then stores it as the account's
        // transaction_id.
        Stripe.nextPaymentMethodIdForTest = "pm_test_1";
        payByCard(payment);
        TestServer.awaitMain(() -> premium(account) == 1);
        synchronized (TestServer.server) {
            assertEquals("Monthly", account.get("pack_name").getAsString());
            assertEquals("pm_test_1", account.get("transaction_id").getAsString());
        }
        // After the account becomes paid, a dialog holding btn_start_watching is expected.
        TestServer.awaitMain(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_start_watching) != null);
    }

    @Test
    public void approvedPaypalOrderRecordsPlanOnAccount() throws Exception {
        JsonObject account = signIn("paypal@example.com");
        Payment payment = checkout();
        // The order must be approved before the PayPal button is clicked; the server then records
        // the type as paypal.
        PayPalCheckout.approveNextOrderForTest("ORDER-1");
        payment.findViewById(R.id.paypal_method).performClick();
        TestServer.awaitMain(() -> premium(account) == 1);
        synchronized (TestServer.server) {
            assertEquals("paypal", account.get("type").getAsString());
        }
    }

    @Test
    public void unpaidCheckoutsLeaveAccountFree() throws Exception {
        JsonObject account = signIn("unpaid@example.com");
        Payment payment = checkout();
        payByCard(payment);
        TestServer.awaitMain(() -> ShadowToast.getTextOfLatestToast() != null);
        // With no payment method id preset, the card attempt ends in a toast whose text starts
        // with Error.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error"));
        payment.findViewById(R.id.paypal_method).performClick();
        // The never-true condition lets the unapproved PayPal attempt run for up to 500 ms before
        // the flag is checked.
        TestServer.awaitMain(() -> false, 500);
        assertEquals(0, premium(account));
    }

    /**
     * The main screen keeps the signed-in profile; then movie 1's download button, with the download
     * mode "WithAdsUnlock" and Vungle as the rewarded network (settings the server could send).
     */
    private static void downloadWithAdsUnlock() throws Exception {
        Robolectric.buildActivity(BaseActivity.class).setup();
        // The main screen saves the signed-in profile under the "user" key of the "Preferences"
        // store, which the details screen relies on.
        TestServer.awaitMain(() -> RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).contains("user"));
        // Granting storage permission keeps the download click from stopping at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        Media movie = new Media();
        movie.setId("1");
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent().putExtra("movie", movie)).setup().get();
        TestServer.awaitMain(() -> details.findViewById(R.id.item_detail_container).getVisibility() == View.VISIBLE);
        // The settings are changed only after the movie has loaded and before the click that reads
        // them.
        details.appSettings.getSettings().setSeparateDownload(1);
        details.appSettings.getSettings().setDefaultDownloadsOptions("WithAdsUnlock");
        details.appSettings.getSettings().setDefaultNetwork("Vungle");
        details.findViewById(R.id.download_movie).performClick();
        // Either the ad gate or the download choice list ends the wait, so this helper serves both
        // free and premium accounts.
        TestServer.awaitMain(() -> ShadowDialog.getLatestDialog() != null
                && (ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play) != null
                || ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres) != null));
    }

    @Test
    public void freeAccountWatchesRewardedAdBeforeDownload() throws Exception {
        signIn("free-ads@example.com");
        downloadWithAdsUnlock();
        Dialog gate = ShadowDialog.getLatestDialog();
        // A free account sees the gate rather than the list; watching the ad then leads to the
        // list.
        assertNull(gate.findViewById(R.id.rv_movies_genres));
        gate.findViewById(R.id.view_watch_ads_to_play).performClick();
        TestServer.awaitMain(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres) != null);
    }

    @Test
    public void premiumAccountDownloadsWithoutAd() throws Exception {
        JsonObject account = signIn("premium-ads@example.com");
        Stripe.nextPaymentMethodIdForTest = "pm_test_2";
        payByCard(checkout());
        // Paying first sets premuim to 1, so the download goes straight to the choice list with no
        // gate.
        TestServer.awaitMain(() -> premium(account) == 1);
        downloadWithAdsUnlock();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres));
    }

    /**
     * A free account on series 11's first season, with Vungle as the rewarded network and ads
     * unlocking episodes and downloads (settings the server could send); returns the first episode row.
     */
    private static LibraryCatalog.LibraryCatalogEntry firstEpisodeWithAdsUnlock(String email) throws Exception {
        signIn(email);
        Robolectric.buildActivity(BaseActivity.class).setup();
        TestServer.awaitMain(() -> RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).contains("user"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        Media serie = new Media();
        serie.setId("11");
        SerieDetailsActivity activity = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent().putExtra("movie", serie)).setup().get();
        TestServer.awaitMain(() -> activity.binding.scrollView.getVisibility() == View.VISIBLE);
        // Ad unlocking, the download mode and the network are set after the series has loaded and
        // before any episode button is used.
        activity.settingsManager.getSettings().setWachAdsToUnlock(1);
        activity.settingsManager.getSettings().setDefaultDownloadsOptions("WithAdsUnlock");
        activity.settingsManager.getSettings().setDefaultNetwork("Vungle");
        // Spinner position 1 is chosen; the wait ends once the episode adapter exists and at least
        // one row is laid out.
        activity.binding.planetsSpinner.setSelection(1);
        TestServer.awaitMain(() -> activity.episodeAdapter != null && activity.binding.recyclerViewEpisodes.getChildCount() > 0);
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // The screens started before this one (the main screen after the login) are not the episode's.
        }
        // The row at adapter position 0 is returned as a LibraryCatalogEntry, whose
        // catalog.activity leads back to this screen.
        return (LibraryCatalog.LibraryCatalogEntry) activity.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void freeAccountWatchesRewardedAdBeforeEpisodePlays() throws Exception {
        LibraryCatalog.LibraryCatalogEntry row = firstEpisodeWithAdsUnlock("episode-ads@example.com");
        SerieDetailsActivity activity = (SerieDetailsActivity) row.catalog.activity;
        row.binding.playButton.performClick();
        // Clicking play on a free account starts nothing yet; the ad gate dialog opens instead.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        // The server's settings offer the players (enable_vlc 1); the app's own plays it.
        TestServer.awaitMain(() -> ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        TestServer.awaitMain(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Only after the ad and the player choice does the episode start EasyPlexMainPlayer.
        assertEquals(EasyPlexMainPlayer.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void freeAccountWatchesRewardedAdBeforeEpisodeDownload() throws Exception {
        LibraryCatalog.LibraryCatalogEntry row = firstEpisodeWithAdsUnlock("episode-download-ads@example.com");
        SerieDetailsActivity activity = (SerieDetailsActivity) row.catalog.activity;
        row.binding.downloadButton.performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        gate.findViewById(R.id.view_watch_ads_to_play).performClick();
        // The wait ends when a new dialog replaces the gate; it is an AlertDialog whose first list
        // item is then clicked.
        TestServer.awaitMain(() -> ShadowDialog.getLatestDialog() != gate);
        shadowOf(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        // The download goes through the AddDownloadDialog fragment, found by its TAG, and starts
        // no activity.
        TestServer.awaitMain(() -> activity.getSupportFragmentManager().findFragmentByTag(downloads.AddDownloadDialog.TAG) != null);
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void expiredPaypalPlanIsCancelledWhenTheMainScreenChecksIt() throws Exception {
        JsonObject account = signIn("expired@example.com");
        Payment payment = checkout();
        PayPalCheckout.approveNextOrderForTest("ORDER-2");
        payment.findViewById(R.id.paypal_method).performClick();
        TestServer.awaitMain(() -> premium(account) == 1);
        synchronized (TestServer.server) {
            // expired_in becomes yesterday's date in the yyyy-MM-dd form that LocalDate.toString
            // gives, so the plan counts as expired.
            account.addProperty("expired_in", java.time.LocalDate.now().minusDays(1).toString());
        }
        Robolectric.buildActivity(BaseActivity.class).setup();
        // Starting the main screen runs the expiry check, and the server resets premuim to 0.
        TestServer.awaitMain(() -> premium(account) == 0);
    }
}
