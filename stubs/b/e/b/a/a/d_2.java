// Stand-in for the AdMob ad request as built: built by new d_2.a_2().a(); its field a is what an
// interstitial's loader takes. It carries no targeting.
package b.e.b.a.a;

public final class d_2 {

    public final Data a = new Data();

    private d_2() {
    }

    /** The request builder. */
    public static final class a_2 {

        public d_2 a() {
            return new d_2();
        }
    }

    /** The request's payload, empty here. */
    public static final class Data {

        private Data() {
        }
    }
}
