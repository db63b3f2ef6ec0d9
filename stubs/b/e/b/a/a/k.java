// Stand-in for the AdMob video controller as built: keeps its callbacks; the stand-in ads never
// have video, so a() is always false and the callbacks are never called.
package b.e.b.a.a;

public class k {

    private a_2 callbacks;

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    public boolean a() {
        return false;
    }

    /** Video lifecycle callbacks; a() is video end. */
    public abstract static class a_2 {

        public void a() {
        }
    }
}
