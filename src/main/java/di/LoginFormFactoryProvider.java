/*
 * Supplies a new AppComponent.FavouriteBrowseFragmentInjectorFactory, built from
 * component.component and null, on every get() call; nothing is cached between the calls.
 */
package di;

import javax.inject.Provider;
import app.di.AppComponent;

public class LoginFormFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public LoginFormFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.FavouriteBrowseFragmentInjectorFactory(component.component, null);
  }
}
