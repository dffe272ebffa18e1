/*
 * Abstract AnnotatedMemberBase with its type parameter fixed to Object.
 */
package app.reflect;

public abstract class ConcreteMember extends AnnotatedMember.AnnotatedMemberBase<Object> {
}
