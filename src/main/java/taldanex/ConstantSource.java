package taldanex;

/** Stand-in: a type its class implements; nothing calls a member of it. */
public interface ConstantSource {
}
