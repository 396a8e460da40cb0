/*
 * Reads a UTF-8 stream line by line and splits each line into words separated by runs of spaces or
 * tabs. lineCount counts calls to readWords, including the last call, which reaches the end of the
 * stream and returns null.
 */
package textio;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class WordLineReader
{
    public final BufferedReader reader;

    public int lineCount;

    public WordLineReader(InputStream stream)
    {
        lineCount = 0;

        reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
    }

    /**
     * Reads the next line and splits it on spaces and tabs; returns null at the end of the stream.
     */
    public final List readWords()
        throws IOException
    {
        List list = null;

        lineCount ++;

        String s = reader.readLine();
        if (s != null) {
            list = new ArrayList();
            String substring = s;
            // flag tracks whether the scan is inside a word, and j marks where that word began; a
            // word that runs to the end of the line is added after the loop. For "  ab\tc " the
            // result is [ab, c], and a blank line gives an empty list, not null.
            boolean flag = !substring.isEmpty() && !isSeparator(substring.charAt(0));
            int j = 0;

            for (int k = 0; k < substring.length(); k ++) {
                boolean flag1 = isSeparator(substring.charAt(k));

                if (flag) {
                    if (flag1) {
                        list.add(substring.substring(j, k));
                        flag = false;
                    }
                }
                else if (! flag1) {
                    flag = true;
                    j = k;
                }
            }
            if (flag) {
                list.add(substring.substring(j));
            }
        }

        return list;
    }

    public final boolean isSeparator(char c)
    {
        return c == ' ' || c == '\t';
    }
}
