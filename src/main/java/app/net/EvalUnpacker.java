/*
 * Recovers a script compressed by the p,a,c,k,e,d packer. isPacked detects the wrapper; unpack
 * then pulls the payload, the radix and the word list out of the call's arguments. It rewrites
 * each token of the payload, read as a number in that radix, into the word that number indexes.
 */
package app.net;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Unpacks a script packed as eval(function(p,a,c,k,e,d){...}('payload',radix,count,'words'.split('|'),...)):
 * each word of the payload is a number in the given radix that indexes the word list.
 */
public class EvalUnpacker {

    private static final Pattern PACKED = Pattern.compile("eval\\s*\\(\\s*function\\s*\\(p,a,c,k,e,[rd]");
    private static final Pattern ARGS = Pattern.compile("\\}\\s*\\('(.*)',\\s*(\\d+|\\[\\]),\\s*(\\d+),\\s*'(.*?)'\\.split\\('\\|'\\)", Pattern.DOTALL);
    private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private final String packed;

    public EvalUnpacker(String packed) {
        this.packed = packed;
    }

    public boolean isPacked() {
        return packed != null && PACKED.matcher(packed).find();
    }

    /** The unpacked script, or null when the arguments can't be read. */
    public String unpack() {
        // Expects a non-null script, which isPacked checks first.
        Matcher args = ARGS.matcher(packed);
        if (!args.find()) {
            return null;
        }
        String payload = args.group(1).replace("\\'", "'");
        // An array literal in the radix slot is read as base 62, the full length of DIGITS.
        int radix = "[]".equals(args.group(2)) ? 62 : Integer.parseInt(args.group(2));
        // The limit -1 keeps trailing empty entries, so later indexes still line up with their
        // words.
        String[] words = args.group(4).split("\\|", -1);
        Matcher word = Pattern.compile("\\b\\w+\\b").matcher(payload);
        StringBuffer out = new StringBuffer();
        while (word.find()) {
            int index = decode(word.group(), radix);
            // A token that falls outside the list, or whose entry is empty, stays as written.
            String replacement = index >= 0 && index < words.length && !words[index].isEmpty() ? words[index] : word.group();
            // quoteReplacement stops a $ or backslash in a word from being read as a group
            // reference.
            word.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        word.appendTail(out);
        return out.toString();
    }

    private static int decode(String number, int radix) {
        int value = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = DIGITS.indexOf(number.charAt(i));
            // For "1a" in radix 36 the value is 1, then 1*36+10 = 46; a character not below the
            // radix marks the token as no number.
            if (digit < 0 || digit >= Math.max(radix, 2)) {
                return -1;
            }
            value = value * radix + digit;
        }
        return value;
    }
}
