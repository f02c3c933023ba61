package taldanex;

/** A type its class implements; nothing calls a member of it. */
public interface ConstantSource {
}
