package taldanex;

/** Stand-in: a field type; nothing calls a member of it. */
public final class Content {
}
