/*
 * Hosts a QR scanning fragment under a toolbar, showing it only once camera permission is held. On
 * API 23 and above the permission is first requested through EasyPermissions. Scan results go to
 * captureListener, and queryQrCode posts a scanned string to the server, with the response handled
 * by a callback built with this activity. A toolbar menu item switches the light, with flashOn
 * holding the current state and choosing the icon.
 */
package jason.alvin.xlxmall.main.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.StatusBarUtils;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MyCaptureActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    private static final int REQUEST_CAMERA = 123;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Built once with this activity and handed to each capture fragment that showCaptureFragment
     * creates.
     */
    CodeUtils.AnalyzeCallback captureListener = new MyCaptureScanListener(this);
    private boolean flashOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_capture);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        // Must follow setContentView, since the toolbar used by initView is looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new MyCaptureBackListener(this));
        // Below API 23 the permission is held from install, so the fragment is shown at once.
        if (Build.VERSION.SDK_INT >= 23) {
            requestCameraPermission();
        } else {
            showCaptureFragment();
        }
    }

    private void showCaptureFragment() {
        CaptureFragment captureFragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(captureFragment, R.layout.fragment_mycapture);
        captureFragment.setAnalyzeCallback(this.captureListener);
        // replace keeps a single scanner in the container even if this runs again after a later
        // permission grant.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    /**
     * Sends the scanned text as the info parameter; MyCaptureScanCallback receives this activity
     * for the reply.
     */
    final void queryQrCode(final String qrCode) {

        OkGo.post("https://api.shop.example/app/index/qrcode").params("info", qrCode).execute(new MyCaptureScanCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.flash, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuFlash) {
            boolean enable;
            // Toggled before use, so enable is the new state: from false, the first tap sets true,
            // turns the light on and shows saoma_sgd2.
            this.flashOn = !this.flashOn;
            if (this.flashOn) {
                enable = true;
            } else {
                enable = false;
            }
            CodeUtils.isLightEnable(enable);
            if (this.flashOn) {
                item.setIcon(getResources().getDrawable(R.drawable.saoma_sgd2));
            } else {
                item.setIcon(getResources().getDrawable(R.drawable.saoma_sgd1));
            }
            return true;
        }
        // Any other item id falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @AfterPermissionGranted(REQUEST_CAMERA)
    public void requestCameraPermission() {
        String[] perms = new String[]{"android.permission.CAMERA"};
        if (EasyPermissions.hasPermissions(this, perms)) {
            showCaptureFragment();
            return;
        }
        // Otherwise shows the rationale and asks, with the answer arriving in
        // onRequestPermissionsResult.
        EasyPermissions.requestPermissions(this, getString(R.string.rationale_camera), REQUEST_CAMERA, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding, neither the granted/denied callbacks nor the annotated rerun
        // would happen.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Only a permanent denial leads to the app settings dialog; a plain denial leaves the
        // screen without a scanner.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }
}
