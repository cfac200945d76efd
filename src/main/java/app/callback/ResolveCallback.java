/*
 * Callback contract that receives a source string together with its resolved result.
 */
package app.callback;

import results.ResolvedSource;

public interface ResolveCallback {
     void onResolved(String source, ResolvedSource resolvedSource);
}
