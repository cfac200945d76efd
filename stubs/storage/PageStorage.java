// Stand-in for the Pangle ads SDK's ad cache storage (internal, no registry serves it), under the name
// that app.text.AppUtils gives it: only the type and the constructors it calls.
package storage;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.f.l_2;

public class PageStorage {
    public final Context context;
    public final l_2 model;
    public final String auth;

    public PageStorage(Context context, l_2 model, String auth) {
        this.context = context;
        this.model = model;
        this.auth = auth;
    }
}
