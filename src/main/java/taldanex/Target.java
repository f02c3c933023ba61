/*
 * A base target with a position, a state and health. takeHit subtracts damage without clamping, so
 * health can go below zero, and it ignores the other three arguments.
 */
package taldanex;

/**
 * What a homing projectile (HeroRoster) flies at and hits.
 */
public class Target {
    public int posX;
    public int posY;
    public int state;
    public int health;

    public void takeHit(int damage, int kind, boolean first, boolean second) {
        health -= damage;
    }
}
