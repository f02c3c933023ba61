package taldanex;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class StringDecoderTest {
    @BeforeClass
    public static void device() throws Exception {
        Emulator.start();
    }

    @Test
    public void decodedCharsetCarriesRecordText() {
        String text = "h\u00e9ros \u4e2d\u6587 \u0416";
        HeroRecords.writeString("sdtest", text);
        assertTrue(text.equals(HeroRecords.readString("sdtest")));
        assertNull(HeroRecords.readString("sdnone"));
    }
}
