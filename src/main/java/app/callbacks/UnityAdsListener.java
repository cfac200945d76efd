package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.lordalix.ui.login.LoginActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

/**
 * The login link of the snackbar that a series page shows when comments need an account (kind
 * 11): the snackbar goes, the login screen opens and the series page finishes, so Back from login
 * does not return to it.
 */
public final class UnityAdsListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    public UnityAdsListener(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SerieDetailsActivity activity = (SerieDetailsActivity) target;
        ((Snackbar) payload).dismiss();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
