// Stand-in for one of the Pangle ads SDK's ad cache storages (internal, no registry serves it), under
// the name that app.text.AppUtils gives it.
package storage;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.f.l_2;

public class NewStorage extends PageStorage {
    public NewStorage(Context context, l_2 model, String auth) {
        super(context, model, auth);
    }
}
