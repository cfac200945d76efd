/*
 * Runs one of four deferred actions chosen by the integer type given at construction, casting the
 * three generic fields to whatever that branch needs. Type 0 forwards a query's SQL and bound
 * arguments to a Room query callback. Type 1 reports a DRM error to a listener along with the
 * dispatcher's window index and media period, and type 2 hands its fields to a static call. Any
 * other type completes a report approval: it stores the user's comment and email in the report
 * data, rewrites the report file as JSON, moves the file into the approved directory and then asks
 * a scheduler to send.
 */
package app.worker;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import collections.EmptyList;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.my.target.y8_2;

import core.LogProvider;

import fileio.TextFiles;

import java.io.File;
import java.io.IOException;
import java.util.List;

import logging.DefaultLogger;
import logging.Logger;

import org.acra.ReportField;
import org.acra.data.StringFormat;
import org.acra.scheduler.SenderSchedulerFactory;
import org.json.JSONException;

import reportdata.ReportData;

import reporting.ReportApproval;

import scheduling.DefaultReportScheduler;
import scheduling.ReportScheduler;

import settings.ReportConfig;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * The fields are public and final, but their meaning depends entirely on type, so a type that does
 * not match its three arguments fails with ClassCastException only when run executes, not at
 * construction.
 */
public final class ApproveReportRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object value;
    public final Object extra;

    /**
     * The argument order differs from the field declarations: type comes last, and obj, obj2 and
     * obj3 go to target, value and extra.
     */
    public ApproveReportRunnable(Object obj, Object obj2, Object obj3, int type) {
        this.type = type;
        this.target = obj;
        this.value = obj2;
        this.extra = obj3;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                DelegateHolder delegateHolder = (DelegateHolder) this.target;
                SupportSQLiteQuery table = (SupportSQLiteQuery) this.value;
                ResultList resultList = (ResultList) this.extra;
                // The argument list is read from the field when run executes, not when the
                // runnable is built.
                delegateHolder.delegate.onQuery(table.getSql(), resultList.items);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.target;
                DrmSessionEventListener drmSessionEventListener = (DrmSessionEventListener) this.value;
                Exception exc = (Exception) this.extra;
                drmSessionEventListener.onDrmSessionManagerError(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, exc);
                return;
            case 2:
                y8_2.c((y8_2) this.target, (List) this.value, (Context) this.extra);
                return;
            default:
                ReportApproval approval = (ReportApproval) this.target;
                String comment = (String) this.value;
                String email = (String) this.extra;
                Intrinsics.checkNotNullParameter(approval, "this$0");
                try {
                    // writeText throws IOException without declaring it; this lets the catch below compile
                    if (false) {
                        throw (IOException) null;
                    }
                    Logger logger = LogProvider.log;
                    ReportData reportData = (ReportData) approval.contentProvider.getValue();
                    ReportField userComment = ReportField.USER_COMMENT;
                    // A null comment or email is stored as an empty string, so both report fields
                    // are always written.
                    if (comment == null) {
                        comment = "";
                    }
                    reportData.put(userComment, comment);
                    ReportField userEmail = ReportField.USER_EMAIL;
                    if (email == null) {
                        email = "";
                    }
                    reportData.put(userEmail, email);
                    File file = approval.file;
                    Intrinsics.checkNotNullParameter(file, "file");
                    String s = null;
                    try {
                        // Serialises the whole report with an empty field list and empty strings
                        // for the remaining options; any failure other than JSONException is
                        // rethrown as one, so a single handler below covers every serialisation
                        // error.
                        s = StringFormat.JSON.toFormattedString(reportData, EmptyList.INSTANCE, "", "", false);
                    } catch (JSONException e) {
                        throw e;
                    } catch (Exception ex) {
                        throw new JSONException(ex.getMessage());
                    }
                    // Overwrites the report file with the updated JSON. If serialising or writing
                    // fails, the error is only logged, and the report is still moved and scheduled
                    // below without the user fields.
                    TextFiles.writeText(file, s, null, 2);
                } catch (IOException ioException) {
                    Logger logger = LogProvider.log;
                    DefaultLogger defaultLogger = (DefaultLogger) LogProvider.log;
                    defaultLogger.logThrowable("a", "User comment not added: ", ioException);
                } catch (JSONException jsonException) {
                    Logger logger = LogProvider.log;
                    DefaultLogger defaultLogger = (DefaultLogger) LogProvider.log;
                    defaultLogger.logThrowable("a", "User comment not added: ", jsonException);
                }
                Context context = approval.context;
                ReportConfig config = approval.config;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(config, "config");
                // Uses the first SenderSchedulerFactory the plugin loader finds and falls back to
                // DefaultReportScheduler when it finds none; with three factories, for example,
                // the first one is used and a warning names the scheduler it created.
                List schedulerFactories = config.pluginLoader.load(config, SenderSchedulerFactory.class);
                ReportScheduler scheduler = schedulerFactories.isEmpty() ? new DefaultReportScheduler(context, config) : ((SenderSchedulerFactory) schedulerFactories.get(0)).create(context, config);
                if (schedulerFactories.size() > 1) {
                    Logger logger = LogProvider.log;
                    String message = "More than one SenderScheduler found. Will use only " + scheduler.getClass().getSimpleName();
                    DefaultLogger defaultLogger = (DefaultLogger) logger;
                    defaultLogger.logMessage("a", message);
                }
                File reportFile = approval.file;
                // A null file skips the move, but scheduling still happens.
                if (reportFile != null) {
                    // getDir creates the private directory if it is missing; the file keeps its
                    // name, so only its folder changes.
                    File approvedDir = context.getDir("ACRA-approved", 0);
                    Intrinsics.checkNotNullExpressionValue(approvedDir, "context.getDir(APPROVED_\u2026ME, Context.MODE_PRIVATE)");
                    String name = reportFile.getName();
                    File destination = new File(approvedDir, name);
                    // renameTo signals failure by returning false rather than throwing, so a
                    // failed move is only logged and the report stays where it was.
                    if (!reportFile.renameTo(destination)) {
                        Logger logger = LogProvider.log;
                        String message = "Could not rename approved report from " + reportFile + " to " + destination;
                        DefaultLogger defaultLogger = (DefaultLogger) logger;
                        defaultLogger.logMessage("a", message);
                    }
                }
                // Scheduling comes after the move attempt whether or not it succeeded, and it is
                // always passed false.
                scheduler.schedule(false);
                return;
        }
    }
}
