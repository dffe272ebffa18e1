/*
 * Empty marker interface with no members.
 */
package jaldemex;

public interface Reflective {
}
