/*
 * Adapts a provider into an OkHttp call factory: every new request asks the provider for a factory
 * and hands call creation to it.
 */
package app.util.support;

import javax.inject.Provider;
import okhttp3.Call;
import okhttp3.Request;

public final class FactoryAdapter implements Call.Factory {
  public final Provider provider;

  public FactoryAdapter(Provider provider) {
    this.provider = provider;
  }

  @Override public Call newCall(Request request) {
    return ((Call.Factory) provider.get()).newCall(request);
  }
}
