/*
 * Joins prefix, text and one trailing character; a null string part appears as "null".
 */
package unnamed;

public final class TextConcat {

    public static String concat(String prefix, String text, char suffix) {
        return prefix + text + suffix;
    }
}
