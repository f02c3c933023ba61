/*
 * Plain mutable record of a hero's enabled flag, level, name and description.
 */
package taldanex;

public final class HeroData
{
	public boolean enabled;
	public short level;
	public String name;
	public String description;
}
