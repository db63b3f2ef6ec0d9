// Stand-in for the AdMob wrapper of an app-install ad listener, handed to TY.a(Ia).
package b.e.b.a.e.a;

import b.e.b.a.a.b.f;

public final class Ia {

    final f.a_2 listener;

    public Ia(f.a_2 listener) {
        this.listener = listener;
    }
}
