/*
 * Trims three shared Store vectors from a start index in prune_idx, and at class load reads six
 * flags from Config.
 */
package taldanex;

public final class Pruner
{
	private static int prune_idx[];

	public static void prune_first()
	{
		// Decrementing i after each removal holds it at prune_idx[0], so every element from there
		// on is dropped; start 0 empties the vector.
		for (int i = prune_idx[0]; i < Store.ham.size(); i++)
		{
			Store.ham.removeElementAt(i--);
		}
	}

	public static void prune_second()
	{
		for (int i = prune_idx[0]; i < Store.toast.size(); i++)
		{
			Store.toast.removeElementAt(i--);
		}
	}

	public static void prune_third()
	{
		for (int i = prune_idx[0]; i < Store.egg.size(); i++)
		{
			Entry e;
			// Keeps only entries with score at most 0 and weight equal to prune_idx[1], which is
			// 5.
			if ((e = (Entry)Store.egg.elementAt(i)).score > 0 || e.weight != prune_idx[1])
			{
				Store.egg.removeElementAt(i--);
			}
		}
	}

	static {
		prune_idx = new int[2];

		prune_idx[0] = 0;
		prune_idx[1] = 5;

		// The FLAG fields have no initializers, so these values persist.
		FLAG_F = Config.isEnabled(StringDecoder.decode("3A100308465172580907"));
		FLAG_E = Config.isEnabled(StringDecoder.decode("3A10030846517C5F0A"));
		FLAG_C = Config.isEnabled(StringDecoder.decode("3A100308465178440D18"));
		FLAG_D = Config.isEnabled(StringDecoder.decode("3B001E0242715756"));
		FLAG_B = Config.isEnabled(StringDecoder.decode("2A1A030561777A7B"));
		FLAG_A = Config.isEnabled(StringDecoder.decode("2E001D0E5F5A"));
	}

	public static boolean FLAG_A;
	public static boolean FLAG_B;
	public static boolean FLAG_C;
	public static boolean FLAG_D;
	public static boolean FLAG_E;
	public static boolean FLAG_F;
}
