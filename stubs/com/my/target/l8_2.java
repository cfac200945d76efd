// Stand-in for an internal (obfuscated) class of the myTarget SDK (com.my.target.l8_2), which no
// registry serves: only the members that the app's merged dispatchers name, with no SDK logic: the
// app creates none of these objects.
package com.my.target;

import com.my.target.common.models.ImageData;
import java.lang.ref.WeakReference;

public class l8_2 {
    public interface a_2 {
        void a(boolean value);
    }

    public static void a(WeakReference reference, ImageData imageData, a_2 listener, boolean value) {
    }
}
