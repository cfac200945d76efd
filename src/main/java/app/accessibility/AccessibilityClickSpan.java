/*
 * A clickable text span that forwards a click to an accessibility node: onClick packs this span's
 * id into a Bundle under a fixed key and asks the host's node info to perform the stored action id
 * with that Bundle.
 */
package app.accessibility;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickSpan extends ClickableSpan {
    public final AccessibilityNodeWrapper host;
    public final int spanId;
    public final int actionId;

    public AccessibilityClickSpan(int spanId, AccessibilityNodeWrapper host, int actionId) {
        this.spanId = spanId;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        AccessibilityNodeWrapper host = this.host;
        host.nodeInfo.performAction(this.actionId, bundle);
    }
}
