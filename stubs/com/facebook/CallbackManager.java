// Stand-in for com.facebook.CallbackManager (Facebook SDK; see login/LoginManager): it hands the
// activity's results on to the login; no Facebook activity ever answers here.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
