/*
 * Provides a ConstraintLayout base that injects itself through a Hilt ViewComponentManager as soon
 * as either constructor runs. generatedComponent and inject share one manager, created on first
 * use. The injected flag makes inject run only once.
 */
package app.click3;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rennovik.app.core.custom.NotificationSwitchView;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import generated.ComponentSupplier;

public abstract class InjectableConstraintLayout extends ConstraintLayout implements ComponentSupplier {
    public ViewComponentManager componentManager;

    public boolean injected;

    public InjectableConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // This runs inside the superclass constructor, before any subclass field initializers have
        // run.
        inject();
    }

    @Override // generated.ComponentSupplier
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            if (this.componentManager == null) {
                this.componentManager = new ViewComponentManager(this, false);
            }
            ((SwitchUpdateCallback) this.componentManager.generatedComponent()).onSwitchUpdated((NotificationSwitchView) this);
        }
    }

    public InjectableConstraintLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        inject();
    }
}
