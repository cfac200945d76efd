/*
 * Member injector for UpcomingViewModel whose injectMembers does nothing; the factory sets
 * notifier.
 */
package com.lordalix.ui.viewmodels;

import dagger.MembersInjector;

public final class UpcomingViewModel_MembersInjector implements MembersInjector<UpcomingViewModel> { @Override public void injectMembers(UpcomingViewModel instance) {} }
