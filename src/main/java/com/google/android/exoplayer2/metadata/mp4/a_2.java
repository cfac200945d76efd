/*
 * Acts as a Comparator whose behaviour is fixed by the int given at construction: 0 delegates to
 * SlowMotionData.Segment.a, and any other value delegates to BaseUrlExclusionList.a.
 */
package com.google.android.exoplayer2.metadata.mp4;

import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;

import java.util.Comparator;

public final class a_2 implements Comparator {
    /**
     * Shared instances: c compares segments and d compares base URLs.
     */
    public static final a_2 c = new a_2(0);
    public static final a_2 d = new a_2(1);
    // Selects which comparison this instance applies.
    public final int a;

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.a) {
            case 0:
                return SlowMotionData.Segment.a((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
            // Every nonzero selector reaches this branch, so both arguments are cast to BaseUrl.
            default:
                return BaseUrlExclusionList.a((BaseUrl) obj, (BaseUrl) obj2);
        }
    }

    public a_2(int i) {
        this.a = i;
    }
}
