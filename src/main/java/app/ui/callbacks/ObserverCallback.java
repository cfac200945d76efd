/*
 * Reacts to LiveData changes in two modes chosen at construction. Mode 0 receives a History and
 * either shows the resume row on the anime details screen or hides it. It takes the saved position
 * from a local observable or a remote request depending on the resume setting, and then wires the
 * resume button. The other mode receives a PagedList and sets up the HomeFragment list. Host and
 * payload must have the types the mode casts them to.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.data.local.entity.History;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.animes.AnimeDetailsActivity;

import java.util.Objects;

import app.common.AppUtils;
import app.common.GridSpacingItemDecoration;
import app.home.HomeFragment;
import app.media.ContentManager;
import androidx.paging.PagedList;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Observer com dois modos.
 * 
 * Modo 0: exibe o histórico de reprodução do anime, carrega a posição de
 * retomada (local ou remota) e configura o botão de retomada.
 * Outros modos: preenche a lista da HomeFragment.
 */
public final class ObserverCallback implements Observer {
    public final Object host;
    public final Object payload;
    public final int mode;

    public ObserverCallback(Object host, Object payload, int mode) {
        this.mode = mode;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.host;
                Media media = (Media) this.payload;
                History history = (History) obj;
                if (history != null) {
                    animeDetailsActivity.binding.resumeLayout.setVisibility(0);
                    animeDetailsActivity.binding.resumeTitle.setText(history.getTitle());
                    // When resume mode is 1, the position comes from contentManager's observable,
                    // observed with the activity as lifecycle owner. Any other value asks the
                    // remote API using the history id and the settings token.
                    if (animeDetailsActivity.settingsManager.getSettings().getResumeMode() == 1) {
                        // Integer.parseInt throws NumberFormatException if the history id is not a
                        // decimal integer.
                        animeDetailsActivity.contentManager.observeResume(Integer.parseInt(history.getId())).observe(animeDetailsActivity, new ObservedChangeHandler(animeDetailsActivity, history, 0));
                    } else {
                        ContentManager contentManager = animeDetailsActivity.contentManager;
                        String valueOf = String.valueOf(history.getId());
                        String str = animeDetailsActivity.settingsManager.getSettings().token;
                        // The request runs on the io scheduler, and its result is delivered on the
                        // Android main thread, so HistoryResumeObserver can update views.
                        contentManager.remoteApi.getMovieResume(valueOf, str).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HistoryResumeObserver(animeDetailsActivity, history));
                    }
                    // The resume button gets its listener whichever source supplies the position.
                    animeDetailsActivity.binding.resumeButton.setOnClickListener(new ResumeClickListener(animeDetailsActivity, media, history, 0));
                    return;
                }
                // A null history hides the whole resume layout (8 is View.GONE).
                animeDetailsActivity.binding.resumeLayout.setVisibility(8);
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.host;
                RecyclerView recyclerView = (RecyclerView) this.payload;
                PagedList genreList = (PagedList) obj;
                Objects.requireNonNull(homeFragment);
                // A null list leaves the RecyclerView as it was.
                if (genreList != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(homeFragment.getActivity()));
                    // Adds a spacing decoration with span count 1, and spacing of 0 dp converted
                    // to pixels.
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(homeFragment.requireActivity(), 0), true));
                    recyclerView.setHasFixedSize(true);
                    // The list is submitted to the adapter held in the fragment's permissionHelper
                    // field before that adapter is attached.
                    homeFragment.permissionHelper.submitList(genreList);
                    recyclerView.setAdapter(homeFragment.permissionHelper);
                    return;
                }
                return;
        }
    }
}
