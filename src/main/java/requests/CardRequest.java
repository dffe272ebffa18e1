/*
 * Declares no members; it only marks card requests as Request2 subtypes.
 */
package requests;

public interface CardRequest extends Request2
{
}
