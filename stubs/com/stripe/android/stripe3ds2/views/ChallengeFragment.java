// Stand-in for com.stripe.android.stripe3ds2.views.ChallengeFragment
// (Stripe Android SDK, served by no registry): one of the SDK's own screens or helpers that the
// program's merged callback dispatchers name. Billing is not rebuilt here, so no such SDK screen
// exists at run time and these members are never reached.
package com.stripe.android.stripe3ds2.views;

import android.view.View;

public class ChallengeFragment {
    public static void l(ChallengeFragment fragment, View view) {
    }

    public static void q(ChallengeFragment fragment, View view) {
    }

    public static void m(ChallengeFragment fragment, String text) {
    }
}
