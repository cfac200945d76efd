package devices;

/**
 * One device of the signed-in account, as SettingsViewModel.devices lists them. No caller reads a
 * field of it.
 */
public class Device {
}
