/*
 * Marker interface with no members, implemented by DefaultErrorDetail.
 */
package app.error;

public interface ErrorDetail {
}
