/*
 * The single callback through which HeroRegistry's list rows receive actions.
 */
package taldanex;

/** What HeroRegistry's list rows answer: an action with its argument. */
public interface Registrable {
    void onAction(int action, Object argument);
}
