package taldanex;

/** Stand-in: a type HeroRegistry implements; nothing calls a member through it. */
public interface Registrable {
}
