// Stand-in for the AdMob wrapper of a unified ad listener, handed to TY.a(La).
package b.e.b.a.e.a;

import b.e.b.a.a.b.j;

public final class La {

    final j.b_2 listener;

    public La(j.b_2 listener) {
        this.listener = listener;
    }
}
