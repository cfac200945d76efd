/*
 * Member injector for SettingsViewModel whose injectMembers leaves the instance unchanged.
 */
package com.lordalix.ui.viewmodels;

import dagger.MembersInjector;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> { @Override public void injectMembers(SettingsViewModel instance) {} }
