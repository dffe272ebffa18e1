/*
 * An empty interface: implementing it adds the type and no members.
 */
package requests;

public interface Request
{
}
