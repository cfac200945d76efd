/*
 * Supplies a new AppComponent.FavouriteMoviesFragment2InjectorFactory, built from
 * component.component and null, on every get() call; nothing is cached between the calls.
 */
package di;

import javax.inject.Provider;
import app.di.AppComponent;

public class MovieDetailFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public MovieDetailFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.FavouriteMoviesFragment2InjectorFactory(component.component, null);
  }
}
