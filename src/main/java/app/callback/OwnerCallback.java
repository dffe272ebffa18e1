/*
 * Single-method contract for injecting dependencies into a CardInfo instance.
 */
package app.callback;

public interface OwnerCallback
{
    void injectCardInfo(CardInfo cardInfo);
}
