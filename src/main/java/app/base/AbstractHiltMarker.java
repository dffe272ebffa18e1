package app.base;

import app.click3.SwitchUpdateCallback;
import generated.GeneratedComponent;

//@formatter:off
public abstract class AbstractHiltMarker implements SwitchUpdateCallback, GeneratedComponent {}
//@formatter:on
