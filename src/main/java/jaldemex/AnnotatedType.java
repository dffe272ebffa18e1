/*
 * Extends Annotated with no members of its own.
 */
package jaldemex;

public interface AnnotatedType extends Annotated {

}
