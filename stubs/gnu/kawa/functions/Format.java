// Stand-in for Kawa 1.x's gnu.kawa.functions.Format: Scheme's format, here its ~A directive
// (each ~A is replaced by the text of the next argument).
package gnu.kawa.functions;

public class Format {
    public static String formatToString(int column, Object format, Object... args) {
        String pattern = format.toString();
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            // Only ~A is expanded in this stub, and the column argument is unused; Kawa's format
            // also expands ~S, ~D and ~%, which are copied as written here.
            if (c == '~' && i + 1 < pattern.length() && Character.toUpperCase(pattern.charAt(i + 1)) == 'A') {
                out.append(args[next++]);
                i++;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
