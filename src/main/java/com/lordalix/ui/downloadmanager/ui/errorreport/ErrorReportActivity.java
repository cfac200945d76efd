/*
 * Asks the user about one pending ACRA report, with ACRA's CrashReportDialogHelper acting on it.
 * startForDownload writes a download failure as a JSON report into a folder named ACRA-unapproved
 * under the app's files dir, then starts this activity with that file and an ACRA configuration.
 * onCreate builds the helper from the intent, subscribes to dialog events on the main thread, and
 * shows the error dialog unless a restored one exists. Subscriptions are held until onDestroy.
 */
package com.lordalix.ui.downloadmanager.ui.errorreport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.offline.SharedCallbackDispatcher;
import com.lordalix.R;
import com.lordalix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import org.acra.config.CoreConfigurationBuilder;
import org.acra.dialog.CrashReportDialogHelper;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import dialogs.DialogEventHandler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Asks whether to send an error report, with a comment. The report comes from ACRA (the REPORT_FILE
 * and REPORT_CONFIG extras), or from a failed download (startForDownload).
 */
public class ErrorReportActivity extends AppCompatActivity {
    public CrashReportDialogHelper errorReporter;
    public DialogEventHandler errorDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Files a report of the download's failure and asks the user about it. */
    public static void startForDownload(Context context, DownloadInfo info) throws IOException, JSONException {
        File dir = new File(context.getFilesDir(), "ACRA-unapproved");
        // A missing folder is created; if that fails an IOException is thrown and nothing is
        // written or started.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Unable to create " + dir);
        }
        // A random UUID names both the report and its file, so reports from repeated failures do
        // not overwrite one another.
        String id = UUID.randomUUID().toString();
        JSONObject report = new JSONObject();
        report.put("REPORT_ID", id);
        report.put("PACKAGE_NAME", context.getPackageName());
        report.put("USER_CRASH_DATE", String.valueOf(System.currentTimeMillis()));
        // For a url u, status 404 and message Not Found this gives "Download u failed with status
        // 404: Not Found"; a null message drops the colon part.
        report.put("STACK_TRACE", "Download " + info.url + " failed with status " + info.statusCode
                + (info.statusMsg == null ? "" : ": " + info.statusMsg));
        File file = new File(dir, id + ".stacktrace");
        // try-with-resources closes the stream even if the write fails; the text is written as
        // UTF-8.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(report.toString().getBytes(StandardCharsets.UTF_8));
        }
        Intent intent = new Intent(context, ErrorReportActivity.class);
        intent.putExtra("REPORT_FILE", file);
        // The configuration is built with no options set.
        intent.putExtra("REPORT_CONFIG", new CoreConfigurationBuilder().build());
        // A context that is not an activity, such as a service or the application, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            errorReporter = new CrashReportDialogHelper(this, getIntent());
        } catch (RuntimeException e) {
            // Without a report there is nothing to ask about.
            finish();
            return;
        }
        // Dialog events are handled on the main thread by a SharedCallbackDispatcher built with
        // this activity; the subscription stays in disposables until onDestroy.
        disposables.add(DialogEventHandler.observeEvents().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SharedCallbackDispatcher(this, 5)));
        // After recreation the fragment manager has already restored the dialog under the
        // error_dialog tag, so it is reused instead of shown a second time.
        errorDialog = (DialogEventHandler) getSupportFragmentManager().findFragmentByTag("error_dialog");
        if (errorDialog == null) {
            errorDialog = DialogEventHandler.newInstance(getString(R.string.dm_error_report),
                    getString(R.string.dm_error_report_text), R.layout.dialog_error_report,
                    getString(R.string.label_send_report), getString(R.string.cancel), null, false);
            // The dialog cannot be dismissed by back or an outside touch, so the user has to pick
            // send or cancel.
            errorDialog.setCancelable(false);
            errorDialog.show(getSupportFragmentManager(), "error_dialog");
        }
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
