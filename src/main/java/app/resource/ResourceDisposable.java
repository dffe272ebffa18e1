/*
 * Declares a final subclass of BaseResourceDisposable that adds no members of its own.
 */
package app.resource;

public final class ResourceDisposable extends BaseResourceDisposable {

}
