/*
 * Combines the empty Reflective marker with Annotated, adding no members.
 */
package jaldemex;

public interface AnnotatedDeclaration<T> extends Reflective, Annotated {

}
