/*
 * Builds a table of 26 shared int constants and four images once, when the class is first
 * initialized. Each image comes from decoding a string with StringDecoder.decode and passing the
 * result to Resolver.resolve.
 */
package taldanex;

import javax.microedition.lcdui.Image;

public final class CodeTable implements ConstantSource {

	/**
	 * Holds indices 0 to 25, so any index above 25 throws; being public and non-final, any class
	 * can replace or change it.
	 */
	public static int[] NUMBERS;
	public static Image primaryEntry;
	public static Image alternateEntry;
	public static Image secondaryEntry;
	public static Image tertiaryEntry;

	// Fills the shared numeric constants and resolves the encoded entries.
	static {
		(NUMBERS = new int[26])[0] = 2;
		NUMBERS[1] = 5;
		NUMBERS[2] = 1;
		NUMBERS[3] = 120;
		// This is x & ~x, which is 0 for any x, so slot 4 holds zero.
		NUMBERS[4] = 0x28
				& (0x28 ^ -1);
		NUMBERS[5] = 360;
		NUMBERS[6] = 4;
		NUMBERS[7] = -12;
		NUMBERS[8] = 12;
		NUMBERS[9] = 40;
		NUMBERS[10] = 10;
		NUMBERS[11] = 114;
		NUMBERS[12] = 30;
		NUMBERS[13] = 3;
		NUMBERS[14] = 33;
		NUMBERS[15] = 20;
		NUMBERS[16] = 13;
		NUMBERS[17] = 24;
		NUMBERS[18] = 9;
		NUMBERS[19] = 6;
		NUMBERS[20] = 17;
		NUMBERS[21] = 22;
		NUMBERS[22] = 1024;
		NUMBERS[23] = 90;
		NUMBERS[24] = 180;
		NUMBERS[25] = 270;
		// If decoding or resolving throws here, class initialization fails with
		// ExceptionInInitializerError.
		primaryEntry = Resolver.resolve(StringDecoder.decode("47180F0E5E7D5C510F10410A496054481C001C020250575C09070B49405A56"));
		alternateEntry = Resolver.resolve(StringDecoder.decode("47180F0E5E7D5C510F10410A496054481C001C02025058440D180F124255001E181B09"));
		secondaryEntry = Resolver.resolve(StringDecoder.decode("47180F0E5E7D5C510F10410A496054481C001C02025058440D180F124255031E181B09"));
		tertiaryEntry = Resolver.resolve(StringDecoder.decode("47180F0E5E7D5C510F10410A496054481C001C02025058440D180F124255021E181B09"));
	}
}
