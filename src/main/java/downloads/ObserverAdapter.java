/*
 * One LiveData Observer whose behavior is chosen by type, with target and arg cast to different
 * classes in each case. Type 0 forwards attachment lists to DownloadRepository.downloads once the
 * database reports it was cleared. Type 1 handles an account lookup result for LoginActivity and
 * decides between showing the login form and opening BaseActivity. Any other type refreshes the
 * comment list of a SerieDetailsActivity reached through a CommentSentListener.
 */
package downloads;

import android.view.View;

import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalix.ui.base.BaseActivity;
import com.lordalix.ui.downloadmanager.core.storage.AppDatabase;
import com.lordalix.ui.login.LoginActivity;
import com.lordalix.ui.seriedetails.SerieDetailsActivity;

import app.ads2.CommentSentListener;
import app.comment.CommentAdapter;
import app.comments.Comment;
import app.common.AppConstants;
import app.data.AccountResponse;

import java.util.List;

import responses.CommentsResponse;

public final class ObserverAdapter implements Observer {
    /**
     * Selects the case in onChanged: 0 is used by DownloadRepository; 1 and the default case
     * expect LoginActivity and CommentSentListener targets.
     */
    public final int type;
    public final Object target;
    public final Object arg;

    public ObserverAdapter(Object target, Object arg, int type) {
        this.type=type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onChanged(Object value) {

        switch(this.type) {
            case 0: {
                final DownloadRepository repository = (DownloadRepository)this.target;
                final AppDatabase database = (AppDatabase)this.arg;
                final List values = (List)value;
                // cleared is null until CacheClearTask posts it; lists that arrive earlier are
                // dropped, not queued, and the next change delivers the current list.
                if (database.cleared.getValue() != null) {
                    repository.downloads.postValue(values);
                }
                return;
            }
            case 1: {
                final LoginActivity activity = (LoginActivity)this.target;
                final String email = (String)this.arg;
                final AccountResponse it = (AccountResponse)value;
                // A null response and any password value other than "match" both take the else
                // branch, which shows the access-code view again.
                if (it != null && it.getPassword().equals("match")) {
                    // Without a stored access token, the email is saved under
                    // AppConstants.sessionKey and the form is shown; with one, the user goes
                    // straight to BaseActivity and this activity finishes.
                    if (activity.sessionManager.getToken().getAccessToken() == null)
                        {
                        activity.editor = activity.preferences.edit();
                        activity.editor.putString(AppConstants.sessionKey, email);
                        activity.editor.apply();
                        activity.code_access_enable.setVisibility(View.GONE);
                        activity.formContainer.setVisibility(View.VISIBLE);
                    }
                    else {
                        activity.code_access_enable.setVisibility(View.GONE);
                        activity.startActivity(new Intent(activity, BaseActivity.class));
                        activity.finish();
                    }
                }
                else {
                    // The loader is hidden only on this path; the success paths leave it as it is.
                    activity.loader.setVisibility(View.GONE);
                    activity.code_access_enable.setVisibility(View.VISIBLE);
                    activity.formContainer.setVisibility(View.GONE);
                }
                return;
            }

            default:{

                final CommentSentListener target = (CommentSentListener)this.target;
                final RecyclerView listComment = (RecyclerView)this.arg;
                final CommentsResponse it2 = (CommentsResponse)value;
                final CommentAdapter commentAdapter = target.activity.commentAdapter;
                final List<Comment> comments = it2.getComments();
                final SerieDetailsActivity activity = target.activity;
                commentAdapter.setData(comments, activity, activity.session, activity.resolver);

                // The position comes from the adapter already attached, which setData has just
                // filled; for example, 5 comments scroll to position 4.
                listComment.scrollToPosition(listComment.getAdapter().getItemCount()-1);


                // Reattaching the same adapter and calling notifyDataSetChanged makes every row
                // rebind with the new data.
                listComment.setAdapter(target.activity.commentAdapter);
                target.activity.commentAdapter.notifyDataSetChanged();
                return;
            }

        }



    }
}
