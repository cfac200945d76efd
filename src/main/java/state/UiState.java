package state;

/**
 * The ads configuration that GET ads answers with. The splash screen loads it into
 * SettingsViewModel.plan; no caller reads a field of it.
 */
public class UiState {
}
