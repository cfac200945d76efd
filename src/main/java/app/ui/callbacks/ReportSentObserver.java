/*
 * Observes a report submission. When a value is emitted, it dismisses the given dialog and shows a
 * short report-sent toast using the owner's outer context. Errors and completion do nothing, so a
 * failed send leaves the dialog open with no message.
 */
package app.ui.callbacks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.lordalix.R;
import com.lordalix.data.model.report.Report;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public class ReportSentObserver implements Observer {
    public final AdController.HistoryRecordTask owner;
    public final Dialog dialog;

    public ReportSentObserver(AdController.HistoryRecordTask owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }


    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        Report report = (Report) o;
        dialog.dismiss();
        Toast.makeText(owner.outer.context ,owner.outer.context.getString( R.string.report_sent), Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {

    }
}
