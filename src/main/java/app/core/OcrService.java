package app.core;

/**
 * A service made by an OcrServiceFactory.
 */
public interface OcrService {
}
