package registry;

import java.util.HashMap;

/**
 * The OCR service factories, keyed by the canonical name of the service they make.
 */
public final class ServiceRegistry {
    public final HashMap<String, Object> services = new HashMap<>();
}
