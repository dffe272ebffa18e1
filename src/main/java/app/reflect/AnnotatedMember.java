/*
 * Abstract base that combines reflection's AnnotatedElement and Member interfaces, with a nested
 * variant that fixes the second type parameter to Object.
 */
package app.reflect;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Member;

public abstract class AnnotatedMember<T, R> implements AnnotatedElement, Member {

    public abstract static class AnnotatedMemberBase<T> extends AnnotatedMember<T, Object> {
    }
}
