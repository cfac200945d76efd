// Stand-in for a class of the myTarget SDK (com.my.target.ads.MyTargetView), which no registry
// serves: only the members that the app's merged dispatchers name, with no SDK logic: the app
// creates none of these objects.
package com.my.target.ads;

import com.my.target.l3_2;
import com.my.target.x2_2;

public class MyTargetView {
    public static void a(MyTargetView view, l3_2.a_2 listener, x2_2 result, String error) {
    }

    public static void b(MyTargetView view, l3_2.a_2 listener, x2_2 result, String error) {
    }
}
