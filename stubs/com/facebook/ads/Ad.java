// Stand-in for the Audience Network Ad: the common type the listeners receive.
package com.facebook.ads;

public interface Ad {

    boolean isAdInvalidated();
}
