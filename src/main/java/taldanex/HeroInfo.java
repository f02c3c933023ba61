package taldanex;

/** A field type of HeroNode; nothing reads a member of it. */
public final class HeroInfo {
}
