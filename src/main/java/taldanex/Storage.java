/*
 * Declares a reset operation plus counting and capacity queries that storage implementations
 * answer.
 */
package taldanex;

public interface Storage
{
    void reset();
    int count();
    int size();
    int index();
    int capacity();
    boolean isFull();
}
