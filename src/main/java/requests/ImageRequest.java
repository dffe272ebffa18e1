/*
 * Declares no members; it only marks image requests as Request2 subtypes.
 */
package requests;

public interface ImageRequest extends Request2
{
}
