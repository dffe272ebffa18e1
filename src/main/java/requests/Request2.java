/*
 * Declares no members; it only adds a subtype level under Request.
 */
package requests;

public interface Request2 extends Request
{
}
