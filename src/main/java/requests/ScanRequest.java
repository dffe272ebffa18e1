/*
 * Declares no members, only a nested Callback that also extends Request.
 */
package requests;

public interface ScanRequest extends Request
{
    public interface Callback extends Request
    {

    }
}
