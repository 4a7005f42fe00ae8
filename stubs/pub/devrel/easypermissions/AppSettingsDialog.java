// Stand-in for EasyPermissions' AppSettingsDialog: shows a title and rationale, and OK opens this
// app's page in the system settings. Builder(Activity or Fragment).setTitle.setRationale.build.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;

public class AppSettingsDialog {
    private static final int SETTINGS_REQ_CODE = 16061;
    private final Builder builder;

    AppSettingsDialog(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        final Context context = builder.context;
        new AlertDialog.Builder(context).setTitle(builder.title).setMessage(builder.rationale)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null));
                        if (builder.host instanceof Fragment) {
                            ((Fragment) builder.host).startActivityForResult(intent, SETTINGS_REQ_CODE);
                        } else {
                            ((Activity) builder.host).startActivityForResult(intent, SETTINGS_REQ_CODE);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    public static class Builder {
        final Object host;
        final Context context;
        /**
         * These are fixed English defaults here; the library reads its defaults from its own
         * string resources.
         */
        String title = "Permissions required";
        String rationale = "This app may not work correctly without the permissions it asked for. Open the app settings to grant them.";

        public Builder(Activity activity) {
            host = activity;
            context = activity;
        }

        public Builder(Fragment fragment) {
            host = fragment;
            context = fragment.getContext();
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
