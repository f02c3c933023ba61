package taldanex;

/** A field type; nothing calls a member of it. */
public final class Stat {
}
