package taldanex;

/** HeroCodec's supertype; nothing calls a member of it. */
public class BaseCodec {
}
