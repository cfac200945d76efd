package app.ads2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.lordalix.R;
import com.lordalix.data.model.report.Report;

import si.j_2;
import ti.b_2;

import org.jetbrains.annotations.NotNull;

public class ReportSentObserver implements j_2 {
    public final LibraryCatalog.LibraryCatalogEntry owner;
    public final Dialog dialog;

    public ReportSentObserver(LibraryCatalog.LibraryCatalogEntry owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void b(@NotNull b_2 d) {
        // Não usado
    }

    /**
     * Closes the report dialog and confirms with a short toast on any delivered result, without
     * checking the report. Errors are ignored, so the dialog stays open on failure.
     */
    @Override
    public void c(@NotNull Object o) {
        Report report = (Report) o;
        dialog.dismiss();
        Context context = owner.catalog.context;
        Toast.makeText(context, context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void a(@NotNull Throwable e) {
        // Não usado
    }

    @Override
    public void onComplete() {
        //Não utilizado
    }

}
