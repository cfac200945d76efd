/*
 * Supplies a new AppComponent.NotificationManagerInjectorFactory, built from component.component
 * and null, on every get() call; nothing is cached between the calls.
 */
package di;

import javax.inject.Provider;
import app.di.AppComponent;

public class NotificationManagerFactoryProvider implements Provider<Object> {
  public final AppComponent component;

  public NotificationManagerFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new AppComponent.NotificationManagerInjectorFactory(component.component, null);
  }
}
