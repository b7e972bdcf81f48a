// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by any registry): only the members this app calls.
package me.jessyan.autosize.internal;

/**
 * Implemented by screens that choose their own adaptation base.
 */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
