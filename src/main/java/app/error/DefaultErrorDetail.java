package app.error;

/**
 * Implementation with no members; EventDispatcher creates one as its store.
 */
public class DefaultErrorDetail implements ErrorDetail {
}
