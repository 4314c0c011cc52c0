// Stand-in for StrKit (not served): only the members this app calls.
package com.hya.kit;

public class StrKit {

    private StrKit() {
    }

    /**
     * @return true when the text is not null and holds at least one non-whitespace character
     */
    public static boolean notBlank(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
