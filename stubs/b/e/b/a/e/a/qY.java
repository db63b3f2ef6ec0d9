// Stand-in for the AdMob wrapper of an ad listener (b.e.b.a.a.b_2), handed to TY.b(qY).
package b.e.b.a.e.a;

import b.e.b.a.a.b_2;

public final class qY {

    final b_2 listener;

    public qY(b_2 listener) {
        this.listener = listener;
    }
}
