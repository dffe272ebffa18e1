/*
 * Component creator whose three shared instances differ only by ordinal. create passes the
 * container to the static method a of the transport, installations or messaging registrar that the
 * ordinal selects.
 */
package app.registrar;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import app.components.ComponentContainer;
import app.components.ComponentCreator;

public final class ComponentFactory implements ComponentCreator {

    public static final ComponentFactory TRANSPORT = new ComponentFactory(0);
    public static final ComponentFactory INSTALLATIONS = new ComponentFactory(1);
    public static final ComponentFactory MESSAGING = new ComponentFactory(2);

    public final int ordinal;

    public ComponentFactory(final int ordinal) {
        this.ordinal = ordinal;
    }

    @Override
    public final Object create(final ComponentContainer container) {
        switch (ordinal) {
            case 0:
                return TransportRegistrar.a(container);
            case 1:
                return FirebaseInstallationsRegistrar.a(container);
            // Every ordinal other than 0 and 1 lands here, so an instance built with ordinal 5
            // behaves like MESSAGING.
            default:
                return FirebaseMessagingRegistrar.a(container);
        }
    }
}
