// Stand-in for an internal (obfuscated) class of the Pangle ads SDK (com.bytedance.sdk.openadsdk.core.f.l_2,
// an ad's data), which no registry serves: only the type that app.text.AppUtils names; the app creates none.
package com.bytedance.sdk.openadsdk.core.f;

public class l_2 {
}
