package transactions;

import android.content.Context;

import com.lordalix.ui.downloadmanager.core.model.data.entity.UserAgent;
import com.lordalix.ui.downloadmanager.core.storage.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import useragent.UserAgents;

/**
 * Run inside one transaction of the download manager's database: empties the download tables and
 * puts back the built-in user agents. kind is the caller's marker and changes nothing.
 */
public final class CacheClearTransaction implements Runnable {
    public final Context context;
    public final AppDatabase database;
    public final int kind;

    public CacheClearTransaction(Context context, AppDatabase database, int kind) {
        this.context = context;
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void run() {
        database.downloadDao().clearAll();
        List<UserAgent> builtIn = new ArrayList<>();
        for (UserAgents agent : UserAgents.USER_AGENTS) {
            builtIn.add(new UserAgent(agent.userAgent, true));
        }
        database.attachmentDao().insert(builtIn);
    }
}
