/*
 * Checks that a BoundedVector past its limit still accepts both addElement and insertElementAt,
 * printing one warning line for each.
 */
package taldanex;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class BoundedVectorTest {
    @Test
    public void warnsPastTheLimitAndStillTakes() {
        BoundedVector v = new BoundedVector("LBL");
        // The vector is filled to 1001 before output is captured, so only the next two adds are
        // recorded.
        for (int i = 0; i < 1001; i++) v.addElement("x");
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // System.out is swapped for an auto-flushing buffer and restored in finally, so a failure
        // cannot leave output redirected.
        System.setOut(new PrintStream(out, true));
        try {
            v.addElement("y");
            v.insertElementAt("z", 0);
        } finally {
            System.setOut(old);
        }
        String[] lines = out.toString().trim().split("\n");
        // Each add prints one line naming the label and ending with the size before that add:
        // 1001, then 1002.
        assertEquals(2, lines.length);
        assertTrue(lines[0].indexOf("LBL") >= 0 && lines[0].trim().endsWith("1001"));
        assertTrue(lines[1].indexOf("LBL") >= 0 && lines[1].trim().endsWith("1002"));
        assertEquals(1003, v.size());
        // z went to the front and y to the end, so neither call was refused.
        assertEquals("z", v.elementAt(0));
        assertEquals("y", v.lastElement());
    }
}
