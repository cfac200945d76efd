/*
 * Shows comments in a RecyclerView, one item_comment row per comment, with the author's name, the
 * text, an avatar loaded through Glide and a relative age label built from the creation timestamp.
 * setData, also reached through setComments and update, stores the list, context, session and
 * content manager and then redraws every row. Binding uses the stored list and context, so setData
 * has to run before any row is bound. Each row's menu button gets a ScreenActionClickListener, and
 * CommentDeleteCallback reads this adapter's context and listener to report a delete.
 */
package app.comment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ScreenActionClickListener;

import app.comments.Comment;

import app.databinding.CommentItemBaseBinding;

import app.media.ContentManager;

import app.managers.SessionConfig;

import com.lordalix.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Comment> comments;
    public Context context;
    public SessionConfig session;
    public ContentManager resolver;
    /**
     * Receives the outcome of a delete; CommentDeleteCallback calls it only with true, and skips
     * it while it is null.
     */
    public DeleteListener listener;

    public interface DeleteListener {

        void onResult(boolean success);

    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<Comment> comments, Context context, SessionConfig session, ContentManager resoler) {
        this.comments = comments;
        this.context = context;
        this.session = session;
        this.resolver = resoler;
        // Every row is redrawn because no difference between the old and new lists is computed;
        // the list is kept as the same reference the caller passed.
        notifyDataSetChanged();
    }

    /** setData under the names the movie and series comment observers call it by. */
    public void setComments(List<Comment> comments, Context context, SessionConfig session, ContentManager resolver) {
        setData(comments, context, session, resolver);
    }

    public void update(List<Comment> comments, Context context, SessionConfig session, ContentManager resolver) {
        setData(comments, context, session, resolver);
    }

    @Override
    public int getItemCount() {
        // Until setData runs, the list is null and no rows are reported, so onBindViewHolder,
        // which reads the list and context without checks, is not reached.
        return comments != null ? comments.size() : 0;
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final CommentItemBaseBinding binding;
        /** The adapter of this row, which the row's menu reads the session and repository from. */
        public final CommentAdapter outer = CommentAdapter.this;

        public CommentViewHolder(CommentItemBaseBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommentViewHolder viewHolder = (CommentViewHolder) holder;
        Comment comment = comments.get(position);

        viewHolder.binding.nameText.setText(comment.getUserName());
        viewHolder.binding.contentText.setText(comment.getComment());
        // This raw timestamp is temporary: the same view gets the relative label, or an empty
        // string, at the end of the method.
        viewHolder.binding.timeText.setText(comment.getCreatedAt());

        // ALL keeps both the downloaded avatar and the fitted result in Glide's disk cache, so a
        // recycled row that is bound again can be served from disk.
        Glide.with(context)
                .asDrawable()
                .load(comment.getUserImage())
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.binding.avatarImage);

        TextView timeText = viewHolder.binding.timeText;
        String createdAt = comment.getCreatedAt();
        Date now = Calendar.getInstance().getTime();
        String elapsed;
        try {
            // The quoted Z is matched as literal text, so the formatter is set to UTC to read the
            // time in that zone. A null or malformed value throws, which leads to an empty label.
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = utcFormat.parse(createdAt);
            // The elapsed milliseconds plus 18000 are truncated to whole seconds, so a comment
            // posted 5 seconds ago gives (5000 + 18000) / 1000 = 23. A time 30 seconds in the
            // future gives -12, which takes the just-now branch.
            long seconds = (now.getTime() - date.getTime() + 18000L) / 1000L;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int createdMonth = calendar.get(Calendar.MONTH);
            calendar.setTime(now);
            int parsedMonth = Integer.parseInt(new SimpleDateFormat("MM").format(date));
            // Elapsed seconds
            long elapsedSeconds = seconds;
            // The branches test ascending bounds in seconds: 15, a minute, an hour, a day (86400),
            // a week (604800), four weeks (2419200) and 365 days (31536000). The first bound the
            // age falls below picks the unit; for example, 5400 seconds gives 5400 / 3600 = 1 and
            // the singular hour label.
            if (elapsedSeconds < 15L) {
                elapsed = context.getResources().getString(R.string.lbl_justnow);
            } else if (elapsedSeconds < 60L) {
                elapsed = elapsedSeconds + " " + context.getResources().getString(R.string.lbl_seconds_ago);
            } else if (elapsedSeconds < 3600L) {
                long minutes = elapsedSeconds / 60L;
                // Integer division truncates, so 119 seconds is 1 minute with the singular label
                // and 120 seconds is 2 with the plural one.
                elapsed = minutes == 1L ? minutes + " " + context.getResources().getString(R.string.lbl_min_ago)
                        : minutes + " " + context.getResources().getString(R.string.lbl_mins_ago);
            } else if (elapsedSeconds < 86400L) {
                long hours = elapsedSeconds / 3600L;
                System.out.println("hey temp3:" + hours);
                elapsed = hours == 1L ? hours + " " + context.getResources().getString(R.string.lbl_hr_ago)
                        : hours + " " + context.getResources().getString(R.string.lbl_hrs_ago);
            } else if (elapsedSeconds < 604800L) {
                long days = elapsedSeconds / 86400L;
                elapsed = days == 1L ? days + " " + context.getResources().getString(R.string.lbl_day_ago)
                        : days + " " + context.getResources().getString(R.string.lbl_days_ago);
            } else if (elapsedSeconds < 2419200L) {
                // 20 days is 1728000 seconds, which gives 1728000 / 604800 = 2 and the week label.
                long weeks = elapsedSeconds / 604800L;
                if (weeks <= 4L) {
                    elapsed = weeks < 1L ? context.getResources().getString(R.string.lbl_lstweek_ago)
                            : weeks + " " + context.getResources().getString(R.string.lbl_week_ago);
                } else {
                    int monthDiff = parsedMonth - createdMonth;
                    timber.log.Timber.v(String.valueOf(monthDiff));
                    elapsed = monthDiff + " " + context.getResources().getString(R.string.lbl_month_ago);
                }
            } else if (elapsedSeconds < 31536000L) {
                // Months count as 30 days (2592000 seconds), and anything up to one month uses the
                // single-month label: 40 days gives 3456000 / 2592000 = 1, and 200 days gives 6.
                long months = elapsedSeconds / 2592000L;
                System.out.println("hey temp2:" + months);
                if (months <= 12L) {
                    elapsed = months <= 1L ? context.getResources().getString(R.string.lbl_onemonth_ago)
                            : months + " " + context.getResources().getString(R.string.lbl_month_ago);
                } else {
                    elapsed = "";
                }
            } else if (elapsedSeconds > 31536000L) {
                // Years count as 360 days (31104000 seconds), so 400 days (34560000 seconds) gives
                // 1 and the one-year label, while 800 days gives 2.
                long years = elapsedSeconds / 31104000L;
                System.out.println("hey temp8:" + years);
                elapsed = years == 1L ? context.getResources().getString(R.string.lbl_oneyear_ago)
                        : years + " " + context.getResources().getString(R.string.lbl_year_ago);
            } else {
                elapsed = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            elapsed = "";
        }
        timeText.setText(elapsed);

        // The listener gets this holder, whose outer field leads back to the adapter's session and
        // resolver, plus the bound comment. A recycled row gets a new listener on each bind, so it
        // never acts on a previous comment.
        viewHolder.binding.moreOptions.setOnClickListener(new ScreenActionClickListener(viewHolder, comment, 2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        CommentItemBaseBinding binding = (CommentItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, parent, false, null);
        return new CommentViewHolder(binding);
    }


}
