// Stand-in for the AdMob UnifiedNativeAd as built: a() body, b() call to action, c() headline,
// d() price, e() store, f() video controller. b_2 is its loaded-ad listener.
package b.e.b.a.a.b;

import b.e.b.a.a.k;

public abstract class j {

    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract k f();

    /** Receives a loaded unified ad. */
    public interface b_2 {

        void a(j unifiedNativeAd);
    }
}
