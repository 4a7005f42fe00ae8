/*
 * Drives MainActivity's download dialog from an OkGo file download. The status text changes before
 * the download, during it, on success and on failure, and the progress bar follows the download. A
 * finished file is passed to installApk once the download dialog has closed.
 */
package jason.alvin.xlxmall.main.activity;

import android.support.annotation.Nullable;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

class AppDownloadCallback extends com.lzy.okgo.callback.FileCallback {
    final MainActivity activity;

    AppDownloadCallback(MainActivity activity, String destFileDir) {
        super(destFileDir);
        this.activity = activity;
    }


    @Override
    public void onBefore(com.lzy.okgo.request.BaseRequest request) {
        activity.downloadStatus.setText("准备下载...");
    }

    @Override
    public void onSuccess(File file, Call call, Response response) {
        activity.downloadStatus.setText("下载完成");
        activity.downloadDialog.dismiss();
        activity.installApk(file);
    }


    @Override
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
        activity.downloadStatus.setText("下载中，请勿退出");
        System.out.println("downloadProgress -- " + totalSize + "  " + currentSize + "  " + progress + "  " + networkSpeed);
        activity.progressBar.setMax(100);
        // progress is scaled onto a fixed maximum of 100, and the int cast truncates, so 0.375
        // shows as 37.
        activity.progressBar.setProgress((int) (progress * 100)
        );
    }


    @Override
    public void onError(Call call, @Nullable Response response, @Nullable Exception e) {
        super.onError(call, response, e);
        activity.downloadStatus.setText("下载失败");
    }
}
