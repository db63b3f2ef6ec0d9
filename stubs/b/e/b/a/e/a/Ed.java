// Stand-in for the AdMob loader options object as built: passed to the builder, carries nothing.
package b.e.b.a.e.a;

public final class Ed {

    public Ed() {
    }
}
