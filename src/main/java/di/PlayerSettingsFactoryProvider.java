/*
 * Each get() call returns a freshly built AppComponent.NetworksFragmentInjectorFactory, passing
 * component.component and null; callers receive it typed as plain Object.
 */
package di;

import javax.inject.Provider;
import app.di.AppComponent;

public class PlayerSettingsFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public PlayerSettingsFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.NetworksFragmentInjectorFactory(component.component, null);
  }
}
