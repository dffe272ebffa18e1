package app.launch;

// Stand-in for the Toast SDK's launching settings (the launching server is not served here).
public class LaunchSettings {
    public boolean indicatorDisabled;
}
