/*
 * Holds only the nested Action4 interface, one no-argument void run method.
 */
package actions;

public interface ActionHolder
{
    public interface Action4 {
        public void run();
    }
}
