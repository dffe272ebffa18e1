/*
 * Declares an empty abstract base class with no fields or methods.
 */
package model;

public abstract class BaseModel {
}
