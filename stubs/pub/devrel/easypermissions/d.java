// Stand-in for EasyPermissions under its obfuscated name pub.devrel.easypermissions.d: d(..) =
// hasPermissions, a(Fragment, ..) = requestPermissions from a support Fragment, a(int, ..) =
// onRequestPermissionsResult; d.a = PermissionCallbacks with a = granted, b = denied.
package pub.devrel.easypermissions;

import android.content.Context;
import android.support.v4.app.Fragment;

import java.util.List;

public class d {

    public static boolean d(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    public static void a(final Fragment fragment, String rationale, final int requestCode, final String... perms) {
        boolean explain = false;
        for (String perm : perms) explain |= fragment.shouldShowRequestPermissionRationale(perm);
        EasyPermissions.request(fragment.getContext(), fragment, explain, rationale, requestCode, perms, new Runnable() {
            @Override
            public void run() {
                fragment.requestPermissions(perms, requestCode);
            }
        });
    }

    public static void a(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
    }

    public interface a extends EasyPermissions.PermissionCallbacks {
        void a(int requestCode, List<String> perms);

        void b(int requestCode, List<String> perms);

        @Override
        default void onPermissionsGranted(int requestCode, List<String> perms) {
            a(requestCode, perms);
        }

        @Override
        default void onPermissionsDenied(int requestCode, List<String> perms) {
            b(requestCode, perms);
        }
    }
}
