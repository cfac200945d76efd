package app.ui.callbacks;

public class SettingsDialogHelper extends androidx.recyclerview.widget.RecyclerView.Adapter<SettingsDialogHelper.SettingsDialogHolder> {
    public SettingsDialogHelper(Object... a) {}
    public int getItemCount() { return 0; }
    public void onBindViewHolder(SettingsDialogHolder h, int p) {}
    public SettingsDialogHolder onCreateViewHolder(android.view.ViewGroup g, int t) { return null; }
    public class SettingsDialogHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public SettingsDialogHolder(android.view.View v) { super(v); }
    }
}
