/*
 * An empty final class that declares no fields, methods or constructors.
 */
package app.modules;

public final class StorageModule {
}
