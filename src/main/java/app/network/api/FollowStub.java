/*
 * Declares an empty final class with no members or behavior.
 */
package app.network.api;

public final class FollowStub {

}
