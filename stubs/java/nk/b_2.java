package nk;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    default Object a() { return generatedComponent(); }

    @Override
    default Object generatedComponent() { return a(); }
}
