/*
 * Registry of named zones. Each constructor call adds the new zone to a shared map, and fromName
 * looks names up case-insensitively against that map. Two zones are equal when their names are
 * equal.
 */
package toast.core;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class ServiceZone {
    /**
     * Must be declared before the zone constants, because their constructors write to it during
     * class initialization.
     */
    public static final ConcurrentMap<String /* name */, ServiceZone> zonesByName = new ConcurrentHashMap<>();

    public static final ServiceZone ALPHA = new ServiceZone("ALPHA");
    public static final ServiceZone REAL;

    static {
        // BETA is only registered by name, no field keeps it.
        new ServiceZone("BETA");
        REAL = new ServiceZone("REAL");
    }

    public static ServiceZone fromName(String name, ServiceZone fallback) {
        // Upper-cases the input, e.g. "beta" finds the BETA zone. A null name throws
        // NullPointerException.
        ServiceZone zone = zonesByName.get(name.toUpperCase());

        return zone != null ? zone : fallback;
    }

    public final String name;

    public ServiceZone(String name) {
        this.name = name;

        // Creating a second zone with the same name fails here, which keeps one instance per name.
        if (zonesByName.putIfAbsent(name, this) != null) {
            throw new IllegalStateException("Service zone " + name + " has already been defined.");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || ServiceZone.class != o.getClass()) {
            return false;
        }

        if (this == o) {
            return true;
        }

        ServiceZone other = (ServiceZone)o;

        return name.equals(other.name);
    }

    public int hashCode() {
        return name.hashCode();
    }

    public String toString() {
        return name;
    }
}
