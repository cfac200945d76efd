package app.ads2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.lordalix.R;
import com.lordalix.data.model.report.Report;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class ReportSentObserver implements Observer {
    public final LibraryCatalog.LibraryCatalogEntry owner;
    public final Dialog dialog;

    public ReportSentObserver(LibraryCatalog.LibraryCatalogEntry owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // Não usado
    }

    /**
     * Closes the report dialog and confirms with a short toast on any delivered result, without
     * checking the report. On error a toast shows the failure and the dialog stays open.
     */
    @Override
    public void onNext(@NotNull Object o) {
        Report report = (Report) o;
        dialog.dismiss();
        Context context = owner.catalog.context;
        Toast.makeText(context, context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
        Context context = owner.catalog.context;
        String message = e.getLocalizedMessage();
        Toast.makeText(context, message != null ? message : e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        //Não utilizado
    }

}
