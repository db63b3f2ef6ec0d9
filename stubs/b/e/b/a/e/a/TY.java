// Stand-in for the AdMob native loader builder as built: a(Ia) adds an app-install listener,
// a(La) a unified listener, b(qY) the ad listener, X() builds what b.e.b.a.a.c_2 takes. The
// RemoteException clauses are there because the app catches it around these calls.
package b.e.b.a.e.a;

import android.os.RemoteException;

import b.e.b.a.a.b.f;
import b.e.b.a.a.b.j;
import b.e.b.a.a.b_2;

public final class TY {

    private Ia appInstall;
    private La unified;
    private qY adListener;

    TY() {
    }

    public void a(Ia appInstall) throws RemoteException {
        this.appInstall = appInstall;
    }

    public void a(La unified) throws RemoteException {
        this.unified = unified;
    }

    public void b(qY adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public TY X() throws RemoteException {
        return this;
    }

    public f.a_2 appInstallListener() {
        return appInstall == null ? null : appInstall.listener;
    }

    public j.b_2 unifiedListener() {
        return unified == null ? null : unified.listener;
    }

    public b_2 adListener() {
        return adListener == null ? null : adListener.listener;
    }
}
