// Stand-in for AutoSize (not served): only the members this app calls.
package me.jessyan.autosize.internal;

/**
 * Implemented by screens that give their own design size. This stand-in does no scaling itself;
 * the screens keep their plain dp sizes.
 */
public interface CustomAdapt {

    /**
     * @return true to scale against the screen width, false against the screen height
     */
    boolean isBaseOnWidth();

    /**
     * @return the design size, in dp, along the side chosen by {@link #isBaseOnWidth()}
     */
    float getSizeInDp();
}
