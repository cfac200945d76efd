package app.inject;

import javax.inject.Provider;

/** Wraps a provider so an instance is created and only resolved once, and thus scoped. */
public class ScopedProvider<T> implements Provider<T> {
  /**
   * Sentinel distinct from null, so a provider that returns null still has its result cached and
   * is never called again.
   */
  public static final Object UNSET = new Object();

  public volatile Provider<T> provider;
  public volatile Object value = UNSET;

  /** Returns a new scoped provider using given unscoped provider to retrieve the eventual value. */
  public ScopedProvider(Provider<T> provider) {
    this.provider = provider;
  }

  /**
   * Resolve and return the backing value for the provider. Once
   * an instance is returned, that same value will always be returned for all
   * future calls.
   */
  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    // Single volatile read; once a value is cached the lock is never taken again.
    Object result = value;
    if (result == UNSET) {
      synchronized (this) {
        // Re-read under the lock because another thread may have resolved the value between the
        // first check and acquiring the lock.
        result = value;
        if (result == UNSET) {
          result = provider.get();

          // A recursive call may already have stored a value; it must be the same instance.
          resolveScoped(value, result);

          // Written before the provider is cleared; later calls only ever read value, so a null
          // provider is never dereferenced.
          value = result;

          // The delegate is no longer needed once the value is cached.
          provider = null;
        }
      }
    }

    return (T) result;
  }

  /**
   * Returns {@code newer}, failing if {@code older} was already set to a different instance.
   * Instances are compared by reference.
   */
  @SuppressWarnings("ReferenceEquality")
  public static Object resolveScoped(Object older, Object newer) {
    // UNSET here means no earlier resolution, which is the normal case and never fails.
    boolean inRecursion = older != ScopedProvider.UNSET;
    if (inRecursion && older != newer) {
      // if the older one isn't UNSET and the new one is actually different, then someone has

      // recursively called into get() on us returning a different instance. This is likely

      // a circular dependency.

      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + older
              + " & "
              + newer
              + ". This is likely due to a circular dependency.");
    }
    return newer;
  }
}
