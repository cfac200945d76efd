/*
 * Observes LiveData results in three modes chosen at construction. Modes 0 and 1 treat a non-null
 * Report or Suggest as a successful submission: they close the dialog passed as payload and
 * confirm to the user. A null result leaves the dialog open. The default mode shows a
 * genre-filtered PagedList in the fragment reached through a GenreSpinnerListener, or shows an
 * empty state built from the query string when the list is null. Host and payload must have the
 * types the mode casts them to.
 */
package app.ui.callbacks;

import android.view.View;

import android.app.Dialog;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.lordalix.R;
import com.lordalix.data.model.report.Report;
import com.lordalix.data.model.suggestions.Suggest;
import com.lordalix.ui.animes.AnimeDetailsActivity;

import java.util.Objects;

import app.common.AppUtils;
import app.home.HomeFragment;
import androidx.paging.PagedList;
import streamdetails.GenreSpinnerListener;

/**
 * Observer de resultados com três modos.
 * 
 * Modo 0: fecha o dialog de report e confirma o envio.
 * Modo 1: fecha o dialog de sugestão e confirma o envio.
 * Outros modos: mostra a lista filtrada ou a mensagem de nenhum resultado.
 */
public final class ResultObserver implements Observer {
    public final Object host;
    public final Object payload;
    /**
     * Selects the branch in onChanged. Any value other than 0 or 1 takes the list path.
     */
    public final int mode;

    public ResultObserver(Object host, Object payload, int mode) {
        this.mode = mode;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.host;
                Dialog dialog = (Dialog) this.payload;
                Report report = (Report) obj;
                Objects.requireNonNull(animeDetailsActivity);
                // A null report leaves the dialog open and shows no message.
                if (report != null) {
                    dialog.dismiss();
                    // A short toast (LENGTH_SHORT) confirms the report, using the activity as its
                    // context.
                    Toast.makeText(animeDetailsActivity, "Você reportou o erro. Obrigado!", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 1:
                Fragment homeFragment = (HomeFragment) this.host;
                Dialog suggestionDialog = (Dialog) this.payload;
                Suggest suggest = (Suggest) obj;
                Objects.requireNonNull(homeFragment);
                // A null suggestion leaves the dialog open and shows nothing.
                if (suggest != null) {
                    suggestionDialog.dismiss();
                    // The text comes from the suggest_success string resource. requireActivity
                    // throws IllegalStateException if the fragment is not attached.
                    AppUtils.showMessage(homeFragment.requireActivity(), homeFragment.requireActivity().getString(R.string.suggest_success));
                    return;
                }
                return;
            default:
                GenreSpinnerListener genreSpinnerListener = (GenreSpinnerListener) this.host;
                // The query is used only to build the empty-state text.
                String query = (String) this.payload;
                PagedList genreList = (PagedList) obj;
                // Any non-null list, even an empty one, is submitted, and all the empty-state
                // views are hidden. Only null shows the empty state.
                if (genreList != null) {
                    // The list is submitted to the fragment's adapter before that adapter is set
                    // on the RecyclerView.
                    genreSpinnerListener.fragment.adapter.submitList(genreList);
                    genreSpinnerListener.fragment.binding.recyclerView.setAdapter(genreSpinnerListener.fragment.adapter);
                    genreSpinnerListener.fragment.binding.emptyLayout.setVisibility(View.GONE);
                    genreSpinnerListener.fragment.binding.emptyIcon.setVisibility(View.GONE);
                    genreSpinnerListener.fragment.binding.emptyText.setVisibility(View.GONE);
                    genreSpinnerListener.fragment.binding.emptyIcon.setVisibility(View.GONE);
                    genreSpinnerListener.fragment.binding.emptyText.setVisibility(View.GONE);
                    return;
                }
                // A null list shows the empty state with the query. For example, query "Drama" gives
                // "No Results found for Drama".
                genreSpinnerListener.fragment.binding.emptyIcon.setVisibility(View.VISIBLE);
                genreSpinnerListener.fragment.binding.emptyText.setVisibility(View.VISIBLE);
                genreSpinnerListener.fragment.binding.emptyText.setText(String.format("No Results found for %s", query));
                genreSpinnerListener.fragment.binding.emptyLayout.setVisibility(View.VISIBLE);
                return;
        }
    }
}
