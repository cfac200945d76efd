package com.lordalix.ui.viewmodels;

import injectors.MembersInjector;

/**
 * The body is empty, so nothing is injected into UpcomingViewModel through it.
 */
public final class UpcomingViewModel_MembersInjector implements MembersInjector<UpcomingViewModel> {}
