package com.lordalix.ui.viewmodels;

import injectors.MembersInjector;

/**
 * The body is empty, so nothing is injected into SettingsViewModel through it.
 */
public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {}
