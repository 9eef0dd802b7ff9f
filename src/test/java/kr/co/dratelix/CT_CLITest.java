/*
 * Checks that the sample program's printed output opens with the same three strings, and that
 * changing one string, or passing a string that is not an envelope, makes decryption return null.
 */
package kr.co.dratelix;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class CT_CLITest
{
    private static final String CERT_FILE = "E66DCEB95BFBD45DF9DFAEEBCB092B5DC2EB3BF0";

    @Test
    public void sampleSealsAndOpens()
    {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Standard output is captured so the printed lines can be checked, and it is restored in
        // the finally block even if main throws.
        System.setOut(new PrintStream(buf, true, StandardCharsets.UTF_8));
        try
        {
            Sample.main(new String[0]);
        }
        finally
        {
            System.setOut(out);
        }
        String[] lines = buf.toString(StandardCharsets.UTF_8).split("\\R");
        // Expects exactly four printed lines, with the first and last equal.
        assertEquals(4, lines.length);
        assertEquals(lines[0], lines[3]);
        assertEquals(lines[1], new CT_CLI().decryptEncCert(CERT_FILE, "P0010", "20130130199649", lines[2]));
    }

    @Test
    public void refusesOtherValuesAndMalformed()
    {
        CT_CLI c = new CT_CLI();
        String sealed = c.encryptEncCert(CERT_FILE, "P0010", "00400010", "msg");
        assertNull(c.decryptEncCert(CERT_FILE, "P0011", "00400010", sealed));
        assertNull(c.decryptEncCert(CERT_FILE, "P0010", "00400011", sealed));
        // The spaces make this invalid Base64, so the decoder throws and the method returns null.
        assertNull(c.decryptEncCert(CERT_FILE, "P0010", "00400010", "not an envelope"));
    }
}
