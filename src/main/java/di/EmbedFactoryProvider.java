/*
 * Each get() call returns a freshly built AppComponent.EmbedActivityInjectorFactory, passing
 * component.component and null; callers receive it typed as Object.
 */
package di;

import javax.inject.Provider;
import app.di.AppComponent;

public class EmbedFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public EmbedFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.EmbedActivityInjectorFactory(component.component, null);
  }
}
