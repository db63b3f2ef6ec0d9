// Stand-in for the AdMob ad listener as built: every callback is empty and meant to be overridden.
// a() closed, a(int) failed to load (error code), c() left the app, d() loaded, e() opened.
package b.e.b.a.a;

public abstract class b_2 {

    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
