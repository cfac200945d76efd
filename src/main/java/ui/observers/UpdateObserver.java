/*
 * One LiveData observer class serves two screens, chosen by the integer passed at construction
 * along with a target and a payload. Type 0 reports the outcome of a profile image update. Every
 * other type loads upcoming titles into a list and updates the empty and loading views.
 */
package ui.observers;

import android.view.View;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import api.Resource;

import com.lordalix.data.model.upcoming.Upcoming;
import com.lordalix.ui.profile.EditProfileActivity;

import java.util.List;

import timber.log.Timber;
import repository.MediaRepository;
import responses.CommentsResponse;
import app.ui.upcoming.TvAdapter;
import app.upcoming.UpcomingFragment;

public final class UpdateObserver implements Observer {
    public final int type;
    public final Object target;
    public final Object payload;

    /**
     * Arguments come in the order target, payload, type. The casts in onChanged require the target
     * and payload types to match the chosen type.
     */
    public UpdateObserver(Object object, Object object2, int n) {
        this.type = n;
        this.target = object;
        this.payload = object2;
    }

    @Override
    public final void onChanged(Object p) {
        switch (this.type) {
            // Although written first, the default label runs only for types other than 0, because
            // Java matches case 0 regardless of where it appears.
            default: {
                UpcomingFragment upcomingFragment = (UpcomingFragment)this.target;
                TvAdapter adapter = (TvAdapter)this.payload;
                CommentsResponse response = (CommentsResponse)((Object)p);
                List<Upcoming> results = response.getUpcoming();
                MediaRepository repository = upcomingFragment.mediaRepository;
                // The adapter gets both its list and its repository before notifyDataSetChanged.
                // Its item count therefore reflects the new results when the empty view is shown
                // or hidden.
                adapter.items = results;
                adapter.repository = repository;
                adapter.notifyDataSetChanged();
                if (adapter.getItemCount() == 0) {
                    upcomingFragment.binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    upcomingFragment.binding.emptyView.setVisibility(View.GONE);
                }
                // Every result, empty or not, marks the fragment as loaded and hides the loading
                // view.
                upcomingFragment.loaded = true;
                upcomingFragment.binding.loadingView.setVisibility(View.GONE);
                return;
            }
            case 0: {
                EditProfileActivity activity = (EditProfileActivity)this.target;
                Uri imageUri = (Uri)this.payload;
                Resource resource = (Resource)((Object)p);
                // Only a SUCCESS status logs the image Uri and shows the success toast. Any other
                // status shows the failure message. The duration 0 is Toast.LENGTH_SHORT.
                if (resource.status == Resource.Status2.SUCCESS) {
                    String message = "Image Url is : " + imageUri;
                    Timber.d(message);
                    Toast.makeText((Context)activity, (CharSequence)"Seu perfil foi atualizado com sucesso! ", (int)0).show();
                    return;
                }
                Toast.makeText((Context)activity, (CharSequence)"Seu perfil n\u00e3o foi atualizado! ", (int)0).show();
                return;
            }
        }
    }
}
