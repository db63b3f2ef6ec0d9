/*
 * Multiple-permissions listener made for MainActivity. Both of its callbacks, the rationale prompt
 * and the checked report, have empty bodies, so nothing in this class acts on the outcome of the
 * permission request.
 */
package app.norbedor.listeners;

import com.sellania.cutecouples.android.app.norbedor.MainActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class MainPermissionListener implements MultiplePermissionsListener {

    public MainPermissionListener(MainActivity act) {
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {

    }
}
