package core;

import registry.ServiceRegistry;

/**
 * The one registry the init providers fill and CynoVioOcrServices reads.
 */
public final class ServiceRegistryHolder {
    public static final ServiceRegistry registry = new ServiceRegistry();

    private ServiceRegistryHolder() {
    }
}
