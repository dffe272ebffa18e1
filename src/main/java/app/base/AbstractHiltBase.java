package app.base;

import generated.GeneratedComponent;

//@formatter:off
public abstract class AbstractHiltBase implements ApplicationInjector, dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.g_2.a_2, GeneratedComponent {}
//@formatter:on
