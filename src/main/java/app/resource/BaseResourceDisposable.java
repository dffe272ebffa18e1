/*
 * Declares an empty abstract base class with no fields or methods.
 */
package app.resource;

public abstract class BaseResourceDisposable {
}
