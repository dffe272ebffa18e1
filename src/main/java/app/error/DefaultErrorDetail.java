package app.error;

/**
 * Implementation with no members; EventDispatcher2 creates one as its store.
 */
public class DefaultErrorDetail implements ErrorDetail {
}
