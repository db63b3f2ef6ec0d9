// Stand-in for the AdMob NativeAppInstallAd as built: b() body, c() call to action,
// d() headline. a_2 is its loaded-ad listener.
package b.e.b.a.a.b;

public abstract class f {

    public abstract String b();

    public abstract String c();

    public abstract String d();

    /** Receives a loaded app-install ad. */
    public interface a_2 {

        void a(f appInstallAd);
    }
}
