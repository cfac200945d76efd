package app.util.support;

import inject.ValueProvider;
import net.HttpRequest;
import net.RequestCall;

public final class FactoryAdapter implements RequestCall.Factory {
  public final ValueProvider provider;

  public FactoryAdapter(ValueProvider provider) {
    this.provider = provider;
  }

  @Override public RequestCall create(HttpRequest request) {
    // provider.get() is called for every request. A value that is not a RequestCall.Factory throws
    // ClassCastException.
    return ((RequestCall.Factory) provider.get()).create(request);
  }
}
