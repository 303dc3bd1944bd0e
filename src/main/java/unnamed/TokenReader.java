/*
 * Tokenizer over a ByteScanner. nextToken first skips whitespace and slash-star comments, then
 * returns either the longest run of word characters or a single other character, and returns null
 * at the end of input. VOICE_PATTERN matches [voice="..."] and captures the quoted text. The
 * reusable StringBuilder collects word characters.
 */
package unnamed;

import java.util.regex.Pattern;

public final class TokenReader {
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern SECONDARY_PATTERN = Pattern.compile("");
    public final ByteScanner buffer;
    public final StringBuilder textBuffer;

    public TokenReader() {
        this.buffer = new ByteScanner();
        this.textBuffer = new StringBuilder();
    }

    public static void skipWhitespaceAndComments(ByteScanner buffer) {
        boolean done = false;
        while (buffer.bytesLeft() > 0 && done == false) {
            int chr = (char) buffer.data[buffer.position];
            // Tab, line feed, form feed, carriage return and space.
            if (chr == 9 || chr == 10 || chr == 12 || chr == 13 || chr == 32) {
                buffer.skip(1);
            } else {
                int cmdStart = buffer.position;
                int cmdEnd = buffer.limit;
                // With fewer than two bytes left no comment can start, so skipping stops.
                if (cmdStart + 2 <= cmdEnd) {
                    // not the start of a comment
                    if ((char)buffer.data[cmdStart] != '/' ||
                            (char)buffer.data[cmdStart + 1] != '*') {
                        done = true;
                        continue;
                    }

                    cmdStart += 2;
                    while (cmdStart + 1 < cmdEnd) {
                        if ((char)buffer.data[cmdStart] == '*'
                                && (char)buffer.data[cmdStart + 1] == '/') {
                            // end of comment
                            cmdEnd = cmdStart + 2;
                            break;
                        }
                        cmdStart+=1;
                    }

                    int position = cmdEnd - buffer.position;
                    buffer.skip(position);
                } else {
                    done = true;
                }
            }
        }
    }

    public static String nextToken(ByteScanner buffer, StringBuilder temp) {
        skipWhitespaceAndComments(buffer);

        String tok = null;
        if (buffer.bytesLeft() != 0) {
            tok = readWord(buffer, temp);
            // An empty word means the next byte is not a word character, so that byte alone
            // becomes the token, for example "{".
            if (tok.isEmpty()) {
                char chr = (char) buffer.readUnsignedByte();
                tok = String.valueOf(chr);
            }
        }

        return tok;
    }

    public static String readWord(ByteScanner buffer, StringBuilder temp) {
        // Cleared first so text from an earlier call does not carry over into this word.
        temp.setLength(0);

        boolean done = false;
        int idx = buffer.position;
        int limit = buffer.limit;
        // Word characters are ASCII letters, digits, #, -, . and _. For "#id.cls{", the result is
        // "#id.cls" and the position is left on "{".
        while (idx < limit && done == false) {
            char chr = (char) buffer.data[idx];
            if ((chr >= 'A' && chr <= 'Z')
                    || (chr >= 'a' && chr <= 'z')
                    || (chr >= '0' && chr <= '9')
                    || chr == '#' || chr == '-' || chr == '.' || chr == '_') {
                temp.append(chr);
                idx++;
                continue;
            }
            done = true;
        }
        int temp2 = idx - buffer.position;
        buffer.skip(temp2);

        return temp.toString();
    }
}
