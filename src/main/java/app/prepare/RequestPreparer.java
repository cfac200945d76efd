package app.prepare;

import android.os.Bundle;

/** Provides request preparation. */
public interface RequestPreparer {
  /**
   * Prepare the given url for a request.
   *
   * @param url The url to prepare.
   */
  String prepare(String url, Bundle metrics);
}
