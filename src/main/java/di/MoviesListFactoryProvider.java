/*
 * Supplies a new AppComponent.FavouriteMoviesFragmentInjectorFactory, built from
 * component.component and null, on every get() call; nothing is cached between the calls.
 */
package di;

import javax.inject.Provider;
import app.di.AppComponent;

public class MoviesListFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public MoviesListFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.FavouriteMoviesFragmentInjectorFactory(component.component, null);
  }
}
